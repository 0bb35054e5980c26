/*
 * Exposes the two text views of the dialog_judicial layout, dialogNegative and dialogPositive,
 * under its LinearLayout root. inflate turns the layout into views and hands the root to bind,
 * which finds both by id and refuses to build a binding when either is absent.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogJudicialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  private DialogJudicialBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogNegative,
      @NonNull TextView dialogPositive) {
    this.rootView = rootView;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJudicialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJudicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if any, happens only in the branch below, so the inflater call itself never
    // changes the parent.
    View root = inflater.inflate(R.layout.dialog_judicial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJudicialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // dialog_negative is looked up first, so when both views are missing the message names
    // dialog_negative.
    missingId: {
      id = R.id.dialog_negative;
      TextView dialogNegative = rootView.findViewById(id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      TextView dialogPositive = rootView.findViewById(id);
      if (dialogPositive == null) {
        break missingId;
      }

      return new DialogJudicialBinding((LinearLayout) rootView, dialogNegative, dialogPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
