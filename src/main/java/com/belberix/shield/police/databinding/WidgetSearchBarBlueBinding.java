/*
 * Gives typed access to the widget_search_bar_blue layout: a FrameLayout root holding a TextView
 * and a CardView, both found by id. inflate builds the tree, optionally attaches it to a parent,
 * and then calls bind. bind checks both children and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetSearchBarBlueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final CardView searchLayout;

  private WidgetSearchBarBlueBinding(@NonNull FrameLayout rootView, @NonNull TextView inputHint,
      @NonNull CardView searchLayout) {
    this.rootView = rootView;
    this.inputHint = inputHint;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself, and the parent only
    // supplies layout params. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_search_bar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBarBlueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If input_hint is missing, the break leaves id as R.id.input_hint and search_layout is never
    // looked up.
    missingId: {
      id = R.id.input_hint;
      TextView inputHint = rootView.findViewById(id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a wrong root type
      // shows up as a ClassCastException.
      return new WidgetSearchBarBlueBinding((FrameLayout) rootView, inputHint, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
