/*
 * Wraps the item_suspect_pic layout: the FrameLayout root and the AppCompatImageView with id pic.
 * inflate creates the views and delegates to bind. bind can also be called on a view inflated
 * elsewhere, as long as it has the same structure.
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

import com.belberix.shield.police.R;

public final class ItemSuspectPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView pic;

  private ItemSuspectPicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuspectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its own layout_width
    // and layout_height are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuspectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suspect_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuspectPicBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      AppCompatImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        id = R.id.pic;
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemSuspectPicBinding((FrameLayout) rootView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
