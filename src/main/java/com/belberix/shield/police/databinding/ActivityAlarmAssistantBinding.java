/*
 * Binds the alarm assistant screen, whose root is a FrameLayout, to typed references for eleven
 * child views: two radio buttons, a RadioGroup, a create-case text, a SmartRefreshLayout and a
 * ClassicsHeader, a RecyclerView, three LinearLayout panels and a retry button. inflate() creates
 * the tree from R.layout.activity_alarm_assistant and hands it to bind(), which resolves every
 * child by id in a fixed order and builds the holder only when all of them are present. No nested
 * binding is involved; every field is a plain view reference.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belberix.shield.police.R;

public final class ActivityAlarmAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton alarmed;

  @NonNull
  public final RadioButton alarming;

  @NonNull
  public final TextView createNewCase;

  /**
   * Looked up from the root by its own id, so it can be reached directly without going through
   * layoutRefresh.
   */
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout layoutErrNetwork;

  @NonNull
  public final LinearLayout layoutNoMore;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RadioGroup magicIndicator;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton retry;

  private ActivityAlarmAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton alarmed, @NonNull RadioButton alarming,
      @NonNull TextView createNewCase, @NonNull ClassicsHeader header,
      @NonNull LinearLayout layoutErrNetwork, @NonNull LinearLayout layoutNoMore,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RadioGroup magicIndicator,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.alarmed = alarmed;
    this.alarming = alarming;
    this.createNewCase = createNewCase;
    this.header = header;
    this.layoutErrNetwork = layoutErrNetwork;
    this.layoutNoMore = layoutNoMore;
    this.layoutRefresh = layoutRefresh;
    this.magicIndicator = magicIndicator;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the returned root is the
    // FrameLayout itself, which the cast in bind() relies on; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_alarm_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmAssistantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and that order decides which id is reported when
      // several are absent: if both retry and alarmed are missing, alarmed is the one named.
      id = R.id.alarmed;
      RadioButton alarmed = rootView.findViewById(id);
      if (alarmed == null) {
        break missingId;
      }

      id = R.id.alarming;
      RadioButton alarming = rootView.findViewById(id);
      if (alarming == null) {
        break missingId;
      }

      id = R.id.create_new_case;
      TextView createNewCase = rootView.findViewById(id);
      if (createNewCase == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_err_network;
      LinearLayout layoutErrNetwork = rootView.findViewById(id);
      if (layoutErrNetwork == null) {
        break missingId;
      }

      id = R.id.layout_no_more;
      LinearLayout layoutNoMore = rootView.findViewById(id);
      if (layoutNoMore == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      RadioGroup magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the list is found even if it sits inside
      // layoutRefresh or another container.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException.
      return new ActivityAlarmAssistantBinding((FrameLayout) rootView, alarmed, alarming,
          createNewCase, header, layoutErrNetwork, layoutNoMore, layoutRefresh, magicIndicator,
          noData, recyclerview, retry);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
