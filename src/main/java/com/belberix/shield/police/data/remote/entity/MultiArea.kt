/*
 * Parcels one candidate area as seven strings, written in constructor order and read back in the
 * same order, so address comes first and radius last. Every read uses !!, so a null string in the
 * parcel throws NullPointerException.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * IP 定位的一个候选区域；坐标和半径都是字符串
 */
data class MultiArea(
    val address: String,
    val city: String,
    val district: String,
    val lat: String,
    val lng: String,
    val prov: String,
    val radius: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(prov)
        parcel.writeString(radius)
    }

    companion object CREATOR : Parcelable.Creator<MultiArea> {
        /**
         * Since all seven fields are strings, a mismatch would not fail. For example, swapping the
         * lat and lng writes without changing these reads would silently put the longitude into
         * lat.
         */
        override fun createFromParcel(parcel: Parcel): MultiArea {
            return MultiArea(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MultiArea?> {
            return arrayOfNulls(size)
        }
    }
}
