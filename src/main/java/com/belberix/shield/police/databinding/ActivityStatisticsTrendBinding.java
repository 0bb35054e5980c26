/*
 * Gives typed access to the views of the statistics-trend layout. Both inflate overloads build the
 * layout and pass its root to bind, which looks up each required child by ID and only then
 * constructs the instance. bind can also be called directly on a root inflated elsewhere. The root
 * must itself be a SmartRefreshLayout, since it is cast and kept as both the root and
 * refreshLayout.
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

public final class ActivityStatisticsTrendBinding implements ViewBinding {
  /**
   * Refers to the same object as refreshLayout: bind stores the one root view in both fields.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ClassicsHeader refreshHeader;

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

  private ActivityStatisticsTrendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView groupName, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout spinner,
      @NonNull TextView spinnerTextview, @NonNull FrameLayout switchAccount,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.refreshHeader = refreshHeader;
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
  public static ActivityStatisticsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the parent only supplies layout params, so the
    // returned View is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_statistics_trend, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsTrendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, which throws ClassCastException rather than the
      // missing-view exception if it is another type.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityStatisticsTrendBinding((SmartRefreshLayout) rootView, groupName,
          refreshHeader, refreshLayout, spinner, spinnerTextview, switchAccount, tabLayout,
          viewpager);
    }
    // For example, if group_name is found but refresh_header is not, id still holds
    // R.id.refresh_header and the message ends with a name in package:id/refresh_header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
