/*
 * Holds one binding record and passes it between Android components through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order and with the same
 * types, because a Parcel is read back in sequence with no field names.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class BindingData(
    val id: Int,
    val status: Int,
    val user: String,
    val username: String,
    val nickname: String?,
    val headimgurl: String,
    val unionid: String,
    val g_id: Int,
    val unit_id: Int,
    val unit_path: String,
    val app_id: String,
    val online_status: Int,
    val name: String,
    val flag: Boolean,
    val phone: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(status)
        out.writeString(user)
        out.writeString(username)
        out.writeString(nickname)
        out.writeString(headimgurl)
        out.writeString(unionid)
        out.writeInt(g_id)
        out.writeInt(unit_id)
        out.writeString(unit_path)
        out.writeString(app_id)
        out.writeInt(online_status)
        out.writeString(name)
        // The Boolean is stored as an Int, with true written as 1 and false as 0. The reader
        // treats any non-zero value as true.
        out.writeInt((if (flag) 1 else 0))
        out.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BindingData> = object : Parcelable.Creator<BindingData> {
            override fun createFromParcel(parcel: Parcel): BindingData {
                return BindingData(
                    id = parcel.readInt(),
                    status = parcel.readInt(),
                    user = parcel.readString()!!,
                    username = parcel.readString()!!,
                    nickname = parcel.readString(),
                    headimgurl = parcel.readString()!!,
                    unionid = parcel.readString()!!,
                    g_id = parcel.readInt(),
                    unit_id = parcel.readInt(),
                    unit_path = parcel.readString()!!,
                    app_id = parcel.readString()!!,
                    online_status = parcel.readInt(),
                    name = parcel.readString()!!,
                    flag = parcel.readInt() != 0,
                    phone = parcel.readString()
                )

            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<BindingData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
