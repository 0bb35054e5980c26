/*
 * Carries one site registration record as nine strings and implements Parcelable, so it can be
 * written into an Android Parcel and rebuilt from one.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ICPData(val CompanyName: String,
                    val CompanyType: String,
                    val SiteLicense: String,
                    val SiteName: String,
                    val MainPage: String,
                    val VerifyTime: String,
                    val Domain: String,
                    val LimitAccess: String,
                    val ServiceLicence: String): Parcelable{
    companion object {
        /**
         * Each !! throws NullPointerException if a read returns null, so every field has to have
         * been written as a string.
         */
        @JvmField val CREATOR: Parcelable.Creator<ICPData> = object : Parcelable.Creator<ICPData> {
            // Fields are read in the same order writeToParcel writes them
            override fun createFromParcel(source: Parcel): ICPData = ICPData(source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!)
            // Returns an array of the given size whose slots all start as null.
            override fun newArray(size: Int): Array<ICPData?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because every field is a plain string and none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all nine fields in constructor order; a new field has to be added here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(CompanyName)
        dest.writeString(CompanyType)
        dest.writeString(SiteLicense)
        dest.writeString(SiteName)
        dest.writeString(MainPage)
        dest.writeString(VerifyTime)
        dest.writeString(Domain)
        dest.writeString(LimitAccess)
        dest.writeString(ServiceLicence)
    }
}
