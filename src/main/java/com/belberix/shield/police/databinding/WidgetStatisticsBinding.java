/*
 * Holds direct references to the seventeen child views of the statistics card layout, whose root
 * is a MaterialCardView, so callers read fields instead of searching the view tree each time.
 * Either inflate overload inflates R.layout.widget_statistics without attaching it, optionally
 * adds it to the given parent, and hands the root to bind. bind looks up each required ID in a
 * fixed order and builds the object only when all of them are found. The first missing ID ends the
 * lookup with a NullPointerException that names that resource. bind can also be called directly on
 * a view tree inflated by other means, as long as its root is a MaterialCardView.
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

import com.google.android.material.card.MaterialCardView;
import com.belberix.shield.police.R;

public final class WidgetStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dailyDownload;

  @NonNull
  public final TextView dailyFollow;

  @NonNull
  public final TextView dailyRegister;

  @NonNull
  public final TextView dailySignUp;

  @NonNull
  public final TextView dailySurvivor;

  /**
   * The one child here typed as a FrameLayout rather than a TextView; bind looks it up as
   * FrameLayout, so changing its type in the layout needs a matching change in the field, the
   * constructor and the lookup.
   */
  @NonNull
  public final FrameLayout layoutExpand;

  @NonNull
  public final TextView toStatisticsHome;

  @NonNull
  public final TextView totalDownload;

  @NonNull
  public final TextView totalFollower;

  @NonNull
  public final TextView totalFollowing;

  @NonNull
  public final TextView totalHomeProtect;

  @NonNull
  public final TextView totalProtected;

  @NonNull
  public final TextView totalRegister;

  @NonNull
  public final TextView totalSignUp;

  @NonNull
  public final TextView totalSurvivor;

  @NonNull
  public final TextView totalUnfollow;

  @NonNull
  public final TextView userType;

  private WidgetStatisticsBinding(@NonNull MaterialCardView rootView, @NonNull TextView dailyDownload,
      @NonNull TextView dailyFollow, @NonNull TextView dailyRegister, @NonNull TextView dailySignUp,
      @NonNull TextView dailySurvivor, @NonNull FrameLayout layoutExpand,
      @NonNull TextView toStatisticsHome, @NonNull TextView totalDownload,
      @NonNull TextView totalFollower, @NonNull TextView totalFollowing,
      @NonNull TextView totalHomeProtect, @NonNull TextView totalProtected,
      @NonNull TextView totalRegister, @NonNull TextView totalSignUp,
      @NonNull TextView totalSurvivor, @NonNull TextView totalUnfollow,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.dailyDownload = dailyDownload;
    this.dailyFollow = dailyFollow;
    this.dailyRegister = dailyRegister;
    this.dailySignUp = dailySignUp;
    this.dailySurvivor = dailySurvivor;
    this.layoutExpand = layoutExpand;
    this.toStatisticsHome = toStatisticsHome;
    this.totalDownload = totalDownload;
    this.totalFollower = totalFollower;
    this.totalFollowing = totalFollowing;
    this.totalHomeProtect = totalHomeProtect;
    this.totalProtected = totalProtected;
    this.totalRegister = totalRegister;
    this.totalSignUp = totalSignUp;
    this.totalSurvivor = totalSurvivor;
    this.totalUnfollow = totalUnfollow;
    this.userType = userType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the layout's root element are not
    // turned into LayoutParams until the caller adds the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so that inflate returns the card root
    // rather than the parent; the parent still supplies LayoutParams, and the add happens in the
    // next step.
    View root = inflater.inflate(R.layout.widget_statistics, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatisticsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the ID that failed, e.g.
    // R.id.total_survivor when the fifteenth lookup returns null.
    int id;
    // Every break in this labelled block skips the return below and falls through to the throw;
    // the order of lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.daily_download;
      TextView dailyDownload = rootView.findViewById(id);
      if (dailyDownload == null) {
        break missingId;
      }

      id = R.id.daily_follow;
      TextView dailyFollow = rootView.findViewById(id);
      if (dailyFollow == null) {
        break missingId;
      }

      id = R.id.daily_register;
      TextView dailyRegister = rootView.findViewById(id);
      if (dailyRegister == null) {
        break missingId;
      }

      id = R.id.daily_sign_up;
      TextView dailySignUp = rootView.findViewById(id);
      if (dailySignUp == null) {
        break missingId;
      }

      id = R.id.daily_survivor;
      TextView dailySurvivor = rootView.findViewById(id);
      if (dailySurvivor == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      FrameLayout layoutExpand = rootView.findViewById(id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.to_statistics_home;
      TextView toStatisticsHome = rootView.findViewById(id);
      if (toStatisticsHome == null) {
        break missingId;
      }

      id = R.id.total_download;
      TextView totalDownload = rootView.findViewById(id);
      if (totalDownload == null) {
        break missingId;
      }

      id = R.id.total_follower;
      TextView totalFollower = rootView.findViewById(id);
      if (totalFollower == null) {
        break missingId;
      }

      id = R.id.total_following;
      TextView totalFollowing = rootView.findViewById(id);
      if (totalFollowing == null) {
        break missingId;
      }

      id = R.id.total_home_protect;
      TextView totalHomeProtect = rootView.findViewById(id);
      if (totalHomeProtect == null) {
        break missingId;
      }

      id = R.id.total_protected;
      TextView totalProtected = rootView.findViewById(id);
      if (totalProtected == null) {
        break missingId;
      }

      id = R.id.total_register;
      TextView totalRegister = rootView.findViewById(id);
      if (totalRegister == null) {
        break missingId;
      }

      id = R.id.total_sign_up;
      TextView totalSignUp = rootView.findViewById(id);
      if (totalSignUp == null) {
        break missingId;
      }

      id = R.id.total_survivor;
      TextView totalSurvivor = rootView.findViewById(id);
      if (totalSurvivor == null) {
        break missingId;
      }

      id = R.id.total_unfollow;
      TextView totalUnfollow = rootView.findViewById(id);
      if (totalUnfollow == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      // The cast expects the root passed to bind to be a MaterialCardView; any other root type
      // fails here with ClassCastException, after all the lookups have succeeded.
      return new WidgetStatisticsBinding((MaterialCardView) rootView, dailyDownload, dailyFollow,
          dailyRegister, dailySignUp, dailySurvivor, layoutExpand, toStatisticsHome, totalDownload,
          totalFollower, totalFollowing, totalHomeProtect, totalProtected, totalRegister,
          totalSignUp, totalSurvivor, totalUnfollow, userType);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.belberix.shield.police:id/user_type, so the message points at the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
