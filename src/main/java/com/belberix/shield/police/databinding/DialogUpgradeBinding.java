/*
 * Wraps the dialog_upgrade layout, a LinearLayout with two MaterialButtons, an AppCompatImageView
 * and two TextViews, in an object exposing those five views as final fields. Both inflate
 * overloads build the tree and finish in bind, which can also wrap an existing root. bind resolves
 * btn_skip, cancel, desc, upgrade_now and version in that order, and it either returns a fully
 * populated object or throws naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.belberix.shield.police.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialButton upgradeNow;

  @NonNull
  public final TextView version;

  private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSkip,
      @NonNull AppCompatImageView cancel, @NonNull TextView desc,
      @NonNull MaterialButton upgradeNow, @NonNull TextView version) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.cancel = cancel;
    this.desc = desc;
    this.upgradeNow = upgradeNow;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the LinearLayout root. Attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. For example, if desc and version are both
    // missing, btn_skip and cancel resolve, the block breaks at desc, and the message names desc.
    missingId: {
      id = R.id.btn_skip;
      // Both button lookups cast to MaterialButton, so a view with the same id but a different
      // class throws ClassCastException instead of reaching the null check.
      MaterialButton btnSkip = (MaterialButton) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = (AppCompatImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.upgrade_now;
      MaterialButton upgradeNow = (MaterialButton) rootView.findViewById(id);
      if (upgradeNow == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((LinearLayout) rootView, btnSkip, cancel, desc, upgradeNow,
          version);
    }
    // The break leaves id set to the missing view's id, and getResourceName converts it into the
    // readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
