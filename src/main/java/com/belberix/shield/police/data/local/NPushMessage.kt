/*
 * Wraps a PushMessage with a numeric message id and parcels both, writing the PushMessage's own
 * parcel data first.
 */
package com.belberix.shield.police.data.local

import android.os.Parcel
import android.os.Parcelable

data class NPushMessage(val n_extras: PushMessage, val msg_id: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        n_extras.writeToParcel(parcel, flags)
        parcel.writeLong(msg_id)
    }

    companion object CREATOR : Parcelable.Creator<NPushMessage> {
        override fun createFromParcel(parcel: Parcel): NPushMessage {
            // Must mirror writeToParcel order: the PushMessage creator consumes its fields before
            // the id long is read.
            return NPushMessage(PushMessage.CREATOR.createFromParcel(parcel), parcel.readLong())
        }

        override fun newArray(size: Int): Array<NPushMessage?> {
            return arrayOfNulls(size)
        }
    }
}
