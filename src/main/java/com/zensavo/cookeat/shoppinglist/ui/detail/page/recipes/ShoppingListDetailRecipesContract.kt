package com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes

import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.model.ShoppingListDetailRecipesSortType

/**
 * Pairs the recipes page view with its presenter; the view only displays what the presenter passes
 * it.
 */
interface ShoppingListDetailRecipesContract {
    interface View {

        /**
         * Tells the presenter whether the view can still take the calls below.
         */
        val isActive: Boolean

        /**
         * Show a loading state on the list.
         */
        fun showLoadingState()

        /**
         * Show the recipe list.
         *
         * @param recipes The list of recipes.
         */
        fun showRecipes(recipes: List<ShoppingListDetailRecipesAdapterData>)

        /**
         * Redirect to the recipe detail screen.
         *
         * @param topRecipeId The top recipe ID.
         * @param variantId   The variant ID.
         * @param domainKey   The domain key.
         */
        fun goToRecipeDetail(topRecipeId: String,
                             variantId: String,
                             domainKey: String,
                             isRecipeTypePersonal: Boolean)

        /**
         * Show the remove all confirmation.
         */
        fun showRemoveAllConfirmation()

        /**
         * Show the delete recipe confirmation.
         */
        fun showRecipeDeleteConfirmation(recipeId: String)

        /**
         * Display the sort picker dialog.
         */
        fun showSortDialog(sortItems: List<SortItem>)

        /**
         * Hide the sort button.
         */
        fun hideSort()

        /**
         * Display the sort button.
         */
        fun showSort(titleResourceId: Int)

        fun showError(isFatal: Boolean)

        /**
         * Entity representing an item in the sort item list
         *
         * @param type       The sort type.
         * @param isSelected Is the item currently selected.
         */
        data class SortItem(val type: ShoppingListDetailRecipesSortType,
                            val isSelected: Boolean)
    }

    interface Presenter {
        fun start()

        fun stop()

        fun onRecipeDetailRedirectionClick(recipeId: String)

        fun onRemoveAllClick()

        /**
         * Second step after onRemoveAllClick, once the remove-all confirmation has been accepted.
         */
        fun onRemoveAllConfirm()

        fun onSortClick()

        /**
         * Receives the type of a SortItem offered by showSortDialog.
         */
        fun onNewSortSelect(newSortType: ShoppingListDetailRecipesSortType)

        fun onRecipeDeleteClick(recipeId: String)

        /**
         * Takes the recipeId given to showRecipeDeleteConfirmation, so the confirmation deletes
         * the recipe it was shown for.
         */
        fun onRecipeDeleteConfirm(recipeId: String)
    }
}
