/*
 * Wraps the view tree of the item_rescue_log_detail layout and gives typed, non-null references to
 * its text views, three LinearLayout containers and one RecyclerView. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up every view by id under the root and only then calls the
 * private constructor. If any id is absent, no binding is produced and bind throws, so every
 * public field of a returned instance points at a view inside the tree that getRoot() returns. The
 * object holds no other state, and its fields never change after construction.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemRescueLogDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, so a root of any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defraudTool;

  @NonNull
  public final TextView downloadNACA;

  @NonNull
  public final TextView effective;

  @NonNull
  public final TextView isDefraud;

  @NonNull
  public final LinearLayout layoutDefraudTool;

  @NonNull
  public final LinearLayout layoutRescue;

  @NonNull
  public final TextView method;

  /**
   * The only list view in this item. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView rescueDate;

  @NonNull
  public final TextView rescueDesc;

  @NonNull
  public final TextView rescueMediaTitle;

  @NonNull
  public final TextView rescuer;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The arguments are stored exactly as given.
   */
  private ItemRescueLogDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView defraudTool,
      @NonNull TextView downloadNACA, @NonNull TextView effective, @NonNull TextView isDefraud,
      @NonNull LinearLayout layoutDefraudTool, @NonNull LinearLayout layoutRescue,
      @NonNull TextView method, @NonNull RecyclerView recyclerview, @NonNull TextView rescueDate,
      @NonNull TextView rescueDesc, @NonNull TextView rescueMediaTitle, @NonNull TextView rescuer,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.defraudTool = defraudTool;
    this.downloadNACA = downloadNACA;
    this.effective = effective;
    this.isDefraud = isDefraud;
    this.layoutDefraudTool = layoutDefraudTool;
    this.layoutRescue = layoutRescue;
    this.method = method;
    this.recyclerview = recyclerview;
    this.rescueDate = rescueDate;
    this.rescueDesc = rescueDesc;
    this.rescueMediaTitle = rescueMediaTitle;
    this.rescuer = rescuer;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemRescueLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRescueLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. Passing parent still lets it build layout params for the
    // root. The view is added to parent by hand afterwards, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_rescue_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRescueLogDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The labeled block is left either by a break when a view is missing or by the return at its
    // end once all thirteen views are found. The lookups run in field order, so if several ids are
    // absent, only the first one in that order is reported.
    missingId: {
      id = R.id.defraud_tool;
      // findViewById searches the root and all its descendants, and it returns null when no view
      // has the id.
      TextView defraudTool = rootView.findViewById(id);
      if (defraudTool == null) {
        break missingId;
      }

      id = R.id.download_NACA;
      TextView downloadNACA = rootView.findViewById(id);
      if (downloadNACA == null) {
        break missingId;
      }

      id = R.id.effective;
      TextView effective = rootView.findViewById(id);
      if (effective == null) {
        break missingId;
      }

      id = R.id.is_defraud;
      TextView isDefraud = rootView.findViewById(id);
      if (isDefraud == null) {
        break missingId;
      }

      id = R.id.layout_defraud_tool;
      LinearLayout layoutDefraudTool = rootView.findViewById(id);
      if (layoutDefraudTool == null) {
        break missingId;
      }

      id = R.id.layout_rescue;
      LinearLayout layoutRescue = rootView.findViewById(id);
      if (layoutRescue == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rescue_date;
      TextView rescueDate = rootView.findViewById(id);
      if (rescueDate == null) {
        break missingId;
      }

      id = R.id.rescue_desc;
      TextView rescueDesc = rootView.findViewById(id);
      if (rescueDesc == null) {
        break missingId;
      }

      id = R.id.rescue_media_title;
      TextView rescueMediaTitle = rootView.findViewById(id);
      if (rescueMediaTitle == null) {
        break missingId;
      }

      id = R.id.rescuer;
      TextView rescuer = rootView.findViewById(id);
      if (rescuer == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // This line is reached only when all thirteen references are non-null.
      return new ItemRescueLogDetailBinding((ConstraintLayout) rootView, defraudTool,
          downloadNACA, effective, isDefraud, layoutDefraudTool, layoutRescue, method, recyclerview,
          rescueDate, rescueDesc, rescueMediaTitle, rescuer, textLayout);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into the
    // package:id/name form, so a missing download_NACA view gives a message ending in
    // id/download_NACA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
