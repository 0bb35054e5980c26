/*
 * Holds an optional list of Item values plus two integer counts, num and total, and flattens them
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: null flag, item count, each item, then num and total.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class AdvSearch(
    val items: List<Item>?,
    val num: Int,
    val total: Int
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and 1 means present, so null and empty lists stay distinct after
        // reading.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(num)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvSearch> {
        override fun createFromParcel(parcel: Parcel): AdvSearch {
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                MutableList(size) { Item.CREATOR.createFromParcel(parcel) }
            }
            val num = parcel.readInt()
            val total = parcel.readInt()
            return AdvSearch(items, num, total)
        }

        override fun newArray(size: Int): Array<AdvSearch?> {
            return arrayOfNulls(size)
        }
    }

}
