/*
 * Wraps the dialog_switch_accout layout, a CardView with three TextViews, in an object whose final
 * fields reference them. The inflate overloads create the tree and delegate to bind, which can
 * also wrap an existing root. bind looks up exit_cancel, exit_confirm and unbind_username in that
 * order and throws with the first missing id, so a returned object always has all three fields
 * set.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogSwitchAccoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exitCancel;

  @NonNull
  public final TextView exitConfirm;

  @NonNull
  public final TextView unbindUsername;

  private DialogSwitchAccoutBinding(@NonNull CardView rootView, @NonNull TextView exitCancel,
      @NonNull TextView exitConfirm, @NonNull TextView unbindUsername) {
    this.rootView = rootView;
    this.exitCancel = exitCancel;
    this.exitConfirm = exitConfirm;
    this.unbindUsername = unbindUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the CardView root. That step needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_accout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchAccoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches only this root and its descendants, so an id such as unbind_username
    // that is also used in other layouts resolves to the view inside this tree.
    missingId: {
      id = R.id.exit_cancel;
      TextView exitCancel = (TextView) rootView.findViewById(id);
      if (exitCancel == null) {
        break missingId;
      }

      id = R.id.exit_confirm;
      TextView exitConfirm = (TextView) rootView.findViewById(id);
      if (exitConfirm == null) {
        break missingId;
      }

      id = R.id.unbind_username;
      TextView unbindUsername = (TextView) rootView.findViewById(id);
      if (unbindUsername == null) {
        break missingId;
      }

      // The root must be a CardView to match getRoot's return type; a different root type throws
      // ClassCastException.
      return new DialogSwitchAccoutBinding((CardView) rootView, exitCancel, exitConfirm,
          unbindUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
