/*
 * Lets an employee's name and title travel in a Parcel; the two strings are written and read back
 * in the same order.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class EmployeeItem(
    val name: String,
    val title: String,
):Parcelable {
    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<EmployeeItem>{
            // Reads name then title, matching writeToParcel. A null string throws at !!.
            override fun createFromParcel(parcel: Parcel): EmployeeItem = EmployeeItem(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<EmployeeItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel: writing title first would swap the two fields on
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
    }
}
