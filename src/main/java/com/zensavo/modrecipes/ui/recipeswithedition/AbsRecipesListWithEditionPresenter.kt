/*
 * Drives a recipes list screen that adds an edit menu on top of the shared recipes presenter. It
 * loads the first page on start until a load has succeeded, and it reloads when the search body of
 * its own type changes. Each result reported through onNewRecipesResult records whether content
 * exists and refreshes the edit menu's enabled state. The edit menu lists the subclass entries
 * followed by the built-in deletion entry, which is dropped while the list is empty. A single
 * entry runs at once; several open a bottom sheet whose clicks come back through onActionClick.
 */
package com.zensavo.modrecipes.ui.recipeswithedition

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi.OnSearchBodyChangeListener
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract.Presenter
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment

/**
 * This abstract presenter define all common actions to show recipes list with edition mode.
 */
abstract class AbsRecipesListWithEditionPresenter(
    private val view: RecipesListWithEditionContract.View,
    getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    recipesSearchApi: RecipesSearchApi,
    featureFlagService: FeatureFlagService,
    searchIngredientsRepository: SearchIngredientsRepository,
    recipesUserInformationService: RecipesUserInformationService,
    searchRecipeUseCase: SearchRecipeUseCase,
    getAvailableFilterType: GetAvailableFilterTypeUseCase,
    getCurrentQueryId: GetCurrentQueryIdUseCase,
    isInSearch: IsInSearchUseCase
) : RecipesPresenter<Presenter>(
    view,
    getSelectedApplianceUseCase,
    recipesSearchApi,
    featureFlagService,
    searchIngredientsRepository,
    recipesUserInformationService,
    searchRecipeUseCase,
    getAvailableFilterType,
    getCurrentQueryId,
    isInSearch
), Presenter, ActionsBottomSheetFragment.OnActionListener, OnSearchBodyChangeListener {

    /**
     * Set by the first onNewRecipesResult and never cleared here, so once any result, empty or
     * not, has arrived, later start calls skip the reload.
     */
    private var isAlreadyStartedWithSuccess = false

    /**
     * True only when the last result was non-empty; it stays false until a result arrives and
     * gates the deletion entry in getEditMenuEntries.
     */
    private var isThereContent = false

    init {
        // Registers this presenter with the view as soon as it is constructed, before any subclass
        // initializer runs.
        view.setPresenter(this)
    }

    /**
     * These entries come before the built-in ones in the menu; onActionClick here only acts on the
     * deletion id.
     */
    abstract fun getAdditionalEntries(): List<ActionsBottomSheetFragment.Entry>

    override val isUgcEnabled: Boolean = false

    override fun start() {
        if (!isAlreadyStartedWithSuccess) {
            reloadRecipes()
        }
    }

    override fun onSearchBodyChanged(
        type: RecipesSearchApi.SearchBodyType,
        recipesSearchBody: RecipesSearchBody
    ) {
        // Changes to other search body types are ignored; a matching change reloads from page 0.
        if (type == searchBodyType) {
            loadRecipes(0)
        }
    }

    override fun editMenuButtonClicked() {
        val entries = getEditMenuEntries()
        // With exactly one entry, for example only deletion when a subclass adds none, the action
        // runs without a sheet; an empty list falls to the else branch.
        if (entries.size == 1) {
            onActionClick(entries[0].id)

        } else {
            // We need the view to be active for obvious reason
            if (view.isActive()) {
                view.showBottomSheetDialogFragment(entries, this)
            }
        }
    }

    override fun reloadRecipes() {
        loadRecipes(0)
    }

    override fun loadIngredientAutoComplete() {
        // Default implementation, to be eventually overrided
    }

    override fun onRefreshEditMenuRequest() {
        // Update the edit menu icon depending on whether or not there is an action available
        if (view.isActive()) {
            // Example: with no additional entries and an empty last result, the list is empty and
            // the menu is disabled.
            val enabled = getEditMenuEntries().isNotEmpty()
            view.updateEditMenuEnabling(enabled)
        }
    }

    override fun onActionClick(actionId: String) {
        // Ids that match no constant give null and fall through without effect.
        val entry = Entry.getEntryFromId(actionId)

        if (entry == Entry.RECIPES_DELETION) {
            recipesDeletionClick()
        }
    }

    override fun onNewRecipesResult(isResultEmpty: Boolean) {
        // Runs for empty results too, so even an empty first load stops start from reloading.
        isAlreadyStartedWithSuccess = true
        isThereContent = !isResultEmpty
        onRefreshEditMenuRequest()
    }

    private fun getEditMenuEntries(): List<ActionsBottomSheetFragment.Entry> {
        // Each built-in constant is turned into a sheet entry carrying its id, title and icon.
        val result = Entry.values()
            .mapNotNull {
                when {
                    // The deletion action is available only if there is content
                    it == Entry.RECIPES_DELETION && !isThereContent -> null
                    else -> ActionsBottomSheetFragment.Entry(it.id, it.titleResourceId, it.iconResourceId)
                }
            }
        // Additional entries are placed first, so entries[0] in editMenuButtonClicked is a
        // subclass entry whenever one exists.
        return getAdditionalEntries() + result
    }

    private fun recipesDeletionClick() {

        if (!view.isActive()) {
            return
        }
        // Switches the view into multi-selection and resets the shown selection count to zero; the
        // actual deletion goes through deleteRecipes.
        view.showMultiSelectionToDelete()
        view.showSelectedRecipesCountWhenMultiSelection(0)
    }

    private enum class Entry {
        RECIPES_DELETION(R.string.recipes_notebook_detail_delete_recipes_button, R.drawable.ic_check_circle_checked_content_medium);

        /**
         * The id is the constant's name, for example "RECIPES_DELETION", which is what
         * getEntryFromId compares against.
         */
        val id: String = name

        @StringRes
        val titleResourceId: Int

        @DrawableRes
        val iconResourceId: Int

        constructor(@StringRes titleResourceId: Int, @DrawableRes iconResourceId: Int) {
            this.titleResourceId = titleResourceId
            this.iconResourceId = iconResourceId
        }

        companion object {
            /**
             * Linear scan over the constants; returns null when none has the given id.
             */
            fun getEntryFromId(entryId: String): Entry? {
                for (entry in values()) {
                    if (entry.id == entryId) {
                        return entry
                    }
                }
                return null
            }
        }
    }

    companion object {
        val TAG = "AbsRecipesListWithEditionPresenter"
    }
}
