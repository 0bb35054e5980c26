/*
 * Ties the layout_case_pic layout to a binding that holds its RecyclerView, its arrow container,
 * its arrow image and its total text. inflate builds the tree and calls bind. bind resolves the
 * four views by ID and either returns a binding around a FrameLayout root or throws with the
 * resource name of the first absent view. The views keep their IDs in the layout, so bind works on
 * any tree built from that layout, not only one built here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class LayoutCasePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView casePicRecyclerview;

  /**
   * This is a FrameLayout distinct from the root; it is found by its own ID, not taken from
   * rootView.
   */
  @NonNull
  public final FrameLayout layoutPicArrow;

  @NonNull
  public final AppCompatImageView picArrow;

  @NonNull
  public final TextView picTotal;

  private LayoutCasePicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView casePicRecyclerview, @NonNull FrameLayout layoutPicArrow,
      @NonNull AppCompatImageView picArrow, @NonNull TextView picTotal) {
    this.rootView = rootView;
    this.casePicRecyclerview = casePicRecyclerview;
    this.layoutPicArrow = layoutPicArrow;
    this.picArrow = picArrow;
    this.picTotal = picTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCasePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCasePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves the root's layout attributes against parent, and parent gets the view
    // only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_case_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCasePicBinding bind(@NonNull View rootView) {
    int id;
    // The breaks leave this labelled block with id still set to the ID that failed. For example,
    // if only pic_arrow is absent, the first two lookups succeed, and the block is left with id
    // equal to R.id.pic_arrow.
    missingId: {
      id = R.id.case_pic_recyclerview;
      RecyclerView casePicRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (casePicRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_pic_arrow;
      FrameLayout layoutPicArrow = (FrameLayout) rootView.findViewById(id);
      if (layoutPicArrow == null) {
        break missingId;
      }

      id = R.id.pic_arrow;
      AppCompatImageView picArrow = (AppCompatImageView) rootView.findViewById(id);
      if (picArrow == null) {
        break missingId;
      }

      id = R.id.pic_total;
      TextView picTotal = (TextView) rootView.findViewById(id);
      if (picTotal == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only after every child lookup
      // has passed.
      return new LayoutCasePicBinding((FrameLayout) rootView, casePicRecyclerview, layoutPicArrow,
          picArrow, picTotal);
    }
    // The name comes from the root's Resources, so the ID must exist in the app's resources for
    // the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
