/*
 * Carries six text fields for a contact and copies them to and from a Parcel. writeToParcel and
 * createFromParcel must list the fields in the same order.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class GetContactInfo(
	val address: String,
	val creditNo: String,
	val email: String,
	val name: String,
	val regNo: String,
	val telephone: String
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Order here is what createFromParcel relies on, so swapping two writes would swap those
		// fields on read without any error.
		parcel.writeString(address)
		parcel.writeString(creditNo)
		parcel.writeString(email)
		parcel.writeString(name)
		parcel.writeString(regNo)
		parcel.writeString(telephone)
	}

	companion object CREATOR : Parcelable.Creator<GetContactInfo> {
		override fun createFromParcel(parcel: Parcel): GetContactInfo {
			// Each !! throws NullPointerException if readString returns null instead of building
			// an object with a null field.
			return GetContactInfo(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<GetContactInfo?> {
			return arrayOfNulls(size)
		}
	}
}
