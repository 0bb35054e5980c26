/*
 * Binds one item_share_holder row: a FrameLayout root holding three TextViews and two
 * EnterpriseBaseStartView widgets. bind finds each once by id and keeps it in a final field. Both
 * inflate overloads end in bind, so a layout missing any of the five ids fails at inflate time
 * rather than on first use.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.EnterpriseBaseStartView;

public final class ItemShareHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iconMember;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberTitle;

  /**
   * Typed as EnterpriseBaseStartView, so the layout must declare this id with that class or a
   * subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final EnterpriseBaseStartView shareholderFund;

  @NonNull
  public final EnterpriseBaseStartView shareholderRatio;

  private ItemShareHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView iconMember,
      @NonNull TextView memberName, @NonNull TextView memberTitle,
      @NonNull EnterpriseBaseStartView shareholderFund,
      @NonNull EnterpriseBaseStartView shareholderRatio) {
    this.rootView = rootView;
    this.iconMember = iconMember;
    this.memberName = memberName;
    this.memberTitle = memberTitle;
    this.shareholderFund = shareholderFund;
    this.shareholderRatio = shareholderRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The returned view is the FrameLayout
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_share_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups run in field order and stop at the first missing id. For example, if
      // member_name and shareholder_ratio were both absent, the message would name member_name.
      id = R.id.icon_member;
      TextView iconMember = rootView.findViewById(id);
      if (iconMember == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.shareholder_fund;
      EnterpriseBaseStartView shareholderFund = rootView.findViewById(id);
      if (shareholderFund == null) {
        break missingId;
      }

      id = R.id.shareholder_ratio;
      EnterpriseBaseStartView shareholderRatio = rootView.findViewById(id);
      if (shareholderRatio == null) {
        break missingId;
      }

      // All five children were found. The cast requires the root to be a FrameLayout.
      return new ItemShareHolderBinding((FrameLayout) rootView, iconMember, memberName, memberTitle,
          shareholderFund, shareholderRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
