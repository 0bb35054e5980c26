/*
 * Carries a push message's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel rebuilds a
 * PushMessage by reading them back in that same order, so the two must change together. The
 * nullable id is preceded by a presence marker.
 */
package com.belberix.shield.police.data.local

import android.os.Parcel
import android.os.Parcelable

data class PushMessage(
    val type: Int,//推送消息的类型
    val id: Int?,
    val phone: String,//推送的电话号
    val case_number: String?,
    val police_id: Int,
    val unit_str: String?,
    val unit_path: String?,
    val start_time: String?,
    val end_time: String?,
    val role_id: String?

) : Parcelable {
    companion object {
        /** parcelable协议 */
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessage> =
            object : Parcelable.Creator<PushMessage> {
                override fun createFromParcel(parcel: Parcel): PushMessage {
                    // Reads in exactly the order writeToParcel writes. For id, a marker of 0 gives
                    // null, while a marker of 1 followed by 7 gives 7.
                    return PushMessage(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PushMessage?> {
                    return arrayOfNulls<PushMessage>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any field added, removed or reordered here must be mirrored in createFromParcel, or
        // every later field is read out of alignment.
        parcel.writeInt(type)
        // A null id is written as a single 0 marker; otherwise 1 followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(phone)
        parcel.writeString(case_number)
        parcel.writeInt(police_id)
        parcel.writeString(unit_str)
        parcel.writeString(unit_path)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(role_id)
    }
}
