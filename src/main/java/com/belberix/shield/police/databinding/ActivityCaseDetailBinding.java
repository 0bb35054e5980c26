/*
 * Gives typed, non-null access to the views of the activity_case_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and hand its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves each ID in a fixed order and
 * wraps each included sub-layout by calling that class's own bind. It calls the private
 * constructor only once every lookup has succeeded, so a finished instance holds no null fields.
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
import com.belberix.shield.police.ui.widget.TitleBar;

public final class ActivityCaseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for an included sub-layout, made by LayoutApplicationBinding.bind on the view found
   * under R.id.app_list; the other fields of a Layout… or Widget… binding type are built the same
   * way from their own IDs.
   */
  @NonNull
  public final LayoutApplicationBinding appList;

  @NonNull
  public final WidgetCaseBriefBinding caseBrief;

  @NonNull
  public final LayoutCasePicBinding casePic;

  @NonNull
  public final LayoutWebsiteBinding caseWebsite;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutOperator;

  @NonNull
  public final View line;

  @NonNull
  public final LayoutCaseNoInfoBinding showCode;

  @NonNull
  public final LayoutVictimSuspectBinding suspectAccount;

  @NonNull
  public final LayoutSuspectPhoneBinding suspectPhone;

  @NonNull
  public final LayoutSuspectSocialAccountBinding suspectSocialAccount;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LayoutVictimInfoBinding victimInfo;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned a view.
   */
  private ActivityCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutApplicationBinding appList, @NonNull WidgetCaseBriefBinding caseBrief,
      @NonNull LayoutCasePicBinding casePic, @NonNull LayoutWebsiteBinding caseWebsite,
      @NonNull TextView confirm, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutOperator, @NonNull View line,
      @NonNull LayoutCaseNoInfoBinding showCode, @NonNull LayoutVictimSuspectBinding suspectAccount,
      @NonNull LayoutSuspectPhoneBinding suspectPhone,
      @NonNull LayoutSuspectSocialAccountBinding suspectSocialAccount,
      @NonNull TitleBar titleBar, @NonNull LayoutVictimInfoBinding victimInfo,
      @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.appList = appList;
    this.caseBrief = caseBrief;
    this.casePic = casePic;
    this.caseWebsite = caseWebsite;
    this.confirm = confirm;
    this.layoutDetail = layoutDetail;
    this.layoutOperator = layoutOperator;
    this.line = line;
    this.showCode = showCode;
    this.suspectAccount = suspectAccount;
    this.suspectPhone = suspectPhone;
    this.suspectSocialAccount = suspectSocialAccount;
    this.titleBar = titleBar;
    this.victimInfo = victimInfo;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and uses
    // parent only to build its layout params; attaching is then done by hand, which keeps bind
    // working on the ConstraintLayout rather than on the parent.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // IDs are checked in this order, so when several are missing the error names the first one
      // here: app_list before case_brief, and so on.
      id = R.id.app_list;
      View appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }
      // The included layout's bind runs before the next ID is checked, so any exception it throws
      // surfaces before later IDs in this method are looked up.
      LayoutApplicationBinding binding_appList = LayoutApplicationBinding.bind(appList);

      id = R.id.case_brief;
      View caseBrief = rootView.findViewById(id);
      if (caseBrief == null) {
        break missingId;
      }
      WidgetCaseBriefBinding binding_caseBrief = WidgetCaseBriefBinding.bind(caseBrief);

      id = R.id.case_pic;
      View casePic = rootView.findViewById(id);
      if (casePic == null) {
        break missingId;
      }
      LayoutCasePicBinding binding_casePic = LayoutCasePicBinding.bind(casePic);

      id = R.id.case_website;
      View caseWebsite = rootView.findViewById(id);
      if (caseWebsite == null) {
        break missingId;
      }
      LayoutWebsiteBinding binding_caseWebsite = LayoutWebsiteBinding.bind(caseWebsite);

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_operator;
      LinearLayout layoutOperator = rootView.findViewById(id);
      if (layoutOperator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.show_code;
      View showCode = rootView.findViewById(id);
      if (showCode == null) {
        break missingId;
      }
      LayoutCaseNoInfoBinding binding_showCode = LayoutCaseNoInfoBinding.bind(showCode);

      id = R.id.suspect_account;
      View suspectAccount = rootView.findViewById(id);
      if (suspectAccount == null) {
        break missingId;
      }
      LayoutVictimSuspectBinding binding_suspectAccount = LayoutVictimSuspectBinding.bind(suspectAccount);

      id = R.id.suspect_phone;
      View suspectPhone = rootView.findViewById(id);
      if (suspectPhone == null) {
        break missingId;
      }
      LayoutSuspectPhoneBinding binding_suspectPhone = LayoutSuspectPhoneBinding.bind(suspectPhone);

      id = R.id.suspect_social_account;
      View suspectSocialAccount = rootView.findViewById(id);
      if (suspectSocialAccount == null) {
        break missingId;
      }
      LayoutSuspectSocialAccountBinding binding_suspectSocialAccount = LayoutSuspectSocialAccountBinding.bind(suspectSocialAccount);

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.victim_info;
      View victimInfo = rootView.findViewById(id);
      if (victimInfo == null) {
        break missingId;
      }
      LayoutVictimInfoBinding binding_victimInfo = LayoutVictimInfoBinding.bind(victimInfo);

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException even when every ID is found.
      return new ActivityCaseDetailBinding((ConstraintLayout) rootView, binding_appList,
          binding_caseBrief, binding_casePic, binding_caseWebsite, confirm, layoutDetail,
          layoutOperator, line, binding_showCode, binding_suspectAccount, binding_suspectPhone,
          binding_suspectSocialAccount, titleBar, binding_victimInfo, withdraw);
    }
    // Turns the ID left in id into its full resource name. For example, if case_pic is absent,
    // app_list and case_brief pass, the break leaves id as R.id.case_pic, and the message ends
    // with a name of the form package:id/case_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
