/*
 * Holds typed references to the views of the widget_rescue_record layout, whose root is a
 * CardView, so callers can reach its date picker, radio groups, edit fields and check boxes
 * without looking each one up themselves. Both inflate overloads build the view tree and end in
 * bind. bind resolves every required child by id in a fixed order and passes them to the private
 * constructor. If any lookup returns null, bind throws instead of returning a partial binding, so
 * every public field of a returned instance is non-null. The references are final and set once,
 * and the binding keeps no other state.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

/**
 * Instances come only from bind, since the constructor is private. Every field points into the
 * single view tree rooted at rootView, so a binding belongs to the layout instance it was bound
 * from.
 */
public final class WidgetRescueRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed CardView because bind casts the root to
   * CardView before construction.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView datePicker;

  @NonNull
  public final AppCompatRadioButton defraudNo;

  @NonNull
  public final AppCompatRadioButton defraudYes;

  @NonNull
  public final AppCompatRadioButton downloadNACANegative;

  @NonNull
  public final AppCompatRadioButton downloadNACAPositive;

  @NonNull
  public final EditText editDefraudApp;

  @NonNull
  public final EditText editDefraudPhone;

  @NonNull
  public final EditText editDefraudQq;

  @NonNull
  public final EditText editDefraudWebsite;

  @NonNull
  public final EditText editDefraudWechat;

  @NonNull
  public final AppCompatRadioButton effectiveNegative;

  @NonNull
  public final AppCompatRadioButton effectivePositive;

  @NonNull
  public final AppCompatRadioButton effectiveUnknown;

  @NonNull
  public final EditText forewarnRescueLost;

  @NonNull
  public final EditText forewarnRescueValue;

  /**
   * bind only checks that each radio group and each radio button exists. It does not check which
   * group a button sits in, so that relationship comes from the layout alone.
   */
  @NonNull
  public final RadioGroup groupDefraud;

  @NonNull
  public final RadioGroup groupEffective;

  @NonNull
  public final RadioGroup groupNACA;

  @NonNull
  public final AppCompatImageView iconRetract;

  @NonNull
  public final FrameLayout layoutDate;

  @NonNull
  public final LinearLayout layoutForewarnHandle;

  @NonNull
  public final LinearLayout layoutHandleMethod;

  @NonNull
  public final FrameLayout layoutLost;

  @NonNull
  public final LinearLayout layoutNaca;

  @NonNull
  public final LinearLayout layoutRetract;

  @NonNull
  public final LinearLayout layoutToolDefraud;

  /**
   * Like every view field here, it is assigned once in the constructor and never reassigned.
   * Callers read and change the widget's state through it directly.
   */
  @NonNull
  public final AppCompatCheckBox markAsEmpty;

  @NonNull
  public final AppCompatCheckBox methodChkCallback;

  @NonNull
  public final AppCompatCheckBox methodChkOther;

  @NonNull
  public final AppCompatCheckBox methodChkVisit;

  @NonNull
  public final TextView rescueDate;

  @NonNull
  public final AppCompatImageView toolTip;

  @NonNull
  public final TextView txtRetract;

  @NonNull
  public final FrameLayout widgetDate;

  /**
   * Called only from bind, after each argument has been found non-null. The argument order must
   * match the call in bind exactly: seven parameters are AppCompatRadioButton and seven are
   * EditText, so a swapped pair would still compile but wire a field to the wrong view.
   */
  private WidgetRescueRecordBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView datePicker, @NonNull AppCompatRadioButton defraudNo,
      @NonNull AppCompatRadioButton defraudYes, @NonNull AppCompatRadioButton downloadNACANegative,
      @NonNull AppCompatRadioButton downloadNACAPositive, @NonNull EditText editDefraudApp,
      @NonNull EditText editDefraudPhone, @NonNull EditText editDefraudQq,
      @NonNull EditText editDefraudWebsite, @NonNull EditText editDefraudWechat,
      @NonNull AppCompatRadioButton effectiveNegative,
      @NonNull AppCompatRadioButton effectivePositive,
      @NonNull AppCompatRadioButton effectiveUnknown, @NonNull EditText forewarnRescueLost,
      @NonNull EditText forewarnRescueValue, @NonNull RadioGroup groupDefraud,
      @NonNull RadioGroup groupEffective, @NonNull RadioGroup groupNACA,
      @NonNull AppCompatImageView iconRetract, @NonNull FrameLayout layoutDate,
      @NonNull LinearLayout layoutForewarnHandle, @NonNull LinearLayout layoutHandleMethod,
      @NonNull FrameLayout layoutLost, @NonNull LinearLayout layoutNaca,
      @NonNull LinearLayout layoutRetract, @NonNull LinearLayout layoutToolDefraud,
      @NonNull AppCompatCheckBox markAsEmpty, @NonNull AppCompatCheckBox methodChkCallback,
      @NonNull AppCompatCheckBox methodChkOther, @NonNull AppCompatCheckBox methodChkVisit,
      @NonNull TextView rescueDate, @NonNull AppCompatImageView toolTip,
      @NonNull TextView txtRetract, @NonNull FrameLayout widgetDate) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.defraudNo = defraudNo;
    this.defraudYes = defraudYes;
    this.downloadNACANegative = downloadNACANegative;
    this.downloadNACAPositive = downloadNACAPositive;
    this.editDefraudApp = editDefraudApp;
    this.editDefraudPhone = editDefraudPhone;
    this.editDefraudQq = editDefraudQq;
    this.editDefraudWebsite = editDefraudWebsite;
    this.editDefraudWechat = editDefraudWechat;
    this.effectiveNegative = effectiveNegative;
    this.effectivePositive = effectivePositive;
    this.effectiveUnknown = effectiveUnknown;
    this.forewarnRescueLost = forewarnRescueLost;
    this.forewarnRescueValue = forewarnRescueValue;
    this.groupDefraud = groupDefraud;
    this.groupEffective = groupEffective;
    this.groupNACA = groupNACA;
    this.iconRetract = iconRetract;
    this.layoutDate = layoutDate;
    this.layoutForewarnHandle = layoutForewarnHandle;
    this.layoutHandleMethod = layoutHandleMethod;
    this.layoutLost = layoutLost;
    this.layoutNaca = layoutNaca;
    this.layoutRetract = layoutRetract;
    this.layoutToolDefraud = layoutToolDefraud;
    this.markAsEmpty = markAsEmpty;
    this.methodChkCallback = methodChkCallback;
    this.methodChkOther = methodChkOther;
    this.methodChkVisit = methodChkVisit;
    this.rescueDate = rescueDate;
    this.toolTip = toolTip;
    this.txtRetract = txtRetract;
    this.widgetDate = widgetDate;
  }

  /**
   * Returns the very CardView that bind received, not a copy. Attaching or removing it moves the
   * whole tree that every field points into.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached. The
   * caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static WidgetRescueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRescueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // is false so that the inflated root, rather than the parent, comes back and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.widget_rescue_record, parent, false);
    // Attaching happens by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned fields refer to the views that are now in
    // the parent.
    return bind(root);
  }

  /**
   * Looks up the 34 child ids under rootView in the order the fields are declared and returns only
   * when all of them are found. rootView must itself be a CardView, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static WidgetRescueRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return to the throw below, with id still holding the id of
    // the lookup that failed. The block cannot end normally, because its last statement is a
    // return.
    missingId: {
      // For example, if date_picker is absent, id stays R.id.date_picker, the block is left at
      // once, and none of the other 33 lookups runs.
      id = R.id.date_picker;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view of another class under this id throws ClassCastException rather than counting as
      // missing.
      AppCompatImageView datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.defraud_no;
      AppCompatRadioButton defraudNo = rootView.findViewById(id);
      if (defraudNo == null) {
        break missingId;
      }

      id = R.id.defraud_yes;
      AppCompatRadioButton defraudYes = rootView.findViewById(id);
      if (defraudYes == null) {
        break missingId;
      }

      id = R.id.download_NACA_negative;
      AppCompatRadioButton downloadNACANegative = rootView.findViewById(id);
      if (downloadNACANegative == null) {
        break missingId;
      }

      id = R.id.download_NACA_positive;
      AppCompatRadioButton downloadNACAPositive = rootView.findViewById(id);
      if (downloadNACAPositive == null) {
        break missingId;
      }

      id = R.id.edit_defraud_app;
      EditText editDefraudApp = rootView.findViewById(id);
      if (editDefraudApp == null) {
        break missingId;
      }

      id = R.id.edit_defraud_phone;
      EditText editDefraudPhone = rootView.findViewById(id);
      if (editDefraudPhone == null) {
        break missingId;
      }

      id = R.id.edit_defraud_qq;
      EditText editDefraudQq = rootView.findViewById(id);
      if (editDefraudQq == null) {
        break missingId;
      }

      id = R.id.edit_defraud_website;
      EditText editDefraudWebsite = rootView.findViewById(id);
      if (editDefraudWebsite == null) {
        break missingId;
      }

      id = R.id.edit_defraud_wechat;
      EditText editDefraudWechat = rootView.findViewById(id);
      if (editDefraudWechat == null) {
        break missingId;
      }

      id = R.id.effective_negative;
      AppCompatRadioButton effectiveNegative = rootView.findViewById(id);
      if (effectiveNegative == null) {
        break missingId;
      }

      id = R.id.effective_positive;
      AppCompatRadioButton effectivePositive = rootView.findViewById(id);
      if (effectivePositive == null) {
        break missingId;
      }

      id = R.id.effective_unknown;
      AppCompatRadioButton effectiveUnknown = rootView.findViewById(id);
      if (effectiveUnknown == null) {
        break missingId;
      }

      id = R.id.forewarn_rescue_lost;
      EditText forewarnRescueLost = rootView.findViewById(id);
      if (forewarnRescueLost == null) {
        break missingId;
      }

      id = R.id.forewarn_rescue_value;
      EditText forewarnRescueValue = rootView.findViewById(id);
      if (forewarnRescueValue == null) {
        break missingId;
      }

      id = R.id.group_defraud;
      RadioGroup groupDefraud = rootView.findViewById(id);
      if (groupDefraud == null) {
        break missingId;
      }

      id = R.id.group_effective;
      RadioGroup groupEffective = rootView.findViewById(id);
      if (groupEffective == null) {
        break missingId;
      }

      // Ids are matched exactly as declared in the resources, mixed case included. Renaming the id
      // in the layout without changing this line makes bind fail here.
      id = R.id.group_NACA;
      RadioGroup groupNACA = rootView.findViewById(id);
      if (groupNACA == null) {
        break missingId;
      }

      id = R.id.icon_retract;
      AppCompatImageView iconRetract = rootView.findViewById(id);
      if (iconRetract == null) {
        break missingId;
      }

      id = R.id.layout_date;
      FrameLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_forewarn_handle;
      LinearLayout layoutForewarnHandle = rootView.findViewById(id);
      if (layoutForewarnHandle == null) {
        break missingId;
      }

      id = R.id.layout_handle_method;
      LinearLayout layoutHandleMethod = rootView.findViewById(id);
      if (layoutHandleMethod == null) {
        break missingId;
      }

      id = R.id.layout_lost;
      FrameLayout layoutLost = rootView.findViewById(id);
      if (layoutLost == null) {
        break missingId;
      }

      id = R.id.layout_naca;
      LinearLayout layoutNaca = rootView.findViewById(id);
      if (layoutNaca == null) {
        break missingId;
      }

      id = R.id.layout_retract;
      LinearLayout layoutRetract = rootView.findViewById(id);
      if (layoutRetract == null) {
        break missingId;
      }

      id = R.id.layout_tool_defraud;
      LinearLayout layoutToolDefraud = rootView.findViewById(id);
      if (layoutToolDefraud == null) {
        break missingId;
      }

      id = R.id.mark_as_empty;
      AppCompatCheckBox markAsEmpty = rootView.findViewById(id);
      if (markAsEmpty == null) {
        break missingId;
      }

      id = R.id.method_chk_callback;
      AppCompatCheckBox methodChkCallback = rootView.findViewById(id);
      if (methodChkCallback == null) {
        break missingId;
      }

      id = R.id.method_chk_other;
      AppCompatCheckBox methodChkOther = rootView.findViewById(id);
      if (methodChkOther == null) {
        break missingId;
      }

      id = R.id.method_chk_visit;
      AppCompatCheckBox methodChkVisit = rootView.findViewById(id);
      if (methodChkVisit == null) {
        break missingId;
      }

      id = R.id.rescue_date;
      TextView rescueDate = rootView.findViewById(id);
      if (rescueDate == null) {
        break missingId;
      }

      id = R.id.tool_tip;
      AppCompatImageView toolTip = rootView.findViewById(id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.txt_retract;
      TextView txtRetract = rootView.findViewById(id);
      if (txtRetract == null) {
        break missingId;
      }

      // Only after this last check passes are all 34 locals non-null, which the constructor call
      // below depends on.
      id = R.id.widget_date;
      FrameLayout widgetDate = rootView.findViewById(id);
      if (widgetDate == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups. A root of the wrong type is
      // therefore reported as a ClassCastException, not as a missing view.
      return new WidgetRescueRecordBinding((CardView) rootView, datePicker, defraudNo, defraudYes,
          downloadNACANegative, downloadNACAPositive, editDefraudApp, editDefraudPhone,
          editDefraudQq, editDefraudWebsite, editDefraudWechat, effectiveNegative,
          effectivePositive, effectiveUnknown, forewarnRescueLost, forewarnRescueValue,
          groupDefraud, groupEffective, groupNACA, iconRetract, layoutDate, layoutForewarnHandle,
          layoutHandleMethod, layoutLost, layoutNaca, layoutRetract, layoutToolDefraud, markAsEmpty,
          methodChkCallback, methodChkOther, methodChkVisit, rescueDate, toolTip, txtRetract,
          widgetDate);
    }
    // getResourceName turns the integer id into its full package:type/entry name. A missing
    // widget_date, for example, yields a name ending in id/widget_date rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind. Callers see the failure when binding, not
    // later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
