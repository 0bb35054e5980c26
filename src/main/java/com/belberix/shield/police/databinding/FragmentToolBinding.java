/*
 * Exposes the fragment_tool layout, whose root is a SmartRefreshLayout that also holds an
 * AnchorPointScrollView, a ClassicsHeader and three LinearLayouts. inflate builds the tree and
 * defers to bind. bind runs five ID lookups, reuses the root itself as the smartRefreshLayout
 * field, and hands everything to the private constructor. getRoot returns that same
 * SmartRefreshLayout. The object is immutable once built.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.AnchorPointScrollView;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AnchorPointScrollView anchorScrollView;

  /**
   * Found by ID like the other children, so the layout must give the header the ID header for bind
   * to succeed.
   */
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout layoutLine1;

  @NonNull
  public final LinearLayout layoutLine2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout toolContainer;

  private FragmentToolBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AnchorPointScrollView anchorScrollView, @NonNull ClassicsHeader header,
      @NonNull LinearLayout layoutLine1, @NonNull LinearLayout layoutLine2,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout toolContainer) {
    this.rootView = rootView;
    this.anchorScrollView = anchorScrollView;
    this.header = header;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolContainer = toolContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup that comes back null jumps past the return to the error path below, carrying in
    // id the ID that failed.
    missingId: {
      id = R.id.anchor_scroll_view;
      // The cast needs the view with the ID anchor_scroll_view to be an AnchorPointScrollView or a
      // subclass of it. Any other type throws ClassCastException, not the missing-view exception.
      AnchorPointScrollView anchorScrollView = (AnchorPointScrollView) rootView.findViewById(id);
      if (anchorScrollView == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = (ClassicsHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_line1;
      LinearLayout layoutLine1 = (LinearLayout) rootView.findViewById(id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_line2;
      LinearLayout layoutLine2 = (LinearLayout) rootView.findViewById(id);
      if (layoutLine2 == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes smartRefreshLayout. If the root is some
      // other type, this cast throws before tool_container is checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tool_container;
      LinearLayout toolContainer = (LinearLayout) rootView.findViewById(id);
      if (toolContainer == null) {
        break missingId;
      }

      return new FragmentToolBinding((SmartRefreshLayout) rootView, anchorScrollView, header,
          layoutLine1, layoutLine2, smartRefreshLayout, toolContainer);
    }
    // The message names the first ID that failed. For example, if header and tool_container are
    // both absent, only header appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
