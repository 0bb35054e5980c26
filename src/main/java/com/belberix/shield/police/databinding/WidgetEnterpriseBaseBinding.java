/*
 * Binds the widget_enterprise_base layout, a LinearLayout holding two TextViews, to typed fields.
 * Both inflate overloads end in bind, and a caller can also pass an already inflated view straight
 * to bind. bind looks up each child by id under the given root and either returns a binding that
 * holds all of them or throws with the name of the first id it could not find.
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

public final class WidgetEnterpriseBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private WidgetEnterpriseBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title) {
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
  public static WidgetEnterpriseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params taken from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnterpriseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is handed parent but told not to attach, so it can build layout params from
    // parent while the add is left to the step below; attachToParent true with a null parent
    // reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_enterprise_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnterpriseBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetEnterpriseBaseBinding((LinearLayout) rootView, content, title);
    }
    // id still holds the lookup that failed: with content found but title missing, the message
    // names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
