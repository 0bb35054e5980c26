/*
 * Binds the item_billboard layout, a LinearLayout row with a medal image and three TextViews for
 * name, rank and total followers. inflate creates the row and passes it to bind. bind looks up all
 * four IDs in order and either returns a binding holding them or throws an error naming the first
 * absent one. The binding only holds the views; filling them with content is left to the caller.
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

public final class ItemBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView medalIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView totalFollower;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemBillboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView medalIcon, @NonNull TextView name, @NonNull TextView rank,
      @NonNull TextView totalFollower) {
    this.rootView = rootView;
    this.medalIcon = medalIcon;
    this.name = name;
    this.rank = rank;
    this.totalFollower = totalFollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row itself rather than the parent.
    // Attaching happens just after, and only when asked.
    View root = inflater.inflate(R.layout.item_billboard, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // medal_icon is looked up first, so with medal_icon and rank both absent the error reports
      // medal_icon.
      id = R.id.medal_icon;
      AppCompatImageView medalIcon = rootView.findViewById(id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.total_follower;
      TextView totalFollower = rootView.findViewById(id);
      if (totalFollower == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root
      // element is another type.
      return new ItemBillboardBinding((LinearLayout) rootView, medalIcon, name, rank, totalFollower);
    }
    // This line is reached only through a break, so id holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
