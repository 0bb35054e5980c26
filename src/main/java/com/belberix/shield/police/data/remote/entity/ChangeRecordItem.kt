/*
 * Holds one change record as five strings and passes it through an Android Parcel: writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back in that same order, since a
 * Parcel matches values by position.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ChangeRecordItem(
    val afterContent: String,
    val beforeContent: String,
    val changeDate: String,
    val changeItem: String,
    val tag: String,
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChangeRecordItem> {
            // Every string is asserted non-null, so a parcel carrying a null string throws here.
            override fun createFromParcel(parcel: Parcel) = ChangeRecordItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ChangeRecordItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(afterContent)
        parcel.writeString(beforeContent)
        parcel.writeString(changeDate)
        parcel.writeString(changeItem)
        parcel.writeString(tag)
    }
}
