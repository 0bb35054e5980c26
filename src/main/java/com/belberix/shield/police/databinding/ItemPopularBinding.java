/*
 * Wraps the item_popular layout, exposing its five TextViews and FrameLayout root as final fields.
 * inflate creates the views from the layout resource, optionally adds the root to a parent, and
 * delegates to bind. bind resolves the IDs in declaration order and throws on the first one that
 * is absent.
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

public final class ItemPopularBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView family;

  @NonNull
  public final TextView newFollower;

  @NonNull
  public final TextView newRegister;

  @NonNull
  public final TextView protect;

  @NonNull
  public final TextView time;

  private ItemPopularBinding(@NonNull FrameLayout rootView, @NonNull TextView family,
      @NonNull TextView newFollower, @NonNull TextView newRegister, @NonNull TextView protect,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.family = family;
    this.newFollower = newFollower;
    this.newRegister = newRegister;
    this.protect = protect;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants, so the IDs may sit at any depth. The
    // search runs family, new_follower, new_register, protect, then time, and stops at the first
    // null.
    missingId: {
      id = R.id.family;
      TextView family = rootView.findViewById(id);
      if (family == null) {
        break missingId;
      }

      id = R.id.new_follower;
      TextView newFollower = rootView.findViewById(id);
      if (newFollower == null) {
        break missingId;
      }

      id = R.id.new_register;
      TextView newRegister = rootView.findViewById(id);
      if (newRegister == null) {
        break missingId;
      }

      id = R.id.protect;
      TextView protect = rootView.findViewById(id);
      if (protect == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemPopularBinding((FrameLayout) rootView, family, newFollower, newRegister,
          protect, time);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends with a
    // name such as one ending in id/protect rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
