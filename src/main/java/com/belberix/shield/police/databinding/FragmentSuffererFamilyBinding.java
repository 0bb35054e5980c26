/*
 * Gives typed access to the one RecyclerView in the fragment_sufferer_family layout, whose root is
 * a FrameLayout. The inflate overloads build the tree and pass it to bind. bind finds the list by
 * ID, throws a NullPointerException that names the ID if the list is absent, and otherwise stores
 * both views through the private constructor.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentSuffererFamilyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentSuffererFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuffererFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuffererFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView call below does the attaching, so
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sufferer_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuffererFamilyBinding bind(@NonNull View rootView) {
    // With a single required view there is nothing to order, so a plain null check replaces the
    // labeled block used for longer lists.
    RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout. Any other root type throws
    // ClassCastException even though the lookup succeeded.
    return new FragmentSuffererFamilyBinding((FrameLayout) rootView, recyclerview);
  }
}
