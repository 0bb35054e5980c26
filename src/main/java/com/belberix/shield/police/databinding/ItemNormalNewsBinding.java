/*
 * Inflates or wraps item_normal_news, a ConstraintLayout row with date, title and view-count
 * TextViews and two AppCompatImageViews, snapshot and view_history. bind checks the five ids in
 * the order date, snapshot, title, view_count, view_history. It leaves the labelled block at the
 * first null and converts that id into a resource name for the NullPointerException. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemNormalNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView snapshot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  /**
   * Both image fields are typed as AppCompatImageView, so each id must sit on a view of that class
   * or a subclass, or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView viewHistory;

  private ItemNormalNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull AppCompatImageView snapshot, @NonNull TextView title, @NonNull TextView viewCount,
      @NonNull AppCompatImageView viewHistory) {
    this.rootView = rootView;
    this.date = date;
    this.snapshot = snapshot;
    this.title = title;
    this.viewCount = viewCount;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root, so bind receives the
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_normal_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalNewsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.snapshot;
      AppCompatImageView snapshot = rootView.findViewById(id);
      if (snapshot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Worked case: if date, snapshot and title exist but view_count does not, id holds
      // R.id.view_count at the break, and view_history is never searched.
      id = R.id.view_count;
      TextView viewCount = rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_history;
      AppCompatImageView viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      return new ItemNormalNewsBinding((ConstraintLayout) rootView, date, snapshot, title,
          viewCount, viewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
