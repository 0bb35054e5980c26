/*
 * Inflates or wraps item_media_view, a FrameLayout holding a PhotoView under photo_view and an
 * AppCompatImageView under play_view. inflate builds the tree and gives its root to bind. bind
 * finds photo_view, then play_view, and returns a binding only if both exist; otherwise it throws
 * NullPointerException with the resource name of the first id not found.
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

import com.luck.picture.lib.photoview.PhotoView;
import com.belberix.shield.police.R;

public final class ItemMediaViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final AppCompatImageView playView;

  private ItemMediaViewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull AppCompatImageView playView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.playView = playView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the FrameLayout root itself rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.photo_view;
      // findViewById casts to the declared type, so a photo_view that is not a PhotoView fails
      // with ClassCastException rather than the missing-view error.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.play_view;
      AppCompatImageView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      return new ItemMediaViewBinding((FrameLayout) rootView, photoView, playView);
    }
    // For example, a missing play_view leaves id at R.id.play_view, and getResourceName turns it
    // into its package:id/play_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
