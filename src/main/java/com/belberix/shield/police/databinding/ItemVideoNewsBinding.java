/*
 * Wraps the item_video_news layout: a LinearLayout root with an AppCompatImageView snapshot and a
 * TextView title. bind looks up snapshot then title and builds the instance only when both exist.
 * The inflate overloads create the views and pass the root to bind.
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

public final class ItemVideoNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView snapshot;

  @NonNull
  public final TextView title;

  private ItemVideoNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView snapshot, @NonNull TextView title) {
    this.rootView = rootView;
    this.snapshot = snapshot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater does not add the root. The addView below attaches it once
    // when asked, and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_video_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNewsBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block so the id can be reported.
    int id;
    missingId: {
      AppCompatImageView snapshot = rootView.findViewById(R.id.snapshot);
      if (snapshot == null) {
        id = R.id.snapshot;
        break missingId;
      }
      // Reached only after snapshot was found; with both missing, the message names snapshot.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The cast needs a LinearLayout root, matching getRoot; any other root type throws
      // ClassCastException.
      return new ItemVideoNewsBinding((LinearLayout) rootView, snapshot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
