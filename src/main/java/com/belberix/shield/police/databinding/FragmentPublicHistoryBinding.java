/*
 * Binds the public history layout, a LinearLayout with a count TextView and a RecyclerView, to
 * typed fields. Both inflate overloads delegate to bind. bind looks up breakup_lose_count, then
 * recyclerview, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentPublicHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakupLoseCount;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentPublicHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakupLoseCount, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.breakupLoseCount = breakupLoseCount;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root, which bind needs.
    // Attaching is then a separate addView on the parent, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_public_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.breakup_lose_count;
      TextView breakupLoseCount = rootView.findViewById(id);
      if (breakupLoseCount == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with a different root type passes both lookups
      // and then fails here with ClassCastException.
      return new FragmentPublicHistoryBinding((LinearLayout) rootView, breakupLoseCount,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
