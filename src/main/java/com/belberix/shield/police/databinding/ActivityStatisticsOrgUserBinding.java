/*
 * Gives typed access to the views of the activity_statistics_org_user layout. Its
 * SmartRefreshLayout root holds a chart view, a RecyclerView, day and month radio buttons inside a
 * RadioGroup, and several text views. inflate builds the tree from the layout and hands it to
 * bind. bind looks up fifteen child views by id and reuses the root as the refresh layout, and
 * only then builds the binding. Every field is final and set once in the private constructor, so a
 * binding always points into a single inflated tree.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class ActivityStatisticsOrgUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as SmartRefreshLayout so callers can use refresh calls without
   * a cast. It is the same object as layoutRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final TextView protectSum;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView relateSum;

  @NonNull
  public final TextView signInSum;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final TextView spinnerTextview;

  @NonNull
  public final FrameLayout switchAccount;

  @NonNull
  public final ImageView tableTip;

  @NonNull
  public final TextView time;

  @NonNull
  public final RadioGroup timeGroup;

  private ActivityStatisticsOrgUserBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AAChartView aaChartView, @NonNull TextView groupName,
      @NonNull ClassicsHeader header, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull TextView protectSum, @NonNull RadioButton radioDay, @NonNull RadioButton radioMonth,
      @NonNull RecyclerView recyclerView, @NonNull TextView relateSum, @NonNull TextView signInSum,
      @NonNull FrameLayout spinner, @NonNull TextView spinnerTextview,
      @NonNull FrameLayout switchAccount, @NonNull ImageView tableTip, @NonNull TextView time,
      @NonNull RadioGroup timeGroup) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.groupName = groupName;
    this.header = header;
    this.layoutRefresh = layoutRefresh;
    this.protectSum = protectSum;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.recyclerView = recyclerView;
    this.relateSum = relateSum;
    this.signInSum = signInSum;
    this.spinner = spinner;
    this.spinnerTextview = spinnerTextview;
    this.switchAccount = switchAccount;
    this.tableTip = tableTip;
    this.time = time;
    this.timeGroup = timeGroup;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params. The caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityStatisticsOrgUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsOrgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to derive layout params. Attaching is done by hand
    // on the next lines, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statistics_org_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsOrgUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id still set to the failing view's id,
    // skipping the constructor entirely. Lookups run in a fixed order, so if radio_day and
    // time_group are both absent, the error names radio_day.
    missingId: {
      id = R.id.aa_chart_view;
      AAChartView aaChartView = rootView.findViewById(id);
      if (aaChartView == null) {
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

      // No lookup is done here, because the root itself serves as the refresh layout. The cast
      // throws ClassCastException if the layout root is not a SmartRefreshLayout, ahead of the
      // remaining missing-id checks.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

      id = R.id.protect_sum;
      TextView protectSum = rootView.findViewById(id);
      if (protectSum == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = rootView.findViewById(id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = rootView.findViewById(id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relate_sum;
      TextView relateSum = rootView.findViewById(id);
      if (relateSum == null) {
        break missingId;
      }

      id = R.id.sign_in_sum;
      TextView signInSum = rootView.findViewById(id);
      if (signInSum == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_group;
      RadioGroup timeGroup = rootView.findViewById(id);
      if (timeGroup == null) {
        break missingId;
      }

      // This cast repeats the one already made for layoutRefresh, so it cannot fail here, and both
      // fields receive the same view.
      return new ActivityStatisticsOrgUserBinding((SmartRefreshLayout) rootView, aaChartView,
          groupName, header, layoutRefresh, protectSum, radioDay, radioMonth, recyclerView,
          relateSum, signInSum, spinner, spinnerTextview, switchAccount, tableTip, time, timeGroup);
    }
    // Reached only when one lookup returned null. getResourceName maps that id to a full name,
    // such as package:id/time_group, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
