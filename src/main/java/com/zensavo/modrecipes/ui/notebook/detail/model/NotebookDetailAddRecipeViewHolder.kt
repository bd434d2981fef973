/*
 * Holds the dotted square view of the "add recipe" tile and fills it with a fixed label and icon.
 */
package com.zensavo.modrecipes.ui.notebook.detail.model

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.widget.DottedSquareTile

class NotebookDetailAddRecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val vDottedSquareTile: DottedSquareTile

    /**
     * The view is looked up once here rather than on every bind.
     */
    init {
        vDottedSquareTile = view.findViewById(R.id.vDottedSquareTile)
    }

    /**
     * The text and icon come from static resources, so binding gives the same result each time.
     */
    fun bind() {
        vDottedSquareTile.configure(R.string.recipes_notebook_detail_add_recipe, R.drawable.ic_add)
    }
}
