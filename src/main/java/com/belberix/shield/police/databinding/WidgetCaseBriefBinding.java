/*
 * Holds typed references to the views of the case-brief layout, a ConstraintLayout root with
 * several TextViews, a status image and an included badge layout. Both inflate methods end in
 * bind, which finds each child by ID in a fixed order. The badge is handed to
 * BadgeTextViewBinding.bind so that it is exposed as its own binding rather than as a bare view.
 * An instance is built only when every lookup succeeds; otherwise bind throws with the resource
 * name of the first missing ID. Fields are final, so an instance stays tied to the one view tree
 * it was bound to.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetCaseBriefBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: it wraps the view found under R.id.badge, so callers
   * reach that included layout's children through its fields.
   */
  @NonNull
  public final BadgeTextViewBinding badge;

  @NonNull
  public final TextView briefTitle;

  @NonNull
  public final TextView caseNumber;

  @NonNull
  public final TextView caseNumberTitle;

  @NonNull
  public final TextView caseTime;

  @NonNull
  public final TextView caseTimeTitle;

  @NonNull
  public final TextView caseType;

  @NonNull
  public final TextView caseTypeTitle;

  @NonNull
  public final AppCompatImageView imgSignStatus;

  @NonNull
  public final TextView withdrawReason;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded and the badge
   * binding has been built.
   */
  private WidgetCaseBriefBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeTextViewBinding badge,
      @NonNull TextView briefTitle, @NonNull TextView caseNumber, @NonNull TextView caseNumberTitle,
      @NonNull TextView caseTime, @NonNull TextView caseTimeTitle, @NonNull TextView caseType,
      @NonNull TextView caseTypeTitle, @NonNull AppCompatImageView imgSignStatus,
      @NonNull TextView withdrawReason) {
    this.rootView = rootView;
    this.badge = badge;
    this.briefTitle = briefTitle;
    this.caseNumber = caseNumber;
    this.caseNumberTitle = caseNumberTitle;
    this.caseTime = caseTime;
    this.caseTimeTitle = caseTimeTitle;
    this.caseType = caseType;
    this.caseTypeTitle = caseTypeTitle;
    this.imgSignStatus = imgSignStatus;
    this.withdrawReason = withdrawReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCaseBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCaseBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.widget_case_brief, parent, false);
    // Attaching by hand here means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCaseBriefBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block with id naming the child that was not found, skipping
    // the return.
    missingId: {
      id = R.id.badge;
      // Looked up as a plain View because only the nested binding below needs its type.
      View badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }
      // Built as soon as the badge view is found, before the remaining lookups; if a later lookup
      // fails, this binding is dropped along with the rest.
      BadgeTextViewBinding binding_badge = BadgeTextViewBinding.bind(badge);

      id = R.id.brief_title;
      TextView briefTitle = rootView.findViewById(id);
      if (briefTitle == null) {
        break missingId;
      }

      id = R.id.case_number;
      TextView caseNumber = rootView.findViewById(id);
      if (caseNumber == null) {
        break missingId;
      }

      id = R.id.case_number_title;
      TextView caseNumberTitle = rootView.findViewById(id);
      if (caseNumberTitle == null) {
        break missingId;
      }

      id = R.id.case_time;
      TextView caseTime = rootView.findViewById(id);
      if (caseTime == null) {
        break missingId;
      }

      id = R.id.case_time_title;
      TextView caseTimeTitle = rootView.findViewById(id);
      if (caseTimeTitle == null) {
        break missingId;
      }

      id = R.id.case_type;
      TextView caseType = rootView.findViewById(id);
      if (caseType == null) {
        break missingId;
      }

      id = R.id.case_type_title;
      TextView caseTypeTitle = rootView.findViewById(id);
      if (caseTypeTitle == null) {
        break missingId;
      }

      id = R.id.img_sign_status;
      AppCompatImageView imgSignStatus = rootView.findViewById(id);
      if (imgSignStatus == null) {
        break missingId;
      }

      id = R.id.withdraw_reason;
      TextView withdrawReason = rootView.findViewById(id);
      if (withdrawReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new WidgetCaseBriefBinding((ConstraintLayout) rootView, binding_badge, briefTitle,
          caseNumber, caseNumberTitle, caseTime, caseTimeTitle, caseType, caseTypeTitle,
          imgSignStatus, withdrawReason);
    }
    // For example, if withdraw_reason is absent, every earlier lookup passes, id holds
    // R.id.withdraw_reason, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
