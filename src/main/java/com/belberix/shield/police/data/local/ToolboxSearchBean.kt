/*
 * Holds three display strings, a history list, an optional QABean list and a flag, and moves them
 * through an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: the three strings, the history list, a null marker for qaList followed
 * by its size and items, then isQiXin as an int.
 */
package com.belberix.shield.police.data.local

import android.os.Parcel
import android.os.Parcelable

data class ToolboxSearchBean(
        val barTitle: String,
        val title: String,
        val hint: String,
        val history: ArrayList<String>,
        val qaList: ArrayList<QABean>?,
        val isQiXin: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barTitle)
        out.writeString(title)
        out.writeString(hint)
        out.writeStringList(history)
        // A leading 0 marks a null list, while 1 is followed by the size and each item, so an
        // empty list stays distinct from null.
        if (qaList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qaList.size)
            qaList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (isQiXin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ToolboxSearchBean> {
        override fun createFromParcel(parcel: Parcel): ToolboxSearchBean {
            val barTitle = parcel.readString() ?: ""
            val title = parcel.readString() ?: ""
            val hint = parcel.readString() ?: ""
            val history = parcel.createStringArrayList() ?: ArrayList<String>()
            var qaList: ArrayList<QABean>? = null
            if (parcel.readInt() == 0) {
                qaList = null
            } else {
                val size = parcel.readInt()
                qaList = ArrayList<QABean>(size).also {
                    for (i in 0 until size){
                        it.add(QABean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Any nonzero int reads as true, which matches the 1 written for true.
            val isQiXin = parcel.readInt() != 0
            return ToolboxSearchBean(barTitle, title, hint, history, qaList, isQiXin)
        }

        override fun newArray(size: Int): Array<ToolboxSearchBean?> {
            return arrayOfNulls(size)
        }

    }

}
