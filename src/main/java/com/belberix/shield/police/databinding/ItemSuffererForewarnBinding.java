/*
 * Binds an item_sufferer_forewarn entry, a FrameLayout root with nine children: seven TextViews, a
 * plain View stored as firstItemShowLine, and a FrameLayout stored as textLayout. inflate builds
 * the layout and may attach it to parent. bind then resolves the nine ids in declaration order and
 * either returns a fully populated holder or throws, naming the first id it could not find. Every
 * field is final and set from a non-null lookup, so callers need no null checks on them.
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

public final class ItemSuffererForewarnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView defraudMethod;

  /**
   * Typed as plain View, so any widget class in the layout satisfies this field; only its presence
   * is checked.
   */
  @NonNull
  public final View firstItemShowLine;

  @NonNull
  public final TextView forewarnDate;

  @NonNull
  public final TextView forewarnModel;

  @NonNull
  public final TextView forewarnModelTitle;

  @NonNull
  public final TextView priorityLevel;

  @NonNull
  public final TextView rescueDetail;

  @NonNull
  public final TextView rescuePolice;

  @NonNull
  public final FrameLayout textLayout;

  private ItemSuffererForewarnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView defraudMethod, @NonNull View firstItemShowLine,
      @NonNull TextView forewarnDate, @NonNull TextView forewarnModel,
      @NonNull TextView forewarnModelTitle, @NonNull TextView priorityLevel,
      @NonNull TextView rescueDetail, @NonNull TextView rescuePolice,
      @NonNull FrameLayout textLayout) {
    this.rootView = rootView;
    this.defraudMethod = defraudMethod;
    this.firstItemShowLine = firstItemShowLine;
    this.forewarnDate = forewarnDate;
    this.forewarnModel = forewarnModel;
    this.forewarnModelTitle = forewarnModelTitle;
    this.priorityLevel = priorityLevel;
    this.rescueDetail = rescueDetail;
    this.rescuePolice = rescuePolice;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuffererForewarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuffererForewarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot returns the inflated FrameLayout. With true, inflate would
    // return parent, and bind would then search and cast that instead.
    View root = inflater.inflate(R.layout.item_sufferer_forewarn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuffererForewarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.defraud_method;
      TextView defraudMethod = rootView.findViewById(id);
      if (defraudMethod == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this succeeds for any View with the
      // first_item_show_line id, whatever its class.
      id = R.id.first_item_show_line;
      View firstItemShowLine = rootView.findViewById(id);
      if (firstItemShowLine == null) {
        break missingId;
      }

      id = R.id.forewarn_date;
      TextView forewarnDate = rootView.findViewById(id);
      if (forewarnDate == null) {
        break missingId;
      }

      id = R.id.forewarn_model;
      TextView forewarnModel = rootView.findViewById(id);
      if (forewarnModel == null) {
        break missingId;
      }

      id = R.id.forewarn_model_title;
      TextView forewarnModelTitle = rootView.findViewById(id);
      if (forewarnModelTitle == null) {
        break missingId;
      }

      id = R.id.priority_level;
      TextView priorityLevel = rootView.findViewById(id);
      if (priorityLevel == null) {
        break missingId;
      }

      id = R.id.rescue_detail;
      TextView rescueDetail = rootView.findViewById(id);
      if (rescueDetail == null) {
        break missingId;
      }

      id = R.id.rescue_police;
      TextView rescuePolice = rootView.findViewById(id);
      if (rescuePolice == null) {
        break missingId;
      }

      // text_layout is checked last. For example, a layout missing only this id passes the other
      // eight lookups and then throws naming text_layout.
      id = R.id.text_layout;
      FrameLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // The root cast requires item_sufferer_forewarn to have a FrameLayout at its top.
      return new ItemSuffererForewarnBinding((FrameLayout) rootView, defraudMethod,
          firstItemShowLine, forewarnDate, forewarnModel, forewarnModelTitle, priorityLevel,
          rescueDetail, rescuePolice, textLayout);
    }
    // getResourceName formats the id as package:type/entry, so the message shows which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
