/*
 * Holds one search result with address, network, region and time-zone fields, and implements
 * Parcelable by hand so it can be passed in a Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order. A Parcel has
 * no keys, so any field added or reordered must change both methods identically. The multiAreas
 * list is encoded as its length followed by each element's own parcel form.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ToolSearchResult(
        val accuracy: String,
        val area: String,
        val areacode: String,
        val asnumber: String,
        val consistency: Int,
        val continent: String,
        val coordsys: String,
        val correctness: Int,
        val country: String,
        val ip: String,
        val isp: String,
        val multiAreas: List<MultiArea>,
        val owner: String,
        val source: String,
        val timezone: String,
        val zipcode: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accuracy)
        parcel.writeString(area)
        parcel.writeString(areacode)
        parcel.writeString(asnumber)
        // Written with writeInt, so createFromParcel must use readInt at this same position.
        parcel.writeInt(consistency)
        parcel.writeString(continent)
        parcel.writeString(coordsys)
        parcel.writeInt(correctness)
        parcel.writeString(country)
        parcel.writeString(ip)
        parcel.writeString(isp)
        // The size prefix tells the reader how many elements follow, e.g. two areas write 2 and
        // then two MultiArea records.
        parcel.writeInt(multiAreas.size)
        multiAreas.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(owner)
        parcel.writeString(source)
        parcel.writeString(timezone)
        parcel.writeString(zipcode)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ToolSearchResult> {
        /**
         * Each `!!` throws a NullPointerException if a null string is read, which happens when the
         * parcel was not produced by writeToParcel in this exact layout.
         */
        override fun createFromParcel(parcel: Parcel): ToolSearchResult =
                ToolSearchResult(
                        accuracy = parcel.readString()!!,
                        area = parcel.readString()!!,
                        areacode = parcel.readString()!!,
                        asnumber = parcel.readString()!!,
                        consistency = parcel.readInt(),
                        continent = parcel.readString()!!,
                        coordsys = parcel.readString()!!,
                        correctness = parcel.readInt(),
                        country = parcel.readString()!!,
                        ip = parcel.readString()!!,
                        isp = parcel.readString()!!,
                        // The list is written as its size followed by each element
                        multiAreas = parcel.readInt().let { size ->
                            ArrayList<MultiArea>(size).apply {
                                // Elements are read one after another from the current parcel
                                // position, so MultiArea's reader must consume exactly what its
                                // writeToParcel wrote.
                                repeat(size) { add(MultiArea.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        owner = parcel.readString()!!,
                        source = parcel.readString()!!,
                        timezone = parcel.readString()!!,
                        zipcode = parcel.readString()!!
                )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ToolSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
