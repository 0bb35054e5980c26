/*
 * Bundles a required basic-info section with five optional detail sections and parcels them as one
 * object. The basic info is written directly, while each optional section is preceded by an int
 * presence flag. createFromParcel walks the same sequence, reading each flag before it delegates
 * to that section's own createFromParcel, so the write and read order must stay identical.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class EnterpriseData(
    val getBasicInfo: EnterpriseGetBasicInfo,
    val getChangeRecords: GetChangeRecords?,
    val getContactInfo: GetContactInfo?,
    val getEmployees: GetEmployees?,
    val getPartners: GetPartners?,
    val logo: Logo?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag is written here because getBasicInfo is non-null, and it must come first because
        // the reader starts with it.
        getBasicInfo.writeToParcel(parcel,flags)
        // A flag of 0 means null with nothing after it, and a flag of 1 is followed by the section
        // data. For example, if only getContactInfo is null, the stream is basic info, 1, records,
        // 0, 1, employees, 1, partners, 1, logo.
        if(getChangeRecords == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            getChangeRecords.writeToParcel(parcel,flags)
        }
        if(getContactInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            getContactInfo.writeToParcel(parcel,flags)
        }
        if(getEmployees == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            getEmployees.writeToParcel(parcel,flags)
        }
        if(getPartners == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            getPartners.writeToParcel(parcel,flags)
        }
        if(logo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            logo.writeToParcel(parcel,flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<EnterpriseData> {
        override fun createFromParcel(parcel: Parcel): EnterpriseData {
            return EnterpriseData(
                EnterpriseGetBasicInfo.createFromParcel(parcel),
                if(parcel.readInt() != 0) GetChangeRecords.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) GetContactInfo.createFromParcel(parcel)  else null ,
                if(parcel.readInt() != 0) GetEmployees.createFromParcel(parcel)  else null ,
                if(parcel.readInt() != 0) GetPartners.createFromParcel(parcel)  else null ,
                if(parcel.readInt() != 0)Logo.createFromParcel(parcel)  else null ,                )
        }

        override fun newArray(size: Int): Array<EnterpriseData?> {
            return arrayOfNulls(size)
        }
    }
}
