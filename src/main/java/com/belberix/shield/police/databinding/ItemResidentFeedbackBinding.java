/*
 * Binds the item_resident_feedback layout, a ConstraintLayout root with five text views and one
 * LinearLayout. inflate and bind follow the same path as the other bindings: bind checks each id
 * in turn and throws on the first one that is absent. feedbackRoot is not looked up by id. bind
 * takes it from the root itself, so feedbackRoot and getRoot() always return the same object.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemResidentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final TextView feedbackDate;

  @NonNull
  public final TextView feedbackLost;

  @NonNull
  public final LinearLayout feedbackLostLayout;

  @NonNull
  public final TextView feedbackPhone;

  /**
   * This is the same instance as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout feedbackRoot;

  @NonNull
  public final TextView scamStatus;

  private ItemResidentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackContent, @NonNull TextView feedbackDate,
      @NonNull TextView feedbackLost, @NonNull LinearLayout feedbackLostLayout,
      @NonNull TextView feedbackPhone, @NonNull ConstraintLayout feedbackRoot,
      @NonNull TextView scamStatus) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackDate = feedbackDate;
    this.feedbackLost = feedbackLost;
    this.feedbackLostLayout = feedbackLostLayout;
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
  public static ItemResidentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. Attachment to
    // parent, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_resident_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // Six references come from id lookups that can break out of this block. The root reference
    // cannot fail.
    missingId: {
      id = R.id.feedback_content;
      TextView feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_date;
      TextView feedbackDate = rootView.findViewById(id);
      if (feedbackDate == null) {
        break missingId;
      }

      id = R.id.feedback_lost;
      TextView feedbackLost = rootView.findViewById(id);
      if (feedbackLost == null) {
        break missingId;
      }

      id = R.id.feedback_lost_layout;
      LinearLayout feedbackLostLayout = rootView.findViewById(id);
      if (feedbackLostLayout == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      TextView feedbackPhone = rootView.findViewById(id);
      if (feedbackPhone == null) {
        break missingId;
      }

      // The root is taken directly instead of through findViewById, so this step has no null
      // check. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout feedbackRoot = (ConstraintLayout) rootView;

      id = R.id.scam_status;
      TextView scamStatus = rootView.findViewById(id);
      if (scamStatus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as feedbackRoot.
      return new ItemResidentFeedbackBinding((ConstraintLayout) rootView, feedbackContent,
          feedbackDate, feedbackLost, feedbackLostLayout, feedbackPhone, feedbackRoot, scamStatus);
    }
    // Names only the first absent id; if feedback_date is missing, for example, feedback_lost and
    // the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
