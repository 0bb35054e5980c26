/*
 * Wraps the dialog_review_pass layout, a CardView with three TextViews, in an object that exposes
 * them as final fields. Both inflate overloads create the tree and delegate to bind, and bind
 * accepts a root inflated elsewhere. It finds each TextView by id under that root and builds the
 * object only when all three exist, otherwise it throws.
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

public final class DialogReviewPassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reviewCancel;

  @NonNull
  public final TextView reviewConfirm;

  @NonNull
  public final TextView reviewContent;

  private DialogReviewPassBinding(@NonNull CardView rootView, @NonNull TextView reviewCancel,
      @NonNull TextView reviewConfirm, @NonNull TextView reviewContent) {
    this.rootView = rootView;
    this.reviewCancel = reviewCancel;
    this.reviewConfirm = reviewConfirm;
    this.reviewContent = reviewContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked as review_cancel, review_confirm, review_content. If only review_content is
    // missing, the first two lookups succeed and the exception names review_content.
    missingId: {
      id = R.id.review_cancel;
      TextView reviewCancel = (TextView) rootView.findViewById(id);
      if (reviewCancel == null) {
        break missingId;
      }

      id = R.id.review_confirm;
      TextView reviewConfirm = (TextView) rootView.findViewById(id);
      if (reviewConfirm == null) {
        break missingId;
      }

      id = R.id.review_content;
      TextView reviewContent = (TextView) rootView.findViewById(id);
      if (reviewContent == null) {
        break missingId;
      }

      // The root must be a CardView because getRoot returns that type; any other root throws
      // ClassCastException here.
      return new DialogReviewPassBinding((CardView) rootView, reviewCancel, reviewConfirm,
          reviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
