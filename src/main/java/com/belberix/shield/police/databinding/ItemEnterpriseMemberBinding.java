/*
 * Inflates or wraps the item_enterprise_member layout and holds typed references to its three
 * TextViews under a FrameLayout root. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and either builds the holder or throws on the first id not
 * found, so a returned instance always has every field set.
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

public final class ItemEnterpriseMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iconMember;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberTitle;

  private ItemEnterpriseMemberBinding(@NonNull FrameLayout rootView, @NonNull TextView iconMember,
      @NonNull TextView memberName, @NonNull TextView memberTitle) {
    this.rootView = rootView;
    this.iconMember = iconMember;
    this.memberName = memberName;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // separately below, so inflate returns the layout's own root rather than the parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.item_enterprise_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseMemberBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.icon_member;
      TextView iconMember = rootView.findViewById(id);
      if (iconMember == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a FrameLayout, or ClassCastException is
      // thrown here.
      return new ItemEnterpriseMemberBinding((FrameLayout) rootView, iconMember, memberName,
          memberTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
