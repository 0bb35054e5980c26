/*
 * Wraps one ExecutionItem with the enterprise, orgNo and legalP strings so they can travel
 * together as a Parcelable. The three strings are written first, then the item writes its own
 * fields into the same parcel.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ExeItemDetail(
    val enterprise: String,
    val orgNo: String,
    val legalP: String,
    val item: ExecutionItem
) : Parcelable {
    /**
     * The read order must mirror writeToParcel, and the !! assertions throw if any of the three
     * strings comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ExecutionItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enterprise)
        parcel.writeString(orgNo)
        parcel.writeString(legalP)
        item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExeItemDetail> {
        override fun createFromParcel(parcel: Parcel): ExeItemDetail {
            return ExeItemDetail(parcel)
        }

        override fun newArray(size: Int): Array<ExeItemDetail?> {
            return arrayOfNulls(size)
        }
    }
}
