/*
 * Inflates or wraps item_forewarn_recycle_log, a ConstraintLayout row with a description TextView
 * and a time TextView. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds recycle_desc, then recycle_time, and throws NullPointerException naming
 * the first one missing.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemForewarnRecycleLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recycleDesc;

  @NonNull
  public final TextView recycleTime;

  private ItemForewarnRecycleLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recycleDesc, @NonNull TextView recycleTime) {
    this.rootView = rootView;
    this.recycleDesc = recycleDesc;
    this.recycleTime = recycleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForewarnRecycleLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForewarnRecycleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forewarn_recycle_log, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForewarnRecycleLogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      // If recycle_desc is missing, the block is left with id still equal to R.id.recycle_desc,
      // and recycle_time is never searched.
      id = R.id.recycle_desc;
      TextView recycleDesc = rootView.findViewById(id);
      if (recycleDesc == null) {
        break missingId;
      }

      id = R.id.recycle_time;
      TextView recycleTime = rootView.findViewById(id);
      if (recycleTime == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemForewarnRecycleLogBinding((ConstraintLayout) rootView, recycleDesc,
          recycleTime);
    }
    // E.g. a missing recycle_time gives "Missing required view with ID:
    // com.belberix.shield.police:id/recycle_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
