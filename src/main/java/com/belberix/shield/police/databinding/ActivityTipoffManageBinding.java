/*
 * Binds the tip-off management layout: a SmartRefreshLayout root holding a search bar, a date
 * label and an included recycler-state sub-layout. inflate creates the layout and sends its root
 * to bind. bind checks each required ID in order, wraps the included view in its own binding, and
 * constructs the object only if none are missing. The root doubles as refreshLayout, so it must be
 * a SmartRefreshLayout.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class ActivityTipoffManageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MaterialTextView dateIndicator;

  /**
   * Binding for an included sub-layout; its inner views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final LayoutRecyclerStateBinding recyclerLayout;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Same instance as the private root; no separate lookup is made for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchLayout;

  private ActivityTipoffManageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MaterialTextView dateIndicator, @NonNull LayoutRecyclerStateBinding recyclerLayout,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchBtn, @NonNull EditText searchInput,
      @NonNull FrameLayout searchLayout) {
    this.rootView = rootView;
    this.dateIndicator = dateIndicator;
    this.recyclerLayout = recyclerLayout;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipoffManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipoffManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the inflated root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_tipoff_manage, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipoffManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_indicator;
      MaterialTextView dateIndicator = rootView.findViewById(id);
      if (dateIndicator == null) {
        break missingId;
      }

      // If recyclerLayout is absent, the break reports it. If it exists but lacks an inner view,
      // the nested bind throws and names that inner ID instead.
      id = R.id.recyclerLayout;
      View recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }
      LayoutRecyclerStateBinding binding_recyclerLayout = LayoutRecyclerStateBinding.bind(recyclerLayout);

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // A plain cast with no null check: a root of another type throws ClassCastException here,
      // after the earlier lookups have passed.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ActivityTipoffManageBinding((SmartRefreshLayout) rootView, dateIndicator,
          binding_recyclerLayout, refreshHeader, refreshLayout, searchBtn, searchInput,
          searchLayout);
    }
    // With date_indicator found but search_btn missing, id is R.id.search_btn, and the message
    // names it in package:id/search_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
