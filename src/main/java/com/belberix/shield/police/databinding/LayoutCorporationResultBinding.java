/*
 * Binds the layout_corporation_result layout, which holds a dashboard view, its tips text and
 * container, a result text and three EnterpriseBaseView rows in a base container. bind resolves
 * all eight views by ID under a ConstraintLayout root and stores them in the private constructor's
 * final fields, or throws on the first that is absent. Both inflate overloads build the tree and
 * hand its root to bind, so the binding is valid whichever path creates it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.DashboardView;
import com.belberix.shield.police.ui.widget.EnterpriseBaseView;

public final class LayoutCorporationResultBinding implements ViewBinding {
  /**
   * This is the top of the tree for getRoot. The ConstraintLayout cast in bind fixes the type the
   * layout's root must have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DashboardView is found and cast like the framework views, so the layout's element for this ID
   * must be a DashboardView or a subclass of it.
   */
  @NonNull
  public final DashboardView dashboard;

  @NonNull
  public final TextView dashboardTips;

  @NonNull
  public final FrameLayout layoutDashboard;

  @NonNull
  public final LinearLayout layoutEnterpriseBase;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final EnterpriseBaseView shellIndex;

  @NonNull
  public final EnterpriseBaseView shellLevel;

  @NonNull
  public final EnterpriseBaseView shellRatio;

  private LayoutCorporationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardView dashboard, @NonNull TextView dashboardTips,
      @NonNull FrameLayout layoutDashboard, @NonNull LinearLayout layoutEnterpriseBase,
      @NonNull TextView searchResult, @NonNull EnterpriseBaseView shellIndex,
      @NonNull EnterpriseBaseView shellLevel, @NonNull EnterpriseBaseView shellRatio) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.dashboardTips = dashboardTips;
    this.layoutDashboard = layoutDashboard;
    this.layoutEnterpriseBase = layoutEnterpriseBase;
    this.searchResult = searchResult;
    this.shellIndex = shellIndex;
    this.shellLevel = shellLevel;
    this.shellRatio = shellRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorporationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorporationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only shapes the root's layout parameters here.
    View root = inflater.inflate(R.layout.layout_corporation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorporationResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup is required. A single absent ID stops the block, and the views found before it
    // are not kept.
    missingId: {
      id = R.id.dashboard;
      DashboardView dashboard = (DashboardView) rootView.findViewById(id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.dashboard_tips;
      TextView dashboardTips = (TextView) rootView.findViewById(id);
      if (dashboardTips == null) {
        break missingId;
      }

      id = R.id.layout_dashboard;
      FrameLayout layoutDashboard = (FrameLayout) rootView.findViewById(id);
      if (layoutDashboard == null) {
        break missingId;
      }

      // The ID layout_enterprise_base is also looked up by other bindings. Each lookup searches
      // only its own rootView, so the ID resolves to this layout's view here.
      id = R.id.layout_enterprise_base;
      LinearLayout layoutEnterpriseBase = (LinearLayout) rootView.findViewById(id);
      if (layoutEnterpriseBase == null) {
        break missingId;
      }

      id = R.id.search_result;
      TextView searchResult = (TextView) rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      // The three shell views share one type, so only their IDs decide which field gets which
      // view. An ID swapped in the layout would swap the fields without any error.
      id = R.id.shell_index;
      EnterpriseBaseView shellIndex = (EnterpriseBaseView) rootView.findViewById(id);
      if (shellIndex == null) {
        break missingId;
      }

      id = R.id.shell_level;
      EnterpriseBaseView shellLevel = (EnterpriseBaseView) rootView.findViewById(id);
      if (shellLevel == null) {
        break missingId;
      }

      id = R.id.shell_ratio;
      EnterpriseBaseView shellRatio = (EnterpriseBaseView) rootView.findViewById(id);
      if (shellRatio == null) {
        break missingId;
      }

      // The root cast is done after all child lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new LayoutCorporationResultBinding((ConstraintLayout) rootView, dashboard, dashboardTips,
          layoutDashboard, layoutEnterpriseBase, searchResult, shellIndex, shellLevel, shellRatio);
    }
    // For example, a missing shell_ratio yields "Missing required view with ID:
    // com.belberix.shield.police:id/shell_ratio".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name rather than the raw integer, so it names the
    // view that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
