/*
 * Binds the fragment_naca_police layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and calls bind, which looks up eight views by id and wraps the one at
 * recycler_layout in a LayoutRecyclerStateBinding. The root is stored twice, as the private
 * rootView and as the public root field, so callers can reach it either way. A binding is returned
 * only when every lookup succeeds; the first missing id is reported in a NullPointerException.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentNacaPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final LayoutRecyclerStateBinding recyclerLayout;

  @NonNull
  public final TextView register;

  /**
   * Same object as rootView: bind casts the root it was given and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ImageView tableTip;

  @NonNull
  public final TextView title;

  private FragmentNacaPoliceBinding(@NonNull LinearLayout rootView, @NonNull TextView download,
      @NonNull LayoutRecyclerStateBinding recyclerLayout, @NonNull TextView register,
      @NonNull LinearLayout root, @NonNull TextView search, @NonNull EditText searchInput,
      @NonNull FrameLayout searchLayout, @NonNull ImageView tableTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.recyclerLayout = recyclerLayout;
    this.register = register;
    this.root = root;
    this.search = search;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.tableTip = tableTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNacaPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNacaPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root, which bind needs for its
    // LinearLayout casts; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_naca_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNacaPoliceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was missing.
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
      // The view at recycler_layout is handed to LayoutRecyclerStateBinding.bind, so its children
      // are resolved within that included view before register and the later ids are checked.
      LayoutRecyclerStateBinding binding_recyclerLayout = LayoutRecyclerStateBinding.bind(recyclerLayout);

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // No lookup here, since the root itself fills this field; a non-LinearLayout root throws
      // ClassCastException at this point instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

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

      // The root is passed both as rootView and as root, so the two fields always match.
      return new FragmentNacaPoliceBinding((LinearLayout) rootView, download, binding_recyclerLayout,
          register, root, search, searchInput, searchLayout, tableTip, title);
    }
    // For example, if download, recycler_layout and register exist but search does not, id is
    // R.id.search and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
