/*
 * Binds the item_scam_phone layout, a LinearLayout root that holds an AppCompatImageView and a
 * TextView. Both inflate overloads inflate the layout and call bind. bind finds copy and then
 * phone, and it throws naming the first one missing, so a returned binding always has both views.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemScamPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final TextView phone;

  private ItemScamPhoneBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView copy,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.copy = copy;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScamPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScamPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_scam_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScamPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // If both ids are missing, copy is checked first, so only copy is named.
    missingId: {
      id = R.id.copy;
      AppCompatImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemScamPhoneBinding((LinearLayout) rootView, copy, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
