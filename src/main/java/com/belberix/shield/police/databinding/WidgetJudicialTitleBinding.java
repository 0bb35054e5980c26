/*
 * Binds the widget_judicial_title layout, a FrameLayout root with an AppCompatImageView icon and
 * two TextViews for a service title and description, to typed fields. The inflate overloads
 * inflate the layout, attach it if requested, and pass it to bind. bind searches the three ids in
 * order and either returns all three views in a binding or throws with the name of the first one
 * that is missing.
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

public final class WidgetJudicialTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView serviceDesc;

  @NonNull
  public final TextView serviceTitle;

  private WidgetJudicialTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView serviceDesc,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.serviceDesc = serviceDesc;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJudicialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the layout no parent, so it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJudicialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by the addView below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_judicial_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJudicialTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is icon, service_desc, service_title; the first null breaks out of the block, and id
    // keeps that value for the message.
    missingId: {
      id = R.id.icon;
      // The assignment casts to AppCompatImageView, so a view of a different type under this id
      // throws ClassCastException instead of being reported as missing.
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.service_desc;
      TextView serviceDesc = rootView.findViewById(id);
      if (serviceDesc == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the cast throws otherwise.
      return new WidgetJudicialTitleBinding((FrameLayout) rootView, icon, serviceDesc, serviceTitle);
    }
    // With icon and service_desc present but service_title missing, id is R.id.service_title and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
