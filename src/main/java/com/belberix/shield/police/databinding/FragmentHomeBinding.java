/*
 * Binds the fragment_home layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the tree and calls bind, which looks up nine children by id in a fixed order. Three of them, at
 * group_info, group_statistics and statistics, are wrapped in their own binding classes, so
 * callers reach their children through the nested bindings instead of through plain views. bind
 * returns a binding only when all nine lookups succeed; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView billboard;

  /**
   * Nested binding built from the view found at group_info; its own fields are resolved inside
   * that view.
   */
  @NonNull
  public final WidgetGroupInfoBinding groupInfo;

  @NonNull
  public final WidgetStatisticsBoardBinding groupStatistics;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final FrameLayout layoutForewarn;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final WidgetStatisticsBinding statistics;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView billboard, @NonNull WidgetGroupInfoBinding groupInfo,
      @NonNull WidgetStatisticsBoardBinding groupStatistics, @NonNull ClassicsHeader header,
      @NonNull FrameLayout layoutForewarn, @NonNull LinearLayout layoutMore,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerview,
      @NonNull WidgetStatisticsBinding statistics) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.groupInfo = groupInfo;
    this.groupStatistics = groupStatistics;
    this.header = header;
    this.layoutForewarn = layoutForewarn;
    this.layoutMore = layoutMore;
    this.layoutRefresh = layoutRefresh;
    this.recyclerview = recyclerview;
    this.statistics = statistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand makes bind receive the layout's root, which the
    // LinearLayout cast below relies on, instead of the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id first, so after a break id is the lookup that failed; later ids are left
    // unchecked.
    missingId: {
      id = R.id.billboard;
      AppCompatImageView billboard = rootView.findViewById(id);
      if (billboard == null) {
        break missingId;
      }

      id = R.id.group_info;
      // Found as a plain View because only the nested binding needs its concrete type.
      View groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before a
      // missing group_statistics or later id is reported.
      WidgetGroupInfoBinding binding_groupInfo = WidgetGroupInfoBinding.bind(groupInfo);

      id = R.id.group_statistics;
      View groupStatistics = rootView.findViewById(id);
      if (groupStatistics == null) {
        break missingId;
      }
      // Built in the same way as groupInfo: the found view is handed to the nested class's bind
      // right after its null check.
      WidgetStatisticsBoardBinding binding_groupStatistics = WidgetStatisticsBoardBinding.bind(groupStatistics);

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_forewarn;
      FrameLayout layoutForewarn = rootView.findViewById(id);
      if (layoutForewarn == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.statistics;
      View statistics = rootView.findViewById(id);
      if (statistics == null) {
        break missingId;
      }
      // The last of the three nested bindings, made only after the eight earlier lookups passed.
      WidgetStatisticsBinding binding_statistics = WidgetStatisticsBinding.bind(statistics);

      // The nested binding objects, not the raw views, go to the constructor, matching the field
      // types.
      return new FragmentHomeBinding((LinearLayout) rootView, billboard, binding_groupInfo,
          binding_groupStatistics, header, layoutForewarn, layoutMore, layoutRefresh, recyclerview,
          binding_statistics);
    }
    // For example, if billboard and group_info are found but group_statistics is not, id is
    // R.id.group_statistics and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
