/*
 * Renders one rescue record from a DissuasionInfo. The constructor inflates the item layout,
 * caches its child views and attaches a RescueMediaAdapter. setEntity then fills each row from the
 * entity's fields. Several rows are HTML strings converted with compatFromHtml, and a row whose
 * source field is empty is hidden with GONE. Photos from a comma-separated string and an optional
 * video become one media list for the adapter.
 */
package com.belberix.shield.police.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.RescueMediaAdapter
import com.belberix.shield.police.data.local.DefraudTool
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.data.remote.entity.DissuasionInfo
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.utils.compatFromHtml
import com.belberix.shield.police.utils.formatDecimal

/**
 * 救助记录item
 */
class RescueLogDetailItem @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attrs, defStyle) {

    private val rescueTitleTextView: TextView
    private val rescuerTextView: TextView
    private val rescueDescTextView: TextView
    private val recyclerview: RecyclerView
    private val effectiveTextView: TextView
    private val isDefraudTextView: TextView
    private val defraudToolTextView: TextView
    private val downloadTextView: TextView
    private val methodTextView: TextView
    private val defraudToolLayout: LinearLayout
    /**
     * Created once per view. setEntity submits new contents to it instead of creating another
     * adapter.
     */
    private val adapter: RescueMediaAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.item_rescue_log_detail, this)
        rescueTitleTextView = findViewById(R.id.rescue_date)
        rescuerTextView = findViewById(R.id.rescuer)
        rescueDescTextView = findViewById(R.id.rescue_desc)
        recyclerview = findViewById(R.id.recyclerview)
        effectiveTextView = findViewById(R.id.effective)
        isDefraudTextView = findViewById(R.id.is_defraud)
        defraudToolTextView = findViewById(R.id.defraud_tool)
        downloadTextView = findViewById(R.id.download_NACA)
        methodTextView = findViewById(R.id.method)
        defraudToolLayout = findViewById(R.id.layout_defraud_tool)

        adapter = RescueMediaAdapter()
        recyclerview.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun setEntity(entity: DissuasionInfo) {
        try {
            rescueTitleTextView.text = entity.dissuasion_finish_time
            // Only cheated == 1 counts as defrauded, and that case appends cheated_time to the
            // yes-string. Any other value, including null, uses the no-string.
            val defraudedText = if (entity.cheated == 1) context.getString(R.string.forewarn_rescue_defraud_yes) + "，被骗时间" + entity.cheated_time else context.getString(R.string.forewarn_rescue_defraud_no)
            // Both amounts use the same grouping pattern.
            val dissuasionAmount = formatDecimal(entity.interception_amt, ",###,###.##")
            val defraudAmount = formatDecimal(entity.cheated_amt, ",###,###.##")
            rescuerTextView.text = context.getString(R.string.forewarn_rescue_hero, entity.dissuasion_user).compatFromHtml()
            val desc = if (TextUtils.isEmpty(entity.content)) "-" else entity.content
            rescueDescTextView.text = context.getString(R.string.forewarn_rescue_desc, desc).compatFromHtml()
            val datas = mutableListOf<MediaInfo>()
            if (!TextUtils.isEmpty(entity.pics)) {
                // Each comma-separated entry is trimmed. For example, "a.jpg, b.jpg" gives PHOTO
                // items "a.jpg" and "b.jpg". Empty entries between commas are kept.
                val photos = entity.pics!!.split(",")
                for (i in photos.indices) {
                    datas.add(MediaInfo(photos[i].trim(), MediaType.PHOTO))
                }
                adapter.submit(datas)
            }
            if (!TextUtils.isEmpty(entity.video)) {
                // The video is appended after all photos, so it is last in the list submitted
                // below.
                datas.add(MediaInfo(entity.video, MediaType.VIDEO))
            }
            adapter.submit(datas)
            var empty = ""
            // Only the exact string "1" adds the marked-empty suffix, and that suffix appears only
            // inside the validity row.
            if (entity.is_empty == "1") {
                empty = "，已标记为空"
            }
            if (!TextUtils.isEmpty(entity.is_valid)) {
                effectiveTextView.text = "预警有效：<font color=#666666>${entity.is_valid}${empty}</font>".compatFromHtml()
            } else {
                effectiveTextView.visibility = GONE
            }
            // The defrauded-amount part is added only when cheated == 1. The dissuasion amount is
            // shown in every case.
            isDefraudTextView.text = "是否被骗：<font color=#666666>居民${defraudedText}, 劝阻金额${dissuasionAmount} ${if (entity.cheated == 1) "，被骗金额$defraudAmount" else ""}</font>".compatFromHtml()
            // cheat_tool is a JSON string parsed into DefraudTool. Each non-empty field (phone,
            // wx, qq, url, app) adds a labelled part ending in ';'. If the parse gives null,
            // nothing is added.
            val fraudTool = GsonHelper.jsonToBean(entity.cheat_tool, DefraudTool::class.java)
            var defraudInfo = ""
            fraudTool?.let { info ->
                if (!TextUtils.isEmpty(info.phone)) {
                    defraudInfo += "手机号${fraudTool.phone};"
                }
                if (!TextUtils.isEmpty(info.wx)) {
                    defraudInfo += "微信${fraudTool.wx};"
                }
                if (!TextUtils.isEmpty(info.qq)) {
                    defraudInfo += "QQ${fraudTool.qq};"
                }
                if (!TextUtils.isEmpty(info.url)) {
                    defraudInfo += "网址${fraudTool.url};"
                }
                if (!TextUtils.isEmpty(info.app)) {
                    defraudInfo += "App${fraudTool.app};"
                }

            }
            if (!TextUtils.isEmpty(defraudInfo)) {
                // Removes only the trailing ';'. For example, the parts "X;Y;" display as "X;Y".
                defraudToolTextView.text = defraudInfo.subSequence(0, defraudInfo.length - 1)
            } else {
                // Hides the whole tool layout, label included, instead of showing an empty value.
                defraudToolLayout.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(entity.antifraud_country_app_is_download)) {
                downloadTextView.text = "国家反诈中心APP：<font color=#666666>${entity.antifraud_country_app_is_download}</font>".compatFromHtml()
            } else {
                downloadTextView.visibility = GONE
            }
            if (!TextUtils.isEmpty(entity.handle_way)) {
                methodTextView.text = "处理方式：<font color=#666666>${entity.handle_way}</font>".compatFromHtml()
            } else {
                methodTextView.visibility = GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
