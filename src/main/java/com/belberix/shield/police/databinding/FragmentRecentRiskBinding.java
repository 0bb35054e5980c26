/*
 * Binds the recent-risk layout, the largest here with thirteen looked-up views: two
 * IconNumberBadge counters, a refresh layout and its header, a RecyclerViewInViewPager, five
 * TextViews, three frames and an image. Inflation passes the root to bind, which checks the
 * thirteen ids one after another in alphabetical field order and returns a binding only when all
 * are present. Unlike the single-news layout, the SmartRefreshLayout here is a child found by id,
 * not the root, so layoutRefresh and getRoot() are different views.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.IconNumberBadge;
import com.belberix.shield.police.ui.widget.RecyclerViewInViewPager;

public final class FragmentRecentRiskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconNumberBadge badgeLike;

  @NonNull
  public final IconNumberBadge badgeShare;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final FrameLayout layoutNext;

  /**
   * This refresh layout sits inside the FrameLayout root, so it is looked up by id like the other
   * views rather than taken from the root.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final FrameLayout layoutWords;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final RecyclerViewInViewPager recyclerview;

  @NonNull
  public final TextView riskReadTime;

  @NonNull
  public final TextView riskTitle;

  @NonNull
  public final TextView secret;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView words;

  private FragmentRecentRiskBinding(@NonNull FrameLayout rootView,
      @NonNull IconNumberBadge badgeLike, @NonNull IconNumberBadge badgeShare,
      @NonNull ClassicsHeader header, @NonNull FrameLayout layoutNext,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull FrameLayout layoutWords,
      @NonNull AppCompatImageView next, @NonNull RecyclerViewInViewPager recyclerview,
      @NonNull TextView riskReadTime, @NonNull TextView riskTitle, @NonNull TextView secret,
      @NonNull TextView tips, @NonNull TextView words) {
    this.rootView = rootView;
    this.badgeLike = badgeLike;
    this.badgeShare = badgeShare;
    this.header = header;
    this.layoutNext = layoutNext;
    this.layoutRefresh = layoutRefresh;
    this.layoutWords = layoutWords;
    this.next = next;
    this.recyclerview = recyclerview;
    this.riskReadTime = riskReadTime;
    this.riskTitle = riskTitle;
    this.secret = secret;
    this.tips = tips;
    this.words = words;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. The parent, if any, only supplies
    // layout parameters unless attachToParent asks for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.fragment_recent_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentRiskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in order and the block exits on the first gap. A layout lacking both tips
    // and words therefore reports only tips; once tips exists, words is reported next.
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

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_next;
      FrameLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_words;
      FrameLayout layoutWords = rootView.findViewById(id);
      if (layoutWords == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findViewById returns a generic type, so the cast happens at this assignment. A plain
      // RecyclerView under this id throws ClassCastException here rather than reaching the
      // missing-view path.
      RecyclerViewInViewPager recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.risk_read_time;
      TextView riskReadTime = rootView.findViewById(id);
      if (riskReadTime == null) {
        break missingId;
      }

      id = R.id.risk_title;
      TextView riskTitle = rootView.findViewById(id);
      if (riskTitle == null) {
        break missingId;
      }

      id = R.id.secret;
      TextView secret = rootView.findViewById(id);
      if (secret == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The remaining requirement is that the root is a
      // FrameLayout, or this cast throws.
      return new FragmentRecentRiskBinding((FrameLayout) rootView, badgeLike, badgeShare, header,
          layoutNext, layoutRefresh, layoutWords, next, recyclerview, riskReadTime, riskTitle,
          secret, tips, words);
    }
    // id still holds the lookup that broke out. For example, a missing secret view yields a
    // message ending in a name of the form package:id/secret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
