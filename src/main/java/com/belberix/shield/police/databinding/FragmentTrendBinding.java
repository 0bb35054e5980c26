/*
 * Binds the fragment_trend layout: a LinearLayout root holding an AAChartView, a TextView, an
 * ImageView and another LinearLayout. inflate creates the tree and calls bind. bind looks up the
 * four children in a fixed order and builds the object only when all four are found; otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.belberix.shield.police.R;

public final class FragmentTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final TextView groupName;

  /**
   * Looked up by ID under the root. Because findViewById also checks the view it is called on,
   * this would be rootView itself only if the root carried the ID root_layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView tableTip;

  private FragmentTrendBinding(@NonNull LinearLayout rootView, @NonNull AAChartView aaChartView,
      @NonNull TextView groupName, @NonNull LinearLayout rootLayout, @NonNull ImageView tableTip) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.groupName = groupName;
    this.rootLayout = rootLayout;
    this.tableTip = tableTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The addView call below does that when asked, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check exit with id still set, so one error path serves
    // all four lookups.
    missingId: {
      id = R.id.aa_chart_view;
      // The chart view must be an AAChartView or a subclass. Another type under this ID throws
      // ClassCastException, not the missing-view exception.
      AAChartView aaChartView = (AAChartView) rootView.findViewById(id);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = (TextView) rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // table_tip is checked last, so it is named in the message only when the three earlier
      // lookups all succeeded.
      id = R.id.table_tip;
      ImageView tableTip = (ImageView) rootView.findViewById(id);
      if (tableTip == null) {
        break missingId;
      }

      return new FragmentTrendBinding((LinearLayout) rootView, aaChartView, groupName, rootLayout,
          tableTip);
    }
    // The ID is turned into its resource name only on this failure path, so successful binds do no
    // name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
