/*
 * Binds the single-news list layout, whose root is a SmartRefreshLayout wrapping a header, a
 * RecyclerView, a no-data panel and a network-error panel with a retry button. Inflating goes
 * through bind, which finds each child by id in field order and throws naming the first absent
 * one. The root is exposed twice, through getRoot() and through layoutRefresh, and both refer to
 * the same view.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class FragmentNewsSingleNewsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout layoutErrNetwork;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton retry;

  private FragmentNewsSingleNewsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsHeader header, @NonNull LinearLayout layoutErrNetwork,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull LinearLayout noData,
      @NonNull RecyclerView recyclerview, @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.header = header;
    this.layoutErrNetwork = layoutErrNetwork;
    this.layoutRefresh = layoutRefresh;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.retry = retry;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSingleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_single_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSingleNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_err_network;
      LinearLayout layoutErrNetwork = rootView.findViewById(id);
      if (layoutErrNetwork == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup is done and id is not updated. A root
      // of another type fails this cast with ClassCastException rather than the missing-view
      // message.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

      id = R.id.no_data;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Lookups continue after the root cast. If the retry button is absent, the id recorded here
      // is the one reported, not layout_err_network.
      id = R.id.retry;
      MaterialButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      return new FragmentNewsSingleNewsBinding((SmartRefreshLayout) rootView, header,
          layoutErrNetwork, layoutRefresh, noData, recyclerview, retry);
    }
    // Resolves the last id set before the break into its resource name, such as package:id/no_data
    // when that panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
