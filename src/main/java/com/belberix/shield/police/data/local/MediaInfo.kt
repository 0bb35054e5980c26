/*
 * Describes a media item by its URL and its photo-or-video type, and lets it travel in a Parcel by
 * writing both values as strings.
 */
package com.belberix.shield.police.data.local

import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(val url: String, val mediaType: MediaType) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(mediaType.name)
    }

    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            // Reads in write order, url then type name; a null string fails the non-null assertion
            // and an unknown name makes valueOf throw.
            return MediaInfo(parcel.readString()!!, MediaType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
