/*
 * Gives typed, non-null access to the views of the activity_enterprise layout under a LinearLayout
 * root. These are an AnchorPointScrollView, a Material AppBarLayout, three RecyclerViews, four
 * TextViews, a LinearLayout container and two included sub-layouts wrapped in their own bindings.
 * bind looks up twelve IDs in a fixed order and builds the instance only after all of them are
 * found, and inflate ends in bind too. The first missing ID stops the lookup and is reported by
 * name in a NullPointerException.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.AnchorPointScrollView;

public final class ActivityEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnchorPointScrollView anchorScrollView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView coreMember;

  @NonNull
  public final RecyclerView logRecycler;

  /**
   * Sub-binding made by LayoutEnterpriseHeaderBinding.bind from the view under R.id.main_info;
   * register below is built the same way from R.id.register.
   */
  @NonNull
  public final LayoutEnterpriseHeaderBinding mainInfo;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final LayoutEnterpriseRegisteredBinding register;

  @NonNull
  public final TextView registerInfo;

  @NonNull
  public final TextView shareholderMember;

  @NonNull
  public final RecyclerView shareholderRecycler;

  @NonNull
  public final LinearLayout toolContainer;

  @NonNull
  public final TextView updateLog;

  /**
   * Private; only bind constructs this, once every lookup has returned non-null.
   */
  private ActivityEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorPointScrollView anchorScrollView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView coreMember, @NonNull RecyclerView logRecycler,
      @NonNull LayoutEnterpriseHeaderBinding mainInfo, @NonNull RecyclerView memberRecycler,
      @NonNull LayoutEnterpriseRegisteredBinding register, @NonNull TextView registerInfo,
      @NonNull TextView shareholderMember, @NonNull RecyclerView shareholderRecycler,
      @NonNull LinearLayout toolContainer, @NonNull TextView updateLog) {
    this.rootView = rootView;
    this.anchorScrollView = anchorScrollView;
    this.appBarLayout = appBarLayout;
    this.coreMember = coreMember;
    this.logRecycler = logRecycler;
    this.mainInfo = mainInfo;
    this.memberRecycler = memberRecycler;
    this.register = register;
    this.registerInfo = registerInfo;
    this.shareholderMember = shareholderMember;
    this.shareholderRecycler = shareholderRecycler;
    this.toolContainer = toolContainer;
    this.updateLog = updateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the LinearLayout root that bind casts.
    // If attachToParent is true, the root is added to parent next, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.anchor_scroll_view;
      AnchorPointScrollView anchorScrollView = rootView.findViewById(id);
      if (anchorScrollView == null) {
        break missingId;
      }

      // This ID is camelCase while the others use underscores; the lookup needs R.id.appBarLayout
      // exactly as the ID is named.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.core_member;
      TextView coreMember = rootView.findViewById(id);
      if (coreMember == null) {
        break missingId;
      }

      id = R.id.log_recycler;
      RecyclerView logRecycler = rootView.findViewById(id);
      if (logRecycler == null) {
        break missingId;
      }

      id = R.id.main_info;
      View mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }
      // The header's own bind runs here, before member_recycler is looked up, so any exception it
      // raises comes before a missing later ID would be reported.
      LayoutEnterpriseHeaderBinding binding_mainInfo = LayoutEnterpriseHeaderBinding.bind(mainInfo);

      id = R.id.member_recycler;
      RecyclerView memberRecycler = rootView.findViewById(id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.register;
      View register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }
      LayoutEnterpriseRegisteredBinding binding_register = LayoutEnterpriseRegisteredBinding.bind(register);

      id = R.id.register_info;
      TextView registerInfo = rootView.findViewById(id);
      if (registerInfo == null) {
        break missingId;
      }

      id = R.id.shareholder_member;
      TextView shareholderMember = rootView.findViewById(id);
      if (shareholderMember == null) {
        break missingId;
      }

      id = R.id.shareholder_recycler;
      RecyclerView shareholderRecycler = rootView.findViewById(id);
      if (shareholderRecycler == null) {
        break missingId;
      }

      id = R.id.tool_container;
      LinearLayout toolContainer = rootView.findViewById(id);
      if (toolContainer == null) {
        break missingId;
      }

      id = R.id.update_log;
      TextView updateLog = rootView.findViewById(id);
      if (updateLog == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // with all twelve IDs present.
      return new ActivityEnterpriseBinding((LinearLayout) rootView, anchorScrollView, appBarLayout,
          coreMember, logRecycler, binding_mainInfo, memberRecycler, binding_register, registerInfo,
          shareholderMember, shareholderRecycler, toolContainer, updateLog);
    }
    // Example: without update_log, the first eleven lookups succeed and both sub-bindings are
    // built. The break then leaves id as R.id.update_log, and getResourceName yields a name of the
    // form package:id/update_log for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
