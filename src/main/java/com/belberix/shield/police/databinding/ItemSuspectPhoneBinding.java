/*
 * Wraps the item_suspect_phone layout in typed fields: its FrameLayout root and the VictimListView
 * with id phone. Both inflate overloads end in bind, which does the one lookup and builds the
 * instance.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.VictimListView;

public final class ItemSuspectPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VictimListView phone;

  private ItemSuspectPhoneBinding(@NonNull FrameLayout rootView, @NonNull VictimListView phone) {
    this.rootView = rootView;
    this.phone = phone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuspectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuspectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach=false lets it build layout params from the parent
    // without adding the view. The addView below attaches instead, and it throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_suspect_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuspectPhoneBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      VictimListView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        id = R.id.phone;
        break missingId;
      }
      return new ItemSuspectPhoneBinding((FrameLayout) rootView, phone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like :id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
