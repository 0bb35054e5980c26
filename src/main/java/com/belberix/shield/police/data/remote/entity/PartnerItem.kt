/*
 * Carries one partner's identity, capital lists, totals and investment proportion across an
 * Android Parcel. writeToParcel stores the fields in a fixed order, and createFromParcel must read
 * them back in that same order, since a Parcel holds values by position. Each list is stored as a
 * count followed by its items, and each item is written and read by CapItem's own parcel code.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PartnerItem(
    val identifyNo: String,
    val identifyType: String,
    val name: String,
    val realCapiItems: List<CapItem>,
    val shouldCapiItems: List<CapItem>?,
    val stockType: String,
    val totalRealCapi: String,
    val totalShouldCapi: String,
    val investmentProportion: Float,
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartnerItem> {
            override fun createFromParcel(parcel: Parcel): PartnerItem {
                val identifyNo = parcel.readString()
                val identifyType = parcel.readString()
                val name = parcel.readString()
                // The count written first tells how many CapItem entries follow, so an empty list
                // is stored as just 0.
                val realCapiSize = parcel.readInt()
                val realCapiItems = ArrayList<CapItem>(realCapiSize)
                for (i in 0 until realCapiSize) {
                    realCapiItems.add(CapItem.CREATOR.createFromParcel(parcel))
                }
                // A leading 0 marks a null list
                val shouldCapiItems = if (parcel.readInt() ==0) {
                    null
                } else {
                    // A flag of 1 means a size and its items follow, so a list of two items reads
                    // as 1, 2, item, item.
                    val shouldCapiSize = parcel.readInt()
                    ArrayList<CapItem>(shouldCapiSize).apply {
                        for (i in 0 until shouldCapiSize) {
                            add(CapItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val stockType = parcel.readString()
                val totalRealCapi = parcel.readString()
                val totalShouldCapi = parcel.readString()
                val investmentProportion = parcel.readFloat()
                // The strings are asserted non-null, so a parcel carrying a null string throws a
                // NullPointerException here.
                return PartnerItem(
                    identifyNo!!, identifyType!!, name!!, realCapiItems, shouldCapiItems, stockType!!,
                    totalRealCapi!!, totalShouldCapi!!, investmentProportion
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PartnerItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifyNo)
        parcel.writeString(identifyType)
        parcel.writeString(name)
        parcel.writeInt(realCapiItems.size)
        realCapiItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Null and empty stay distinct: a null list writes only 0, while an empty list writes 1
        // and then a size of 0.
        if (shouldCapiItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shouldCapiItems!!.size)
            shouldCapiItems!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(stockType)
        parcel.writeString(totalRealCapi)
        parcel.writeString(totalShouldCapi)
        parcel.writeFloat(investmentProportion)
    }

}
