/*
 * Binds thirteen views of the activity_case_code layout: case text fields, two MaterialCardView
 * containers, a QR image view, a ShapeableImageView avatar, nickname and phone texts, a date text
 * and a TitleBar. The inflate methods create the layout and pass its root to bind. bind walks the
 * ids in a fixed order and throws on the first one missing, naming it. Every field holds the view
 * directly, including TitleBar, a widget class from the ui.widget package, so no nested binding is
 * involved.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.TitleBar;

public final class ActivityCaseCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseCreateTime;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final TextView caseNumber;

  @NonNull
  public final TextView caseType;

  @NonNull
  public final TextView codeTips;

  @NonNull
  public final MaterialCardView layoutCode;

  @NonNull
  public final MaterialCardView layoutMember;

  @NonNull
  public final AppCompatImageView qrCode;

  /**
   * Typed as the TitleBar widget itself, found under title_bar and kept without any sub-binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView today;

  @NonNull
  public final ShapeableImageView wechatAvatar;

  @NonNull
  public final TextView wechatNickname;

  @NonNull
  public final TextView wechatPhone;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityCaseCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseCreateTime, @NonNull TextView caseName, @NonNull TextView caseNumber,
      @NonNull TextView caseType, @NonNull TextView codeTips,
      @NonNull MaterialCardView layoutCode, @NonNull MaterialCardView layoutMember,
      @NonNull AppCompatImageView qrCode, @NonNull TitleBar titleBar, @NonNull TextView today,
      @NonNull ShapeableImageView wechatAvatar, @NonNull TextView wechatNickname,
      @NonNull TextView wechatPhone) {
    this.rootView = rootView;
    this.caseCreateTime = caseCreateTime;
    this.caseName = caseName;
    this.caseNumber = caseNumber;
    this.caseType = caseType;
    this.codeTips = codeTips;
    this.layoutCode = layoutCode;
    this.layoutMember = layoutMember;
    this.qrCode = qrCode;
    this.titleBar = titleBar;
    this.today = today;
    this.wechatAvatar = wechatAvatar;
    this.wechatNickname = wechatNickname;
    this.wechatPhone = wechatPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCaseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater. parent here only shapes layout
    // params, and addView needs it non-null when attaching.
    View root = inflater.inflate(R.layout.activity_case_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The thirteen ids are checked top to bottom. If case_name and qr_code are both missing,
    // case_name is reported because it is reached first.
    missingId: {
      id = R.id.case_create_time;
      TextView caseCreateTime = rootView.findViewById(id);
      if (caseCreateTime == null) {
        break missingId;
      }

      id = R.id.case_name;
      TextView caseName = rootView.findViewById(id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.case_number;
      TextView caseNumber = rootView.findViewById(id);
      if (caseNumber == null) {
        break missingId;
      }

      id = R.id.case_type;
      TextView caseType = rootView.findViewById(id);
      if (caseType == null) {
        break missingId;
      }

      id = R.id.code_tips;
      TextView codeTips = rootView.findViewById(id);
      if (codeTips == null) {
        break missingId;
      }

      id = R.id.layout_code;
      MaterialCardView layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_member;
      MaterialCardView layoutMember = rootView.findViewById(id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.qr_code;
      AppCompatImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup is typed by the variable, so a title_bar view that is not a TitleBar throws
      // ClassCastException instead of reaching the null check.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.wechat_avatar;
      // wechat_avatar must be a ShapeableImageView, since findViewById casts to the declared type.
      ShapeableImageView wechatAvatar = rootView.findViewById(id);
      if (wechatAvatar == null) {
        break missingId;
      }

      id = R.id.wechat_nickname;
      TextView wechatNickname = rootView.findViewById(id);
      if (wechatNickname == null) {
        break missingId;
      }

      id = R.id.wechat_phone;
      TextView wechatPhone = rootView.findViewById(id);
      if (wechatPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The thirteen views follow the constructor's parameter
      // order, where neighbouring TextViews could be swapped without a compile error.
      return new ActivityCaseCodeBinding((ConstraintLayout) rootView, caseCreateTime, caseName,
          caseNumber, caseType, codeTips, layoutCode, layoutMember, qrCode, titleBar, today,
          wechatAvatar, wechatNickname, wechatPhone);
    }
    // Names the entry of the first missing id. If case_create_time is absent, the message ends in
    // "com.belberix.shield.police:id/case_create_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
