/*
 * Wraps the item_top_news layout: a LinearLayout root with three TextViews, count, date and title.
 * bind resolves them in that order and constructs the instance only when all three are found. The
 * inflate overloads inflate the layout and hand the root to bind.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemTopNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private ItemTopNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater never adds the view itself. When attachToParent is true
    // the addView below does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewsBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null: with date and title both missing, only date is reported.
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The root must be a LinearLayout to match the getRoot type; otherwise the cast throws
      // ClassCastException.
      return new ItemTopNewsBinding((LinearLayout) rootView, count, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
