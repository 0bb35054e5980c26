/*
 * Holds a list of ChangeRecordItem entries and a separate total, parcelled by hand. writeToParcel
 * writes the item count, then each item, then total, and CREATOR reads them back in that same
 * order.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class GetChangeRecords(
	val items: List<ChangeRecordItem>,
	val total: Int
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val items = items
		// The count goes first so createFromParcel knows how many item records to read before
		// total.
		parcel.writeInt(items.size)
		items.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(total)
	}

	companion object CREATOR : Parcelable.Creator<GetChangeRecords> {
		override fun createFromParcel(parcel: Parcel): GetChangeRecords {
			// For example, two items are stored as 2, two item records, then total.
			val size = parcel.readInt()

			return GetChangeRecords(
				ArrayList<ChangeRecordItem>(size).apply {
					repeat(size) {
						add(
							ChangeRecordItem.CREATOR.createFromParcel(parcel)
						)
					}
				},
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<GetChangeRecords?> {
			return arrayOfNulls(size)
		}
	}
}
