/*
 * Wraps the layout_abnormal_enterprise layout: a LinearLayout root holding a RecyclerView
 * abnormal_recyclerview and a TextView shell_abnormal_tips. bind finds the list first and the tips
 * text second, and builds the instance only when both are present. Both inflate overloads end in
 * bind. The binding hands out the RecyclerView but sets no adapter or layout manager on it.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class LayoutAbnormalEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView abnormalRecyclerview;

  @NonNull
  public final TextView shellAbnormalTips;

  private LayoutAbnormalEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView abnormalRecyclerview, @NonNull TextView shellAbnormalTips) {
    this.rootView = rootView;
    this.abnormalRecyclerview = abnormalRecyclerview;
    this.shellAbnormalTips = shellAbnormalTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbnormalEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbnormalEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching. The addView below attaches
    // when requested and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_abnormal_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbnormalEnterpriseBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      RecyclerView abnormalRecyclerview = rootView.findViewById(R.id.abnormal_recyclerview);
      if (abnormalRecyclerview == null) {
        id = R.id.abnormal_recyclerview;
        break missingId;
      }
      // Reached only when the RecyclerView was found, so if both ids were gone the message names
      // abnormal_recyclerview.
      TextView shellAbnormalTips = rootView.findViewById(R.id.shell_abnormal_tips);
      if (shellAbnormalTips == null) {
        id = R.id.shell_abnormal_tips;
        break missingId;
      }
      return new LayoutAbnormalEnterpriseBinding((LinearLayout) rootView, abnormalRecyclerview,
          shellAbnormalTips);
    }
    // getResourceName yields the package:type/entry form of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
