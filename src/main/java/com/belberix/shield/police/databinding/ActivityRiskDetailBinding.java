/*
 * Holds typed references to the ten views of the activity_risk_detail layout, among them two
 * IconNumberBadge widgets, a RecyclerView and five TextViews. inflate creates the tree from the
 * layout resource and hands the root to bind. bind resolves every child by ID in declaration order
 * and builds the binding only if all ten are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first one missing. None of the children is an included layout,
 * so no nested bindings are created.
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
import com.belberix.shield.police.ui.widget.IconNumberBadge;

public final class ActivityRiskDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconNumberBadge badgeLike;

  @NonNull
  public final IconNumberBadge badgeShare;

  /**
   * layoutWords is a FrameLayout child in its own right, not an included layout, so it is stored
   * directly rather than as a nested binding.
   */
  @NonNull
  public final FrameLayout layoutWords;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final RecyclerView recyclerview;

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

  private ActivityRiskDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IconNumberBadge badgeLike, @NonNull IconNumberBadge badgeShare,
      @NonNull FrameLayout layoutWords, @NonNull AppCompatImageView next,
      @NonNull RecyclerView recyclerview, @NonNull TextView riskReadTime,
      @NonNull TextView riskTitle, @NonNull TextView secret, @NonNull TextView tips,
      @NonNull TextView words) {
    this.rootView = rootView;
    this.badgeLike = badgeLike;
    this.badgeShare = badgeShare;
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
  public static ActivityRiskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; with a parent given, that
    // root still receives layout params generated by the parent.
    View root = inflater.inflate(R.layout.activity_risk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the failure path reports the view that stopped the
    // scan: if tips were missing, the first eight lookups succeed, the break leaves R.id.tips in
    // id, and words is never searched.
    missingId: {
      id = R.id.badge_like;
      // findViewById takes its target type from the variable, so a view with this ID but of
      // another class causes a ClassCastException rather than a null.
      IconNumberBadge badgeLike = rootView.findViewById(id);
      if (badgeLike == null) {
        break missingId;
      }

      id = R.id.badge_share;
      IconNumberBadge badgeShare = rootView.findViewById(id);
      if (badgeShare == null) {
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
      RecyclerView recyclerview = rootView.findViewById(id);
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

      return new ActivityRiskDetailBinding((FrameLayout) rootView, badgeLike, badgeShare,
          layoutWords, next, recyclerview, riskReadTime, riskTitle, secret, tips, words);
    }
    // getResourceName gives the ID in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
