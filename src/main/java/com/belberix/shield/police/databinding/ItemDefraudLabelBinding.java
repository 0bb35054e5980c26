/*
 * Binds the item_defraud_label layout, a FrameLayout root with a single TextView found by ID name.
 * inflate creates the view and passes it to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing ID.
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

public final class ItemDefraudLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This view is found by ID, so a root that itself carries ID name would be returned here as
   * well.
   */
  @NonNull
  public final TextView name;

  private ItemDefraudLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefraudLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and its layout_ attributes wait until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefraudLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not asked to attach, so it returns the label root rather than the parent.
    View root = inflater.inflate(R.layout.item_defraud_label, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefraudLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.name;
      // With only one lookup, name is the only ID the error path can ever report.
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ItemDefraudLabelBinding((FrameLayout) rootView, name);
    }
    // This line is reached only when name is absent, and getResourceName supplies its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
