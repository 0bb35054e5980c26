/*
 * Wraps the dialog_social_failure layout, a FrameLayout with a single AppCompatImageView, in an
 * object exposing that view. The inflate overloads create the tree and delegate to bind, which
 * checks for the one child and either returns the object or throws.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogSocialFailureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  private DialogSocialFailureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_social_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialFailureBinding bind(@NonNull View rootView) {
    // With only one child to check, bind needs no labeled block. The lookup, null test and
    // exception all happen inline, and the message names the cancel id when the view is absent.
    int id = R.id.cancel;
    AppCompatImageView cancel = (AppCompatImageView) rootView.findViewById(id);
    if (cancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a FrameLayout.
    return new DialogSocialFailureBinding((FrameLayout) rootView, cancel);
  }
}
