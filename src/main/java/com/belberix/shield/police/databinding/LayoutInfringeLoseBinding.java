/*
 * Binds the layout_infringe_lose layout and exposes its RecyclerView and tip TextView as typed
 * fields under a LinearLayout root. Each inflate overload inflates the layout and passes the tree
 * to bind, which requires both children and otherwise throws, naming the first one missing.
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

public final class LayoutInfringeLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView loseRecyclerview;

  @NonNull
  public final TextView shellBreakTips;

  private LayoutInfringeLoseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView loseRecyclerview, @NonNull TextView shellBreakTips) {
    this.rootView = rootView;
    this.loseRecyclerview = loseRecyclerview;
    this.shellBreakTips = shellBreakTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfringeLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfringeLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null because the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.layout_infringe_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfringeLoseBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If lose_recyclerview is missing, shell_break_tips is never looked up, so each call reports
      // at most one absent ID.
      id = R.id.lose_recyclerview;
      RecyclerView loseRecyclerview = rootView.findViewById(id);
      if (loseRecyclerview == null) {
        break missingId;
      }

      id = R.id.shell_break_tips;
      TextView shellBreakTips = rootView.findViewById(id);
      if (shellBreakTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutInfringeLoseBinding((LinearLayout) rootView, loseRecyclerview,
          shellBreakTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
