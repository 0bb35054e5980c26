/*
 * Wraps the widget_tool layout, whose root FrameLayout holds an icon and a name view. inflate
 * builds the view tree and hands it to bind, which looks up each required child in order and
 * returns a binding holding them, or throws naming the first ID it could not find.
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

public final class WidgetToolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutToolBox;

  @NonNull
  public final AppCompatImageView toolIcon;

  @NonNull
  public final TextView toolName;

  private WidgetToolBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutToolBox,
      @NonNull AppCompatImageView toolIcon, @NonNull TextView toolName) {
    this.rootView = rootView;
    this.layoutToolBox = layoutToolBox;
    this.toolIcon = toolIcon;
    this.toolName = toolName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The box is the root itself, so layoutToolBox and getRoot return the same view; a root of
      // another type throws ClassCastException here.
      FrameLayout layoutToolBox = (FrameLayout) rootView;

      // id is set before each lookup so the error path reports the right name; for example, if the
      // icon is found but the name is not, the message names tool_name.
      id = R.id.tool_icon;
      AppCompatImageView toolIcon = rootView.findViewById(id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.tool_name;
      TextView toolName = rootView.findViewById(id);
      if (toolName == null) {
        break missingId;
      }

      return new WidgetToolBinding((FrameLayout) rootView, layoutToolBox, toolIcon, toolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
