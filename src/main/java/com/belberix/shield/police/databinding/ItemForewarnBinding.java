/*
 * Inflates or wraps item_forewarn, a FrameLayout row with seven TextViews: phone, method, model,
 * date, status, group name and priority level. bind walks the seven ids in a fixed order, storing
 * each found view in a local and leaving the labelled block at the first miss. Only when all seven
 * resolve does it call the constructor, so a partly filled binding is never returned. The inflate
 * overloads create the tree and pass it to bind.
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
 * Each bind call repeats seven tree searches, so keeping the returned instance avoids doing those
 * searches again for the same row.
 */
public final class ItemForewarnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView civilianPhone;

  @NonNull
  public final TextView defraudMethod;

  @NonNull
  public final TextView defraudModel;

  @NonNull
  public final TextView forewarnDate;

  @NonNull
  public final TextView forewarnStatus;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView priorityLevel;

  private ItemForewarnBinding(@NonNull FrameLayout rootView, @NonNull TextView civilianPhone,
      @NonNull TextView defraudMethod, @NonNull TextView defraudModel,
      @NonNull TextView forewarnDate, @NonNull TextView forewarnStatus,
      @NonNull TextView groupName, @NonNull TextView priorityLevel) {
    this.rootView = rootView;
    this.civilianPhone = civilianPhone;
    this.defraudMethod = defraudMethod;
    this.defraudModel = defraudModel;
    this.forewarnDate = forewarnDate;
    this.forewarnStatus = forewarnStatus;
    this.groupName = groupName;
    this.priorityLevel = priorityLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForewarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForewarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_forewarn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForewarnBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. With civilian_phone and priority_level both absent, the
      // message names civilian_phone, the first one checked.
      id = R.id.civilian_phone;
      TextView civilianPhone = rootView.findViewById(id);
      if (civilianPhone == null) {
        break missingId;
      }

      id = R.id.defraud_method;
      TextView defraudMethod = rootView.findViewById(id);
      if (defraudMethod == null) {
        break missingId;
      }

      id = R.id.defraud_model;
      TextView defraudModel = rootView.findViewById(id);
      if (defraudModel == null) {
        break missingId;
      }

      id = R.id.forewarn_date;
      TextView forewarnDate = rootView.findViewById(id);
      if (forewarnDate == null) {
        break missingId;
      }

      id = R.id.forewarn_status;
      TextView forewarnStatus = rootView.findViewById(id);
      if (forewarnStatus == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.priority_level;
      TextView priorityLevel = rootView.findViewById(id);
      if (priorityLevel == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout throws
      // ClassCastException here, after every lookup has passed.
      return new ItemForewarnBinding((FrameLayout) rootView, civilianPhone, defraudMethod,
          defraudModel, forewarnDate, forewarnStatus, groupName, priorityLevel);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.belberix.shield.police:id/group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
