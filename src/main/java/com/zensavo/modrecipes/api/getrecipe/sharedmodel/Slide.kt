/*
 * Defines a slide and writes its Parcelable form by hand. writeToParcel and createFromParcel must
 * keep the same field order, because a Parcel reads values back by position, not by name.
 */
package com.zensavo.modrecipes.api.getrecipe.sharedmodel

import android.os.Parcel
import android.os.Parcelable
import com.zensavo.modrecipes.api.beans.get.RecipesMediaType

/**
 * One slide of a slideshow: a title, a text and an optional photo or video.
 */
data class Slide(val name: String?, val description: String?, val media: Media?) : Parcelable {

    /**
     * [type] is null when the media's type is unknown.
     */
    data class Media(val type: RecipesMediaType?, val thumbnail: String?, val original: String?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        /**
         * A 1 or 0 flag tells the reader whether three more media strings follow. The type is
         * written as its enum name, or null.
         */
        parcel.writeInt(if (media != null) 1 else 0)
        media?.let {
            parcel.writeString(it.type?.name)
            parcel.writeString(it.thumbnail)
            parcel.writeString(it.original)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Slide> {
        override fun createFromParcel(parcel: Parcel): Slide {
            val name = parcel.readString()
            val description = parcel.readString()
            val media = if (parcel.readInt() == 1) {
                // The arguments are read left to right in the order they were written: type name,
                // thumbnail, original. A null name stays null, and valueOf restores the constant
                // from the name written above.
                Media(parcel.readString()?.let { RecipesMediaType.valueOf(it) }, parcel.readString(), parcel.readString())
            } else {
                null
            }
            return Slide(name, description, media)
        }

        override fun newArray(size: Int): Array<Slide?> = arrayOfNulls(size)
    }
}
