/*
 * Holds typed references to the views of the activity_propaganda_billboard layout. Either inflate
 * overload builds the tree and passes its root to bind. bind finds each required child by ID,
 * wraps the mine_rank and recycler_layout includes in their own bindings, and throws a
 * NullPointerException naming the first ID it cannot find. The fields are final, so a binding
 * keeps pointing at the views it was built with.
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

import com.belberix.shield.police.R;

public final class ActivityPropagandaBillboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assistantCount;

  @NonNull
  public final TextView billboardTitle;

  @NonNull
  public final ItemBillboardBinding mineRank;

  @NonNull
  public final LayoutRecyclerStateBinding recyclerLayout;

  private ActivityPropagandaBillboardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView assistantCount, @NonNull TextView billboardTitle,
      @NonNull ItemBillboardBinding mineRank, @NonNull LayoutRecyclerStateBinding recyclerLayout) {
    this.rootView = rootView;
    this.assistantCount = assistantCount;
    this.billboardTitle = billboardTitle;
    this.mineRank = mineRank;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropagandaBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropagandaBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params taken from the
    // parent, yet returns the layout root itself; attaching through the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_propaganda_billboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropagandaBillboardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves the missing ID in it: if
    // mine_rank is absent, the error names mine_rank and the later lookup of recycler_layout never
    // runs.
    missingId: {
      id = R.id.assistant_count;
      TextView assistantCount = rootView.findViewById(id);
      if (assistantCount == null) {
        break missingId;
      }

      id = R.id.billboard_title;
      TextView billboardTitle = rootView.findViewById(id);
      if (billboardTitle == null) {
        break missingId;
      }

      id = R.id.mine_rank;
      View mineRank = rootView.findViewById(id);
      if (mineRank == null) {
        break missingId;
      }
      ItemBillboardBinding binding_mineRank = ItemBillboardBinding.bind(mineRank);

      id = R.id.recycler_layout;
      View recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }
      LayoutRecyclerStateBinding binding_recyclerLayout = LayoutRecyclerStateBinding.bind(recyclerLayout);

      return new ActivityPropagandaBillboardBinding((FrameLayout) rootView, assistantCount,
          billboardTitle, binding_mineRank, binding_recyclerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
