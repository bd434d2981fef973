package com.zensavo.modrecipes.ui.notebook.service

import android.os.Parcel
import android.os.Parcelable

/**
 * The recipe a notebook sheet adds or removes. Parcelable, so a screen keeps it across its
 * recreation.
 */
data class NotebookBottomSheetServiceRecipeInfo(val topRecipeId: String, val variantId: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topRecipeId)
        parcel.writeString(variantId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotebookBottomSheetServiceRecipeInfo> {
        override fun createFromParcel(parcel: Parcel) =
            NotebookBottomSheetServiceRecipeInfo(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<NotebookBottomSheetServiceRecipeInfo?> = arrayOfNulls(size)
    }
}
