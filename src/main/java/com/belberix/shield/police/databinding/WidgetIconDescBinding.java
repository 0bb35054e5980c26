/*
 * Binds the widget_icon_desc layout, a LinearLayout with a TextView description and an
 * AppCompatImageView icon, to typed fields. Inflation by either inflate overload finishes in bind,
 * which can also be called directly on an existing view. bind returns a binding only when both
 * children are found under the root, and otherwise throws naming the missing id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetIconDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView icon;

  private WidgetIconDescBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIconDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIconDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_icon_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIconDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      // Assignment casts the result to AppCompatImageView, so a plain view under this id throws
      // ClassCastException.
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast fails.
      return new WidgetIconDescBinding((LinearLayout) rootView, desc, icon);
    }
    // If desc is absent the search stops there and id is R.id.desc, so that name appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
