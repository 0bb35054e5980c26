/*
 * Binds the widget_group_info layout to typed fields: a FrameLayout root holding three TextViews
 * and a nested FrameLayout. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand it to bind. bind finds the four children by id in a fixed order and returns a
 * binding only when all are present; otherwise it throws with the name of the first missing id.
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

public final class WidgetGroupInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView role;

  @NonNull
  public final FrameLayout switchGroup;

  @NonNull
  public final TextView userName;

  private WidgetGroupInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView groupName,
      @NonNull TextView role, @NonNull FrameLayout switchGroup, @NonNull TextView userName) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.role = role;
    this.switchGroup = switchGroup;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater; a true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.widget_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run group_name, role, switch_group, user_name; if both role and user_name are
    // absent, only role is reported because the block exits at the first null.
    missingId: {
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.switch_group;
      // The found view is cast to FrameLayout on assignment, so a view of another type under this
      // id throws ClassCastException rather than breaking out.
      FrameLayout switchGroup = rootView.findViewById(id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new WidgetGroupInfoBinding((FrameLayout) rootView, groupName, role, switchGroup,
          userName);
    }
    // Converts the failed id to its resource name so the exception says which view is missing
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
