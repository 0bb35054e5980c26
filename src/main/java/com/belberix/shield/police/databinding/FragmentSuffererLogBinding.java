/*
 * Binds the fragment_sufferer_log layout: a LinearLayout root holding a RecyclerView and a second
 * view with the ID spacer. Inflation hands the root to bind. bind looks up both children in a
 * fixed order, stops at the first one that is missing, and builds the object only when both are
 * found.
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

import com.belberix.shield.police.R;

public final class FragmentSuffererLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed only as View, so bind does no cast for it and callers get only the View methods.
   */
  @NonNull
  public final View spacer;

  private FragmentSuffererLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull View spacer) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuffererLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuffererLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so that the parent still shapes the root's layout
    // params when it is not attached.
    View root = inflater.inflate(R.layout.fragment_sufferer_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuffererLogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order decides the error message. If both recyclerview and spacer are missing, the
    // exception names recyclerview, because it is tried first.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // Only the root is cast here. If the layout's top view is not a LinearLayout, this throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentSuffererLogBinding((LinearLayout) rootView, recyclerview, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
