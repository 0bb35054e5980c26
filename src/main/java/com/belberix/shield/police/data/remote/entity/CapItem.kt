/*
 * Carries a date, capi value and type so Android can pass them between components inside a Parcel.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CapItem(
    val date: String,
    val capi: String,
    val type: String
) : Parcelable {
    /**
     * Order matters: createFromParcel reads the strings back in exactly this order, so both sides
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(capi)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CapItem> {
        override fun createFromParcel(parcel: Parcel): CapItem = CapItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CapItem?> = arrayOfNulls(size)
    }
}
