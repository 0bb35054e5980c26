/*
 * Wraps the widget_tool_category layout: a LinearLayout root holding a category heading and a
 * RecyclerView for its tools. The inflate overloads build the tree and defer to bind, which checks
 * category_title then tool_recycler and either returns a binding with both or throws with the
 * resource name of the first missing ID.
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

public final class WidgetToolCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView toolRecycler;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private WidgetToolCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView toolRecycler) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.toolRecycler = toolRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only when asked, through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_tool_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.tool_recycler;
      RecyclerView toolRecycler = rootView.findViewById(id);
      if (toolRecycler == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new WidgetToolCategoryBinding((LinearLayout) rootView, categoryTitle, toolRecycler);
    }
    // Reached only through a break; id names whichever lookup returned null, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
