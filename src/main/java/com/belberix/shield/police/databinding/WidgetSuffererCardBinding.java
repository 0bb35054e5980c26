/*
 * Binds the sufferer card layout, whose root is a FrameLayout, to twenty-four final fields so
 * callers can fill and toggle the card's text, images and sections without repeated lookups.
 * inflate inflates R.layout.widget_sufferer_card detached, optionally adds it to a parent, and
 * calls bind. bind finds each required ID in order. One of them, feedback, is not kept as a view
 * but handed to WidgetResidentFeedbackBinding.bind, so the nested layout gets its own binding
 * object. A missing ID ends the lookups with a NullPointerException naming it, and the instance is
 * built only once every lookup has passed.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belberix.shield.police.R;

public final class WidgetSuffererCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView civilianPhone;

  @NonNull
  public final TextView contactFamily;

  @NonNull
  public final AppCompatImageView copyPhone;

  /**
   * Typed as plain View, so the lookup accepts any view class the layout places under this ID.
   */
  @NonNull
  public final View dashLine;

  /**
   * A binding, not a view: reach the nested layout's views through this object's own fields. It is
   * built inside bind from the view found under R.id.feedback.
   */
  @NonNull
  public final WidgetResidentFeedbackBinding feedback;

  @NonNull
  public final TextView feedbackDetail;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView feedbackStatus;

  @NonNull
  public final TextView forewarnStatus;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final TextView guardianOrg;

  @NonNull
  public final TextView importText;

  @NonNull
  public final FrameLayout layoutAddress;

  @NonNull
  public final FrameLayout layoutFeedback;

  @NonNull
  public final FrameLayout layoutImport;

  @NonNull
  public final LinearLayout layoutLabelContainer;

  @NonNull
  public final LinearLayout layoutLabels;

  @NonNull
  public final FrameLayout layoutUnit;

  @NonNull
  public final FrameLayout layoutWechat;

  @NonNull
  public final TextView proceedDesc;

  @NonNull
  public final LinearLayout proceedLayout;

  @NonNull
  public final TextView victimName;

  /**
   * Private; bind is the only caller and passes each view only after its null check, so every view
   * field is non-null once construction finishes.
   */
  private WidgetSuffererCardBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull ShapeableImageView avatar, @NonNull TextView civilianPhone,
      @NonNull TextView contactFamily, @NonNull AppCompatImageView copyPhone,
      @NonNull View dashLine, @NonNull WidgetResidentFeedbackBinding feedback,
      @NonNull TextView feedbackDetail, @NonNull LinearLayout feedbackLayout,
      @NonNull TextView feedbackStatus, @NonNull TextView forewarnStatus,
      @NonNull AppCompatImageView gender, @NonNull TextView guardianOrg,
      @NonNull TextView importText, @NonNull FrameLayout layoutAddress,
      @NonNull FrameLayout layoutFeedback, @NonNull FrameLayout layoutImport,
      @NonNull LinearLayout layoutLabelContainer, @NonNull LinearLayout layoutLabels,
      @NonNull FrameLayout layoutUnit, @NonNull FrameLayout layoutWechat,
      @NonNull TextView proceedDesc, @NonNull LinearLayout proceedLayout,
      @NonNull TextView victimName) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.civilianPhone = civilianPhone;
    this.contactFamily = contactFamily;
    this.copyPhone = copyPhone;
    this.dashLine = dashLine;
    this.feedback = feedback;
    this.feedbackDetail = feedbackDetail;
    this.feedbackLayout = feedbackLayout;
    this.feedbackStatus = feedbackStatus;
    this.forewarnStatus = forewarnStatus;
    this.gender = gender;
    this.guardianOrg = guardianOrg;
    this.importText = importText;
    this.layoutAddress = layoutAddress;
    this.layoutFeedback = layoutFeedback;
    this.layoutImport = layoutImport;
    this.layoutLabelContainer = layoutLabelContainer;
    this.layoutLabels = layoutLabels;
    this.layoutUnit = layoutUnit;
    this.layoutWechat = layoutWechat;
    this.proceedDesc = proceedDesc;
    this.proceedLayout = proceedLayout;
    this.victimName = victimName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSuffererCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied until the caller adds
    // the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSuffererCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card's own FrameLayout rather than the
    // parent; attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.widget_sufferer_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSuffererCardBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      // avatar must be a ShapeableImageView in the layout; findViewById returns a generic type, so
      // a different class under this ID fails with ClassCastException at this assignment.
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.civilian_phone;
      TextView civilianPhone = rootView.findViewById(id);
      if (civilianPhone == null) {
        break missingId;
      }

      id = R.id.contact_family;
      TextView contactFamily = rootView.findViewById(id);
      if (contactFamily == null) {
        break missingId;
      }

      id = R.id.copy_phone;
      AppCompatImageView copyPhone = rootView.findViewById(id);
      if (copyPhone == null) {
        break missingId;
      }

      id = R.id.dash_line;
      View dashLine = rootView.findViewById(id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.feedback;
      // Looked up as a plain View because it is only used as the root for the nested binding
      // below.
      View feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seventeen lookups, so any failure it raises for
      // its own views surfaces first, even if later IDs here are also missing.
      WidgetResidentFeedbackBinding binding_feedback = WidgetResidentFeedbackBinding.bind(feedback);

      id = R.id.feedback_detail;
      TextView feedbackDetail = rootView.findViewById(id);
      if (feedbackDetail == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedback_status;
      TextView feedbackStatus = rootView.findViewById(id);
      if (feedbackStatus == null) {
        break missingId;
      }

      id = R.id.forewarn_status;
      TextView forewarnStatus = rootView.findViewById(id);
      if (forewarnStatus == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatImageView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.guardian_org;
      TextView guardianOrg = rootView.findViewById(id);
      if (guardianOrg == null) {
        break missingId;
      }

      id = R.id.import_text;
      TextView importText = rootView.findViewById(id);
      if (importText == null) {
        break missingId;
      }

      id = R.id.layout_address;
      FrameLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      FrameLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_import;
      FrameLayout layoutImport = rootView.findViewById(id);
      if (layoutImport == null) {
        break missingId;
      }

      id = R.id.layout_label_container;
      LinearLayout layoutLabelContainer = rootView.findViewById(id);
      if (layoutLabelContainer == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      LinearLayout layoutLabels = rootView.findViewById(id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      FrameLayout layoutUnit = rootView.findViewById(id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      FrameLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.proceed_desc;
      TextView proceedDesc = rootView.findViewById(id);
      if (proceedDesc == null) {
        break missingId;
      }

      id = R.id.proceed_layout;
      LinearLayout proceedLayout = rootView.findViewById(id);
      if (proceedLayout == null) {
        break missingId;
      }

      id = R.id.victim_name;
      TextView victimName = rootView.findViewById(id);
      if (victimName == null) {
        break missingId;
      }

      // Passes binding_feedback, not the raw feedback view, into the feedback slot; the cast
      // expects the bound root to be a FrameLayout and throws ClassCastException otherwise.
      return new WidgetSuffererCardBinding((FrameLayout) rootView, address, avatar, civilianPhone,
          contactFamily, copyPhone, dashLine, binding_feedback, feedbackDetail, feedbackLayout,
          feedbackStatus, forewarnStatus, gender, guardianOrg, importText, layoutAddress,
          layoutFeedback, layoutImport, layoutLabelContainer, layoutLabels, layoutUnit,
          layoutWechat, proceedDesc, proceedLayout, victimName);
    }
    // Reached only through a break; id still holds the failed ID, which getResourceName turns into
    // a package:type/entry name such as com.belberix.shield.police:id/victim_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
