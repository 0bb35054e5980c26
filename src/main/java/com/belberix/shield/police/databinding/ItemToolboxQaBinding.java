/*
 * Wraps the item_toolbox_qa layout: a ConstraintLayout root with TextViews question and answer and
 * a plain View split. bind finds the three in the order answer, question, split and builds the
 * instance only when all are present. Both inflate overloads reach bind after inflating.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemToolboxQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  /**
   * Typed as plain View, so any widget carrying the split id satisfies the lookup.
   */
  @NonNull
  public final View split;

  private ItemToolboxQaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull TextView question, @NonNull View split) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
    this.split = split;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolboxQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolboxQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.item_toolbox_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolboxQaBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      TextView answer = rootView.findViewById(R.id.answer);
      if (answer == null) {
        id = R.id.answer;
        break missingId;
      }
      TextView question = rootView.findViewById(R.id.question);
      if (question == null) {
        id = R.id.question;
        break missingId;
      }
      View split = rootView.findViewById(R.id.split);
      if (split == null) {
        id = R.id.split;
        break missingId;
      }
      // The root must be a ConstraintLayout, matching getRoot's return type; any other root type
      // throws ClassCastException.
      return new ItemToolboxQaBinding((ConstraintLayout) rootView, answer, question, split);
    }
    // Turns the first missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
