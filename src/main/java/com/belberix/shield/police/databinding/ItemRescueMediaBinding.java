/*
 * Binds the item_rescue_media layout, whose FrameLayout root holds a ShapeableImageView and an
 * AppCompatImageView. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves the two ids and returns a binding only when both are found; otherwise it throws with
 * the resource name of the missing id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belberix.shield.police.R;

public final class ItemRescueMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatImageView play;

  private ItemRescueMediaBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView play) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRescueMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRescueMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this method gets the layout's root rather than parent. parent is
    // used only for layout params until the addView below.
    View root = inflater.inflate(R.layout.item_rescue_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRescueMediaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // image_view is checked before play, so if both are missing, only image_view is named in the
    // exception.
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemRescueMediaBinding((FrameLayout) rootView, imageView, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
