/*
 * Binds the fragment_defraud_news layout, a LinearLayout root whose eight required children are a
 * SmartRefreshLayout with a ClassicsHeader, a RecyclerView, a Material TabLayout and button, and
 * three LinearLayouts. Either inflate method produces the root and passes it to bind. bind checks
 * the children in the order of their IDs and builds the instance only if all eight are present;
 * otherwise it throws a NullPointerException with the first missing ID's name.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class FragmentDefraudNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's ClassicsHeader, so the header ID must point at that class for the cast
   * in bind to succeed.
   */
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout layoutErrNetwork;

  @NonNull
  public final LinearLayout layoutNoMore;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentDefraudNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader header, @NonNull LinearLayout layoutErrNetwork,
      @NonNull LinearLayout layoutNoMore, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton retry, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.header = header;
    this.layoutErrNetwork = layoutErrNetwork;
    this.layoutNoMore = layoutNoMore;
    this.layoutRefresh = layoutRefresh;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.retry = retry;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefraudNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefraudNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's LinearLayout and not parent. A
    // true attachToParent is honoured by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_defraud_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefraudNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched, and a break leaves it on the first absent one. If
    // layout_refresh and retry were both missing, the 4th lookup breaks first and the message
    // names layout_refresh.
    missingId: {
      id = R.id.header;
      ClassicsHeader header = (ClassicsHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_err_network;
      LinearLayout layoutErrNetwork = (LinearLayout) rootView.findViewById(id);
      if (layoutErrNetwork == null) {
        break missingId;
      }

      id = R.id.layout_no_more;
      LinearLayout layoutNoMore = (LinearLayout) rootView.findViewById(id);
      if (layoutNoMore == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // The cast to SmartRefreshLayout throws ClassCastException if the view under this ID has
      // another class. That is a different failure from the missing-view exception below.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = (LinearLayout) rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = (MaterialButton) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor, where layoutErrNetwork, layoutNoMore and noData
      // are all LinearLayout, so swapping any two of them would still compile.
      return new FragmentDefraudNewsBinding((LinearLayout) rootView, header, layoutErrNetwork,
          layoutNoMore, layoutRefresh, noData, recyclerview, retry, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
