/*
 * Gives typed access to a dialog layout with a CardView root and three TextViews for cancel,
 * confirm and content. bind looks each one up by id in a fixed order. It returns an instance only
 * when all three are found, and otherwise throws naming the first missing id.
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

public final class DialogCaseDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final TextView deleteContent;

  private DialogCaseDeleteBinding(@NonNull CardView rootView, @NonNull TextView deleteCancel,
      @NonNull TextView deleteConfirm, @NonNull TextView deleteContent) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.deleteContent = deleteContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the returned view is the layout root that bind expects.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_case_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseDeleteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both delete_cancel and delete_content
      // missing, the error names delete_cancel.
      id = R.id.delete_cancel;
      TextView deleteCancel = rootView.findViewById(id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_confirm;
      TextView deleteConfirm = rootView.findViewById(id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = R.id.delete_content;
      TextView deleteContent = rootView.findViewById(id);
      if (deleteContent == null) {
        break missingId;
      }

      // The cast fails if the root is not a CardView.
      return new DialogCaseDeleteBinding((CardView) rootView, deleteCancel, deleteConfirm,
          deleteContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
