/*
 * Adds a toolbar, a presenter-controlled edit menu item and a multi-selection delete mode to the
 * recipe list from RecipesFragment. A long press on a recipe while nothing is selected, or a call
 * to showMultiSelectionToDelete, starts a support action mode. The mode's callback reports delete
 * taps and the mode's end back to this fragment. While actionMode is non-null, item taps toggle
 * the adapter's selection, and the action mode title and trash item follow the selected count. A
 * confirmed delete goes to the presenter, and a success reloads the list.
 */
package com.zensavo.modrecipes.ui.recipeswithedition

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.notebook.detail.DeleteRecipeFromNotebookAlertDialog
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.recipes.adapter.layoutmanager.GridLayoutManagerWrapper
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.recipeswithedition.actions.RecipesListWithEditionEditionActionModeCallback
import com.zensavo.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment

abstract class AbsRecipesListWithEditionFragment :
    RecipesFragment<RecipesListWithEditionContract.Presenter>(), RecipesListWithEditionContract.View,
    RecipesListWithEditionEditionActionModeCallback.DeleteActionModeCallbackListener {

    /**
     * Assigned in onCreateView only when the superclass returns a view; setUpToolbar and
     * cancelToolbarScrollBehaviour read it, so they depend on that assignment.
     */
    lateinit var toolbar: Toolbar
    /**
     * Non-null only while a multi-selection action mode is running; onResume, item taps and the
     * title and trash updates all check it.
     */
    private var actionMode: ActionMode? = null
    /**
     * Null until the options menu is created, so any earlier show or hide calls on it do nothing.
     */
    private var editionMenuItem: MenuItem? = null
    private var loadingProgress: ContentLoadingProgressBar? = null

    override val layoutId: Int = R.layout.fragment_recipes_list_with_edition

    /**
     * Get toolbar title
     */
    abstract val toolbarTitle: TextResource

    override fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        return GridLayoutManagerWrapper(requireContext(), spanCount, 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            toolbar = view.findViewById(R.id.toolbar)
            // The options menu is turned on only when a view was actually inflated.
            setHasOptionsMenu(true)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()

        // Selection starts only when nothing is selected yet; returning true then consumes the
        // press. For example, with 2 recipes already selected nothing changes and false is
        // returned.
        rvRecipes?.setOnItemLongClickListener { _, _, position ->
            val selectedCount = recipesAdapter.selectedCount
            if (selectedCount == 0) {
                startActionMode()
                recipesAdapter.toggleSelection(position)
                // The count is passed as 1 directly because the selection was empty before this
                // single toggle.
                showSelectedRecipesCountWhenMultiSelection(1)
            }
            selectedCount == 0
        }

        loadingProgress = view.findViewById(R.id.pbWaitingLoading)
    }

    override fun onResume() {
        super.onResume()

        // No page-0 reload while the user is selecting, so returning to the screen does not
        // replace the list under an active selection.
        if (actionMode != null) {
            return
        }
        loadRecipePage(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_recipes_list_with_edition, menu)

        editionMenuItem = menu.findItem(R.id.action_modify)
        editionMenuItem?.let {
            // Hidden until the presenter calls updateEditMenuEnabling(true); the icon is tinted
            // with the reverse content color.
            it.isVisible = false
            it.icon = CharteUtils.getTintedDrawable(
                context, R.drawable.ic_edit, R.attr.gs_content_color_reverse
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            R.id.action_modify -> {
                // The presenter handles the edit tap; nothing changes here directly.
                presenter?.editMenuButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        super.showRecipes(recipes, recipesCount, page, activeLocking, isAdaptation)
        // Sorting from the header is enabled only when recipes are shown, and showNoRecipes turns
        // it off again.
        setHeaderSortEnabling(true)
    }

    override fun showNoRecipes(dataAvailable: Boolean) {
        super.showNoRecipes(dataAvailable)
        // With no recipes, the toolbar's scroll flags are cleared so it stays in place.
        cancelToolbarScrollBehaviour()
        setHeaderSortEnabling(false)
    }

    override fun canShowDislikedFoodIncitement() = false

    override fun canShowUgcCreationIncitement() = false

    override fun onDeleteRecipeFromNotebookSuccess() {
        super.onDeleteRecipeFromNotebookSuccess()
        presenter?.reloadRecipes()
    }

    override fun showSelectedRecipesCountWhenMultiSelection(selectedRecipesCount: Int) {
        actionMode?.let {
            updateTrashMenuItem(selectedRecipesCount)
            // Zero uses its own string; otherwise the count serves as both the plural quantity and
            // the format argument, so 3 selects the plural form for 3 and shows 3.
            it.title = if (selectedRecipesCount == 0) {
                resources.getString(R.string.recipes_notebook_tile_recipes_count_accessibility_zero)
            } else {
                resources.getQuantityString(
                    R.plurals.recipes_notebook_tile_recipes_count_accessibility,
                    selectedRecipesCount, selectedRecipesCount
                )
            }
        }
    }

    override fun showMultiSelectionToDelete() {
        startActionMode()
    }

    override fun finishMultiSelectionToDelete() {
        // cancelActionMode is also called directly so the field and the adapter's selection are
        // cleared here; a second call through onDestroyActionMode only repeats the same resets.
        actionMode?.finish()
        cancelActionMode()
    }

    override fun onDeleteActionItemClicked() {
        // Only RecipeAdapterModel items that have a recipe are used. toSet drops duplicate ids, so
        // the dialog's count can be lower than the adapter's selected count.
        val selectedRecipes = recipesAdapter.selectedItems.filterIsInstance<RecipeAdapterModel>()
            .mapNotNull { it.recipe }
            .mapNotNull { recipe ->
                val functionalId = recipe.groupingId?.functionalId
                val fid = recipe.fid?.functionalId
                val domainKey = recipe.domain?.key
                // Recipes missing any identifier are skipped
                if (functionalId != null && fid != null && domainKey != null) {
                    RecipesListWithEditionContract.Presenter.Recipe(
                        functionalId = functionalId,
                        variantId = fid,
                        domainKey = domainKey
                    )
                } else {
                    null
                }
            }.toSet()

        // Deletion is sent to the presenter only when the user confirms in the dialog.
        DeleteRecipeFromNotebookAlertDialog(
            context = requireContext(),
            recipesCount = selectedRecipes.size,
            onDeleteRecipeClicked = {
                presenter?.deleteRecipes(selectedRecipes)
            }).create().show()
    }

    override fun onDestroyActionMode() {
        cancelActionMode()
    }

    override fun showBottomSheetDialogFragment(
        entries: List<ActionsBottomSheetFragment.Entry>,
        onActionListener: ActionsBottomSheetFragment.OnActionListener
    ) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.run {
            val bottomSheetDialogFragment = ActionsBottomSheetFragment.newInstance(entries)
            bottomSheetDialogFragment.setOnActionListener(onActionListener)
            bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
        }
    }

    override fun enableWaitingLoading() {
        loadingProgress?.show()
        // The edit item is hidden during loading. disableWaitingLoading asks the presenter to
        // decide its visibility again instead of restoring the old value.
        editionMenuItem?.isVisible = false
        rvRecipes?.visibility = View.INVISIBLE
    }

    override fun disableWaitingLoading() {
        loadingProgress?.hide()
        presenter?.onRefreshEditMenuRequest()
        rvRecipes?.visibility = View.VISIBLE
    }

    fun setToolbarTitle(toolbarTitle: TextResource) {
        (activity as AppCompatActivity?)?.supportActionBar?.let { actionbar ->
            actionbar.title = toolbarTitle.toString(resources)
        }
    }

    private fun setUpToolbar() {
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.let { actionbar ->
                actionbar.setDisplayHomeAsUpEnabled(true)
                actionbar.setDisplayShowHomeEnabled(true)
                actionbar.setHomeActionContentDescription(R.string.recipes_generic_back_button_accessibility_android)
            }
        }
        // The title is set after installation so that it goes to this toolbar.
        setToolbarTitle(toolbarTitle)
    }

    override fun updateEditMenuEnabling(isEditMenuEnabled: Boolean) {
        editionMenuItem?.isVisible = isEditMenuEnabled
    }

    /**
     * Toggles the tapped item, then reports the adapter's new count, so the title and trash item
     * stay in step with the selection; subclasses may override it.
     */
    open fun onMultiSelectionRecipeClick(position: Int) {
        recipesAdapter.toggleSelection(position)
        showSelectedRecipesCountWhenMultiSelection(recipesAdapter.selectedCount)
    }

    private fun updateTrashMenuItem(selectedRecipesCount: Int) {
        actionMode?.run {
            menu?.findItem(R.id.action_delete)?.run {
                // With nothing selected, the trash item is disabled and its icon is drawn at alpha
                // 204 of 255.
                isEnabled = selectedRecipesCount > 0
                val trashIcon: Drawable = CharteUtils.getTintedDrawable(
                    context, R.drawable.ic_trash, R.attr.gs_content_color_reverse
                )
                // Dim the trash icon when nothing is selected
                if (selectedRecipesCount == 0) {
                    trashIcon.alpha = 204
                }
                icon = trashIcon
            }
        }
    }

    private fun startActionMode() {
        // Cleared first, so if the activity is not an AppCompatActivity the field stays null and
        // the method returns before selection is enabled.
        actionMode = null
        (activity as? AppCompatActivity)?.let {
            actionMode = it.startSupportActionMode(
                RecipesListWithEditionEditionActionModeCallback(it, this)
            )
        } ?: return
        // The tap listener stays installed after the mode ends; it falls back to normal item
        // clicks once actionMode is null again.
        setRecyclerViewOnItemClick()
        recipesAdapter.setAllSelectable(true)
    }

    private fun cancelActionMode() {
        actionMode = null
        recipesAdapter.setAllSelectable(false)
        recipesAdapter.removeSelection()
    }

    private fun setRecyclerViewOnItemClick() {
        rvRecipes?.setOnItemClickListener { parent, view, position ->
            if (actionMode == null) {
                onItemClickListener.onItemClick(parent, view, position)
            } else {
                onMultiSelectionRecipeClick(position)
            }
        }
    }

    private fun cancelToolbarScrollBehaviour() {
        toolbar.layoutParams?.run {
            if (this is AppBarLayout.LayoutParams) {
                // A flag value of 0 removes all scroll behaviour, so the toolbar no longer scrolls
                // away with the content.
                scrollFlags = 0
            }
        }
    }
}
