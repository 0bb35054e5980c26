/*
 * Binds the widget_enterprise_base_left layout, whose LinearLayout root holds a content and a
 * title TextView, to typed fields. The inflate overloads inflate the layout, attach it only when
 * asked, and then call bind. bind resolves both children by id below the root and returns them
 * together, or throws with the resource name of the first one it could not find.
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

public final class WidgetEnterpriseBaseLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private WidgetEnterpriseBaseLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEnterpriseBaseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view comes back standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnterpriseBaseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; parent is used only for
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_enterprise_base_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnterpriseBaseLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      // A null result ends the block at once, so later ids are not searched and the error names
      // this one.
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only if the root itself is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new WidgetEnterpriseBaseLeftBinding((LinearLayout) rootView, content, title);
    }
    // With title missing, id equals R.id.title, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
