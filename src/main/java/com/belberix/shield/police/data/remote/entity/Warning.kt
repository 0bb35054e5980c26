/*
 * Carries one warning record and moves it across an Android Parcel by hand. writeToParcel lays the
 * fields out in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two must change together; adding a field to only one side shifts every later read. Each list
 * goes out as a count followed by its elements, and each element is written and read by its own
 * type's parcel code. The nullable feedback list also carries a presence flag before its count.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Only warn_type and feedback_records are nullable; createFromParcel asserts non-null with !! on
 * every other string, which matches the non-null types here.
 */
data class Warning(val defraud_time: String,
                   val dissuasion_info: List<DissuasionInfo>,
                   val dissuasion_status: Int,
                   val dissuasion_status_str: String,
                   val dissuasion_user: String,
                   val fraud_means: String,
                   val id: Int,
                   val receive_status: Int,
                   val phone: String,
                   val status: String,
                   val is_self: String,
                   val warn_data_source: String,
                   val tips: String,
                   val find_time: String,
                   val contact_time: String,
                   val receive_time: String,
                   val finish_time: String,
                   val receive_effective: String,
                   val record_effective: String,
                   val first_record_time: String,
                   val warn_level: String,
                   val warn_type: String?,
                   val warning_date: String,
                   val warning_time: String,
                   val feedback_records: List<Feedback>?) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Warning> =
                object : Parcelable.Creator<Warning> {
                    override fun createFromParcel(parcel: Parcel): Warning {
                        val defraud_time = parcel.readString()!!

                        // The count comes before the elements: a list of two is read as 2 followed
                        // by two DissuasionInfo records.
                        val dissuasionInfoSize = parcel.readInt()
                        val dissuasion_info = mutableListOf<DissuasionInfo>().apply {
                            repeat(dissuasionInfoSize) {
                                // This relies on DissuasionInfo.CREATOR consuming exactly the
                                // bytes its writeToParcel produces in writeToParcel below.
                                add(DissuasionInfo.CREATOR.createFromParcel(parcel))
                            }
                        }

                        val dissuasion_status = parcel.readInt()
                        val dissuasion_status_str = parcel.readString()!!
                        val dissuasion_user = parcel.readString()!!
                        val fraud_means = parcel.readString()!!
                        val id = parcel.readInt()
                        val receive_status = parcel.readInt()
                        val phone = parcel.readString()!!
                        val status = parcel.readString()!!
                        val is_self = parcel.readString()!!
                        val warn_data_source = parcel.readString()!!
                        val tips = parcel.readString()!!
                        val find_time = parcel.readString()!!
                        val contact_time = parcel.readString()!!
                        val receive_time = parcel.readString()!!
                        val finish_time = parcel.readString()!!
                        val receive_effective = parcel.readString()!!
                        val record_effective = parcel.readString()!!
                        val first_record_time = parcel.readString()!!
                        val warn_level = parcel.readString()!!
                        // warn_type has no !! because a null passed to writeString comes back as
                        // null from readString.
                        val warn_type = parcel.readString()
                        val warning_date = parcel.readString()!!
                        val warning_time = parcel.readString()!!

                        // A zero flag marks an absent feedback list
                        val feedbackRecordsNullable = parcel.readInt()
                        // Example: a list of three was written as 1, 3, then three records, while
                        // a null list was written as a lone 0 with no size after it.
                        val feedback_records = if (feedbackRecordsNullable == 0) {
                            null
                        } else {
                            val feedbackRecordsSize = parcel.readInt()
                            mutableListOf<Feedback>().apply {
                                repeat(feedbackRecordsSize) {
                                    // parcelableCreator from kotlinx.parcelize looks up Feedback's
                                    // CREATOR; it has to read what Feedback.writeToParcel writes.
                                    add(parcelableCreator<Feedback>().createFromParcel(parcel))
                                }
                            }
                        }

                        // Arguments follow the constructor's parameter order; most are Strings, so
                        // two swapped names would still compile but would put data in the wrong
                        // fields.
                        return Warning(defraud_time, dissuasion_info, dissuasion_status, dissuasion_status_str,
                                dissuasion_user, fraud_means, id, receive_status, phone, status, is_self,
                                warn_data_source, tips, find_time, contact_time, receive_time, finish_time,
                                receive_effective, record_effective, first_record_time, warn_level, warn_type,
                                warning_date, warning_time, feedback_records)
                    }

                    // Returns a null-filled array of the requested size for the framework to fill.
                    override fun newArray(size: Int): Array<Warning?> = arrayOfNulls(size)
                }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The flags value is handed unchanged to every nested element write.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(defraud_time)
            writeInt(dissuasion_info.size)
            dissuasion_info.forEach { it.writeToParcel(this, flags) }
            writeInt(dissuasion_status)
            writeString(dissuasion_status_str)
            writeString(dissuasion_user)
            writeString(fraud_means)
            writeInt(id)
            writeInt(receive_status)
            writeString(phone)
            writeString(status)
            writeString(is_self)
            writeString(warn_data_source)
            writeString(tips)
            writeString(find_time)
            writeString(contact_time)
            writeString(receive_time)
            writeString(finish_time)
            writeString(receive_effective)
            writeString(record_effective)
            writeString(first_record_time)
            writeString(warn_level)
            writeString(warn_type)
            writeString(warning_date)
            writeString(warning_time)

            // The 0 or 1 written here is the flag that createFromParcel checks before it reads any
            // size.
            if (feedback_records == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(feedback_records.size)
                feedback_records.forEach { it.writeToParcel(out, flags) }
            }
        }
    }
}
