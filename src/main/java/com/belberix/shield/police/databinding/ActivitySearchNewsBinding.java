/*
 * Holds typed references to the views of the activity_search_news layout: a RecyclerView plus two
 * included layouts, the empty-state view and the search title bar, each wrapped in its own
 * binding. inflate builds the tree, and bind looks up the three IDs in order, throwing with the
 * resource name of the first one missing.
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

public final class ActivitySearchNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final WidgetSearchTitleBinding searchTitle;

  private ActivitySearchNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView recyclerview,
      @NonNull WidgetSearchTitleBinding searchTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerview = recyclerview;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewsBinding bind(@NonNull View rootView) {
    int id;
    // layout_empty is checked first, so when it is absent its nested binding is never built and
    // recyclerview and search_title are not searched.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_title;
      View searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }
      WidgetSearchTitleBinding binding_searchTitle = WidgetSearchTitleBinding.bind(searchTitle);

      // All three lookups succeeded to reach here; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySearchNewsBinding((LinearLayout) rootView, binding_layoutEmpty,
          recyclerview, binding_searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
