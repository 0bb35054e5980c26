/*
 * Wraps the tab bar layout, a LinearLayout root holding a TabLayout between two Space views, and
 * exposes those three children as fields. inflate inflates R.layout.widget_tab_layout detached,
 * adds it to the parent only when asked, and calls bind, which throws NullPointerException naming
 * the first ID it cannot find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.belberix.shield.police.R;

public final class WidgetTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final TabLayout tabLayout;

  private WidgetTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull Space leftSpace,
      @NonNull Space rightSpace, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's LinearLayout, which bind casts;
    // the parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.widget_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_space;
      Space leftSpace = rootView.findViewById(id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.right_space;
      Space rightSpace = rootView.findViewById(id);
      if (rightSpace == null) {
        break missingId;
      }

      // This ID is written tabLayout, unlike the snake_case IDs above, so the lookup must match
      // that exact spelling in the layout.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a LinearLayout.
      return new WidgetTabLayoutBinding((LinearLayout) rootView, leftSpace, rightSpace, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
