/*
 * Binds an item_sufferer_family entry: a FrameLayout root containing an AppCompatImageView named
 * copy and three TextViews named name, phoneCall and relationship. inflate produces the view and
 * attaches it to parent only when asked. bind looks up the four children in a fixed order and
 * builds the holder only if every one is present.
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

public final class ItemSuffererFamilyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatImageView, so the copy id in the layout must resolve to that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneCall;

  @NonNull
  public final TextView relationship;

  private ItemSuffererFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView copy, @NonNull TextView name, @NonNull TextView phoneCall,
      @NonNull TextView relationship) {
    this.rootView = rootView;
    this.copy = copy;
    this.name = name;
    this.phoneCall = phoneCall;
    this.relationship = relationship;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuffererFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuffererFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not parent, comes back and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.item_sufferer_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuffererFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message. With copy present but phone_call and relationship both
      // missing, the exception names phone_call.
      id = R.id.copy;
      AppCompatImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_call;
      TextView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      return new ItemSuffererFamilyBinding((FrameLayout) rootView, copy, name, phoneCall,
          relationship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
