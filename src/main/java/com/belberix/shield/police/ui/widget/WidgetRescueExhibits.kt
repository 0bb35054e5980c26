/*
 * Extension functions wire up two generated view bindings for a rescue-record form. Three init
 * overloads attach a list adapter to the exhibits widget. Depending on the adapter type, they
 * either cap the text box at 200 or 128 characters with a live "已输入n/max" counter, or only toggle
 * the placeholder icon. initRescue links the record widget's controls so that marking a number as
 * empty forces the effectiveness group to negative. That in turn forces the fraud group to no and
 * hides the date and loss rows. Two private helpers apply the effectiveness state and keep amount
 * fields to a two-decimal number shape.
 */
package com.belberix.shield.police.ui.widget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.FeedbackAdapter
import com.belberix.shield.police.adapter.TipOffMediaAdapter
import com.belberix.shield.police.adapter.forewarn.RescueAdapter
import com.belberix.shield.police.databinding.WidgetRescueExhibitsBinding
import com.belberix.shield.police.databinding.WidgetRescueRecordBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.setChildEnable
import com.belberix.shield.police.utils.setFocusable
import com.belberix.shield.police.utils.visible

/**
 * Used with RescueAdapter; the counter starts at zero and the LengthFilter caps input, so the
 * count shown never passes 200.
 */
fun WidgetRescueExhibitsBinding.init(adapter: RescueAdapter) {
    this.recyclerview.adapter = adapter
    this.rescueCount.text = buildString {
        append("已输入")
        append(if (this@init.rescueText.length()==0) '0' else '0')
        append("/200")
    }
    // 添加文本容器
    this.rescueText.filters = arrayOf(InputFilter.LengthFilter(200))
    // Runs after each edit: an empty box shows rescueTextIcon and resets the counter to zero;
    // otherwise the counter shows the current length (37 characters gives 已输入37/200) and the icon
    // is hidden.
    this.rescueText.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }
        override fun afterTextChanged(text: Editable?) {
            if (text?.length == 0) {
                this@init.rescueTextIcon.visible()
                this@init.rescueCount.text = buildString {
                    append("已输入")
                    append(if (this@init.rescueText.length()==0) '0' else '0')
                    append("/200")
                }
            } else {
                this@init.rescueCount.text = buildString {
                    append("已输入")
                    append(text?.length)
                    append("/200")
                }
                this@init.rescueTextIcon.gone()
            }
        }

    })
}
/**
 * Used with TipOffMediaAdapter; unlike the other overloads it sets no length filter and never
 * updates rescueCount, only toggling rescueTextIcon on empty versus non-empty text.
 */
fun WidgetRescueExhibitsBinding.init(adapter: TipOffMediaAdapter) {
    this.recyclerview.adapter = adapter
    // 添加文本容器
    this.rescueText.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }
        override fun afterTextChanged(text: Editable?) {
            if (text?.length == 0) {
                this@init.rescueTextIcon.visible()
            } else {
                this@init.rescueTextIcon.gone()
            }
        }

    })
}


/**
 * Same flow as the RescueAdapter overload, with the limit and counter set to 128 characters
 * instead of 200.
 */
fun WidgetRescueExhibitsBinding.init(adapter: FeedbackAdapter) {
    this.recyclerview.adapter = adapter
    this.rescueCount.text = buildString {
        append("已输入")
        append(if (this@init.rescueText.length()==0) '0' else '0')
        append("/128")
    }
    this.rescueText.filters = arrayOf(InputFilter.LengthFilter(128))
    // 添加文本容器
    this.rescueText.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }
        override fun afterTextChanged(text: Editable?) {
            if (text?.length == 0) {
                this@init.rescueTextIcon.visible()
                this@init.rescueCount.text = buildString {
                    append("已输入")
                    append(if (this@init.rescueText.length()==0) '0' else '0')
                    append("/128")
                }
            } else {
                this@init.rescueCount.text = buildString {
                    append("已输入")
                    append(text?.length)
                    append("/128")
                }
                this@init.rescueTextIcon.gone()
            }
        }

    })
}

/**
 * @param listener 单选组选中事件监听
 * @param markCallback 标记空号状态变化回调
 */
