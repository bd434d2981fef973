/*
 * Extends the shared editable recipes list with a final tile that asks the presenter to open the
 * recipe search, and adds a confirmation step to deletion. A delete action turns the selected rows
 * into Recipe keys and passes them to deleteRecipes. The contract's callbacks then show a dialog
 * whose buttons call onRecipesDeletionApprove or onRecipesDeletionCancel. Afterwards
 * onDeleteRecipesSuccess reloads the list, and onDeleteRecipesFailure shows a snackbar.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.personalizedadaptation.list.model.PersonalizedAdaptationListAddRecipeAdapterModel
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionFragment
import com.zensavo.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.modrecipes.ui.widget.ThemedSnackBarBuilder

/**
 * The list of the user's personalized adaptations: they open, are deleted after the user confirms,
 * and a last tile leads to the recipes to find one to adapt.
 */
class PersonalizedAdaptationListFragment : AbsRecipesListWithEditionFragment(), PersonalizedAdaptationListContract.View {

    override val toolbarTitle: TextResource
        get() = TextResource.fromResourceId(R.string.common_myuniverse_myrecipes_personalized_adaptations_title)

    /**
     * Null when no presenter is set or it does not implement this screen's contract. The tile and
     * dialog calls then do nothing.
     */
    private val listPresenter: PersonalizedAdaptationListContract.Presenter?
        get() = presenter as? PersonalizedAdaptationListContract.Presenter

    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        super.showRecipes(recipes, recipesCount, page, activeLocking, isAdaptation)
        // Every call to showRecipes passes here, and the check keeps the list to one tile. Without
        // it each call would add another. The tile is inserted at itemCount, after the items
        // present at that moment.
        if (!hasAtLeastOneInstanceOfItemType(PersonalizedAdaptationListAddRecipeAdapterModel.TYPE)) {
            addItemToRecyclerView(PersonalizedAdaptationListAddRecipeAdapterModel(object : OnAdapterItemClick {
                override fun onItemClick(selectedObject: AbsAdapterModel) {
                    listPresenter?.onFindRecipeTileClick()
                }
            }), itemCount)
        }
    }

    /**
     * The selected adaptations go to the presenter, which has the user confirm their deletion.
     */
    override fun onDeleteActionItemClicked() {
        // Only recipe rows count, so a selected tile or other item is dropped. A recipe missing
        // its grouping id, variant id or domain key is skipped. Example: three selected rows, one
        // without a domain, give a set of two.
        val selectedRecipes = recipesAdapter.selectedItems.filterIsInstance<RecipeAdapterModel>()
            .mapNotNull { it.recipe }
            .mapNotNull { recipe ->
                val functionalId = recipe.groupingId?.functionalId
                val variantId = recipe.fid?.functionalId
                val domainKey = recipe.domain?.key
                if (functionalId != null && variantId != null && domainKey != null) {
                    // Argument order matters: the variant id first, then the grouping functional
                    // id, then the domain key.
                    RecipesListWithEditionContract.Presenter.Recipe(variantId, functionalId, domainKey)
                } else {
                    null
                }
            }.toSet()
        // The set is passed on even when empty.
        presenter?.deleteRecipes(selectedRecipes)
    }

    override fun displayRecipesDeletionConfirmation(recipes: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        // The count serves both as the plural quantity and as the format argument, so 2 picks the
        // form for two and prints "2".
        AlertDialog.Builder(requireContext())
            .setMessage(resources.getQuantityString(R.plurals.common_personalized_adaptation_list_deletion_confirmation, recipes.size, recipes.size))
            .setPositiveButton(R.string.common_personalized_adaptation_list_deletion_confirm) { _, _ ->
                listPresenter?.onRecipesDeletionApprove(recipes)
            }
            .setNegativeButton(R.string.common_personalized_adaptation_list_deletion_cancel) { _, _ ->
                listPresenter?.onRecipesDeletionCancel()
            }
            .show()
    }

    override fun onDeleteRecipesSuccess(deletedRecipes: List<String>) {
        // The loading state is cleared first, then the whole list is reloaded from the presenter.
        disableWaitingLoading()
        presenter?.reloadRecipes()
    }

    override fun onDeleteRecipesFailure(recipesCount: Int) {
        disableWaitingLoading()
        // The failed count picks the plural form and fills the message; the snackbar is shown on
        // this fragment's view.
        ThemedSnackBarBuilder()
            .withText(resources.getQuantityString(R.plurals.common_personalized_adaptation_list_deletion_failed, recipesCount, recipesCount))
            .buildAndShow(view)
    }

    override fun goToRecipesList() {
        // Opens the recipes search with an empty query. FLAG_ACTIVITY_BROUGHT_TO_FRONT is passed
        // to the navigation manager.
        NavigationManager.getInstance().goTo(
            activity as AppCompatActivity,
            RecipeNavigationDictionary.RecipesPath.TAG,
            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT,
            NavigationParameter(RecipeNavigationDictionary.RecipesPath.EXTRA_QUERY, "")
        )
    }

    companion object {
        /**
         * The simple class name, which the activity uses to find this fragment again after
         * recreation.
         */
        val TAG: String = PersonalizedAdaptationListFragment::class.java.simpleName

        fun newInstance() = PersonalizedAdaptationListFragment()
    }
}
