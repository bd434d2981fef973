/*
 * Carries one action-sheet row (its action id, title resource and icon resource) through a Bundle,
 * using hand-written Parcelable code.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the actions bottom sheet.
 */
data class BottomSheetActionsEntryItem(val id: String, val titleResourceId: Int, val iconResourceId: Int) : Parcelable {

    /**
     * The write order of id, title and icon must stay the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(titleResourceId)
        parcel.writeInt(iconResourceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetActionsEntryItem> {
        /**
         * A null string read back becomes "". Arguments evaluate left to right, so the title int
         * is read before the icon int.
         */
        override fun createFromParcel(parcel: Parcel) =
            BottomSheetActionsEntryItem(parcel.readString().orEmpty(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<BottomSheetActionsEntryItem?> = arrayOfNulls(size)
    }
}
