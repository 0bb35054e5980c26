/*
 * Gives typed access to the dialog_linked layout: a CardView root and three text views,
 * exitCancel, exitConfirm and qrcodeLink. Both inflate overloads end in bind, which checks the
 * three ids in that order and returns a binding only when all resolve, throwing with the first
 * missing id's name otherwise.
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

public final class DialogLinkedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exitCancel;

  @NonNull
  public final TextView exitConfirm;

  @NonNull
  public final TextView qrcodeLink;

  private DialogLinkedBinding(@NonNull CardView rootView, @NonNull TextView exitCancel,
      @NonNull TextView exitConfirm, @NonNull TextView qrcodeLink) {
    this.rootView = rootView;
    this.exitCancel = exitCancel;
    this.exitConfirm = exitConfirm;
    this.qrcodeLink = qrcodeLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_linked, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // If exit_cancel and exit_confirm are found but qrcode_link is not, control leaves here with
    // id set to R.id.qrcode_link.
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

      id = R.id.qrcode_link;
      TextView qrcodeLink = rootView.findViewById(id);
      if (qrcodeLink == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast requires the root to be a CardView.
      return new DialogLinkedBinding((CardView) rootView, exitCancel, exitConfirm, qrcodeLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
