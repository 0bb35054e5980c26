/*
 * Holds typed references to the five views of the widget_pull_to_refresh_head layout: two image
 * views, a relative layout and two text views, under a linear layout root. Either inflate overload
 * inflates the layout, adds it to a parent if asked, and passes the root to bind. bind checks the
 * children in declaration order and either returns the holder or throws, naming the first id it
 * could not find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetPullToRefreshHeadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView headArrowImageView;

  public final RelativeLayout headContentLayout;

  public final TextView headLastUpdatedTextView;

  public final ImageView headProgressBar;

  public final TextView headTipsTextView;

  private WidgetPullToRefreshHeadBinding(LinearLayout rootView, ImageView headArrowImageView,
      RelativeLayout headContentLayout, TextView headLastUpdatedTextView, ImageView headProgressBar,
      TextView headTipsTextView) {
    this.rootView = rootView;
    this.headArrowImageView = headArrowImageView;
    this.headContentLayout = headContentLayout;
    this.headLastUpdatedTextView = headLastUpdatedTextView;
    this.headProgressBar = headProgressBar;
    this.headTipsTextView = headTipsTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetPullToRefreshHeadBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static WidgetPullToRefreshHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_pull_to_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetPullToRefreshHeadBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.head_arrowImageView;
      ImageView headArrowImageView = rootView.findViewById(id);
      if (headArrowImageView == null) {
        break missingId;
      }

      id = R.id.head_contentLayout;
      RelativeLayout headContentLayout = rootView.findViewById(id);
      if (headContentLayout == null) {
        break missingId;
      }

      id = R.id.head_lastUpdatedTextView;
      TextView headLastUpdatedTextView = rootView.findViewById(id);
      if (headLastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.head_progressBar;
      // head_progressBar is looked up as an ImageView, so the layout must give that id to an
      // ImageView or a subclass. Otherwise the assignment throws ClassCastException instead of
      // reaching the missing-id branch.
      ImageView headProgressBar = rootView.findViewById(id);
      if (headProgressBar == null) {
        break missingId;
      }

      id = R.id.head_tipsTextView;
      TextView headTipsTextView = rootView.findViewById(id);
      if (headTipsTextView == null) {
        break missingId;
      }

      return new WidgetPullToRefreshHeadBinding((LinearLayout) rootView, headArrowImageView,
          headContentLayout, headLastUpdatedTextView, headProgressBar, headTipsTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
