/*
 * Binds the item_push_user layout, a LinearLayout row with an avatar image, a checkbox and three
 * TextViews, to typed final fields. inflate builds the row and passes the root to bind, which
 * finds each view by ID in order. The holder is constructed only when all five views exist;
 * otherwise bind throws, naming the first absent ID. The holder keeps no state beyond these
 * references and adds no listeners.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemPushUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView pushStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView username;

  private ItemPushUserBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView pushStatus, @NonNull TextView status,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.pushStatus = pushStatus;
    this.status = status;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the row's own layout width and height attributes are not
    // turned into LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The checkbox is bound like the other views; its checked state is neither read nor set
      // here, so it stays as the layout declares until callers change it.
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.push_status;
      TextView pushStatus = rootView.findViewById(id);
      if (pushStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ItemPushUserBinding((LinearLayout) rootView, avatar, checkbox, pushStatus, status,
          username);
    }
    // Reached only through a break, so id is always the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
