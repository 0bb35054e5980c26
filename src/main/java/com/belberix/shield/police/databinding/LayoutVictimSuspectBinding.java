/*
 * Holds typed references to the views of the victim-suspect layout: a FrameLayout root with an
 * arrow image, a total text, a FrameLayout and a RecyclerView. Both inflate methods end in bind,
 * which finds each child by ID in order and builds an instance only when all of them exist. Fields
 * are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class LayoutVictimSuspectBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView accountArrow;

  @NonNull
  public final TextView accountTotal;

  @NonNull
  public final FrameLayout suspectAccountArrow;

  @NonNull
  public final RecyclerView suspectRecyclerview;

  /**
   * Private so that only bind creates instances, after confirming that each child exists.
   */
  private LayoutVictimSuspectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView accountArrow, @NonNull TextView accountTotal,
      @NonNull FrameLayout suspectAccountArrow, @NonNull RecyclerView suspectRecyclerview) {
    this.rootView = rootView;
    this.accountArrow = accountArrow;
    this.accountTotal = accountTotal;
    this.suspectAccountArrow = suspectAccountArrow;
    this.suspectRecyclerview = suspectRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVictimSuspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVictimSuspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent; parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_victim_suspect, parent, false);
    // Attaching by hand means attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVictimSuspectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first failed lookup leaves this block with id set to that child's ID and reaches the
    // throw below.
    missingId: {
      id = R.id.account_arrow;
      AppCompatImageView accountArrow = rootView.findViewById(id);
      if (accountArrow == null) {
        break missingId;
      }

      id = R.id.account_total;
      TextView accountTotal = rootView.findViewById(id);
      if (accountTotal == null) {
        break missingId;
      }

      id = R.id.suspect_account_arrow;
      FrameLayout suspectAccountArrow = rootView.findViewById(id);
      if (suspectAccountArrow == null) {
        break missingId;
      }

      id = R.id.suspect_recyclerview;
      RecyclerView suspectRecyclerview = rootView.findViewById(id);
      if (suspectRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new LayoutVictimSuspectBinding((FrameLayout) rootView, accountArrow, accountTotal,
          suspectAccountArrow, suspectRecyclerview);
    }
    // For example, if suspect_recyclerview is the one absent, id holds R.id.suspect_recyclerview
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
