/*
 * Inflates or wraps item_naca, a FrameLayout row with download, register and title TextViews. Both
 * inflate overloads create the tree and call bind. bind searches the three ids in that order and
 * returns a filled binding, or throws NullPointerException naming the first id whose view is
 * absent.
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

/**
 * Once built, the three fields and the root never change, so one instance can serve its row for as
 * long as the view lives.
 */
public final class ItemNacaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView title;

  private ItemNacaBinding(@NonNull FrameLayout rootView, @NonNull TextView download,
      @NonNull TextView register, @NonNull TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.register = register;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNacaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout_ attributes are dropped and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_naca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNacaBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // title is checked last, so an error naming title means download and register were both
      // found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemNacaBinding((FrameLayout) rootView, download, register, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
