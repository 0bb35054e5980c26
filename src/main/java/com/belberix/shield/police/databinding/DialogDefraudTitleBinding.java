/*
 * Gives typed access to a layout with a ConstraintLayout root, a close image, a RecyclerView, and
 * tips and title TextViews. The inflate overloads hand the inflated root to bind, which finds the
 * four by id in the order close, recyclerview, tips, title. It constructs an instance only when
 * every one is non-null. A missing view ends bind with an exception naming the first id not found.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogDefraudTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private DialogDefraudTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView recyclerview,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerview = recyclerview;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefraudTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefraudTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so bind gets the ConstraintLayout root. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_defraud_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefraudTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // The id must belong to an AppCompatImageView or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDefraudTitleBinding((ConstraintLayout) rootView, close, recyclerview, tips,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // As in the other bind methods, a missing view surfaces as a NullPointerException carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
