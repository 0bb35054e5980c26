/*
 * Wraps the item_toolbox_more layout: a FrameLayout root with two TextViews, desc and title. bind
 * looks up desc then title and returns an instance only when both exist. The inflate overloads
 * create the views and then call bind.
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

public final class ItemToolboxMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private ItemToolboxMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolboxMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolboxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach=false the inflater only borrows the parent for layout params. The addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_toolbox_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolboxMoreBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        id = R.id.desc;
        break missingId;
      }
      // Reached only when desc was found; if both ids were absent, the error names desc, since
      // that check runs first.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new ItemToolboxMoreBinding((FrameLayout) rootView, desc, title);
    }
    // getResourceName gives the package:type/entry form, for example ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
