/*
 * Wraps the item_unlock_item layout: a LinearLayout root and a nested LinearLayout with id
 * unlock_linearlayout. bind makes the single lookup, and both inflate overloads end in bind.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemUnlockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout unlockLinearlayout;

  private ItemUnlockItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout unlockLinearlayout) {
    this.rootView = rootView;
    this.unlockLinearlayout = unlockLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is the job of the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unlock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnlockItemBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      // findViewById checks the root's own id before its children, so if the root itself carried
      // unlock_linearlayout, this field would be the root.
      LinearLayout unlockLinearlayout = rootView.findViewById(R.id.unlock_linearlayout);
      if (unlockLinearlayout == null) {
        id = R.id.unlock_linearlayout;
        break missingId;
      }
      return new ItemUnlockItemBinding((LinearLayout) rootView, unlockLinearlayout);
    }
    // Resolves the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
