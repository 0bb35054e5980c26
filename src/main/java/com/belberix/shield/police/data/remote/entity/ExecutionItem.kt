/*
 * Carries one court execution record as a Parcelable. Its twelve string fields are written in
 * declaration order and read back in that same order, and only date and province may be null.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/** 法院执行信息实体 */
data class ExecutionItem(
    val case_number: String,
    val court: String,
    val date: String?,
    val disabled: String,
    val doc_number: String,
    val ex_department: String,
    val execution_desc: String,
    val execution_status: String,
    val final_duty: String,
    val number: String,
    val province: String?,
    val publish_date: String
) : Parcelable {
    /**
     * Each read must line up with writeToParcel slot for slot. A null in any slot other than the
     * third (date) or eleventh (province) makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(case_number)
        parcel.writeString(court)
        // A null date is written as a null string and read back as null, matching the nullable
        // constructor slot.
        parcel.writeString(date)
        parcel.writeString(disabled)
        parcel.writeString(doc_number)
        parcel.writeString(ex_department)
        parcel.writeString(execution_desc)
        parcel.writeString(execution_status)
        parcel.writeString(final_duty)
        parcel.writeString(number)
        parcel.writeString(province)
        parcel.writeString(publish_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ExeItemDetail calls this CREATOR directly to read an embedded item from its own parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExecutionItem> {
        override fun createFromParcel(parcel: Parcel): ExecutionItem {
            return ExecutionItem(parcel)
        }

        override fun newArray(size: Int): Array<ExecutionItem?> {
            return arrayOfNulls(size)
        }
    }
}
