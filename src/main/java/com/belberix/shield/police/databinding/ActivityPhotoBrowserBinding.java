/*
 * Binds the activity_photo_browser layout, holding its LinearLayout root, a PhotoViewPager from
 * com.previewlibrary and a picTitle TextView. inflate builds the tree and bind resolves both
 * children in order, returning the binding or throwing when one is absent.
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

import com.previewlibrary.wight.PhotoViewPager;
import com.belberix.shield.police.R;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoViewPager photoViewPager;

  @NonNull
  public final TextView picTitle;

  private ActivityPhotoBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoViewPager photoViewPager, @NonNull TextView picTitle) {
    this.rootView = rootView;
    this.photoViewPager = photoViewPager;
    this.picTitle = picTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below rather than by the inflater, which keeps the
    // returned view the layout's root; parent must not be null when it is true.
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_view_pager;
      PhotoViewPager photoViewPager = rootView.findViewById(id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.pic_title;
      TextView picTitle = rootView.findViewById(id);
      if (picTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPhotoBrowserBinding((LinearLayout) rootView, photoViewPager, picTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first ID not found, so it shows photo_view_pager when that is missing,
    // even if pic_title is absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
