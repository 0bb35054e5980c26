/*
 * Holds typed references to the views of the activity_risk_list layout: a RecyclerView, a retry
 * button, a no-data text and three LinearLayout sections named layout_err_network, layout_more and
 * no_data. inflate creates the tree, and bind looks up all six children by ID, giving up on the
 * first that is absent with an exception naming it. The root is a LinearLayout and is what getRoot
 * returns.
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
import com.belberix.shield.police.R;

public final class ActivityRiskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutErrNetwork;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final TextView txtNoData;

  private ActivityRiskListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutErrNetwork, @NonNull LinearLayout layoutMore,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton retry, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.layoutErrNetwork = layoutErrNetwork;
    this.layoutMore = layoutMore;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.retry = retry;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risk_list, parent, false);
    // When attachToParent is true the caller must pass a parent; the inflation above never
    // attaches, so this is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_err_network, layout_more, no_data, recyclerview, retry,
    // txt_no_data; a break at any step skips the rest, so only the first missing ID is ever
    // reported.
    missingId: {
      id = R.id.layout_err_network;
      LinearLayout layoutErrNetwork = rootView.findViewById(id);
      if (layoutErrNetwork == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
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

      // Reached only when all six lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new ActivityRiskListBinding((LinearLayout) rootView, layoutErrNetwork, layoutMore,
          noData, recyclerview, retry, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
