/*
 * Binds a recipe to the RecipeTile that forms the row's view. Each bind builds a display model
 * from the recipe, the injected services and the selection flags, and passes it to the tile. It
 * then routes the tile's bookmark and add buttons to the bottom sheet listener with the recipe's
 * ids. recycle stops the tile's image loading.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Recipe view holder.
 */
class RecipesViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * The unchecked cast throws ClassCastException if the row view is not a RecipeTile.
     */
    private val recipeTile: RecipeTile = view as RecipeTile
    /**
     * Resolved from Koin on first access, not at construction.
     */
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val userInformationService: RecipesUserInformationService by inject()
    private val domainService: GSDomainService by inject()

    fun bind(item: RecipesRecipe,
             isSelectable: Boolean,
             isSelected: Boolean,
             showBottomSheetListener: ShowBottomSheetListener,
             exclusiveWantedFeatures: List<RecipeTile.RecipeTileFeature>? = null) {

        // The third argument is true only when more than one appliance is selected: two gives
        // true, and one or none gives false.
        val model = RecipeModelMapper(item,
                                      domainService,
                                      getSelectedApplianceUseCase().size > 1,
                                      isSelectable,
                                      isSelected)

        recipeTile.setRecipe(model, exclusiveWantedFeatures)

        // Both click handlers are set on every bind, so a reused tile reports the ids of the item
        // bound last.
        recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                showBottomSheetListener.onShowNotebookBottomSheetRequested(item.groupingId.functionalId, item.fid.functionalId)
            }
        })

        recipeTile.setOnAddRecipeClicked {
            showBottomSheetListener.onAddRecipeRequested(item.groupingId.functionalId, item.fid.functionalId, item.isPersonalizedAdaptation)
        }
    }

    fun recycle() {
        recipeTile.cancelImageLoading()
    }

}
