/*
 * Wraps the blue title bar layout, a FrameLayout root with a back container and a title text view;
 * unlike WidgetTitleBarBinding, it has no arrow or toolbar field. inflate inflates
 * R.layout.widget_title_bar_blue detached, optionally adds it to a parent, and calls bind, which
 * throws NullPointerException naming the first of its two IDs it cannot find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetTitleBarBlueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBack;

  @NonNull
  public final TextView titleTextView;

  private WidgetTitleBarBlueBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutBack, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_title_bar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarBlueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_back;
      FrameLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast expects the bound root to be a FrameLayout.
      return new WidgetTitleBarBlueBinding((FrameLayout) rootView, layoutBack, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
