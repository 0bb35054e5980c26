/*
 * Holds the views of the dialog_notification_confirm layout, a CardView root with three text
 * views, unbindCancel, unbindConfirm and unbindUsername. inflate builds the tree and passes it to
 * bind, which looks them up in that order and returns a binding only once all three are found; the
 * first missing one is named in a NullPointerException.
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

public final class DialogNotificationConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView unbindCancel;

  @NonNull
  public final TextView unbindConfirm;

  @NonNull
  public final TextView unbindUsername;

  private DialogNotificationConfirmBinding(@NonNull CardView rootView,
      @NonNull TextView unbindCancel, @NonNull TextView unbindConfirm,
      @NonNull TextView unbindUsername) {
    this.rootView = rootView;
    this.unbindCancel = unbindCancel;
    this.unbindConfirm = unbindConfirm;
    this.unbindUsername = unbindUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params; the attachToParent flag
    // alone decides whether it gains the view.
    View root = inflater.inflate(R.layout.dialog_notification_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.unbind_cancel;
      TextView unbindCancel = rootView.findViewById(id);
      if (unbindCancel == null) {
        break missingId;
      }

      id = R.id.unbind_confirm;
      TextView unbindConfirm = rootView.findViewById(id);
      if (unbindConfirm == null) {
        break missingId;
      }

      // DialogExitBinding looks up the same unbind_username id, but each binding searches only
      // under its own root.
      id = R.id.unbind_username;
      TextView unbindUsername = rootView.findViewById(id);
      if (unbindUsername == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a CardView or the cast
      // throws.
      return new DialogNotificationConfirmBinding((CardView) rootView, unbindCancel, unbindConfirm,
          unbindUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
