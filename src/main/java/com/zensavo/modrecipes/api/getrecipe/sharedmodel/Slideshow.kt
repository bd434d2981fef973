package com.zensavo.modrecipes.api.getrecipe.sharedmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * A step's slideshow: a tip, or a correction ("I don't have this result"), made of [slides].
 * Parcelable, so a screen can carry it in its arguments.
 */
data class Slideshow(val key: String?, val type: Type, val slides: List<Slide>) : Parcelable {

    enum class Type {
        TIP, CORRECTION, UNKNOWN
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(type.name)
        parcel.writeTypedList(slides)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Slideshow> {
        override fun createFromParcel(parcel: Parcel) =
            Slideshow(parcel.readString(), Type.valueOf(parcel.readString()!!), parcel.createTypedArrayList(Slide.CREATOR).orEmpty())

        override fun newArray(size: Int): Array<Slideshow?> = arrayOfNulls(size)
    }
}
