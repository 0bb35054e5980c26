/*
 * Renders each DissuasionInfo as a rescue log card showing finish time, rescuer, description,
 * media, validity, defrauded status with amounts, fraud tools, app download status and handling
 * method. Each optional row is hidden when its field is empty. Every bind creates its own
 * RescueMediaAdapter for the nested list. The whole bind sits in one try block, so an exception
 * stops filling the remaining views and only prints the stack trace.
 */
package com.belberix.shield.police.adapter.forewarn

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.local.DefraudTool
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.data.remote.entity.DissuasionInfo
import com.belberix.shield.police.databinding.ItemRescueLogDetailBinding
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.utils.compatFromHtml
import com.belberix.shield.police.utils.formatDecimal

class CallbackRecordAdapter : ListAdapter<DissuasionInfo, CallbackRecordAdapter.CallbackViewHolder>(AdapterHelper.createDefaultComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallbackViewHolder {
        return CallbackViewHolder(
            ItemRescueLogDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CallbackViewHolder, position: Int) {
        val entity = getItem(position)
        holder.bind(entity)
    }

    class CallbackViewHolder(val binding: ItemRescueLogDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(entity: DissuasionInfo) {
            // status 5 and 8 hide the defraud details
            val isEnd = entity.status == 5 ||
                    entity.status == 8
            // A fresh media adapter per bind keeps each row's media separate from the media of any
            // recycled row.
            val mediaAdapter = RescueMediaAdapter()
            binding.run {
                try {
                    rescueDate.text = entity.dissuasion_finish_time
                    // 拼接被骗信息
                    val defrauded = if (entity.cheated == 1)
                        // When cheated is 1, the cheated time follows the "yes" string; any other
                        // value shows only the "no" string.
                        root.context.getString(R.string.forewarn_rescue_defraud_yes) + "，被骗时间${entity.cheated_time}"
                    else root.context.getString(R.string.forewarn_rescue_defraud_no)
                    // 拦阻金额
                    val interceptionAmt = formatDecimal(entity.interception_amt, ",###,###.##")
                    val refraudAmt = formatDecimal(entity.cheated_amt, ",###,###.##")
                    rescuer.text = root.context.getString(R.string.forewarn_rescue_hero, entity.dissuasion_user).compatFromHtml()
                    defraudTool.text = entity.cheat_tool
                    val rescueDes =
                        (if (TextUtils.isEmpty(entity.content)) "-" else entity.content)
                    rescueDesc.text = root.context.getString(R.string.forewarn_rescue_desc, rescueDes).compatFromHtml()
                    recyclerview.adapter = mediaAdapter
                    val medias = arrayListOf<MediaInfo>()
                    // The video, when present, is added first, so it comes before the pictures in
                    // the media list.
                    if (!TextUtils.isEmpty(entity.video)) {
                        medias.add(MediaInfo(entity.video, MediaType.VIDEO))
                    }
                    if (!TextUtils.isEmpty(entity.pics)) {
                        // pics is split on commas and each piece is trimmed, so "a.jpg, b.jpg"
                        // becomes two photo entries "a.jpg" and "b.jpg".
                        entity.pics.split(",").forEach { pic ->
                            medias.add(MediaInfo(pic.trim(), MediaType.PHOTO))
                        }
                        mediaAdapter.submit(medias)
                    }
                    // The media title is shown only when at least one video or picture was
                    // collected.
                    rescueMediaTitle.visibility = if (medias.isNotEmpty()) View.VISIBLE else View.GONE
                    mediaAdapter.submit(medias)
                    // 是否是空包
                    val emptySuffix = if (entity.is_empty == "1") "，已标记为空" else ""
                    if (!TextUtils.isEmpty(entity.is_valid)) {
                        effective.visibility = View.VISIBLE
                        effective.text = "预警有效：<font color=#666666>${entity.is_valid}$emptySuffix</font>".compatFromHtml()
                    } else {
                        effective.visibility = View.GONE
                    }
                    isDefraud.visibility = if (isEnd) View.GONE else View.VISIBLE
                    // The cheated amount is appended only when cheated is 1; otherwise the line
                    // ends after the dissuasion amount.
                    isDefraud.text = ("是否被骗：<font color=#666666>居民${defrauded}"
                            + ", 劝阻金额$interceptionAmt ${if (entity.cheated == 1) "，被骗金额$refraudAmt" else ""}</font>").compatFromHtml()
                    // 诈骗工具
                    layoutDefraudTool.visibility = if (isEnd) View.GONE else View.VISIBLE
                    // cheat_tool is parsed as DefraudTool JSON; if jsonToBean returns null, tool
                    // stays empty and the tool row is hidden.
                    val defraudTool = GsonHelper.jsonToBean(entity.cheat_tool, DefraudTool::class.java)
                    // Each non-empty field adds a label, its value and ";" in the order phone,
                    // WeChat, QQ, URL, App.
                    var tool = ""
                    if (defraudTool != null) {
                        if (!TextUtils.isEmpty(defraudTool.phone)) {
                            tool += "手机号${defraudTool.phone};"
                        }
                        if (!TextUtils.isEmpty(defraudTool.wx)) {
                            tool += "微信${defraudTool.wx};"
                        }
                        if (!TextUtils.isEmpty(defraudTool.qq)) {
                            tool += "QQ${defraudTool.qq};"
                        }
                        if (!TextUtils.isEmpty(defraudTool.url)) {
                            tool += "网址${defraudTool.url};"
                        }
                        if (!TextUtils.isEmpty(defraudTool.app)) {
                            tool += "App${defraudTool.app};"
                        }
                    }
                    if (!TextUtils.isEmpty(tool)) {
                        // this. is needed because the local defraudTool value shadows the
                        // binding's view of the same name.
                        this.defraudTool.visibility = View.VISIBLE
                        // Dropping the last character removes the trailing ";", e.g.
                        // "手机号123;QQ456;" becomes "手机号123;QQ456".
                        this.defraudTool.text = tool.subSequence(0, tool.length - 1)
                    } else {
                        this.defraudTool.visibility = View.GONE
                    }
                    // The download status and handling method rows follow the same rule: shown
                    // with the value in grey when non-empty, hidden otherwise.
                    if (!TextUtils.isEmpty(entity.antifraud_country_app_is_download)) {
                        downloadNACA.visibility = View.VISIBLE
                        downloadNACA.text =
                            "国家反诈中心APP：<font color=#666666>${entity.antifraud_country_app_is_download}</font>".compatFromHtml()
                    } else {
                        downloadNACA.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(entity.handle_way)) {
                        method.visibility = View.VISIBLE
                        method.text =
                            "处理方式：<font color=#666666>${entity.handle_way}</font>".compatFromHtml()
                    } else {
                        method.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
