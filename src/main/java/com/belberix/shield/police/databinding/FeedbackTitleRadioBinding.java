/*
 * Wraps the feedback_title_radio layout, whose root is itself a RadioButton, so the object exposes
 * only that root and has no child fields. The inflate overloads build the view and pass it to
 * bind, which performs no id lookups.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

import java.util.Objects;

public final class FeedbackTitleRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private FeedbackTitleRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTitleRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTitleRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_title_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTitleRadioBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", and a
    // non-RadioButton root fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FeedbackTitleRadioBinding((RadioButton) rootView);
  }
}
