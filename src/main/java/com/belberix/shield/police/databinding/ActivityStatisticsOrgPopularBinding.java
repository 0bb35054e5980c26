/*
 * Gives typed access to the views of the activity_statistics_org_popular layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required child by id and calls the private constructor only after every
 * lookup succeeds. The fields are final and set only in that constructor, so callers read the
 * views straight from the binding without searching the tree again.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class ActivityStatisticsOrgPopularBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object as layoutRefresh,
   * because bind uses the root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final TextView spinnerTextview;

  @NonNull
  public final FrameLayout switchAccount;

  @NonNull
  public final ImageView tableTip;

  private ActivityStatisticsOrgPopularBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView dateEnd,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateStart, @NonNull TextView groupName,
      @NonNull ClassicsHeader header, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout spinner,
      @NonNull TextView spinnerTextview, @NonNull FrameLayout switchAccount,
      @NonNull ImageView tableTip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateEnd = dateEnd;
    this.dateLayout = dateLayout;
    this.dateStart = dateStart;
    this.groupName = groupName;
    this.header = header;
    this.layoutRefresh = layoutRefresh;
    this.rootLayout = rootLayout;
    this.spinner = spinner;
    this.spinnerTextview = spinnerTextview;
    this.switchAccount = switchAccount;
    this.tableTip = tableTip;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * still place getRoot into a window or hierarchy itself.
   */
  @NonNull
  public static ActivityStatisticsOrgPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsOrgPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent without adding the view yet. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_statistics_org_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsOrgPopularBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null leaves this block at once, with id still holding that view's
    // id. The return inside runs only if all lookups succeed. The checks run in a fixed order, so
    // if both date_end and table_tip are absent, only date_end is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.date_end;
      TextView dateEnd = rootView.findViewById(id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_start;
      TextView dateStart = rootView.findViewById(id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child found by id. This cast throws
      // ClassCastException if the layout's root is some other type, and that happens before any
      // later missing-id check.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      FrameLayout spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_textview;
      TextView spinnerTextview = rootView.findViewById(id);
      if (spinnerTextview == null) {
        break missingId;
      }

      id = R.id.switch_account;
      FrameLayout switchAccount = rootView.findViewById(id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.table_tip;
      ImageView tableTip = rootView.findViewById(id);
      if (tableTip == null) {
        break missingId;
      }

      return new ActivityStatisticsOrgPopularBinding((SmartRefreshLayout) rootView, appBarLayout,
          dateEnd, dateLayout, dateStart, groupName, header, layoutRefresh, rootLayout, spinner,
          spinnerTextview, switchAccount, tableTip);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/date_end, so the exception names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
