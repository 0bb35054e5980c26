/*
 * Binds the item_rescue_log layout to a holder of seven views under a FrameLayout root: four
 * AppCompatImageViews, one TextView and two nested FrameLayouts. Both inflate overloads create the
 * tree from the layout resource and end in bind, which resolves the IDs in a fixed order and
 * builds the holder only when every one is found. Each field is final and set once in the
 * constructor, so a binding always refers to the views of the single root it was created from.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemRescueLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final TextView descMediaPick;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView iconMediaPick;

  /**
   * One of two FrameLayout fields; as ViewGroups they can be shown, hidden or given children as a
   * unit, unlike the leaf views bound here.
   */
  @NonNull
  public final FrameLayout layoutMediaPick;

  @NonNull
  public final FrameLayout layoutShortcut;

  @NonNull
  public final AppCompatImageView shortcut;

  private ItemRescueLogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView delete,
      @NonNull TextView descMediaPick, @NonNull AppCompatImageView icPlay,
      @NonNull AppCompatImageView iconMediaPick, @NonNull FrameLayout layoutMediaPick,
      @NonNull FrameLayout layoutShortcut, @NonNull AppCompatImageView shortcut) {
    this.rootView = rootView;
    this.delete = delete;
    this.descMediaPick = descMediaPick;
    this.icPlay = icPlay;
    this.iconMediaPick = iconMediaPick;
    this.layoutMediaPick = layoutMediaPick;
    this.layoutShortcut = layoutShortcut;
    this.shortcut = shortcut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRescueLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRescueLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root itself, and addView below does the
    // attaching, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.item_rescue_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRescueLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run delete, desc_media_pick, ic_play, icon_media_pick, layout_media_pick,
    // layout_shortcut, then shortcut. If only shortcut is missing, six views are found, id ends at
    // R.id.shortcut, and the exception names it.
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc_media_pick;
      TextView descMediaPick = rootView.findViewById(id);
      if (descMediaPick == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.icon_media_pick;
      AppCompatImageView iconMediaPick = rootView.findViewById(id);
      if (iconMediaPick == null) {
        break missingId;
      }

      id = R.id.layout_media_pick;
      FrameLayout layoutMediaPick = rootView.findViewById(id);
      if (layoutMediaPick == null) {
        break missingId;
      }

      id = R.id.layout_shortcut;
      FrameLayout layoutShortcut = rootView.findViewById(id);
      if (layoutShortcut == null) {
        break missingId;
      }

      id = R.id.shortcut;
      AppCompatImageView shortcut = rootView.findViewById(id);
      if (shortcut == null) {
        break missingId;
      }

      return new ItemRescueLogBinding((FrameLayout) rootView, delete, descMediaPick, icPlay,
          iconMediaPick, layoutMediaPick, layoutShortcut, shortcut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
