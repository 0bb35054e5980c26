/*
 * Wraps the dialog_unbind layout, a CardView holding one AppCompatImageView and three TextViews,
 * in an object with a final field per view. The inflate overloads create the tree and delegate to
 * bind, which can also wrap a root inflated elsewhere. bind looks up close, unbind_cancel,
 * unbind_confirm and unbind_username in that order, and it returns the object only when all four
 * exist, otherwise it throws with the first missing id.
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

public final class DialogUnbindBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView unbindCancel;

  @NonNull
  public final TextView unbindConfirm;

  @NonNull
  public final TextView unbindUsername;

  private DialogUnbindBinding(@NonNull CardView rootView, @NonNull AppCompatImageView close,
      @NonNull TextView unbindCancel, @NonNull TextView unbindConfirm,
      @NonNull TextView unbindUsername) {
    this.rootView = rootView;
    this.close = close;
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
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from a container and nothing is attached. The
    // caller adds getRoot() wherever the dialog content belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflater's return value stays this layout's root.
    // addView requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      // A view with id close that is not an AppCompatImageView throws ClassCastException here,
      // before the null check.
      AppCompatImageView close = (AppCompatImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.unbind_cancel;
      TextView unbindCancel = (TextView) rootView.findViewById(id);
      if (unbindCancel == null) {
        break missingId;
      }

      id = R.id.unbind_confirm;
      TextView unbindConfirm = (TextView) rootView.findViewById(id);
      if (unbindConfirm == null) {
        break missingId;
      }

      id = R.id.unbind_username;
      TextView unbindUsername = (TextView) rootView.findViewById(id);
      if (unbindUsername == null) {
        break missingId;
      }

      // Every lookup has succeeded by now, and the CardView cast fails with ClassCastException if
      // the root has another type.
      return new DialogUnbindBinding((CardView) rootView, close, unbindCancel, unbindConfirm,
          unbindUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
