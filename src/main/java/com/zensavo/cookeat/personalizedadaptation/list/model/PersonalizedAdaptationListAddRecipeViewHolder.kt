/*
 * View holder that fills the dotted square tile with the fixed find-recipe label and add icon.
 */
package com.zensavo.cookeat.personalizedadaptation.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.widget.DottedSquareTile

class PersonalizedAdaptationListAddRecipeViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once when the holder is built, so each bind reuses the same view.
     */
    private val vDottedSquareTile: DottedSquareTile = view.findViewById(R.id.vDottedSquareTile)

    fun bind() {
        vDottedSquareTile.configure(
            R.string.common_myuniverse_myrecipes_personalized_adaptation_find_recipe,
            R.drawable.ic_add
        )
    }
}
