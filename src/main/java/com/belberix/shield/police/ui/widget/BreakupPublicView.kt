/*
 * Inflates item_public_info into this ConstraintLayout and shows one ExeItemDetail in four text
 * views: department, publish date, execution description and final duty. Tapping the layout_exe
 * area opens ExecutionResultActivity for that same item. The views stay empty until
 * setBreakupPublic is called, and each call replaces the click listener.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.ExeItemDetail
import com.belberix.shield.police.ui.tools.ExecutionResultActivity

class BreakupPublicView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : ConstraintLayout(ctx, attrs, defStyle) {
    private val instrumentTextView: TextView
    private val docketTextView: TextView
    private val executeDetail: TextView
    private val obligationTextView: TextView
    private val layoutExe: ConstraintLayout

    init {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_public_info, this)
        instrumentTextView = findViewById(R.id.instrument_number)
        docketTextView = findViewById(R.id.docket_date)
        executeDetail = findViewById(R.id.execute_detail)
        obligationTextView = findViewById(R.id.obligation)
        layoutExe = findViewById(R.id.layout_exe)
    }

    fun setBreakupPublic(breakupPublic: ExeItemDetail) {
        instrumentTextView.text = breakupPublic.item.ex_department
        docketTextView.text = breakupPublic.item.publish_date
        executeDetail.text = breakupPublic.item.execution_desc
        obligationTextView.text = breakupPublic.item.final_duty

        // The lambda captures this call's breakupPublic, so a tap opens the item that was bound
        // most recently.
        layoutExe.setOnClickListener {
            ExecutionResultActivity.start(context, breakupPublic)
        }
    }
}
