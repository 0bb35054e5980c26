/*
 * Holds typed references to the four TextViews of the item_org_statistics layout under a
 * FrameLayout root. Either inflate method builds the tree from the layout and hands the root to
 * bind. bind looks each view up in a fixed order and constructs the holder only once all four are
 * found, so every public field is non-null for the holder's lifetime.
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

public final class ItemOrgStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView protectSum;

  @NonNull
  public final TextView relateSum;

  @NonNull
  public final TextView signInSum;

  @NonNull
  public final TextView time;

  private ItemOrgStatisticsBinding(@NonNull FrameLayout rootView, @NonNull TextView protectSum,
      @NonNull TextView relateSum, @NonNull TextView signInSum, @NonNull TextView time) {
    this.rootView = rootView;
    this.protectSum = protectSum;
    this.relateSum = relateSum;
    this.signInSum = signInSum;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_org_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id always holds the
    // ID last tried, so the message names the first missing view. Example: with protect_sum and
    // relate_sum present but sign_in_sum absent, the break leaves id at R.id.sign_in_sum, and time
    // is never searched.
    missingId: {
      id = R.id.protect_sum;
      TextView protectSum = rootView.findViewById(id);
      if (protectSum == null) {
        break missingId;
      }

      id = R.id.relate_sum;
      TextView relateSum = rootView.findViewById(id);
      if (relateSum == null) {
        break missingId;
      }

      id = R.id.sign_in_sum;
      TextView signInSum = rootView.findViewById(id);
      if (signInSum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; calling bind on any other view type
      // fails here with ClassCastException after all lookups succeed.
      return new ItemOrgStatisticsBinding((FrameLayout) rootView, protectSum, relateSum, signInSum,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
