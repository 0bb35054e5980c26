/*
 * Makes one company search hit Parcelable: four strings are written in constructor order and read
 * back in that order by the CREATOR companion. A null string in the parcel throws at !! on read.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 企业模糊搜索的一条结果
 */
data class Item(
    val name: String,
    val oper_name: String,
    val reg_no: String,
    val start_date: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Adding a field means adding a write here and a read in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(oper_name)
        parcel.writeString(reg_no)
        parcel.writeString(start_date)
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
