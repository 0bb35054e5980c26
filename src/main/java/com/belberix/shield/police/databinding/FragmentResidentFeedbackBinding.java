/*
 * Binds a layout made of a single RecyclerView with no children to look up. bind only casts the
 * root and exposes it both through getRoot() and through recyclerview.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentResidentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentResidentFeedbackBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the RecyclerView root itself. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_resident_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentFeedbackBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would pass both casts and
    // produce a binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so rootView and recyclerview are the same object. A root of
    // another type throws ClassCastException here.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new FragmentResidentFeedbackBinding((RecyclerView) rootView, recyclerview);
  }
}
