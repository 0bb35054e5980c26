/*
 * Binds the item_abnormal layout: a ConstraintLayout root holding six TextViews, whose IDs form
 * three base and _content pairs. inflate builds the tree and calls bind. bind checks the six IDs
 * in a fixed order, stops at the first that is missing, and builds the immutable object only when
 * all six are found. getRoot hands back the ConstraintLayout.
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

public final class ItemAbnormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abnormalDate;

  @NonNull
  public final TextView abnormalDateContent;

  @NonNull
  public final TextView abnormalManage;

  @NonNull
  public final TextView abnormalManageContent;

  @NonNull
  public final TextView abnormalReason;

  @NonNull
  public final TextView abnormalReasonContent;

  private ItemAbnormalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abnormalDate,
      @NonNull TextView abnormalDateContent, @NonNull TextView abnormalManage,
      @NonNull TextView abnormalManageContent, @NonNull TextView abnormalReason,
      @NonNull TextView abnormalReasonContent) {
    this.rootView = rootView;
    this.abnormalDate = abnormalDate;
    this.abnormalDateContent = abnormalDateContent;
    this.abnormalManage = abnormalManage;
    this.abnormalManageContent = abnormalManageContent;
    this.abnormalReason = abnormalReason;
    this.abnormalReasonContent = abnormalReasonContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation, so the parent can shape the root's layout params without
    // the root being added to it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null result from any lookup breaks out of this block. id then holds the ID that failed,
    // and the code below reports it.
    missingId: {
      // The checks run in this order. For example, if abnormal_manage and abnormal_reason_content
      // are both missing, the message names only abnormal_manage.
      id = R.id.abnormal_date;
      TextView abnormalDate = (TextView) rootView.findViewById(id);
      if (abnormalDate == null) {
        break missingId;
      }

      id = R.id.abnormal_date_content;
      TextView abnormalDateContent = (TextView) rootView.findViewById(id);
      if (abnormalDateContent == null) {
        break missingId;
      }

      id = R.id.abnormal_manage;
      TextView abnormalManage = (TextView) rootView.findViewById(id);
      if (abnormalManage == null) {
        break missingId;
      }

      id = R.id.abnormal_manage_content;
      TextView abnormalManageContent = (TextView) rootView.findViewById(id);
      if (abnormalManageContent == null) {
        break missingId;
      }

      id = R.id.abnormal_reason;
      TextView abnormalReason = (TextView) rootView.findViewById(id);
      if (abnormalReason == null) {
        break missingId;
      }

      id = R.id.abnormal_reason_content;
      TextView abnormalReasonContent = (TextView) rootView.findViewById(id);
      if (abnormalReasonContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all six lookups have succeeded.
      return new ItemAbnormalBinding((ConstraintLayout) rootView, abnormalDate,
          abnormalDateContent, abnormalManage, abnormalManageContent, abnormalReason,
          abnormalReasonContent);
    }
    // The message is the fixed prefix followed by the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
