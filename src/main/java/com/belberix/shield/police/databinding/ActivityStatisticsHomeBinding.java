/*
 * Turns the activity_statistics_home layout into one object holding a typed reference to each of
 * its 39 named views, plus the root LinearLayout. Both inflate overloads inflate the layout,
 * optionally attach it, then pass the root to bind. bind looks up every id in a fixed order and
 * calls the private constructor only once all lookups succeed. A missing view stops bind at the
 * first absent id and throws a NullPointerException carrying that id's resource name, so no partly
 * filled binding is returned. The fields are final and set once, so the binding does not change
 * after construction.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.FirstTitleView;
import com.belberix.shield.police.ui.widget.StatisticsView;

/**
 * Every public field is non-null once built, because bind returns a binding only after each lookup
 * has found its view. The fields follow the same alphabetical order of ids that bind uses.
 */
@SuppressWarnings("unused")
public final class ActivityStatisticsHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found at date_indicator. findViewById is generic, so the assignment in bind casts the found
   * view, and an element of another type fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MaterialTextView dateIndicator;

  @NonNull
  public final ConstraintLayout drudgeryForewarnLayout;

  @NonNull
  public final FirstTitleView forewarnDrudgeryTitle;

  @NonNull
  public final FirstTitleView forewarnStatisticsTitle;

  @NonNull
  public final ConstraintLayout managerForewarnLayout;

  /**
   * The four Guideline fields come from middle_guideline through middle_guideline4. bind requires
   * each one just like a visible view.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline middleGuideline2;

  @NonNull
  public final Guideline middleGuideline3;

  @NonNull
  public final Guideline middleGuideline4;

  /**
   * From here the StatisticsView fields run through statisticsUserProtection, broken only by
   * statisticsLabel. Because they share one type, bind and the constructor rely on position, not
   * type, to keep each field paired with its own id.
   */
  @NonNull
  public final StatisticsView statisticsCancelFollower;

  @NonNull
  public final StatisticsView statisticsDefraudAmountNew;

  @NonNull
  public final StatisticsView statisticsDefraudAmountNewD;

  @NonNull
  public final StatisticsView statisticsDefraudAmountTotalD;

  @NonNull
  public final StatisticsView statisticsFamily;

  @NonNull
  public final StatisticsView statisticsFollower;

  /**
   * The one plain TextView among the statistics_ ids. It is looked up as TextView, so any TextView
   * subclass placed at statistics_label still binds.
   */
  @NonNull
  public final TextView statisticsLabel;

  @NonNull
  public final StatisticsView statisticsNacaDownload;

  @NonNull
  public final StatisticsView statisticsNacaNewRegister;

  @NonNull
  public final StatisticsView statisticsNacaTotalRegister;

  @NonNull
  public final StatisticsView statisticsNewFollow;

  @NonNull
  public final StatisticsView statisticsNewForewarn;

  @NonNull
  public final StatisticsView statisticsNewRegister;

  @NonNull
  public final StatisticsView statisticsNewRescue;

  @NonNull
  public final StatisticsView statisticsNewRescueD;

  @NonNull
  public final StatisticsView statisticsProtectionTotal;

  @NonNull
  public final StatisticsView statisticsRescueAmountNew;

  @NonNull
  public final StatisticsView statisticsRescueAmountNewD;

  @NonNull
  public final StatisticsView statisticsRescueAmountTotal;

  @NonNull
  public final StatisticsView statisticsRescueAmountTotalD;

  @NonNull
  public final StatisticsView statisticsTotalDownload;

  @NonNull
  public final StatisticsView statisticsTotalFollower;

  @NonNull
  public final StatisticsView statisticsTotalForewarn;

  @NonNull
  public final StatisticsView statisticsTotalRegister;

  @NonNull
  public final StatisticsView statisticsTotalRescue;

  @NonNull
  public final StatisticsView statisticsTotalRescueD;

  @NonNull
  public final StatisticsView statisticsUserProtection;

  /**
   * A MaterialTextView like dateIndicator, so a plain TextView at unit_indicator would fail the
   * cast in bind.
   */
  @NonNull
  public final MaterialTextView unitIndicator;

  /**
   * The last two fields use FirstTitleView, the same type as the two forewarn titles.
   */
  @NonNull
  public final FirstTitleView userNacaTitle;

  @NonNull
  public final FirstTitleView userStatisticsTitle;

  /**
   * Private, so bind is the only way to build one. The parameters follow the field order, and 26
   * of them share the StatisticsView type. Swapping two arguments in the call from bind would
   * still compile but wire each field to the other's view.
   */
  private ActivityStatisticsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dateIndicator, @NonNull ConstraintLayout drudgeryForewarnLayout,
      @NonNull FirstTitleView forewarnDrudgeryTitle, @NonNull FirstTitleView forewarnStatisticsTitle,
      @NonNull ConstraintLayout managerForewarnLayout, @NonNull Guideline middleGuideline,
      @NonNull Guideline middleGuideline2, @NonNull Guideline middleGuideline3,
      @NonNull Guideline middleGuideline4, @NonNull StatisticsView statisticsCancelFollower,
      @NonNull StatisticsView statisticsDefraudAmountNew,
      @NonNull StatisticsView statisticsDefraudAmountNewD,
      @NonNull StatisticsView statisticsDefraudAmountTotalD, @NonNull StatisticsView statisticsFamily,
      @NonNull StatisticsView statisticsFollower, @NonNull TextView statisticsLabel,
      @NonNull StatisticsView statisticsNacaDownload,
      @NonNull StatisticsView statisticsNacaNewRegister,
      @NonNull StatisticsView statisticsNacaTotalRegister, @NonNull StatisticsView statisticsNewFollow,
      @NonNull StatisticsView statisticsNewForewarn, @NonNull StatisticsView statisticsNewRegister,
      @NonNull StatisticsView statisticsNewRescue, @NonNull StatisticsView statisticsNewRescueD,
      @NonNull StatisticsView statisticsProtectionTotal,
      @NonNull StatisticsView statisticsRescueAmountNew,
      @NonNull StatisticsView statisticsRescueAmountNewD,
      @NonNull StatisticsView statisticsRescueAmountTotal,
      @NonNull StatisticsView statisticsRescueAmountTotalD,
      @NonNull StatisticsView statisticsTotalDownload,
      @NonNull StatisticsView statisticsTotalFollower,
      @NonNull StatisticsView statisticsTotalForewarn,
      @NonNull StatisticsView statisticsTotalRegister, @NonNull StatisticsView statisticsTotalRescue,
      @NonNull StatisticsView statisticsTotalRescueD, @NonNull StatisticsView statisticsUserProtection,
      @NonNull MaterialTextView unitIndicator, @NonNull FirstTitleView userNacaTitle,
      @NonNull FirstTitleView userStatisticsTitle) {
    // Plain assignment with no checks: non-null values are guaranteed by bind, not here.
    this.rootView = rootView;
    this.dateIndicator = dateIndicator;
    this.drudgeryForewarnLayout = drudgeryForewarnLayout;
    this.forewarnDrudgeryTitle = forewarnDrudgeryTitle;
    this.forewarnStatisticsTitle = forewarnStatisticsTitle;
    this.managerForewarnLayout = managerForewarnLayout;
    this.middleGuideline = middleGuideline;
    this.middleGuideline2 = middleGuideline2;
    this.middleGuideline3 = middleGuideline3;
    this.middleGuideline4 = middleGuideline4;
    this.statisticsCancelFollower = statisticsCancelFollower;
    this.statisticsDefraudAmountNew = statisticsDefraudAmountNew;
    this.statisticsDefraudAmountNewD = statisticsDefraudAmountNewD;
    this.statisticsDefraudAmountTotalD = statisticsDefraudAmountTotalD;
    this.statisticsFamily = statisticsFamily;
    this.statisticsFollower = statisticsFollower;
    this.statisticsLabel = statisticsLabel;
    this.statisticsNacaDownload = statisticsNacaDownload;
    this.statisticsNacaNewRegister = statisticsNacaNewRegister;
    this.statisticsNacaTotalRegister = statisticsNacaTotalRegister;
    this.statisticsNewFollow = statisticsNewFollow;
    this.statisticsNewForewarn = statisticsNewForewarn;
    this.statisticsNewRegister = statisticsNewRegister;
    this.statisticsNewRescue = statisticsNewRescue;
    this.statisticsNewRescueD = statisticsNewRescueD;
    this.statisticsProtectionTotal = statisticsProtectionTotal;
    this.statisticsRescueAmountNew = statisticsRescueAmountNew;
    this.statisticsRescueAmountNewD = statisticsRescueAmountNewD;
    this.statisticsRescueAmountTotal = statisticsRescueAmountTotal;
    this.statisticsRescueAmountTotalD = statisticsRescueAmountTotalD;
    this.statisticsTotalDownload = statisticsTotalDownload;
    this.statisticsTotalFollower = statisticsTotalFollower;
    this.statisticsTotalForewarn = statisticsTotalForewarn;
    this.statisticsTotalRegister = statisticsTotalRegister;
    this.statisticsTotalRescue = statisticsTotalRescue;
    this.statisticsTotalRescueD = statisticsTotalRescueD;
    this.statisticsUserProtection = statisticsUserProtection;
    this.unitIndicator = unitIndicator;
    this.userNacaTitle = userNacaTitle;
    this.userStatisticsTitle = userStatisticsTitle;
  }

  /**
   * Returned as LinearLayout, a narrower type than the View the interface asks for, so callers get
   * it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then dereferenced by addView.
   */
  @NonNull
  public static ActivityStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. With true, inflate would return parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_statistics_home, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, but the view itself must be a
   * LinearLayout for the final cast. All lookups run before that cast, so a wrong root type shows
   * up only after all 39 ids are found.
   */
  @NonNull
  public static ActivityStatisticsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is written to id before its lookup. For example, if statistics_family is absent, the
    // break after its lookup exits with id still equal to R.id.statistics_family, and the lookups
    // after it are never tried.
    missingId: {
      // findViewById checks rootView itself and then its descendants, so with a duplicate id the
      // first match in that search is the one bound.
      id = R.id.date_indicator;
      MaterialTextView dateIndicator = rootView.findViewById(id);
      if (dateIndicator == null) {
        break missingId;
      }

      id = R.id.drudgery_forewarn_layout;
      ConstraintLayout drudgeryForewarnLayout = rootView.findViewById(id);
      if (drudgeryForewarnLayout == null) {
        break missingId;
      }

      id = R.id.forewarn_drudgery_title;
      FirstTitleView forewarnDrudgeryTitle = rootView.findViewById(id);
      if (forewarnDrudgeryTitle == null) {
        break missingId;
      }

      id = R.id.forewarn_statistics_title;
      FirstTitleView forewarnStatisticsTitle = rootView.findViewById(id);
      if (forewarnStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.manager_forewarn_layout;
      ConstraintLayout managerForewarnLayout = rootView.findViewById(id);
      if (managerForewarnLayout == null) {
        break missingId;
      }

      // Guidelines are required like every other view, so deleting one from the layout makes bind
      // throw at this step.
      id = R.id.middle_guideline;
      Guideline middleGuideline = rootView.findViewById(id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.middle_guideline2;
      Guideline middleGuideline2 = rootView.findViewById(id);
      if (middleGuideline2 == null) {
        break missingId;
      }

      id = R.id.middle_guideline3;
      Guideline middleGuideline3 = rootView.findViewById(id);
      if (middleGuideline3 == null) {
        break missingId;
      }

      id = R.id.middle_guideline4;
      Guideline middleGuideline4 = rootView.findViewById(id);
      if (middleGuideline4 == null) {
        break missingId;
      }

      // Start of the StatisticsView lookups. Each assignment is an unchecked cast, so an id placed
      // on a view of another type throws ClassCastException on this line instead of reaching the
      // missing-id path.
      id = R.id.statistics_cancel_follower;
      StatisticsView statisticsCancelFollower = rootView.findViewById(id);
      if (statisticsCancelFollower == null) {
        break missingId;
      }

      id = R.id.statistics_defraud_amount_new;
      StatisticsView statisticsDefraudAmountNew = rootView.findViewById(id);
      if (statisticsDefraudAmountNew == null) {
        break missingId;
      }

      id = R.id.statistics_defraud_amount_new_d;
      StatisticsView statisticsDefraudAmountNewD = rootView.findViewById(id);
      if (statisticsDefraudAmountNewD == null) {
        break missingId;
      }

      id = R.id.statistics_defraud_amount_total_d;
      StatisticsView statisticsDefraudAmountTotalD = rootView.findViewById(id);
      if (statisticsDefraudAmountTotalD == null) {
        break missingId;
      }

      id = R.id.statistics_family;
      StatisticsView statisticsFamily = rootView.findViewById(id);
      if (statisticsFamily == null) {
        break missingId;
      }

      id = R.id.statistics_follower;
      StatisticsView statisticsFollower = rootView.findViewById(id);
      if (statisticsFollower == null) {
        break missingId;
      }

      // Looked up as TextView, so any TextView subclass at statistics_label passes.
      id = R.id.statistics_label;
      TextView statisticsLabel = rootView.findViewById(id);
      if (statisticsLabel == null) {
        break missingId;
      }

      id = R.id.statistics_naca_download;
      StatisticsView statisticsNacaDownload = rootView.findViewById(id);
      if (statisticsNacaDownload == null) {
        break missingId;
      }

      id = R.id.statistics_naca_new_register;
      StatisticsView statisticsNacaNewRegister = rootView.findViewById(id);
      if (statisticsNacaNewRegister == null) {
        break missingId;
      }

      id = R.id.statistics_naca_total_register;
      StatisticsView statisticsNacaTotalRegister = rootView.findViewById(id);
      if (statisticsNacaTotalRegister == null) {
        break missingId;
      }

      id = R.id.statistics_new_follow;
      StatisticsView statisticsNewFollow = rootView.findViewById(id);
      if (statisticsNewFollow == null) {
        break missingId;
      }

      id = R.id.statistics_new_forewarn;
      StatisticsView statisticsNewForewarn = rootView.findViewById(id);
      if (statisticsNewForewarn == null) {
        break missingId;
      }

      id = R.id.statistics_new_register;
      StatisticsView statisticsNewRegister = rootView.findViewById(id);
      if (statisticsNewRegister == null) {
        break missingId;
      }

      id = R.id.statistics_new_rescue;
      StatisticsView statisticsNewRescue = rootView.findViewById(id);
      if (statisticsNewRescue == null) {
        break missingId;
      }

      id = R.id.statistics_new_rescue_d;
      StatisticsView statisticsNewRescueD = rootView.findViewById(id);
      if (statisticsNewRescueD == null) {
        break missingId;
      }

      id = R.id.statistics_protection_total;
      StatisticsView statisticsProtectionTotal = rootView.findViewById(id);
      if (statisticsProtectionTotal == null) {
        break missingId;
      }

      id = R.id.statistics_rescue_amount_new;
      StatisticsView statisticsRescueAmountNew = rootView.findViewById(id);
      if (statisticsRescueAmountNew == null) {
        break missingId;
      }

      id = R.id.statistics_rescue_amount_new_d;
      StatisticsView statisticsRescueAmountNewD = rootView.findViewById(id);
      if (statisticsRescueAmountNewD == null) {
        break missingId;
      }

      id = R.id.statistics_rescue_amount_total;
      StatisticsView statisticsRescueAmountTotal = rootView.findViewById(id);
      if (statisticsRescueAmountTotal == null) {
        break missingId;
      }

      id = R.id.statistics_rescue_amount_total_d;
      StatisticsView statisticsRescueAmountTotalD = rootView.findViewById(id);
      if (statisticsRescueAmountTotalD == null) {
        break missingId;
      }

      id = R.id.statistics_total_download;
      StatisticsView statisticsTotalDownload = rootView.findViewById(id);
      if (statisticsTotalDownload == null) {
        break missingId;
      }

      id = R.id.statistics_total_follower;
      StatisticsView statisticsTotalFollower = rootView.findViewById(id);
      if (statisticsTotalFollower == null) {
        break missingId;
      }

      id = R.id.statistics_total_forewarn;
      StatisticsView statisticsTotalForewarn = rootView.findViewById(id);
      if (statisticsTotalForewarn == null) {
        break missingId;
      }

      id = R.id.statistics_total_register;
      StatisticsView statisticsTotalRegister = rootView.findViewById(id);
      if (statisticsTotalRegister == null) {
        break missingId;
      }

      id = R.id.statistics_total_rescue;
      StatisticsView statisticsTotalRescue = rootView.findViewById(id);
      if (statisticsTotalRescue == null) {
        break missingId;
      }

      id = R.id.statistics_total_rescue_d;
      StatisticsView statisticsTotalRescueD = rootView.findViewById(id);
      if (statisticsTotalRescueD == null) {
        break missingId;
      }

      id = R.id.statistics_user_protection;
      StatisticsView statisticsUserProtection = rootView.findViewById(id);
      if (statisticsUserProtection == null) {
        break missingId;
      }

      // unit_indicator must be a MaterialTextView, the same requirement as date_indicator.
      id = R.id.unit_indicator;
      MaterialTextView unitIndicator = rootView.findViewById(id);
      if (unitIndicator == null) {
        break missingId;
      }

      id = R.id.user_naca_title;
      FirstTitleView userNacaTitle = rootView.findViewById(id);
      if (userNacaTitle == null) {
        break missingId;
      }

      // Last lookup: getting past it means every one of the 39 views was found.
      id = R.id.user_statistics_title;
      FirstTitleView userStatisticsTitle = rootView.findViewById(id);
      if (userStatisticsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after every lookup, so a root of the wrong type
      // throws ClassCastException even when all ids exist. The arguments must stay in constructor
      // order.
      return new ActivityStatisticsHomeBinding((LinearLayout) rootView, dateIndicator,
          drudgeryForewarnLayout, forewarnDrudgeryTitle, forewarnStatisticsTitle,
          managerForewarnLayout, middleGuideline, middleGuideline2, middleGuideline3,
          middleGuideline4, statisticsCancelFollower, statisticsDefraudAmountNew,
          statisticsDefraudAmountNewD, statisticsDefraudAmountTotalD, statisticsFamily,
          statisticsFollower, statisticsLabel, statisticsNacaDownload, statisticsNacaNewRegister,
          statisticsNacaTotalRegister, statisticsNewFollow, statisticsNewForewarn,
          statisticsNewRegister, statisticsNewRescue, statisticsNewRescueD, statisticsProtectionTotal,
          statisticsRescueAmountNew, statisticsRescueAmountNewD, statisticsRescueAmountTotal,
          statisticsRescueAmountTotalD, statisticsTotalDownload, statisticsTotalFollower,
          statisticsTotalForewarn, statisticsTotalRegister, statisticsTotalRescue,
          statisticsTotalRescueD, statisticsUserProtection, unitIndicator, userNacaTitle,
          userStatisticsTitle);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry name,
    // ending in id/statistics_family for the example above, and throws Resources.NotFoundException
    // if id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so the failing id can be read straight from
    // the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
