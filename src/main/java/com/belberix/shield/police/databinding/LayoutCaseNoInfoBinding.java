/*
 * Binds the layout_case_no_info layout. bind looks up six required views under a LinearLayout root
 * and hands them to the private constructor, which stores them as final fields. Both inflate
 * overloads end in bind, so a binding from either path has the same fields. A missing view makes
 * bind throw instead of returning a partially filled object.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belberix.shield.police.R;

public final class LayoutCaseNoInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding method that returns the top
   * view of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialCardView caseOwnerInfo;

  /**
   * This field has the same MaterialCardView type as caseOwnerInfo, and the two are told apart
   * only by ID. If the IDs were swapped in the layout, the fields would swap with no error.
   */
  @NonNull
  public final MaterialCardView layoutShowCode;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView wechatNickname;

  private LayoutCaseNoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull MaterialCardView caseOwnerInfo,
      @NonNull MaterialCardView layoutShowCode, @NonNull TextView phone, @NonNull TextView today,
      @NonNull TextView wechatNickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.caseOwnerInfo = caseOwnerInfo;
    this.layoutShowCode = layoutShowCode;
    this.phone = phone;
    this.today = today;
    this.wechatNickname = wechatNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only by the explicit addView below, never by the
    // inflater.
    View root = inflater.inflate(R.layout.layout_case_no_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseNoInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null jumps past the return to the error path, and
    // any views already found are dropped.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.case_owner_info;
      MaterialCardView caseOwnerInfo = (MaterialCardView) rootView.findViewById(id);
      if (caseOwnerInfo == null) {
        break missingId;
      }

      id = R.id.layout_show_code;
      MaterialCardView layoutShowCode = (MaterialCardView) rootView.findViewById(id);
      if (layoutShowCode == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = (TextView) rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.wechat_nickname;
      TextView wechatNickname = (TextView) rootView.findViewById(id);
      if (wechatNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all six lookups have succeeded.
      return new LayoutCaseNoInfoBinding((LinearLayout) rootView, avatar, caseOwnerInfo,
          layoutShowCode, phone, today, wechatNickname);
    }
    // The name comes as package:type/entry, for example com.belberix.shield.police:id/phone when
    // phone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is thrown even though the cause is a layout mismatch rather than a null
    // argument, so callers that catch NullPointerException also catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
