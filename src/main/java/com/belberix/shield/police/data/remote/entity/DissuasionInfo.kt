/*
 * Holds one dissuasion record: whether the person was cheated, the amounts involved, the report
 * text, media, coded string answers and a source status. It is passed between Android components
 * as a Parcelable. writeToParcel writes the fifteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back through the constructor in that same order, so the two
 * lists must change together. The two amounts travel as doubles, cheated and status as ints, and
 * every other field as a string.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class DissuasionInfo(
    /**
     *  被劝阻人是否被骗（0未被骗，1已被骗，2疑似被骗，3 不明）
     */
    val cheated: Int,
    /**
     * 被骗金额
     */
    val cheated_amt: Double,
    /**
     * 生成的劝阻报告
     */
    val content: String,
    /**
     * 劝阻完成时间戳
     */
    val dissuasion_finish_time: String,
    /**
     * 劝阻民警账号
     */
    val dissuasion_user: String,
    /**
     * 阻止被骗金额
     */
    val interception_amt: Double,
    /**
     * 劝阻照片
     */
    val pics: String,

    /**
     * 劝阻录像
     */
    val video: String,
    /**
     * 目标人群是否有意愿继续操作
     * 2 否
     * 1 是
     **/
    val is_valid: String,
    /**
     * 目标人群的处置方式
     * 1. 已经阻止操作
     * 1. 目标自行处置
     * 1. 目标有意愿，但有疑虑
     * 1. 经过劝阻目标仍有意愿继续操作
     * **/
    val handle_way: String,
    /**
     * 目标人群使用的作案工具
     * **/
    val cheat_tool: String,
    /**
     * 目标人群使用作案工具的情况
     * 1, 目标使用过作案工具，且未被骗
     * 1，目标使用过作案工具，且已受骗
     * 1，目标使用过作案工具，是否被骗不明
     * 1，目标未使用过作案工具
     * **/
    val is_empty: String,
    /**
     * 目标人群是否下载反诈国家app,1：否，2：是
     * **/
    val antifraud_country_app_is_download: String,
    /**
     * 上次被骗时间
     */
    val cheated_time:String,


    /**
     *数据来源 1-民警劝阻，2-自然人举报，3-非企业微信群举报，4-企业微信群举报，5-反诈大使举报，6-单位举报，7-2.0特殊业务举报，
     * 8-线下劝阻举报，9-新警务移动端举报，0-新警务WEB端举报'
     */
    val status:Int
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is the parcel format. If createFromParcel reads any field out of step, every
     * later field is misread; for example, swapping cheated_amt and content would read string data
     * as a double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cheated)
        parcel.writeDouble(cheated_amt)
        parcel.writeString(content)
        parcel.writeString(dissuasion_finish_time)
        parcel.writeString(dissuasion_user)
        parcel.writeDouble(interception_amt)
        parcel.writeString(pics)
        parcel.writeString(video)
        parcel.writeString(is_valid)
        parcel.writeString(handle_way)
        parcel.writeString(cheat_tool)
        parcel.writeString(is_empty)
        parcel.writeString(antifraud_country_app_is_download)
        parcel.writeString(cheated_time)
        parcel.writeInt(status)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<DissuasionInfo> {
        override fun createFromParcel(parcel: Parcel): DissuasionInfo {
            // The arguments follow constructor order, matching writeToParcel. Every string field
            // is non-null, so a null string read from the parcel makes !! throw a
            // NullPointerException.
            return DissuasionInfo(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        /**
         * Supplies a null-filled array of the requested size for Parcelable array reads.
         */
        override fun newArray(size: Int): Array<DissuasionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
