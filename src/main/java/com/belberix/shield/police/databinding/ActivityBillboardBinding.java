/*
 * Binds the views of the activity_billboard layout to typed fields so screen code can reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up five ids in a fixed order and hands three of the found
 * views to their own binding classes. It throws on the first id it cannot find, so no instance is
 * ever built with one of the five views absent.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityBillboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assistantCount;

  /**
   * Holds the binding that ItemBillboardBinding.bind builds from the view under mine_rank, not the
   * raw view itself.
   */
  @NonNull
  public final ItemBillboardBinding mineRank;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final WidgetRankSwitchBinding switchTitle;

  @NonNull
  public final WidgetTitleBarBinding titleBar;

  private ActivityBillboardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView assistantCount, @NonNull ItemBillboardBinding mineRank,
      @NonNull RecyclerView recyclerview, @NonNull WidgetRankSwitchBinding switchTitle,
      @NonNull WidgetTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.assistantCount = assistantCount;
    this.mineRank = mineRank;
    this.recyclerview = recyclerview;
    this.switchTitle = switchTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it, while attaching is done by hand below. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.assistant_count;
      TextView assistantCount = rootView.findViewById(id);
      if (assistantCount == null) {
        break missingId;
      }

      id = R.id.mine_rank;
      View mineRank = rootView.findViewById(id);
      if (mineRank == null) {
        break missingId;
      }
      ItemBillboardBinding binding_mineRank = ItemBillboardBinding.bind(mineRank);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.switch_title;
      View switchTitle = rootView.findViewById(id);
      if (switchTitle == null) {
        break missingId;
      }
      WidgetRankSwitchBinding binding_switchTitle = WidgetRankSwitchBinding.bind(switchTitle);

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

      return new ActivityBillboardBinding((FrameLayout) rootView, assistantCount, binding_mineRank,
          recyclerview, binding_switchTitle, binding_titleBar);
    }
    // Reached only through a break, with id set to the first absent view. If mine_rank is missing,
    // the message ends in "com.belberix.shield.police:id/mine_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
