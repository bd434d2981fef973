/*
 * Holds the dotted square tile of the share-recipe item and fills it with a fixed label string and
 * the add icon.
 */
package com.zensavo.cookeat.creations.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.widget.DottedSquareTile

internal class MyCreationsRecipesListShareRecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once per holder, so each bind reuses the view instead of searching again.
     */
    private val vDottedSquareTile: DottedSquareTile = view.findViewById(R.id.vDottedSquareTile)

    fun bind() {
        with(vDottedSquareTile) {
            configure(
                R.string.common_mycreations_list_share_recipe,
                R.drawable.ic_add
            )
        }
    }
}
