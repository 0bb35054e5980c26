/*
 * Wraps the item_account layout: a FrameLayout root holding an AppCompatImageView and three
 * TextViews. inflate creates the tree and calls bind. bind resolves the four children by ID in a
 * fixed order, throws a NullPointerException naming the first one that is missing, and otherwise
 * stores them through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountType;

  /**
   * Typed as AppCompatImageView, so the view found under the ID avatar must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView unbind;

  @NonNull
  public final TextView username;

  private ItemAccountBinding(@NonNull FrameLayout rootView, @NonNull TextView accountType,
      @NonNull AppCompatImageView avatar, @NonNull TextView unbind, @NonNull TextView username) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.avatar = avatar;
    this.unbind = unbind;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so it runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order account_type, avatar, unbind, username. The first null ends the
    // search, and that ID is the one reported.
    missingId: {
      id = R.id.account_type;
      TextView accountType = (TextView) rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = (TextView) rootView.findViewById(id);
      if (unbind == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Only the root is cast here. A layout whose top view is not a FrameLayout fails with
      // ClassCastException at this line.
      return new ItemAccountBinding((FrameLayout) rootView, accountType, avatar, unbind, username);
    }
    // Reached only through a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
