/*
 * Binds the item_contact_family layout, a LinearLayout holding a copy icon and TextViews for a
 * guardian organisation and a phone number. inflate builds the view and passes it to bind. bind
 * resolves the three IDs in order and throws a NullPointerException naming the first absent one.
 * Setting text or click handling on these fields is left to the caller.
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

public final class ItemContactFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so a view with ID copy of another class throws ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final TextView familyGuardianOrg;

  @NonNull
  public final TextView familyPhone;

  private ItemContactFamilyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView copy,
      @NonNull TextView familyGuardianOrg, @NonNull TextView familyPhone) {
    this.rootView = rootView;
    this.copy = copy;
    this.familyGuardianOrg = familyGuardianOrg;
    this.familyPhone = familyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the item root. Attaching is done by
    // hand below when asked.
    View root = inflater.inflate(R.layout.item_contact_family, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFamilyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.copy;
      // copy is looked up first, so if it and family_phone are both absent the message names copy.
      AppCompatImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.family_guardian_org;
      TextView familyGuardianOrg = rootView.findViewById(id);
      if (familyGuardianOrg == null) {
        break missingId;
      }

      id = R.id.family_phone;
      TextView familyPhone = rootView.findViewById(id);
      if (familyPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemContactFamilyBinding((LinearLayout) rootView, copy, familyGuardianOrg,
          familyPhone);
    }
    // This line is reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
