/*
 * Wraps the dialog_single_family layout, a CardView holding two AppCompatImageViews and two
 * TextViews, in an object with one final field per view. The inflate overloads build the tree and
 * pass its root to bind, and bind can also wrap an existing tree. bind looks up copy,
 * dialog_disable, family_guardian_org and family_phone in that order, returns the object only when
 * all are present, and otherwise throws with the first missing id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogSingleFamilyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatImageView dialogDisable;

  @NonNull
  public final TextView familyGuardianOrg;

  @NonNull
  public final TextView familyPhone;

  private DialogSingleFamilyBinding(@NonNull CardView rootView, @NonNull AppCompatImageView copy,
      @NonNull AppCompatImageView dialogDisable, @NonNull TextView familyGuardianOrg,
      @NonNull TextView familyPhone) {
    this.rootView = rootView;
    this.copy = copy;
    this.dialogDisable = dialogDisable;
    this.familyGuardianOrg = familyGuardianOrg;
    this.familyPhone = familyPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is this layout's root, and attaching
    // happens only through addView below. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_single_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleFamilyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.copy;
      // If a view with this id exists but is not an AppCompatImageView, the cast throws
      // ClassCastException instead of reaching the null check. The same applies to dialog_disable
      // below.
      AppCompatImageView copy = (AppCompatImageView) rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dialog_disable;
      AppCompatImageView dialogDisable = (AppCompatImageView) rootView.findViewById(id);
      if (dialogDisable == null) {
        break missingId;
      }

      id = R.id.family_guardian_org;
      TextView familyGuardianOrg = (TextView) rootView.findViewById(id);
      if (familyGuardianOrg == null) {
        break missingId;
      }

      id = R.id.family_phone;
      TextView familyPhone = (TextView) rootView.findViewById(id);
      if (familyPhone == null) {
        break missingId;
      }

      // Each local has passed its null check by this point, which is what makes the @NonNull
      // fields hold true after construction.
      return new DialogSingleFamilyBinding((CardView) rootView, copy, dialogDisable,
          familyGuardianOrg, familyPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
