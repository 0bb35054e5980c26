/*
 * Gives typed, non-null handles to the root LinearLayout of the activity_search_tool layout and to
 * eight views inside it, one of them a nested title-bar binding. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind looks up each id in a fixed
 * order and builds the object only after every lookup succeeds. The first lookup that returns null
 * ends the search and becomes an exception naming that id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belberix.shield.police.R;

public final class ActivitySearchToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutQixin;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final TextView title;

  /**
   * Wraps the included title bar's root; views inside that layout are reached through this nested
   * binding.
   */
  @NonNull
  public final WidgetTitleBarBinding titleBar;

  /**
   * Private, so every instance comes from bind after each view was checked for null.
   */
  private ActivitySearchToolBinding(@NonNull LinearLayout rootView, @NonNull TextView inputHint,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout layoutHistory,
      @NonNull LinearLayout layoutQixin, @NonNull RecyclerView recyclerview,
      @NonNull CardView searchLayout, @NonNull TextView title,
      @NonNull WidgetTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.inputHint = inputHint;
    this.layoutAppBar = layoutAppBar;
    this.layoutHistory = layoutHistory;
    this.layoutQixin = layoutQixin;
    this.recyclerview = recyclerview;
    this.searchLayout = searchLayout;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySearchToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from it without
    // attaching; attaching here would make inflate return the parent, not the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_search_tool, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchToolBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.input_hint;
      TextView inputHint = rootView.findViewById(id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_qixin;
      LinearLayout layoutQixin = rootView.findViewById(id);
      if (layoutQixin == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from WidgetTitleBarBinding.bind leaves this method before the constructor
      // runs, so no half-built binding escapes.
      WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchToolBinding((LinearLayout) rootView, inputHint, layoutAppBar,
          layoutHistory, layoutQixin, recyclerview, searchLayout, title, binding_titleBar);
    }
    // id holds the failed lookup: if input_hint is found but layout_app_bar is not, the message
    // names layout_app_bar and no later ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
