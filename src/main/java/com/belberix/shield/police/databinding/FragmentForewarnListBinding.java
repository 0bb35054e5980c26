/*
 * Binds the fragment_forewarn_list layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate creates the tree and calls bind, which looks up seven views by id and uses the root
 * itself for the layoutRefresh field. A binding is returned only when every lookup finds a view;
 * otherwise bind throws a NullPointerException that names the first id it could not find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class FragmentForewarnListBinding implements ViewBinding {
  /**
   * Always the same object as layoutRefresh, because bind fills both from the root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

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
  public final TextView txtNoData;

  private FragmentForewarnListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsHeader header, @NonNull LinearLayout layoutErrNetwork,
      @NonNull LinearLayout layoutNoMore, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton retry, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.header = header;
    this.layoutErrNetwork = layoutErrNetwork;
    this.layoutNoMore = layoutNoMore;
    this.layoutRefresh = layoutRefresh;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.retry = retry;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForewarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForewarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root by hand keeps the returned view the layout's root,
    // so the cast in bind sees a SmartRefreshLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_forewarn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForewarnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the view that was not
    // found.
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

      id = R.id.layout_no_more;
      LinearLayout layoutNoMore = rootView.findViewById(id);
      if (layoutNoMore == null) {
        break missingId;
      }

      // No lookup here: the root itself is the refresh layout, so no null check is needed. A root
      // of another type throws ClassCastException at this cast, before no_data and the later ids
      // are checked.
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

      id = R.id.retry;
      MaterialButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRefresh, so both fields point
      // to one view.
      return new FragmentForewarnListBinding((SmartRefreshLayout) rootView, header,
          layoutErrNetwork, layoutNoMore, layoutRefresh, noData, recyclerview, retry, txtNoData);
    }
    // For example, with header, layout_err_network and layout_no_more found but no_data missing,
    // id is R.id.no_data, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
