/*
 * Gives typed access to the views of the activity_statistics_policeman_polular layout. Its
 * SmartRefreshLayout root holds several count text views, an organisation name, a range label, and
 * a search area made of an EditText, a search TextView and their FrameLayout. inflate builds the
 * tree and hands it to bind. bind resolves each child by id and reuses the root as the refresh
 * layout before building the binding. The final fields are assigned only in the private
 * constructor, so they cannot be swapped after binding.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class ActivityStatisticsPolicemanPolularBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with layoutRefresh; both refer to the root view passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView familySum;

  @NonNull
  public final TextView follower;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final TextView newFollower;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView protectSum;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView registerNum;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView search;

  /**
   * An EditText rather than a plain TextView, so the binding exposes it with its editing type.
   * search, beside it, is only a TextView.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView unfollowSum;

  private ActivityStatisticsPolicemanPolularBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView familySum, @NonNull TextView follower, @NonNull ClassicsHeader header,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull TextView newFollower,
      @NonNull TextView orgName, @NonNull TextView protectSum, @NonNull TextView range,
      @NonNull TextView registerNum, @NonNull LinearLayout rootLayout, @NonNull TextView search,
      @NonNull EditText searchInput, @NonNull FrameLayout searchLayout,
      @NonNull TextView unfollowSum) {
    this.rootView = rootView;
    this.familySum = familySum;
    this.follower = follower;
    this.header = header;
    this.layoutRefresh = layoutRefresh;
    this.newFollower = newFollower;
    this.orgName = orgName;
    this.protectSum = protectSum;
    this.range = range;
    this.registerNum = registerNum;
    this.rootLayout = rootLayout;
    this.search = search;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.unfollowSum = unfollowSum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller adds getRoot to a window or container
   * itself.
   */
  @NonNull
  public static ActivityStatisticsPolicemanPolularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsPolicemanPolularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false gives the root layout params that match
    // the parent but leaves attaching to the code below. A null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_statistics_policeman_polular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsPolicemanPolularBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to the view that was not found, so the
    // constructor never runs with a missing view. Order matters for reporting: if family_sum and
    // unfollow_sum are both absent, only family_sum is named.
    missingId: {
      id = R.id.family_sum;
      TextView familySum = rootView.findViewById(id);
      if (familySum == null) {
        break missingId;
      }

      id = R.id.follower;
      TextView follower = rootView.findViewById(id);
      if (follower == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so nothing is looked up here. A root of another
      // type makes this cast throw ClassCastException before the later lookups run.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

      id = R.id.new_follower;
      TextView newFollower = rootView.findViewById(id);
      if (newFollower == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = rootView.findViewById(id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.protect_sum;
      TextView protectSum = rootView.findViewById(id);
      if (protectSum == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.register_num;
      TextView registerNum = rootView.findViewById(id);
      if (registerNum == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.unfollow_sum;
      TextView unfollowSum = rootView.findViewById(id);
      if (unfollowSum == null) {
        break missingId;
      }

      // The root is cast again for the constructor. The earlier cast already succeeded, so
      // rootView and layoutRefresh end up as the same object.
      return new ActivityStatisticsPolicemanPolularBinding((SmartRefreshLayout) rootView, familySum,
          follower, header, layoutRefresh, newFollower, orgName, protectSum, range, registerNum,
          rootLayout, search, searchInput, searchLayout, unfollowSum);
    }
    // Only a failed lookup reaches this point. The id becomes a full name, such as
    // package:id/search_input, so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
