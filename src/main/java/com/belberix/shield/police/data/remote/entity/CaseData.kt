/*
 * Holds one case record, in which several numeric codes each come with a matching name string, and
 * makes it Parcelable so Android can pass it between components. The parcel constructor and
 * writeToParcel must stay in step, and CREATOR is the entry point that rebuilds instances.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CaseData(val case_number: String,
                    val created_at: String,
                    val fraud_type: Int,
                    val fraud_type_name: String?,
                    val name: String,
                    val status: Int,
                    val status_name: String,
                    val victim_id_type: Int,
                    val victim_id_type_name: String,
                    val victim_sex: Int,
                    val victim_sex_name: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Every string except
     * fraud_type_name is asserted non-null with !!, so a parcel holding null there throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * The write order is string, string, int, nullable string, string, int, string, int, string,
     * int, string. Changing the order here or in the constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(case_number)
        parcel.writeString(created_at)
        parcel.writeInt(fraud_type)
        parcel.writeString(fraud_type_name)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(status_name)
        parcel.writeInt(victim_id_type)
        parcel.writeString(victim_id_type_name)
        parcel.writeInt(victim_sex)
        parcel.writeString(victim_sex_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object under the name CREATOR when it unmarshals a CaseData. newArray
     * returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CaseData> {
        override fun createFromParcel(parcel: Parcel): CaseData {
            return CaseData(parcel)
        }

        override fun newArray(size: Int): Array<CaseData?> {
            return arrayOfNulls(size)
        }
    }
}
