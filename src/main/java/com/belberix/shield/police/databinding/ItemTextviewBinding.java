/*
 * Wraps the item_textview layout: a FrameLayout root and the TextView with id textview. bind makes
 * the one lookup, and both inflate overloads end in it.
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

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textview;

  private ItemTextviewBinding(@NonNull FrameLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the view is added exactly once, by
    // the addView below. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      // findViewById searches the root itself and all its descendants, so the TextView may sit at
      // any depth under the FrameLayout.
      TextView textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        id = R.id.textview;
        break missingId;
      }
      return new ItemTextviewBinding((FrameLayout) rootView, textview);
    }
    // Builds the message from the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
