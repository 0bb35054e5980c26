/*
 * Gives typed access to a dialog layout with a CardView root, an EditText, and cancel and confirm
 * TextViews. inflate passes the inflated root to bind, which resolves each view by id and stops at
 * the first one missing. A returned instance therefore always holds three non-null views.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogCaseRollbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView rollbackCancel;

  @NonNull
  public final TextView rollbackConfirm;

  private DialogCaseRollbackBinding(@NonNull CardView rootView, @NonNull EditText editText,
      @NonNull TextView rollbackCancel, @NonNull TextView rollbackConfirm) {
    this.rootView = rootView;
    this.editText = editText;
    this.rollbackCancel = rollbackCancel;
    this.rollbackConfirm = rollbackConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseRollbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseRollbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not the parent, reaches bind; parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.dialog_case_rollback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseRollbackBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_text;
      // If the id belongs to a view that is not an EditText, the assignment throws
      // ClassCastException rather than breaking out.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rollback_cancel;
      TextView rollbackCancel = rootView.findViewById(id);
      if (rollbackCancel == null) {
        break missingId;
      }

      id = R.id.rollback_confirm;
      TextView rollbackConfirm = rootView.findViewById(id);
      if (rollbackConfirm == null) {
        break missingId;
      }

      // The root cast throws unless the layout's top view is a CardView.
      return new DialogCaseRollbackBinding((CardView) rootView, editText, rollbackCancel,
          rollbackConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example one ending in
    // id/edit_text when that lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
