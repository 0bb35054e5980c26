/*
 * Gives typed access to the item_propagranda_billboard layout, whose root is a LinearLayout
 * holding one AppCompatImageView and three TextViews. inflate produces the views and delegates to
 * bind. bind checks each required ID in order and returns a holder only when all four views exist,
 * so code using the fields never needs null checks.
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

public final class ItemPropagrandaBillboardBinding implements ViewBinding {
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

  private ItemPropagrandaBillboardBinding(@NonNull LinearLayout rootView,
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
  public static ItemPropagrandaBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropagrandaBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_propagranda_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropagrandaBillboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.medal_icon;
      // The assignment narrows the found View to AppCompatImageView by generic inference. If
      // medal_icon names a view of another type, ClassCastException is thrown here instead of the
      // missing-view exception.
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

      // The root cast assumes the layout's top element is a LinearLayout, matching the type of the
      // rootView field.
      return new ItemPropagrandaBillboardBinding((LinearLayout) rootView, medalIcon, name, rank,
          totalFollower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
