/*
 * Holds typed references to the thirteen text views and the table of the activity_execution_result
 * layout, so callers can reach them without their own lookups. Either inflate overload inflates
 * that layout and hands the new root to bind. bind resolves every required ID, throws if any is
 * missing, and only then calls the private constructor. Every instance is therefore built through
 * bind, and all of its fields refer to views found under one root, which getRoot returns as a
 * LinearLayout.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

/**
 * Every field is final and set once, so a binding stays tied to the view tree it was built from;
 * inflating again yields a separate binding.
 */
public final class ActivityExecutionResultBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView executionAction;

    @NonNull
    public final TextView executionByUnit;

    @NonNull
    public final TextView executionCaseNumber;

    @NonNull
    public final TextView executionCourt;

    @NonNull
    public final TextView executionCreateDate;

    @NonNull
    public final TextView executionDetail;

    @NonNull
    public final TextView executionEnterprise;

    @NonNull
    public final TextView executionLegalRepresentative;

    @NonNull
    public final TextView executionNumberBy;

    @NonNull
    public final TextView executionOrgNum;

    @NonNull
    public final TextView executionProvince;

    @NonNull
    public final TextView executionReleaseDate;

    @NonNull
    public final TextView executionTask;

    /**
     * The only non-text child held here; it is looked up last in bind, so its absence is reported
     * only when every text view was found.
     */
    @NonNull
    public final TableLayout tableLayout;

    /**
     * Private, so bind is the only way to get an instance; the arguments are stored without checks
     * because bind passes only views it has already found.
     */
    private ActivityExecutionResultBinding(@NonNull LinearLayout rootView, @NonNull TextView executionAction,
            @NonNull TextView executionByUnit, @NonNull TextView executionCaseNumber,
            @NonNull TextView executionCourt, @NonNull TextView executionCreateDate,
            @NonNull TextView executionDetail, @NonNull TextView executionEnterprise,
            @NonNull TextView executionLegalRepresentative, @NonNull TextView executionNumberBy,
            @NonNull TextView executionOrgNum, @NonNull TextView executionProvince,
            @NonNull TextView executionReleaseDate, @NonNull TextView executionTask,
            @NonNull TableLayout tableLayout) {
        this.rootView = rootView;
        this.executionAction = executionAction;
        this.executionByUnit = executionByUnit;
        this.executionCaseNumber = executionCaseNumber;
        this.executionCourt = executionCourt;
        this.executionCreateDate = executionCreateDate;
        this.executionDetail = executionDetail;
        this.executionEnterprise = executionEnterprise;
        this.executionLegalRepresentative = executionLegalRepresentative;
        this.executionNumberBy = executionNumberBy;
        this.executionOrgNum = executionOrgNum;
        this.executionProvince = executionProvince;
        this.executionReleaseDate = executionReleaseDate;
        this.executionTask = executionTask;
        this.tableLayout = tableLayout;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java permits
     * for an overriding method.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller decides where it goes.
     */
    @NonNull
    public static ActivityExecutionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent to LayoutInflater with attachToRoot false lets the inflater derive layout
     * parameters for the root from that parent without adding it. The addView call then attaches
     * it only on request. When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityExecutionResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_execution_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root in both cases, so a layout that lacks any required ID fails
        // here rather than at a later use.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast before the return throws ClassCastException,
     * and that happens only after all the lookups have succeeded.
     */
    @NonNull
    public static ActivityExecutionResultBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The labeled block turns each missing view into a jump to the error path, and only
        // reaching the return inside it produces a binding. For example, if execution_action
        // resolves but execution_by_unit does not, id still holds R.id.execution_by_unit at the
        // break, and the later IDs are never looked up.
        missingId: {
            id = R.id.execution_action;
            // findViewById is generic, so the cast to TextView happens at this assignment. A view
            // with this ID but another class throws ClassCastException instead of reaching the
            // null check.
            TextView executionAction = rootView.findViewById(id);
            if (executionAction == null) {
                break missingId;
            }

            id = R.id.execution_by_unit;
            TextView executionByUnit = rootView.findViewById(id);
            if (executionByUnit == null) {
                break missingId;
            }

            id = R.id.execution_case_number;
            TextView executionCaseNumber = rootView.findViewById(id);
            if (executionCaseNumber == null) {
                break missingId;
            }

            id = R.id.execution_court;
            TextView executionCourt = rootView.findViewById(id);
            if (executionCourt == null) {
                break missingId;
            }

            id = R.id.execution_create_date;
            TextView executionCreateDate = rootView.findViewById(id);
            if (executionCreateDate == null) {
                break missingId;
            }

            id = R.id.execution_detail;
            TextView executionDetail = rootView.findViewById(id);
            if (executionDetail == null) {
                break missingId;
            }

            id = R.id.execution_enterprise;
            TextView executionEnterprise = rootView.findViewById(id);
            if (executionEnterprise == null) {
                break missingId;
            }

            id = R.id.execution_legal_representative;
            TextView executionLegalRepresentative = rootView.findViewById(id);
            if (executionLegalRepresentative == null) {
                break missingId;
            }

            id = R.id.execution_number_by;
            TextView executionNumberBy = rootView.findViewById(id);
            if (executionNumberBy == null) {
                break missingId;
            }

            id = R.id.execution_org_num;
            TextView executionOrgNum = rootView.findViewById(id);
            if (executionOrgNum == null) {
                break missingId;
            }

            id = R.id.execution_province;
            TextView executionProvince = rootView.findViewById(id);
            if (executionProvince == null) {
                break missingId;
            }

            id = R.id.execution_release_date;
            TextView executionReleaseDate = rootView.findViewById(id);
            if (executionReleaseDate == null) {
                break missingId;
            }

            id = R.id.execution_task;
            TextView executionTask = rootView.findViewById(id);
            if (executionTask == null) {
                break missingId;
            }

            id = R.id.table_layout;
            TableLayout tableLayout = rootView.findViewById(id);
            if (tableLayout == null) {
                break missingId;
            }

            return new ActivityExecutionResultBinding((LinearLayout) rootView, executionAction,
                    executionByUnit, executionCaseNumber, executionCourt, executionCreateDate,
                    executionDetail, executionEnterprise, executionLegalRepresentative,
                    executionNumberBy, executionOrgNum, executionProvince, executionReleaseDate,
                    executionTask, tableLayout);
        }
        // id holds the ID of the first view that was not found, and getResourceName turns it into
        // its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
