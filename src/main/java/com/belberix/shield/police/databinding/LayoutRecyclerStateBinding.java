/*
 * Binds layout_recycler_state, a FrameLayout root that holds a RecyclerView, three LinearLayout
 * panels, a retry MaterialButton and a no-data TextView. Each inflate overload hands the tree to
 * bind, which resolves all six children before it builds the holder. The holder only stores
 * references, so showing or hiding any panel is done by code that uses these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belberix.shield.police.R;

public final class LayoutRecyclerStateBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that type, so a layout whose root has another
   * type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutErrNetwork;

  @NonNull
  public final LinearLayout layoutNoMore;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final TextView txtNoData;

  private LayoutRecyclerStateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutErrNetwork, @NonNull LinearLayout layoutNoMore,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton retry, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.layoutErrNetwork = layoutErrNetwork;
    this.layoutNoMore = layoutNoMore;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.retry = retry;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_recycler_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerStateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // All six lookups must succeed. For example, if layout_no_more is missing,
      // layout_err_network is found first, then the break leaves id at R.id.layout_no_more, and
      // no_data and the views after it are never looked up.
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

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // is present.
      return new LayoutRecyclerStateBinding((FrameLayout) rootView, layoutErrNetwork, layoutNoMore,
          noData, recyclerview, retry, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