fun WidgetRescueRecordBinding.initRescue(
    listener: RadioGroup.OnCheckedChangeListener,
    markCallback: (Boolean) -> Unit
) {
    //设置 hint
    val hintValue = SpannableString(this@initRescue.root.context.getString(R.string.forewarn_rescue_hint_value))
    // The span covers the whole hint at size 14 in dp (the true flag), so the hint keeps that size
    // whatever the field's own text size is.
    hintValue.setSpan(AbsoluteSizeSpan(14, true), 0, hintValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this@initRescue.forewarnRescueValue.hint = SpannedString(hintValue)

    val hintLost = SpannableString(this@initRescue.root.context.getString(R.string.forewarn_rescue_hint_lost))
    hintLost.setSpan(AbsoluteSizeSpan(14, true), 0, hintLost.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this@initRescue.forewarnRescueLost.hint = SpannedString(hintLost)

    // defraud_no hides the date and loss rows and defraud_yes shows them; the outer listener is
    // called after every change, including ones made by check() from code.
    this@initRescue.groupDefraud.setOnCheckedChangeListener { radioGroup, id ->
        when (id) {
            R.id.defraud_no-> {
                this@initRescue.layoutDate.gone()
                this@initRescue.layoutLost.gone()
            }
            R.id.defraud_yes -> {
                this@initRescue.layoutLost.visible()
                this@initRescue.layoutDate.visible()
            }
        }
        listener.onCheckedChanged(radioGroup, id)
    }
    this@initRescue.markAsEmpty.setOnCheckedChangeListener(object :
        CompoundButton.OnCheckedChangeListener {
        // Checking the box disables the three method checkboxes and calls
        // check(effective_negative), which fires the groupEffective listener below and so sets
        // defraud_no and hides the date and loss rows; the groups are disabled after that check.
        // Unchecking selects effective_positive and re-enables them.
        override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
            // 修改意图
            this@initRescue.methodChkCallback.isEnabled = !checked
            this@initRescue.methodChkVisit.isEnabled = !checked
            this@initRescue.methodChkOther.isEnabled = !checked

            this@initRescue.groupEffective.check(if (checked) R.id.effective_negative else R.id.effective_positive)
            setChildEnable(this@initRescue.groupEffective, !checked)
            setChildEnable(this@initRescue.groupDefraud, !checked)
            setChildEnable(this@initRescue.groupNACA, !checked)
            setChildEnable(this@initRescue.layoutToolDefraud, !checked)

            // 调用外部
            markCallback.invoke(checked)
        }

    })
    // Applies the new effectiveness state to the amount field, tool layout and fraud group before
    // passing the change to the outer listener.
    this@initRescue.groupEffective.setOnCheckedChangeListener { radioGroup, i ->
        setEffectiveChange(this@initRescue.forewarnRescueValue,
            this@initRescue.layoutToolDefraud,
            this@initRescue.groupDefraud, i)
        listener.onCheckedChanged(radioGroup, i)
    }

    //涉诈金额输入框监听
    this@initRescue.forewarnRescueValue.addTextChangedListener(object :TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Any setText in setTextChanged fires this watcher again with the rewritten value, which
        // then passes every check unchanged.
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if (text != null) {
                setTextChanged(this@initRescue.forewarnRescueValue, text)
            }
        }

        override fun afterTextChanged(text: Editable?) {
        }

    })


    //涉诈损失金额输入框监听
    this@initRescue.forewarnRescueLost.addTextChangedListener(object :TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Same decimal rules as the amount field, applied to the loss amount.
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if (text != null) {
                setTextChanged(this@initRescue.forewarnRescueLost, text)
            }
        }

        override fun afterTextChanged(text: Editable?) {
        }

    })

}
// 设置有效预警单被改变
private fun setEffectiveChange(forewarnRescueValue: EditText, layoutToolDefraud: LinearLayout, groupDefraud: RadioGroup, context: Int) {
    // The int named context is groupEffective's checked id. Negative and unknown both force
    // defraud_no, which fires that group's listener, disable the fraud group and tool layout, and
    // grey the amount field. Positive re-enables them, and any other id does nothing.
    when(context) {
        R.id.effective_negative -> {
            groupDefraud.check(R.id.defraud_no)
            setChildEnable(groupDefraud, false)
            setFocusable(forewarnRescueValue, false, 0.toString())
            forewarnRescueValue.setBackgroundResource(R.drawable.shape_grey_4dp)
            setChildEnable(layoutToolDefraud, false)

        }
        R.id.effective_positive -> {
            setFocusable(forewarnRescueValue, true, 10000.toString())
            forewarnRescueValue.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(layoutToolDefraud.context,
                    R.color.color_text_light))
            setChildEnable(groupDefraud, true)
            setChildEnable(layoutToolDefraud, true)
        }
        R.id.effective_unknown -> {
            groupDefraud.check(R.id.defraud_no)
            setFocusable(forewarnRescueValue, false, 0.toString())
            forewarnRescueValue.setBackgroundResource(R.drawable.shape_grey_4dp)
            setChildEnable(groupDefraud, false)
            setChildEnable(layoutToolDefraud, false)
        }
    }
}

//编辑框输入
@SuppressLint("SetTextI18n")
private fun setTextChanged(editText: EditText, s: CharSequence) {
    // More than two digits after the point are cut to two; for "12.345" the point is at index 2,
    // giving 6-1-2=3 digits, so it becomes "12.34" with the cursor at the end.
    if (s.toString().contains(".")) {
        if (s.length - 1 - s.toString().indexOf(".") > 2) {
            val cs = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
            editText.setText(cs)
            editText.setSelection(cs.length)
        }
    }
    // A leading point gets a zero in front, so ".5" becomes "0.5" with the cursor at index 2, just
    // after the point.
    if (s.toString().trim().startsWith(".")) {
        editText.setText("0$s")
        if (s.length >=2)
            editText.setSelection(2)
        else
            editText.setSelection(2)
    }
    // A leading zero followed by anything but a point collapses to the single zero ("05" becomes
    // "0" with the cursor at 1), while "0.5" is kept.
    if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
        val ct = s.toString().substring(1, 2)
        if (ct != ".") {
            editText.setText(s.subSequence(0, 1))
            editText.setSelection(1)
        }
    }
}
