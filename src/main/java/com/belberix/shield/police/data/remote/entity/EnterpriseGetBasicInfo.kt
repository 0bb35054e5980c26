/*
 * Carries fifteen company registration strings across a Parcel. writeToParcel writes them in
 * constructor order and the CREATOR companion reads them back in that order. Every read ends in
 * !!, so a null string in the parcel throws NullPointerException.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 企业工商基本信息；日期保持服务端给的字符串
 */
data class EnterpriseGetBasicInfo(
    val actualCapi: String,
    val address: String,
    val belongOrg: String,
    val checkDate: String,
    val creditNo: String,
    val econKind: String,
    val name: String,
    val new_status: String,
    val operName: String,
    val orgNo: String,
    val regNo: String,
    val registCapi: String,
    val scope: String,
    val termEnd: String,
    val termStart: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back by position in createFromParcel, so the order must match the constructor.
        parcel.writeString(actualCapi)
        parcel.writeString(address)
        parcel.writeString(belongOrg)
        parcel.writeString(checkDate)
        parcel.writeString(creditNo)
        parcel.writeString(econKind)
        parcel.writeString(name)
        parcel.writeString(new_status)
        parcel.writeString(operName)
        parcel.writeString(orgNo)
        parcel.writeString(regNo)
        parcel.writeString(registCapi)
        parcel.writeString(scope)
        parcel.writeString(termEnd)
        parcel.writeString(termStart)
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that the
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<EnterpriseGetBasicInfo> {
        /**
         * Reads are matched by position. For example, the seventh read becomes name because name
         * is the seventh write; dropping or adding one write shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): EnterpriseGetBasicInfo {
            return EnterpriseGetBasicInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used when an array of these is unparcelled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<EnterpriseGetBasicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
