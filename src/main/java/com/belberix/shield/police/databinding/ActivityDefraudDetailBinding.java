/*
 * Gives typed, non-null access to the views of the activity_defraud_detail layout, whose root is a
 * NestedScrollView. Five fields are TextViews found by ID, while titleBar wraps an included layout
 * in WidgetTitleBarBlueBinding. bind resolves all six IDs in order and throws NullPointerException
 * naming the first absent one, so the inflate overloads never return a partial binding.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityDefraudDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * A sub-binding rather than a view, built by WidgetTitleBarBlueBinding.bind from the view under
   * R.id.title_bar.
   */
  @NonNull
  public final WidgetTitleBarBlueBinding titleBar;

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView wordsTitle;

  private ActivityDefraudDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView content, @NonNull TextView tips, @NonNull TextView title,
      @NonNull WidgetTitleBarBlueBinding titleBar, @NonNull TextView words,
      @NonNull TextView wordsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.tips = tips;
    this.title = title;
    this.titleBar = titleBar;
    this.words = words;
    this.wordsTitle = wordsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefraudDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefraudDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's NestedScrollView, the type bind
    // casts to; parent, if given, only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_defraud_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefraudDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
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
      // Runs before words and words_title are looked up, so any exception from the included
      // layout's bind comes first.
      WidgetTitleBarBlueBinding binding_titleBar = WidgetTitleBarBlueBinding.bind(titleBar);

      id = R.id.words;
      TextView words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      id = R.id.words_title;
      TextView wordsTitle = rootView.findViewById(id);
      if (wordsTitle == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; a root of any other type throws
      // ClassCastException.
      return new ActivityDefraudDetailBinding((NestedScrollView) rootView, content, tips, title,
          binding_titleBar, words, wordsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing words_title lets the first five lookups pass and yields a message
    // ending in package:id/words_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
