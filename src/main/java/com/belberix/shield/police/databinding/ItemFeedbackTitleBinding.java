/*
 * Binds item_feedback_title, whose FrameLayout root doubles as the layoutBg view, together with an
 * indicator View and a TextView. inflate builds the view tree and hands it to bind. bind resolves
 * indicator_view, then textview, and throws on the first one absent; layoutBg needs no lookup
 * because it is the root.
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

public final class ItemFeedbackTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicatorView;

  /**
   * Same object as the value getRoot returns, so setting a background or padding on either one
   * affects the other.
   */
  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final TextView textview;

  private ItemFeedbackTitleBinding(@NonNull FrameLayout rootView, @NonNull View indicatorView,
      @NonNull FrameLayout layoutBg, @NonNull TextView textview) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.layoutBg = layoutBg;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_title, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.indicator_view;
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root view itself is the layout_bg view.
      FrameLayout layoutBg = (FrameLayout) rootView;

      // Because layoutBg takes no lookup, a failure can only name indicator_view or textview. For
      // example, a missing textview leaves id at R.id.textview when the block is left.
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new ItemFeedbackTitleBinding((FrameLayout) rootView, indicatorView, layoutBg,
          textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
