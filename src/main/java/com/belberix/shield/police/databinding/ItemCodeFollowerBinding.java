/*
 * Binds the item_code_follower layout, a LinearLayout row with an avatar image and TextViews for
 * follower status, a text with ID push_str, and a username. inflate creates the row and hands it
 * to bind. bind looks up the four IDs in order and throws a NullPointerException naming the first
 * that is absent. The views are held in final public fields for the caller to fill.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemCodeFollowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view with ID avatar must be that class or a subclass,
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView followerStatus;

  @NonNull
  public final TextView pushStr;

  @NonNull
  public final TextView username;

  /**
   * The constructor is private, so instances exist only once bind has found every view.
   */
  private ItemCodeFollowerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull TextView followerStatus,
      @NonNull TextView pushStr, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followerStatus = followerStatus;
    this.pushStr = pushStr;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must attach the returned root and its layout_
    // attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not asked to attach, so it returns the row rather than the parent that bind would
    // otherwise receive.
    View root = inflater.inflate(R.layout.item_code_follower, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeFollowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // avatar is checked first, so with avatar and username both absent the error reports avatar.
      id = R.id.avatar;
      AppCompatImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follower_status;
      TextView followerStatus = rootView.findViewById(id);
      if (followerStatus == null) {
        break missingId;
      }

      id = R.id.push_str;
      TextView pushStr = rootView.findViewById(id);
      if (pushStr == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root element is not a LinearLayout.
      return new ItemCodeFollowerBinding((LinearLayout) rootView, avatar, followerStatus, pushStr,
          username);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
