/*
 * Holds typed references to the views of the fragment_statistics_data layout, so callers read
 * fields instead of repeating lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds eleven views below the root by ID, wraps the recycler_layout subtree in
 * its own LayoutRecyclerStateBinding, and passes everything to the private constructor. All fields
 * are final, so the object never changes after bind returns. getRoot returns the top LinearLayout,
 * which is also exposed as the public root field.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentStatisticsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final TextView follower;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView rate;

  /**
   * Nested binding for the recycler_layout subtree; the views inside that subtree are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutRecyclerStateBinding recyclerLayout;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioGroup statisticsGroup;

  @NonNull
  public final RadioButton statisticsPolice;

  @NonNull
  public final RadioButton statisticsUnit;

  private FragmentStatisticsDataBinding(@NonNull LinearLayout rootView, @NonNull TextView dateEnd,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateStart, @NonNull TextView follower,
      @NonNull TextView org, @NonNull TextView rate, @NonNull LayoutRecyclerStateBinding recyclerLayout,
      @NonNull TextView register, @NonNull LinearLayout root, @NonNull RadioGroup statisticsGroup,
      @NonNull RadioButton statisticsPolice, @NonNull RadioButton statisticsUnit) {
    this.rootView = rootView;
    this.dateEnd = dateEnd;
    this.dateLayout = dateLayout;
    this.dateStart = dateStart;
    this.follower = follower;
    this.org = org;
    this.rate = rate;
    this.recyclerLayout = recyclerLayout;
    this.register = register;
    this.root = root;
    this.statisticsGroup = statisticsGroup;
    this.statisticsPolice = statisticsPolice;
    this.statisticsUnit = statisticsUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params for
    // the root. Attaching is done by the addView call below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistics_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only below the returned root, so they behave the same whether or
    // not the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // The return at the end of the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.date_end;
      TextView dateEnd = (TextView) rootView.findViewById(id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = (LinearLayout) rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_start;
      TextView dateStart = (TextView) rootView.findViewById(id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.follower;
      TextView follower = (TextView) rootView.findViewById(id);
      if (follower == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = (TextView) rootView.findViewById(id);
      if (org == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      // Kept as a plain View because it is only handed to LayoutRecyclerStateBinding.bind, which
      // looks up that subtree's own children.
      View recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }
      LayoutRecyclerStateBinding binding_recyclerLayout = LayoutRecyclerStateBinding.bind(recyclerLayout);

      id = R.id.register;
      TextView register = (TextView) rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the root field. The cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statistics_group;
      RadioGroup statisticsGroup = (RadioGroup) rootView.findViewById(id);
      if (statisticsGroup == null) {
        break missingId;
      }

      id = R.id.statistics_police;
      RadioButton statisticsPolice = (RadioButton) rootView.findViewById(id);
      if (statisticsPolice == null) {
        break missingId;
      }

      id = R.id.statistics_unit;
      RadioButton statisticsUnit = (RadioButton) rootView.findViewById(id);
      if (statisticsUnit == null) {
        break missingId;
      }

      return new FragmentStatisticsDataBinding((LinearLayout) rootView, dateEnd, dateLayout,
          dateStart, follower, org, rate, binding_recyclerLayout, register, root, statisticsGroup,
          statisticsPolice, statisticsUnit);
    }
    // The numeric ID is turned into its resource name only for the message. For example, if both
    // date_end and org are missing, only date_end is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
