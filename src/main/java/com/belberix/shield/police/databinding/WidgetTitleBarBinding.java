/*
 * Wraps the title bar layout, whose root FrameLayout doubles as the toolbar field, together with a
 * back container, its arrow image and the title text. inflate inflates R.layout.widget_title_bar
 * detached, optionally attaches it, and calls bind, which looks up three IDs in order and throws
 * NullPointerException naming the first missing one.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FrameLayout layoutBack;

  @NonNull
  public final TextView titleTextView;

  /**
   * Not a separate child: bind stores the root here, so toolbar and getRoot return one and the
   * same view.
   */
  @NonNull
  public final FrameLayout toolbar;

  private WidgetTitleBarBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull FrameLayout layoutBack, @NonNull TextView titleTextView,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.layoutBack = layoutBack;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the FrameLayout root comes back to bind; the add to the
    // parent follows when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw after the block can name it, e.g.
    // R.id.layout_back if the second lookup fails.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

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

      // The root view itself serves as the toolbar.
      FrameLayout toolbar = (FrameLayout) rootView;

      return new WidgetTitleBarBinding((FrameLayout) rootView, arrow, layoutBack, titleTextView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
