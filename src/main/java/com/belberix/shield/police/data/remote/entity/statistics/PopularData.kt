/*
 * Carries one named entry with a path, six counts and a type, and makes it Parcelable by hand so
 * it can be passed between Android components. writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.belberix.shield.police.data.remote.entity.statistics

import android.os.Parcel
import android.os.Parcelable

data class PopularData(val name: String,
                       val path: String,
                       val subNum: Int,
                       val subStillNum: Int,
                       val subCancelNum: Int,
                       val protectNum: Int,
                       val regNum: Int,
                       val familyNum: Int,
                       val type: Int) : Parcelable {

    /**
     * Fields are read back by position, so adding or reordering a field here without the same
     * change in createFromParcel puts values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeInt(subNum)
        parcel.writeInt(subStillNum)
        parcel.writeInt(subCancelNum)
        parcel.writeInt(protectNum)
        parcel.writeInt(regNum)
        parcel.writeInt(familyNum)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopularData> {
        override fun createFromParcel(parcel: Parcel): PopularData {
            // The !! on both strings holds because name and path are non-null and are always
            // written.
            return PopularData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<PopularData?> {
            return arrayOfNulls(size)
        }
    }

}
