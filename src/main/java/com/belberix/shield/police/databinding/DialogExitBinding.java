/*
 * Gives typed access to the views of the dialog_exit layout. The inflate overloads build the view
 * tree and pass its root to bind, which looks up the three text views by id and builds the binding
 * only when every one is found; otherwise it throws, so a returned binding never holds a null
 * view.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exitCancel;

  @NonNull
  public final TextView exitConfirm;

  @NonNull
  public final TextView unbindUsername;

  private DialogExitBinding(@NonNull CardView rootView, @NonNull TextView exitCancel,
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
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.exit_cancel;
      TextView exitCancel = rootView.findViewById(id);
      if (exitCancel == null) {
        break missingId;
      }

      id = R.id.exit_confirm;
      TextView exitConfirm = rootView.findViewById(id);
      if (exitConfirm == null) {
        break missingId;
      }

      id = R.id.unbind_username;
      TextView unbindUsername = rootView.findViewById(id);
      if (unbindUsername == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root throws ClassCastException
      // here.
      return new DialogExitBinding((CardView) rootView, exitCancel, exitConfirm, unbindUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
