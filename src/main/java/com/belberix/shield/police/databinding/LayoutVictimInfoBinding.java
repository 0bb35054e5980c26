/*
 * Holds typed references to the views of the victim-information layout, whose top element is a
 * FrameLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated view to bind. Both routes end in bind, which looks up every required child by
 * ID in a fixed order and hands them to the private constructor. Every field is final and set
 * once, so an instance stays tied to the single view tree it was built from. If any child is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.VictimListView;

public final class LayoutVictimInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to FrameLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final VictimListView birthday;

  @NonNull
  public final VictimListView education;

  @NonNull
  public final VictimListView endTime;

  @NonNull
  public final VictimListView gender;

  @NonNull
  public final VictimListView group;

  @NonNull
  public final VictimListView id;

  @NonNull
  public final VictimListView idAddress;

  @NonNull
  public final VictimListView idType;

  @NonNull
  public final VictimListView job;

  @NonNull
  public final LinearLayout layoutVictimInfo;

  @NonNull
  public final VictimListView liveAddress;

  @NonNull
  public final VictimListView lost;

  @NonNull
  public final VictimListView name;

  @NonNull
  public final VictimListView nation;

  @NonNull
  public final VictimListView phone;

  @NonNull
  public final VictimListView startTime;

  @NonNull
  public final FrameLayout victimArrow;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * a non-null view found under rootView.
   */
  private LayoutVictimInfoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull VictimListView birthday, @NonNull VictimListView education,
      @NonNull VictimListView endTime, @NonNull VictimListView gender,
      @NonNull VictimListView group, @NonNull VictimListView id, @NonNull VictimListView idAddress,
      @NonNull VictimListView idType, @NonNull VictimListView job,
      @NonNull LinearLayout layoutVictimInfo, @NonNull VictimListView liveAddress,
      @NonNull VictimListView lost, @NonNull VictimListView name, @NonNull VictimListView nation,
      @NonNull VictimListView phone, @NonNull VictimListView startTime,
      @NonNull FrameLayout victimArrow) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.birthday = birthday;
    this.education = education;
    this.endTime = endTime;
    this.gender = gender;
    this.group = group;
    this.id = id;
    this.idAddress = idAddress;
    this.idType = idType;
    this.job = job;
    this.layoutVictimInfo = layoutVictimInfo;
    this.liveAddress = liveAddress;
    this.lost = lost;
    this.name = name;
    this.nation = nation;
    this.phone = phone;
    this.startTime = startTime;
    this.victimArrow = victimArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVictimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVictimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind needs; passing parent still lets the inflater build suitable layout
    // params for that root.
    View root = inflater.inflate(R.layout.layout_victim_info, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVictimInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.birthday;
      VictimListView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.education;
      VictimListView education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.endTime;
      VictimListView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.gender;
      VictimListView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.group;
      VictimListView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The view is held in id_ because the name id is already taken by the int that tracks the
      // current lookup.
      id = R.id.id;
      VictimListView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_address;
      VictimListView idAddress = rootView.findViewById(id);
      if (idAddress == null) {
        break missingId;
      }

      id = R.id.id_type;
      VictimListView idType = rootView.findViewById(id);
      if (idType == null) {
        break missingId;
      }

      id = R.id.job;
      VictimListView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.layout_victim_info;
      LinearLayout layoutVictimInfo = rootView.findViewById(id);
      if (layoutVictimInfo == null) {
        break missingId;
      }

      id = R.id.live_address;
      VictimListView liveAddress = rootView.findViewById(id);
      if (liveAddress == null) {
        break missingId;
      }

      id = R.id.lost;
      VictimListView lost = rootView.findViewById(id);
      if (lost == null) {
        break missingId;
      }

      id = R.id.name;
      VictimListView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nation;
      VictimListView nation = rootView.findViewById(id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.phone;
      VictimListView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.startTime;
      VictimListView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.victim_arrow;
      FrameLayout victimArrow = rootView.findViewById(id);
      if (victimArrow == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the given
      // view is not a FrameLayout.
      return new LayoutVictimInfoBinding((FrameLayout) rootView, arrow, birthday, education,
          endTime, gender, group, id_, idAddress, idType, job, layoutVictimInfo, liveAddress, lost,
          name, nation, phone, startTime, victimArrow);
    }
    // Turns the failed integer ID into its resource name. For example, if the phone child is
    // absent, the lookups before it pass, id holds R.id.phone, and the message names the phone
    // entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
