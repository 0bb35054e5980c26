/*
 * Shows propaganda totals for a chosen date range. On creation it requests statistics for a
 * default range. It requests them again whenever the date picker reports a new range. Both paths
 * first write formatted day strings into the shared date list and show the loading dialog, then
 * call propagandaStatistics. The observer dismisses the dialog and fills the total, today and
 * range counts. Errors also dismiss the dialog and go to receiveException.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.databinding.ActivityStatisticsPropagandaBinding
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.formatDecimal
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PropagandaStatisticsActivity : Hilt_PropagandaStatisticsActivity() {
    private val vm: AccountViewModel by viewModels()

    private var loadingDialog: LoadingDialog? = null
    private var dateDialog: DatePickerDialog? = null

    /**
     * Index 0 holds the start day and index 1 holds the end day, as yyyy-MM-dd strings. The same
     * list object is overwritten in place and passed to the view model on every request.
     */
    private val date = arrayListOf("", "")

    private lateinit var binding: ActivityStatisticsPropagandaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsPropagandaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    private fun initView() {
        loadingDialog = LoadingDialog(this)
        dateDialog = DatePickerDialog(this)
        dateDialog?.setOnDatePickListener(object : DatePickerDialog.OnDatePickListener {
            override fun onDatePick(startDate: Long, endDate: Long) {
                // The picker's millisecond timestamps are cut down to day strings, so the request
                // carries whole days rather than times.
                date[0] = DateAndTimeUtil.conversionTime(startDate, "yyyy-MM-dd")
                date[1] = DateAndTimeUtil.conversionTime(endDate, "yyyy-MM-dd")
                // The indicator shows the picked range as "start - end". It is updated only here,
                // so the initial default range is not written to it.
                binding.dateIndicator.text = "${date[0]} - ${date[1]}"
                loadingDialog?.show()
                vm.propagandaStatistics(date)
            }

        })
        // The default range runs from the value getTheDateBeforeNow(-14) returns up to the current
        // time.
        val startDate = DateAndTimeUtil.getTheDateBeforeNow(-14)
        val endDate = System.currentTimeMillis()
        date[0] = DateAndTimeUtil.conversionTime(startDate, "yyyy-MM-dd")
        date[1] = DateAndTimeUtil.conversionTime(endDate, "yyyy-MM-dd")
        // The dialog is shown before the request so that either observer's dismiss closes it when
        // the result or error arrives.
        loadingDialog?.show()
        vm.propagandaStatistics(date)

        // Tapping the indicator only opens the picker, and the pick listener above does the
        // reload.
        binding.dateIndicator.setOnClickListener {
            dateDialog?.show()
        }

    }

    private fun subscribeUI() {
        vm.propagandaStatisticsData.observe(this) { data ->
            loadingDialog?.dismiss()
            binding.statisticsTips.text = data.name
            // Each count goes through formatDecimal, and the two today fields get a fixed text
            // prefix followed by a space.
            binding.face2PropagandaTotal.text = formatDecimal(data.total_face_propaganda)
            binding.face2PropagandaToday.text =
                "\u4eca\u65e5 " + formatDecimal(data.today_face_propaganda)

            binding.pushArticleTotal.text = formatDecimal(data.total_fraud_propaganda)
            binding.pushArticleToday.text =
                "\u4eca\u65e5 " + formatDecimal(data.today_fraud_propaganda)

            // The range_ values belong to the range most recently sent in date, while the total_
            // and today_ values are shown above them.
            binding.face2PropagandaData.text = formatDecimal(data.range_face_propaganda)
            binding.face2ArticleData.text = formatDecimal(data.range_fraud_propaganda)

        }
        vm.failureLiveData.observe(this) { error ->
            loadingDialog?.dismiss()
            // A null error only closes the dialog.
            error?.let { it.receiveException(this) }
        }
    }


    companion object {
        /**
         * Opens the screen with no extras, so it always starts from the default range.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, PropagandaStatisticsActivity::class.java)
            ctx.startActivity(intent)
        }
    }

}
