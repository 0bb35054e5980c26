/*
 * Gives typed access to the views of the activity_statistics_propaganda layout, whose root is a
 * LinearLayout rather than a refresh layout. The layout holds a date indicator, paired today and
 * total counters for pushed articles and face-to-face propaganda, two FrameLayout sections with
 * matching plain views, a Guideline, and an icon with tips text. inflate builds the tree and
 * passes it to bind. bind resolves every child by id before the private constructor stores them.
 * Unlike the refresh-rooted bindings, the root is cast only after all lookups succeed.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belberix.shield.police.R;

public final class ActivityStatisticsPropagandaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dateIndicator;

  @NonNull
  public final TextView face2ArticleData;

  @NonNull
  public final TextView face2ArticleS;

  @NonNull
  public final TextView face2PropagandaData;

  @NonNull
  public final TextView face2PropagandaS;

  @NonNull
  public final TextView face2PropagandaToday;

  @NonNull
  public final TextView face2PropagandaTotal;

  /**
   * A Guideline is a ConstraintLayout helper view. bind still requires it to be findable by id, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout layoutArticle;

  @NonNull
  public final FrameLayout layoutPropaganda;

  @NonNull
  public final TextView pushArticleToday;

  @NonNull
  public final TextView pushArticleTotal;

  @NonNull
  public final AppCompatImageView statisticsIcon;

  @NonNull
  public final TextView statisticsTips;

  /**
   * Typed as a plain View, so any view with this id satisfies bind. Only View methods are
   * available to callers without a cast.
   */
  @NonNull
  public final View viewArticle;

  @NonNull
  public final View viewPropaganda;

  private ActivityStatisticsPropagandaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dateIndicator, @NonNull TextView face2ArticleData,
      @NonNull TextView face2ArticleS, @NonNull TextView face2PropagandaData,
      @NonNull TextView face2PropagandaS, @NonNull TextView face2PropagandaToday,
      @NonNull TextView face2PropagandaTotal, @NonNull Guideline guideline,
      @NonNull FrameLayout layoutArticle, @NonNull FrameLayout layoutPropaganda,
      @NonNull TextView pushArticleToday, @NonNull TextView pushArticleTotal,
      @NonNull AppCompatImageView statisticsIcon, @NonNull TextView statisticsTips,
      @NonNull View viewArticle, @NonNull View viewPropaganda) {
    this.rootView = rootView;
    this.dateIndicator = dateIndicator;
    this.face2ArticleData = face2ArticleData;
    this.face2ArticleS = face2ArticleS;
    this.face2PropagandaData = face2PropagandaData;
    this.face2PropagandaS = face2PropagandaS;
    this.face2PropagandaToday = face2PropagandaToday;
    this.face2PropagandaTotal = face2PropagandaTotal;
    this.guideline = guideline;
    this.layoutArticle = layoutArticle;
    this.layoutPropaganda = layoutPropaganda;
    this.pushArticleToday = pushArticleToday;
    this.pushArticleTotal = pushArticleTotal;
    this.statisticsIcon = statisticsIcon;
    this.statisticsTips = statisticsTips;
    this.viewArticle = viewArticle;
    this.viewPropaganda = viewPropaganda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached
   * anywhere. The caller places getRoot.
   */
  @NonNull
  public static ActivityStatisticsPropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params. Attaching happens by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statistics_propaganda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsPropagandaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks out with id holding the id just tried, so the constructor is
    // skipped. The first missing view in this order is the one reported. For example, if both
    // guideline and view_propaganda are absent, guideline is named.
    missingId: {
      id = R.id.date_indicator;
      MaterialTextView dateIndicator = rootView.findViewById(id);
      if (dateIndicator == null) {
        break missingId;
      }

      id = R.id.face2_article_data;
      TextView face2ArticleData = rootView.findViewById(id);
      if (face2ArticleData == null) {
        break missingId;
      }

      id = R.id.face2_article_s;
      TextView face2ArticleS = rootView.findViewById(id);
      if (face2ArticleS == null) {
        break missingId;
      }

      id = R.id.face2_propaganda_data;
      TextView face2PropagandaData = rootView.findViewById(id);
      if (face2PropagandaData == null) {
        break missingId;
      }

      id = R.id.face2_propaganda_s;
      TextView face2PropagandaS = rootView.findViewById(id);
      if (face2PropagandaS == null) {
        break missingId;
      }

      id = R.id.face2_propaganda_today;
      TextView face2PropagandaToday = rootView.findViewById(id);
      if (face2PropagandaToday == null) {
        break missingId;
      }

      id = R.id.face2_propaganda_total;
      TextView face2PropagandaTotal = rootView.findViewById(id);
      if (face2PropagandaTotal == null) {
        break missingId;
      }

      // findViewById also matches the root itself. Any Guideline with this id anywhere in the tree
      // passes the check.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_article;
      FrameLayout layoutArticle = rootView.findViewById(id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.id.layout_propaganda;
      FrameLayout layoutPropaganda = rootView.findViewById(id);
      if (layoutPropaganda == null) {
        break missingId;
      }

      id = R.id.push_article_today;
      TextView pushArticleToday = rootView.findViewById(id);
      if (pushArticleToday == null) {
        break missingId;
      }

      id = R.id.push_article_total;
      TextView pushArticleTotal = rootView.findViewById(id);
      if (pushArticleTotal == null) {
        break missingId;
      }

      id = R.id.statistics_icon;
      AppCompatImageView statisticsIcon = rootView.findViewById(id);
      if (statisticsIcon == null) {
        break missingId;
      }

      id = R.id.statistics_tips;
      TextView statisticsTips = rootView.findViewById(id);
      if (statisticsTips == null) {
        break missingId;
      }

      // viewArticle and viewPropaganda are the last views checked. A layout lacking only these
      // still runs every earlier lookup before failing here.
      id = R.id.view_article;
      View viewArticle = rootView.findViewById(id);
      if (viewArticle == null) {
        break missingId;
      }

      id = R.id.view_propaganda;
      View viewPropaganda = rootView.findViewById(id);
      if (viewPropaganda == null) {
        break missingId;
      }

      // The root is cast only now, after every child has been found. So a root of the wrong type
      // throws ClassCastException only when no view is missing, whereas a missing view is reported
      // first.
      return new ActivityStatisticsPropagandaBinding((LinearLayout) rootView, dateIndicator,
          face2ArticleData, face2ArticleS, face2PropagandaData, face2PropagandaS, face2PropagandaToday,
          face2PropagandaTotal, guideline, layoutArticle, layoutPropaganda, pushArticleToday,
          pushArticleTotal, statisticsIcon, statisticsTips, viewArticle, viewPropaganda);
    }
    // Reached only when some lookup returned null. getResourceName converts that id to a full
    // name, such as package:id/face2_article_s, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
