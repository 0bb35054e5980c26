/*
 * Binds the fragment_naca_unit layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and calls bind, which looks up five views by id, wraps the one at
 * recycler_layout in a LayoutRecyclerStateBinding, and uses the root itself for the public root
 * field. Only a tree in which all five ids are found yields a binding.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentNacaUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final LayoutRecyclerStateBinding recyclerLayout;

  @NonNull
  public final TextView register;

  /**
   * Same object as rootView, taken from the view given to bind rather than found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView tableTip;

  @NonNull
  public final TextView title;

  private FragmentNacaUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView download,
      @NonNull LayoutRecyclerStateBinding recyclerLayout, @NonNull TextView register,
      @NonNull LinearLayout root, @NonNull ImageView tableTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.recyclerLayout = recyclerLayout;
    this.register = register;
    this.root = root;
    this.tableTip = tableTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNacaUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNacaUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind works on the layout's own root; attachToParent true
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_naca_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNacaUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      View recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }
      LayoutRecyclerStateBinding binding_recyclerLayout = LayoutRecyclerStateBinding.bind(recyclerLayout);

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // The cast comes before the table_tip and title lookups, so a root of another type throws
      // ClassCastException even if those views are missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.table_tip;
      ImageView tableTip = rootView.findViewById(id);
      if (tableTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as root, keeping both fields on one view.
      return new FragmentNacaUnitBinding((LinearLayout) rootView, download, binding_recyclerLayout,
          register, root, tableTip, title);
    }
    // The missing id is turned into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
