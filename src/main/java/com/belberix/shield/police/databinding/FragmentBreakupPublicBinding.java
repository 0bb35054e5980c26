/*
 * Binds the fragment_breakup_public layout, a LinearLayout root holding a TextView and a
 * RecyclerView, to final fields that bind fills once. Either inflate overload inflates the layout
 * and calls bind, and bind can also be called on a root that already exists.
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

public final class FragmentBreakupPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakupLoseCount;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentBreakupPublicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakupLoseCount, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.breakupLoseCount = breakupLoseCount;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakupPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakupPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a true attach flag to the inflater would make it return parent, which bind would
    // then treat as the root. So the view is inflated detached and added afterwards.
    View root = inflater.inflate(R.layout.fragment_breakup_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakupPublicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.breakup_lose_count;
      TextView breakupLoseCount = (TextView) rootView.findViewById(id);
      if (breakupLoseCount == null) {
        break missingId;
      }

      // R.id.recyclerview is one app-wide integer shared with other layouts. The search only
      // covers this root and its descendants, so the view found belongs to this layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBreakupPublicBinding((LinearLayout) rootView, breakupLoseCount,
          recyclerview);
    }
    // Reached only through a break, when id names the first view not found. The result is a
    // NullPointerException rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
