/*
 * Collects the fifteen child views of the activity_news_browser layout under its FrameLayout root,
 * covering like and share badges and counters, a progress bar, a TitleBar, a WebView and several
 * containers. inflate produces the tree and bind looks up each child in declaration order,
 * building the binding only when every one is found. The object is immutable and ties callers to
 * these exact IDs, so renaming or removing one in the layout makes bind throw at runtime.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.IconNumberBadge;
import com.belberix.shield.police.ui.widget.TitleBar;

public final class ActivityNewsBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The element with ID badge_like must be an IconNumberBadge or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final IconNumberBadge badgeLike;

  @NonNull
  public final IconNumberBadge badgeShare;

  @NonNull
  public final AppCompatImageView badgeTopLike;

  @NonNull
  public final AppCompatImageView badgeTopShare;

  @NonNull
  public final AppCompatImageView iconFinish;

  @NonNull
  public final FrameLayout layoutBottomLike;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutFinish;

  /**
   * Typed as plain View, so the layout may use any widget for layout_normal without a cast failing
   * in bind.
   */
  @NonNull
  public final View layoutNormal;

  @NonNull
  public final LinearLayout layoutTopLike;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textShared;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNewsBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull IconNumberBadge badgeLike, @NonNull IconNumberBadge badgeShare,
      @NonNull AppCompatImageView badgeTopLike, @NonNull AppCompatImageView badgeTopShare,
      @NonNull AppCompatImageView iconFinish, @NonNull FrameLayout layoutBottomLike,
      @NonNull LinearLayout layoutContainer, @NonNull FrameLayout layoutFinish,
      @NonNull View layoutNormal, @NonNull LinearLayout layoutTopLike,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView textLike,
      @NonNull TextView textShared, @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.badgeLike = badgeLike;
    this.badgeShare = badgeShare;
    this.badgeTopLike = badgeTopLike;
    this.badgeTopShare = badgeTopShare;
    this.iconFinish = iconFinish;
    this.layoutBottomLike = layoutBottomLike;
    this.layoutContainer = layoutContainer;
    this.layoutFinish = layoutFinish;
    this.layoutNormal = layoutNormal;
    this.layoutTopLike = layoutTopLike;
    this.progressBar = progressBar;
    this.textLike = textLike;
    this.textShared = textShared;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params shape the root, but it is not attached here, so the returned view
    // is the FrameLayout that bind expects; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null the break carries out the
    // ID that failed; with badge_like present and badge_share absent, id is R.id.badge_share and
    // the later lookups are skipped.
    missingId: {
      id = R.id.badge_like;
      IconNumberBadge badgeLike = rootView.findViewById(id);
      if (badgeLike == null) {
        break missingId;
      }

      id = R.id.badge_share;
      IconNumberBadge badgeShare = rootView.findViewById(id);
      if (badgeShare == null) {
        break missingId;
      }

      id = R.id.badge_top_like;
      AppCompatImageView badgeTopLike = rootView.findViewById(id);
      if (badgeTopLike == null) {
        break missingId;
      }

      id = R.id.badge_top_share;
      AppCompatImageView badgeTopShare = rootView.findViewById(id);
      if (badgeTopShare == null) {
        break missingId;
      }

      id = R.id.icon_finish;
      AppCompatImageView iconFinish = rootView.findViewById(id);
      if (iconFinish == null) {
        break missingId;
      }

      id = R.id.layout_bottom_like;
      FrameLayout layoutBottomLike = rootView.findViewById(id);
      if (layoutBottomLike == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      FrameLayout layoutFinish = rootView.findViewById(id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      View layoutNormal = rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_top_like;
      LinearLayout layoutTopLike = rootView.findViewById(id);
      if (layoutTopLike == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = rootView.findViewById(id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.text_shared;
      TextView textShared = rootView.findViewById(id);
      if (textShared == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is the last lookup, so getting past this check means all fifteen children were
      // found.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root element throws
      // ClassCastException here even though every child was found.
      return new ActivityNewsBrowserBinding((FrameLayout) rootView, badgeLike, badgeShare,
          badgeTopLike, badgeTopShare, iconFinish, layoutBottomLike, layoutContainer, layoutFinish,
          layoutNormal, layoutTopLike, progressBar, textLike, textShared, titleBar, webView);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string, so the message
    // names badge_share rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
