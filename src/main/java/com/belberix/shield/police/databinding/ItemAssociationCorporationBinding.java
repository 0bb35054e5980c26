/*
 * Binds the item_association_corporation layout, whose LinearLayout root holds a corporation name
 * TextView and a nested LinearLayout with ID layout. inflate builds the view and hands it to bind.
 * bind resolves both IDs and throws a NullPointerException naming the first one it cannot find.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemAssociationCorporationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView corporationName;

  /**
   * This view is found by its own ID rather than taken from the root, so the lookup succeeds for
   * any view in the tree that carries that ID, the root included.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemAssociationCorporationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView corporationName, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.corporationName = corporationName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociationCorporationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociationCorporationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the item root. A non-null parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.item_association_corporation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociationCorporationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.corporation_name;
      // corporation_name is checked first, so if both views are absent the message names
      // corporation_name, not layout.
      TextView corporationName = rootView.findViewById(id);
      if (corporationName == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root element is not a LinearLayout.
      return new ItemAssociationCorporationBinding((LinearLayout) rootView, corporationName,
          layout);
    }
    // This line is reached only by a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
