/*
 * Holds typed references to the views of the activity_search layout: a clear-history image, a
 * history FrameLayout, a RecyclerView and the included search title bar, which is wrapped in a
 * WidgetSearchTitleBinding. inflate builds the layout, and bind resolves each child by ID,
 * throwing with the resource name of the first one not found.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearHistory;

  @NonNull
  public final FrameLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Exposed as a nested binding rather than a view, so callers reach the title bar's own children
   * through it.
   */
  @NonNull
  public final WidgetSearchTitleBinding searchTitle;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearHistory, @NonNull FrameLayout layoutHistory,
      @NonNull RecyclerView recyclerview, @NonNull WidgetSearchTitleBinding searchTitle) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.layoutHistory = layoutHistory;
    this.recyclerview = recyclerview;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; a non-null parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID being searched out of this block, so if search_title is the only absent
    // view, the three earlier lookups succeed and the message names search_title.
    missingId: {
      id = R.id.clear_history;
      AppCompatImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.layout_history;
      FrameLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_title;
      // Looked up as a plain View because the included layout's root type is left to the nested
      // binding.
      View searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }
      WidgetSearchTitleBinding binding_searchTitle = WidgetSearchTitleBinding.bind(searchTitle);

      return new ActivitySearchBinding((LinearLayout) rootView, clearHistory, layoutHistory,
          recyclerview, binding_searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
