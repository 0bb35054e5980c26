/*
 * Gives typed access to the views of the fragment_association_corporation layout: a LinearLayout
 * root with a TextView and a RecyclerView found by ID. Both inflate methods create the root view
 * and pass it to bind, which also accepts a root inflated elsewhere. bind either returns an
 * instance with every field set or throws, so no field is ever null.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentAssociationCorporationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView associationLose;

  @NonNull
  public final RecyclerView associationRecyclerview;

  private FragmentAssociationCorporationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView associationLose, @NonNull RecyclerView associationRecyclerview) {
    this.rootView = rootView;
    this.associationLose = associationLose;
    this.associationRecyclerview = associationRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociationCorporationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationCorporationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own view rather than the
    // parent, while parent still supplies layout parameters. Attaching is done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_association_corporation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationCorporationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first absent view in this order.
    missingId: {
      id = R.id.association_lose;
      TextView associationLose = (TextView) rootView.findViewById(id);
      if (associationLose == null) {
        break missingId;
      }

      id = R.id.association_recyclerview;
      RecyclerView associationRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (associationRecyclerview == null) {
        break missingId;
      }

      return new FragmentAssociationCorporationBinding((LinearLayout) rootView, associationLose,
          associationRecyclerview);
    }
    // Resolves the numeric ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
