/*
 * Binds eight views of the activity_breakup_search layout: a search title view held as a
 * WidgetSearchTitleBinding, two RecyclerViews, two TextViews, an image view and two container
 * layouts. The inflate methods create the layout and route the root through bind. bind checks the
 * eight ids in a fixed order and stops at the first missing one with an exception that names it.
 * Only widget_search is wrapped in a nested binding; every other field holds the view itself.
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

public final class ActivityBreakupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearHistory;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final FrameLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView searchCount;

  @NonNull
  public final WidgetSearchTitleBinding widgetSearch;

  private ActivityBreakupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearHistory, @NonNull TextView countdown,
      @NonNull RecyclerView historyRecyclerview, @NonNull LinearLayout layoutCountdown,
      @NonNull FrameLayout layoutHistory, @NonNull RecyclerView recyclerview,
      @NonNull TextView searchCount, @NonNull WidgetSearchTitleBinding widgetSearch) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.countdown = countdown;
    this.historyRecyclerview = historyRecyclerview;
    this.layoutCountdown = layoutCountdown;
    this.layoutHistory = layoutHistory;
    this.recyclerview = recyclerview;
    this.searchCount = searchCount;
    this.widgetSearch = widgetSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding to it happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_breakup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakupSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the view just missed. With
    // clear_history and countdown present and history_recyclerview absent, history_recyclerview is
    // reported.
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

      id = R.id.history_recyclerview;
      // findViewById takes its RecyclerView type from the assignment. A view of another class
      // under this id therefore throws ClassCastException instead of reaching the null check.
      RecyclerView historyRecyclerview = rootView.findViewById(id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = rootView.findViewById(id);
      if (layoutCountdown == null) {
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

      id = R.id.search_count;
      TextView searchCount = rootView.findViewById(id);
      if (searchCount == null) {
        break missingId;
      }

      id = R.id.widget_search;
      View widgetSearch = rootView.findViewById(id);
      if (widgetSearch == null) {
        break missingId;
      }
      // The nested binding is made only after the null check, so WidgetSearchTitleBinding.bind
      // never receives a null view.
      WidgetSearchTitleBinding binding_widgetSearch = WidgetSearchTitleBinding.bind(widgetSearch);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBreakupSearchBinding((LinearLayout) rootView, clearHistory, countdown,
          historyRecyclerview, layoutCountdown, layoutHistory, recyclerview, searchCount,
          binding_widgetSearch);
    }
    // Names the entry of the first missing id. If clear_history is absent, the message ends in
    // "com.belberix.shield.police:id/clear_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
