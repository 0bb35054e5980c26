/*
 * Binds the activity_statistics_org_detail layout, a LinearLayout root holding three TextViews and
 * a RecyclerView, to final typed fields. inflate creates the layout and passes the root to bind.
 * bind finds download, name, recycler_view and register in that order and builds the binding only
 * when all four exist; otherwise it throws a NullPointerException naming the first absent id.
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

import com.belberix.shield.police.R;

@SuppressWarnings("unused")
public final class ActivityStatisticsOrgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView register;

  /**
   * Private and positional: download, name and register are all TextView, so reordering the call
   * in bind would compile yet swap their views.
   */
  private ActivityStatisticsOrgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView download, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull TextView register) {
    this.rootView = rootView;
    this.download = download;
    this.name = name;
    this.recyclerView = recyclerView;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsOrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsOrgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root stays the layout's own view. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statistics_org_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsOrgDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If download is absent, the block exits with id still R.id.download and no later lookup
      // runs.
      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces only after all four views
      // are found.
      return new ActivityStatisticsOrgDetailBinding((LinearLayout) rootView, download, name,
          recyclerView, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
