/*
 * Holds a list of PartnerItem entries and a total, parcelled by hand. writeToParcel writes the
 * size, then each item through PartnerItem's own writeToParcel, then total, and CREATOR rebuilds
 * the list in that order.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class GetPartners(
	val items: List<PartnerItem>,
	val total: Int
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val items = items
		parcel.writeInt(items.size)
		items.forEach { it.writeToParcel(parcel, flags) }
		// total comes after every item, so an empty list is stored as 0 and then total.
		parcel.writeInt(total)
	}

	companion object CREATOR : Parcelable.Creator<GetPartners> {
		override fun createFromParcel(parcel: Parcel): GetPartners {
			// The size read first tells how many PartnerItem to read before total.
			val size = parcel.readInt()

			return GetPartners(
				ArrayList<PartnerItem>(size).apply {
					repeat(size) {
						add(
							PartnerItem.CREATOR.createFromParcel(parcel)
						)
					}
				},
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<GetPartners?> {
			return arrayOfNulls(size)
		}
	}
}
