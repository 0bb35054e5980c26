/*
 * Wraps the views of the widget_propaganda layout so callers reach an image view and two text
 * views through typed fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds every required child and builds the holder; bind
 * can also be called directly on a view that is already inflated.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetPropagandaBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView widgetId;

  public final TextView widgetMainTitle;

  public final TextView widgetSubTitle;

  private WidgetPropagandaBinding(FrameLayout rootView, AppCompatImageView widgetId,
      TextView widgetMainTitle, TextView widgetSubTitle) {
    this.rootView = rootView;
    this.widgetId = widgetId;
    this.widgetMainTitle = widgetMainTitle;
    this.widgetSubTitle = widgetSubTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetPropagandaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetPropagandaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching is done separately below, which means passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_propaganda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetPropagandaBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.widget_id;
      AppCompatImageView widgetId = rootView.findViewById(id);
      if (widgetId == null) {
        break missingId;
      }

      id = R.id.widget_main_title;
      TextView widgetMainTitle = rootView.findViewById(id);
      if (widgetMainTitle == null) {
        break missingId;
      }

      id = R.id.widget_sub_title;
      TextView widgetSubTitle = rootView.findViewById(id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here, not the missing-id error.
      return new WidgetPropagandaBinding((FrameLayout) rootView, widgetId, widgetMainTitle,
          widgetSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
