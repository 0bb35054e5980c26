/*
 * Holds a question-answer pair as a Parcelable; writeToParcel writes question then answer, and
 * CREATOR reads them back in that order.
 */
package com.belberix.shield.police.data.local

import android.os.Parcel
import android.os.Parcelable

data class QABean(val question: String, val answer: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QABean> =
            object : Parcelable.Creator<QABean> {
                override fun createFromParcel(parcel: Parcel): QABean {
                    // Both strings are non-null in the constructor, so a null read from the parcel
                    // throws rather than building a bean.
                    return QABean(
                        parcel.readString()!!, parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<QABean?> {
                    return arrayOfNulls<QABean>(size)
                }
            }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
    }
}
