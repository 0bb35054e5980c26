/*
 * Binds the widget_listview_footer layout, a LinearLayout with a TextView and a ProgressBar, to
 * typed fields. The inflate overloads inflate the layout, optionally add it to a parent, and then
 * resolve the children through bind. bind checks listview_foot_more before listview_foot_progress
 * and either returns a binding holding both or throws with the name of the first absent id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listviewFootMore;

  @NonNull
  public final ProgressBar listviewFootProgress;

  private WidgetListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listviewFootMore, @NonNull ProgressBar listviewFootProgress) {
    this.rootView = rootView;
    this.listviewFootMore = listviewFootMore;
    this.listviewFootProgress = listviewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent supplies layout params, and the addView step
    // below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListviewFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview_foot_more;
      TextView listviewFootMore = rootView.findViewById(id);
      // A missing listview_foot_more stops the search, so the progress bar is not looked up and is
      // not mentioned in the error.
      if (listviewFootMore == null) {
        break missingId;
      }

      id = R.id.listview_foot_progress;
      // The result is cast to ProgressBar on assignment; a different view type under this id
      // throws ClassCastException rather than the missing-view exception.
      ProgressBar listviewFootProgress = rootView.findViewById(id);
      if (listviewFootProgress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new WidgetListviewFooterBinding((LinearLayout) rootView, listviewFootMore,
          listviewFootProgress);
    }
    // id names the lookup that returned null, so a missing progress bar gives a message with the
    // listview_foot_progress resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
