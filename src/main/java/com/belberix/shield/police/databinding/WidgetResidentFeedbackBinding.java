/*
 * Binds the widget_resident_feedback layout, whose root is a ConstraintLayout, to four TextView
 * fields plus the root. inflate builds the tree and optionally attaches it, then calls bind. bind
 * looks up feedback_content, feedback_lost, feedback_phone and scam_status in that order and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class WidgetResidentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final TextView feedbackLost;

  @NonNull
  public final TextView feedbackPhone;

  /**
   * This field is not found by id. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout feedbackRoot;

  @NonNull
  public final TextView scamStatus;

  private WidgetResidentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackContent, @NonNull TextView feedbackLost,
      @NonNull TextView feedbackPhone, @NonNull ConstraintLayout feedbackRoot,
      @NonNull TextView scamStatus) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackLost = feedbackLost;
    this.feedbackPhone = feedbackPhone;
    this.feedbackRoot = feedbackRoot;
    this.scamStatus = scamStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetResidentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResidentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent. If
    // attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.widget_resident_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetResidentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feedback_content;
      TextView feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_lost;
      TextView feedbackLost = rootView.findViewById(id);
      if (feedbackLost == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      TextView feedbackPhone = rootView.findViewById(id);
      if (feedbackPhone == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is used directly. A root that isn't
      // a ConstraintLayout throws ClassCastException at this cast, before scam_status is looked
      // up.
      ConstraintLayout feedbackRoot = (ConstraintLayout) rootView;

      id = R.id.scam_status;
      TextView scamStatus = rootView.findViewById(id);
      if (scamStatus == null) {
        break missingId;
      }

      return new WidgetResidentFeedbackBinding((ConstraintLayout) rootView, feedbackContent,
          feedbackLost, feedbackPhone, feedbackRoot, scamStatus);
    }
    // id holds whichever of the four lookups failed first. getResourceName turns it into a
    // readable full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
