/*
 * Binds the item_chat layout: a FrameLayout holding two FrameLayout containers, layout_robot and
 * layout_user, together with the TextViews robot and user. inflate passes the new view to bind.
 * bind finds the four IDs in order and throws an error naming the first absent one. Every binding
 * holds both the robot and the user views, whichever side a given row is used for.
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

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRobot;

  @NonNull
  public final FrameLayout layoutUser;

  @NonNull
  public final TextView robot;

  @NonNull
  public final TextView user;

  /**
   * The constructor is private, so bind is the only source of instances and guarantees that all
   * four views are non-null.
   */
  private ItemChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutRobot,
      @NonNull FrameLayout layoutUser, @NonNull TextView robot, @NonNull TextView user) {
    this.rootView = rootView;
    this.layoutRobot = layoutRobot;
    this.layoutUser = layoutUser;
    this.robot = robot;
    this.user = user;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout parameters are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent. Attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_robot;
      // The containers are looked up before the text views, so if layout_robot and robot are both
      // absent the message names layout_robot.
      FrameLayout layoutRobot = rootView.findViewById(id);
      if (layoutRobot == null) {
        break missingId;
      }

      id = R.id.layout_user;
      FrameLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.robot;
      // The robot and user IDs are found anywhere under the root, so bind does not check that each
      // text view sits inside its matching container.
      TextView robot = rootView.findViewById(id);
      if (robot == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ItemChatBinding((FrameLayout) rootView, layoutRobot, layoutUser, robot, user);
    }
    // This line is reached only by a break, with id left on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
