/*
 * Collects the 21 child views of the fragment_caller_robot layout under a NestedScrollView root
 * into final public fields, so callers reach each view without their own findViewById calls.
 * Either inflate method ends in bind. bind looks the views up in the fixed order of their resource
 * IDs and either returns an instance with every field set or throws, naming the first missing one.
 * The fields are assigned once in the private constructor and never reassigned.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentCallerRobotBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView. bind casts the given view to this type, so the
   * layout's top element must be a NestedScrollView or binding fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout layoutAudioPlayer;

  @NonNull
  public final LinearLayout layoutConversationLabel;

  @NonNull
  public final HorizontalScrollView layoutLabels;

  /**
   * Typed as AppCompatImageView, so the element with ID play must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final TextView playProgressTime;

  @NonNull
  public final TextView playTotalTime;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView robotAreaTitle;

  @NonNull
  public final TextView robotCallTimeTitle;

  @NonNull
  public final TextView robotConversationDurationTitle;

  @NonNull
  public final TextView robotConversationLabelsTitle;

  @NonNull
  public final TextView robotConversationStatusTitle;

  @NonNull
  public final TextView robotProcessStatusTitle;

  @NonNull
  public final TextView robotProcessVerdictTitle;

  /**
   * seek is the 15th of the 21 lookups in bind, after all robot_ title views and before every txt_
   * view.
   */
  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtConversationDuration;

  @NonNull
  public final TextView txtProcessStatus;

  @NonNull
  public final TextView txtRobotCallTime;

  @NonNull
  public final TextView txtRobotConversationStatus;

  @NonNull
  public final TextView txtRobotProcessVerdict;

  /**
   * Fifteen of the 22 parameters are TextView, so swapping two of them still compiles. The order
   * must match the argument list at the end of bind, position by position.
   */
  private FragmentCallerRobotBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout layoutAudioPlayer, @NonNull LinearLayout layoutConversationLabel,
      @NonNull HorizontalScrollView layoutLabels, @NonNull AppCompatImageView play,
      @NonNull TextView playProgressTime, @NonNull TextView playTotalTime,
      @NonNull RecyclerView recyclerview, @NonNull TextView robotAreaTitle,
      @NonNull TextView robotCallTimeTitle, @NonNull TextView robotConversationDurationTitle,
      @NonNull TextView robotConversationLabelsTitle,
      @NonNull TextView robotConversationStatusTitle,
      @NonNull TextView robotProcessStatusTitle,
      @NonNull TextView robotProcessVerdictTitle, @NonNull SeekBar seek, @NonNull TextView txtArea,
      @NonNull TextView txtConversationDuration, @NonNull TextView txtProcessStatus,
      @NonNull TextView txtRobotCallTime, @NonNull TextView txtRobotConversationStatus,
      @NonNull TextView txtRobotProcessVerdict) {
    // All 21 view fields are final and set only here, so a binding always refers to the views of
    // one inflation.
    this.rootView = rootView;
    this.layoutAudioPlayer = layoutAudioPlayer;
    this.layoutConversationLabel = layoutConversationLabel;
    this.layoutLabels = layoutLabels;
    this.play = play;
    this.playProgressTime = playProgressTime;
    this.playTotalTime = playTotalTime;
    this.recyclerview = recyclerview;
    this.robotAreaTitle = robotAreaTitle;
    this.robotCallTimeTitle = robotCallTimeTitle;
    this.robotConversationDurationTitle = robotConversationDurationTitle;
    this.robotConversationLabelsTitle = robotConversationLabelsTitle;
    this.robotConversationStatusTitle = robotConversationStatusTitle;
    this.robotProcessStatusTitle = robotProcessStatusTitle;
    this.robotProcessVerdictTitle = robotProcessVerdictTitle;
    this.seek = seek;
    this.txtArea = txtArea;
    this.txtConversationDuration = txtConversationDuration;
    this.txtProcessStatus = txtProcessStatus;
    this.txtRobotCallTime = txtRobotCallTime;
    this.txtRobotConversationStatus = txtRobotConversationStatus;
    this.txtRobotProcessVerdict = txtRobotProcessVerdict;
  }

  /**
   * Returns the same NestedScrollView object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallerRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallerRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own NestedScrollView and not parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_caller_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallerRobotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before calling findViewById and breaks out on null, so after
    // a break id holds the first missing view. For example, if both play and seek are absent, play
    // is found missing at the 4th lookup and the block exits before seek at the 15th, so the
    // message names play.
    missingId: {
      id = R.id.layout_audio_player;
      // Each cast is checked only at run time: a view with the right ID but another class throws
      // ClassCastException here rather than the missing-view exception.
      FrameLayout layoutAudioPlayer = (FrameLayout) rootView.findViewById(id);
      if (layoutAudioPlayer == null) {
        break missingId;
      }

      id = R.id.layout_conversation_label;
      LinearLayout layoutConversationLabel = (LinearLayout) rootView.findViewById(id);
      if (layoutConversationLabel == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      HorizontalScrollView layoutLabels = (HorizontalScrollView) rootView.findViewById(id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = (AppCompatImageView) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_progress_time;
      TextView playProgressTime = (TextView) rootView.findViewById(id);
      if (playProgressTime == null) {
        break missingId;
      }

      id = R.id.play_total_time;
      TextView playTotalTime = (TextView) rootView.findViewById(id);
      if (playTotalTime == null) {
        break missingId;
      }

      // R.id.recyclerview is an ID shared with other layouts. findViewById only searches within
      // rootView, so the match comes from this layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.robot_area_title;
      TextView robotAreaTitle = (TextView) rootView.findViewById(id);
      if (robotAreaTitle == null) {
        break missingId;
      }

      id = R.id.robot_call_time_title;
      TextView robotCallTimeTitle = (TextView) rootView.findViewById(id);
      if (robotCallTimeTitle == null) {
        break missingId;
      }

      id = R.id.robot_conversation_duration_title;
      TextView robotConversationDurationTitle = (TextView) rootView.findViewById(id);
      if (robotConversationDurationTitle == null) {
        break missingId;
      }

      id = R.id.robot_conversation_labels_title;
      TextView robotConversationLabelsTitle = (TextView) rootView.findViewById(id);
      if (robotConversationLabelsTitle == null) {
        break missingId;
      }

      id = R.id.robot_conversation_status_title;
      TextView robotConversationStatusTitle = (TextView) rootView.findViewById(id);
      if (robotConversationStatusTitle == null) {
        break missingId;
      }

      id = R.id.robot_process_status_title;
      TextView robotProcessStatusTitle = (TextView) rootView.findViewById(id);
      if (robotProcessStatusTitle == null) {
        break missingId;
      }

      id = R.id.robot_process_verdict_title;
      TextView robotProcessVerdictTitle = (TextView) rootView.findViewById(id);
      if (robotProcessVerdictTitle == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = (SeekBar) rootView.findViewById(id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = (TextView) rootView.findViewById(id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_conversation_duration;
      TextView txtConversationDuration = (TextView) rootView.findViewById(id);
      if (txtConversationDuration == null) {
        break missingId;
      }

      id = R.id.txt_process_status;
      TextView txtProcessStatus = (TextView) rootView.findViewById(id);
      if (txtProcessStatus == null) {
        break missingId;
      }

      id = R.id.txt_robot_call_time;
      TextView txtRobotCallTime = (TextView) rootView.findViewById(id);
      if (txtRobotCallTime == null) {
        break missingId;
      }

      id = R.id.txt_robot_conversation_status;
      TextView txtRobotConversationStatus = (TextView) rootView.findViewById(id);
      if (txtRobotConversationStatus == null) {
        break missingId;
      }

      // Last of the 21 lookups; reaching the return below means every ID resolved.
      id = R.id.txt_robot_process_verdict;
      TextView txtRobotProcessVerdict = (TextView) rootView.findViewById(id);
      if (txtRobotProcessVerdict == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here is the same alphabetical ID
      // order as the lookups.
      return new FragmentCallerRobotBinding((NestedScrollView) rootView, layoutAudioPlayer,
          layoutConversationLabel, layoutLabels, play, playProgressTime, playTotalTime, recyclerview,
          robotAreaTitle, robotCallTimeTitle, robotConversationDurationTitle,
          robotConversationLabelsTitle, robotConversationStatusTitle, robotProcessStatusTitle,
          robotProcessVerdictTitle, seek, txtArea, txtConversationDuration, txtProcessStatus,
          txtRobotCallTime, txtRobotConversationStatus, txtRobotProcessVerdict);
    }
    // getResourceName gives the full name for id, in package:id/seek form for example, so the
    // message identifies the view. This is only reached via a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
