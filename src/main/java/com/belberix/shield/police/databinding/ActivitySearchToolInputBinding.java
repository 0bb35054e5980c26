/*
 * Gives typed, non-null handles to the root LinearLayout of the activity_search_tool_input layout:
 * a clear-history image, a countdown text and its container, a history FrameLayout, a RecyclerView
 * and a nested binding for the included search title. inflate always hands its freshly inflated
 * root to bind. bind searches ids from clear_history to search_title and, instead of returning a
 * partial object, throws naming the first id not found.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivitySearchToolInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearHistory;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final FrameLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding over the included search title view; its children are reached through it.
   */
  @NonNull
  public final WidgetSearchTitleBinding searchTitle;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ActivitySearchToolInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearHistory, @NonNull TextView countdown,
      @NonNull LinearLayout layoutCountdown, @NonNull FrameLayout layoutHistory,
      @NonNull RecyclerView recyclerview, @NonNull WidgetSearchTitleBinding searchTitle) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.countdown = countdown;
    this.layoutCountdown = layoutCountdown;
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
  public static ActivitySearchToolInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchToolInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root even when a parent is
    // given; parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_search_tool_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchToolInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clear_history;
      AppCompatImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = rootView.findViewById(id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_history;
      // findViewById's result is cast to FrameLayout here, so a view with this id of another type
      // fails with ClassCastException.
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
      View searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }
      // Exceptions from WidgetSearchTitleBinding.bind pass straight through, after every other
      // view of this layout was already found.
      WidgetSearchTitleBinding binding_searchTitle = WidgetSearchTitleBinding.bind(searchTitle);

      return new ActivitySearchToolInputBinding((LinearLayout) rootView, clearHistory, countdown,
          layoutCountdown, layoutHistory, recyclerview, binding_searchTitle);
    }
    // Only reached by break: with clear_history and countdown present but layout_countdown absent,
    // id is layout_countdown's and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
