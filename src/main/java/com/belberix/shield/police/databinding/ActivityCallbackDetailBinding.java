/*
 * Binds the activity_callback_detail layout: eight TextViews plus a TabLayout and a ViewPager2.
 * Both inflate methods create the layout and call bind, which looks up the ten ids one after
 * another and throws on the first that is absent. None of the views here is wrapped in a nested
 * binding, so every field holds the view itself.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belberix.shield.police.R;

public final class ActivityCallbackDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView defraudMethod;

  @NonNull
  public final TextView forewarnModel;

  @NonNull
  public final TextView forewarnModelTitle;

  @NonNull
  public final TextView forewarnTime;

  @NonNull
  public final TextView forewarnTimeTitle;

  @NonNull
  public final TextView priorityLevel;

  @NonNull
  public final TextView residentFeedback;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView username;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCallbackDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView defraudMethod, @NonNull TextView forewarnModel,
      @NonNull TextView forewarnModelTitle, @NonNull TextView forewarnTime,
      @NonNull TextView forewarnTimeTitle, @NonNull TextView priorityLevel,
      @NonNull TextView residentFeedback, @NonNull TabLayout tabLayout, @NonNull TextView username,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.defraudMethod = defraudMethod;
    this.forewarnModel = forewarnModel;
    this.forewarnModelTitle = forewarnModelTitle;
    this.forewarnTime = forewarnTime;
    this.forewarnTimeTitle = forewarnTimeTitle;
    this.priorityLevel = priorityLevel;
    this.residentFeedback = residentFeedback;
    this.tabLayout = tabLayout;
    this.username = username;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityCallbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // that parent. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_callback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallbackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order below and stop at the first miss, so with priority_level and
    // username both absent only priority_level is named in the exception.
    missingId: {
      id = R.id.defraud_method;
      TextView defraudMethod = rootView.findViewById(id);
      if (defraudMethod == null) {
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

      id = R.id.forewarn_time;
      TextView forewarnTime = rootView.findViewById(id);
      if (forewarnTime == null) {
        break missingId;
      }

      id = R.id.forewarn_time_title;
      TextView forewarnTimeTitle = rootView.findViewById(id);
      if (forewarnTimeTitle == null) {
        break missingId;
      }

      id = R.id.priority_level;
      TextView priorityLevel = rootView.findViewById(id);
      if (priorityLevel == null) {
        break missingId;
      }

      id = R.id.resident_feedback;
      TextView residentFeedback = rootView.findViewById(id);
      if (residentFeedback == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The type comes from the declared variable, so a view under tabLayout that is not a
      // TabLayout throws ClassCastException here rather than the missing-view exception.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which places tabLayout before
      // username. Several arguments are TextViews of the same type, so swapping two of them would
      // still compile.
      return new ActivityCallbackDetailBinding((FrameLayout) rootView, defraudMethod, forewarnModel,
          forewarnModelTitle, forewarnTime, forewarnTimeTitle, priorityLevel, residentFeedback,
          tabLayout, username, viewpager);
    }
    // The message carries the package-qualified entry name. If defraud_method is absent, it ends
    // in "com.belberix.shield.police:id/defraud_method".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
