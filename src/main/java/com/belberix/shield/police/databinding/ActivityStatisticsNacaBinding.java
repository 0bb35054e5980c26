/*
 * Binds the activity_statistics_naca layout, whose root is a SmartRefreshLayout, to typed fields
 * for its header, tab strip, pager, spinner and account-switch views. inflate builds the layout
 * and hands its root to bind, which looks up each id in turn and throws a NullPointerException
 * naming the first one missing. refreshLayout is not looked up: it is the root itself, so it and
 * getRoot return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

@SuppressWarnings("unused")
public final class ActivityStatisticsNacaBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ClassicsHeader header;

  /**
   * Always the same object as rootView, because bind never searches for it by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final TextView spinnerTextview;

  @NonNull
  public final FrameLayout switchAccount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this. Arguments are positional, so groupName and spinnerTextview, both
   * TextView, could be swapped without a compile error.
   */
  private ActivityStatisticsNacaBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView groupName, @NonNull ClassicsHeader header,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout spinner,
      @NonNull TextView spinnerTextview, @NonNull FrameLayout switchAccount,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.spinnerTextview = spinnerTextview;
    this.switchAccount = switchAccount;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsNacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsNacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching with addView afterwards keeps root as the
    // inflated layout rather than parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statistics_naca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsNacaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // header must be a ClassicsHeader, since another view type at this id throws
      // ClassCastException on assignment.
      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root that is not a
      // SmartRefreshLayout throws ClassCastException at this step, after groupName and header were
      // already found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityStatisticsNacaBinding((SmartRefreshLayout) rootView, groupName, header,
          refreshLayout, spinner, spinnerTextview, switchAccount, tabLayout, viewpager);
    }
    // id holds the last id tried, so the message names the first missing view, for example one
    // ending in id/tab_layout if the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
