/*
 * Wraps the item_unit layout: a FrameLayout root with an AppCompatImageView checked and a TextView
 * name. bind looks up checked then name and returns an instance only when both exist. Both inflate
 * overloads end there.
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

public final class ItemUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final TextView name;

  private ItemUnitBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView checked,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout_width and
    // layout_height are not turned into layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      // findViewById is generic, so a view with id checked that is not an AppCompatImageView fails
      // this assignment with ClassCastException, not the missing-view error.
      AppCompatImageView checked = rootView.findViewById(R.id.checked);
      if (checked == null) {
        id = R.id.checked;
        break missingId;
      }
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      return new ItemUnitBinding((FrameLayout) rootView, checked, name);
    }
    // Only the first missing id reaches here; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
