/*
 * Describes a request to plan a recipe variant: either a new entry, or a change to an existing
 * meal planning entry that keeps its id and initial planned date. Each subclass writes its own
 * Parcelable serialization, and its Creator reads the fields back in the same order they were
 * written.
 */
package com.zensavo.modrecipes.ui.mealplanning.plan

import android.os.Parcel
import android.os.Parcelable

sealed class PlanData(open val recipeVariantId: String,
                      open val isPersonalizedAdaptation: Boolean = false) : Parcelable {

    data class Add(
        override val recipeVariantId: String,
        override val isPersonalizedAdaptation: Boolean
    ) : PlanData(recipeVariantId, isPersonalizedAdaptation), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(recipeVariantId)
            // The Boolean travels as 1 or 0, and readInt() != 0 turns it back, so true becomes 1
            // and then true again.
            out.writeInt(if (isPersonalizedAdaptation) 1 else 0)
        }

        class Creator : Parcelable.Creator<Add> {

            override fun createFromParcel(parcel: Parcel): Add {
                // A null string in the parcel makes !! throw here.
                return Add(parcel.readString()!!,
                           parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Add?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<Add> = Creator()
        }
    }

    data class Modify(
            val mealPlanningId: String,
            override val recipeVariantId: String,
            override val isPersonalizedAdaptation: Boolean,
            val initialPlannedDate: String
    ) : PlanData(recipeVariantId, isPersonalizedAdaptation), Parcelable {

        override fun describeContents() = 0

        /**
         * This write order must match the read order at 141.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(mealPlanningId)
            out.writeString(recipeVariantId)
            out.writeInt(if (isPersonalizedAdaptation) 1 else 0)
            out.writeString(initialPlannedDate)
        }

        class Creator : Parcelable.Creator<Modify> {

            override fun createFromParcel(parcel: Parcel): Modify {
                return Modify(parcel.readString()!!,
                              parcel.readString()!!,
                              parcel.readInt() != 0,
                              parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Modify?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<Modify> = Creator()
        }
    }
}
