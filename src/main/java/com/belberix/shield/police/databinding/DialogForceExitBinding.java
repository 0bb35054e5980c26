/*
 * Wraps the dialog_force_exit layout in a typed binding: a CardView root with three text views,
 * exitHint, signOut and switchAccount. inflate produces the tree and bind resolves each text view
 * by id; a binding is returned only after all three are found, and a missing one ends in a
 * NullPointerException naming it.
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

public final class DialogForceExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exitHint;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView switchAccount;

  private DialogForceExitBinding(@NonNull CardView rootView, @NonNull TextView exitHint,
      @NonNull TextView signOut, @NonNull TextView switchAccount) {
    this.rootView = rootView;
    this.exitHint = exitHint;
    this.signOut = signOut;
    this.switchAccount = switchAccount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.dialog_force_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceExitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The labelled block lets each null check jump straight to the error path while id still names
    // the view that was not found.
    missingId: {
      id = R.id.exit_hint;
      TextView exitHint = rootView.findViewById(id);
      if (exitHint == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.switch_account;
      TextView switchAccount = rootView.findViewById(id);
      if (switchAccount == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new DialogForceExitBinding((CardView) rootView, exitHint, signOut, switchAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
