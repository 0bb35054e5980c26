/*
 * Binds the item_chosen_articel layout, a LinearLayout holding article and date TextViews. bind
 * finds those two by ID and reuses the root itself as layoutBackground, so only two lookups can
 * fail. inflate creates the view and passes it to bind.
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

public final class ItemChosenArticelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView article;

  @NonNull
  public final TextView date;

  /**
   * This is the same object as getRoot(), so changing its background or padding changes the whole
   * row.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  private ItemChosenArticelBinding(@NonNull LinearLayout rootView, @NonNull TextView article,
      @NonNull TextView date, @NonNull LinearLayout layoutBackground) {
    this.rootView = rootView;
    this.article = article;
    this.date = date;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenArticelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned row is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenArticelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row itself. A non-null parent supplies
    // layout parameters only.
    View root = inflater.inflate(R.layout.item_chosen_articel, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenArticelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.article;
      // article is looked up before date, so it is the one named when both are absent.
      TextView article = rootView.findViewById(id);
      if (article == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The root is taken as layoutBackground without an ID lookup, so no missing-view error can
      // come from it. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      // Passes the root twice, once as rootView and once as layoutBackground.
      return new ItemChosenArticelBinding((LinearLayout) rootView, article, date,
          layoutBackground);
    }
    // Only article or date can be named here, since the background view is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
