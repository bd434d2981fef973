/*
 * Hosts the recipes page and acts as its view: it lists the recipes, switches between the loading,
 * empty and remove-all states, and shows the sort, confirmation and error dialogs. Taps go to the
 * presenter, which is injected lazily with this fragment and the list id from the arguments. A
 * deletion first asks for confirmation, and only the dialog's positive button calls back into the
 * presenter. onStart and onStop bracket the presenter's subscription.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.adapter.ShoppingListDetailRecipesAdapter
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.widget.errordialog.GenericErrorAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The recipes page of a shopping list: its recipes, their sort, and their removal.
 */
class ShoppingListDetailRecipesFragment : Fragment(R.layout.fragment_shopping_list_detail_recipes),
    ShoppingListDetailRecipesContract.View {

    /**
     * Lazy: resolved on first use, in onStart or a click. requireArguments throws unless the
     * arguments were set, as newInstance does.
     */
    private val presenter: ShoppingListDetailRecipesContract.Presenter by inject {
        parametersOf(this, requireArguments().getString(ARG_SHOPPING_LIST_ID))
    }

    /**
     * Both callbacks receive a recipe variant id, and each reads presenter only when tapped.
     */
    private val adapter = ShoppingListDetailRecipesAdapter(
        onRecipeClick = { presenter.onRecipeDetailRedirectionClick(it) },
        onRecipeDeleteClick = { presenter.onRecipeDeleteClick(it) }
    )

    /**
     * The presenter checks this before calling UI methods after an asynchronous result or error.
     */
    override val isActive: Boolean get() = isAdded && view != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvShoppingListDetailRecipes).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        view.findViewById<Button>(R.id.btShoppingListDetailRecipesSort).setOnClickListener { presenter.onSortClick() }
        view.findViewById<Button>(R.id.btShoppingListDetailRecipesRemoveAll).setOnClickListener { presenter.onRemoveAllClick() }
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun showLoadingState() {
        view?.findViewById<ProgressBar>(R.id.pbShoppingListDetailRecipes)?.isVisible = true
    }

    override fun showRecipes(recipes: List<ShoppingListDetailRecipesAdapterData>) {
        val root = view ?: return
        // A result always ends the loading state. An empty list shows the empty text and hides
        // remove-all; a non-empty list does the reverse.
        root.findViewById<ProgressBar>(R.id.pbShoppingListDetailRecipes).isVisible = false
        root.findViewById<TextView>(R.id.tvShoppingListDetailRecipesEmpty).isVisible = recipes.isEmpty()
        root.findViewById<Button>(R.id.btShoppingListDetailRecipesRemoveAll).isVisible = recipes.isNotEmpty()
        adapter.setItems(recipes)
    }

    override fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean) {
        val activity = activity ?: return
        // Passes the three ids as they are, and the personal flag as its toString form, "true" or
        // "false".
        NavigationManager.getInstance().goTo(
            activity,
            CookeatNavigationDictionary.CktRecipeDetailPath.TAG,
            NavigationParameter(CookeatNavigationDictionary.CktRecipeDetailPath.EXTRA_TOP_RECIPE_ID, topRecipeId),
            NavigationParameter(CookeatNavigationDictionary.CktRecipeDetailPath.EXTRA_VARIANT_ID, variantId),
            NavigationParameter(CookeatNavigationDictionary.CktRecipeDetailPath.EXTRA_DOMAIN, domainKey),
            NavigationParameter(CookeatNavigationDictionary.CktRecipeDetailPath.EXTRA_IS_PERSONAL, isRecipeTypePersonal.toString())
        )
    }

    override fun showRemoveAllConfirmation() {
        // The presenter's confirm method runs only from the positive button; cancelling does
        // nothing.
        confirm(R.string.common_shoppinglist_detail_recipes_remove_all_dialog_message) { presenter.onRemoveAllConfirm() }
    }

    override fun showRecipeDeleteConfirmation(recipeId: String) {
        confirm(R.string.common_shoppinglist_detail_recipes_delete_dialog_message) { presenter.onRecipeDeleteConfirm(recipeId) }
    }

    override fun showSortDialog(sortItems: List<ShoppingListDetailRecipesContract.View.SortItem>) {
        val context = context ?: return
        AlertDialog.Builder(context, R.style.GSDialogTheme)
            .setTitle(R.string.common_shoppinglist_detail_sort_dialog_title)
            .setSingleChoiceItems(
                sortItems.map { getString(it.type.titleResourceId) }.toTypedArray(),
                sortItems.indexOfFirst { it.isSelected }
            ) { dialog, which ->
                presenter.onNewSortSelect(sortItems[which].type)
                // If no item is marked selected, indexOfFirst gives -1 and no entry starts
                // checked. A pick is sent to the presenter as its type, and the dialog closes.
                dialog.dismiss()
            }
            .show()
    }

    override fun hideSort() {
        // Called when there are no recipes; showSort makes the button visible again.
        view?.findViewById<Button>(R.id.btShoppingListDetailRecipesSort)?.isVisible = false
    }

    override fun showSort(titleResourceId: Int) {
        view?.findViewById<Button>(R.id.btShoppingListDetailRecipesSort)?.apply {
            isVisible = true
            setText(titleResourceId)
        }
    }

    override fun showError(isFatal: Boolean) {
        // The callback given to the error dialog does nothing, so the page stays as it was after
        // the dialog closes. Without a context, nothing is shown.
        context?.let { GenericErrorAlertDialogBuilder(it, isFatal) {}.show() }
    }

    /**
     * Shared by both deletion prompts. Without a context nothing is shown. The positive button
     * runs onConfirm, and the negative one only closes the dialog.
     */
    private fun confirm(messageResId: Int, onConfirm: () -> Unit) {
        val context = context ?: return
        AlertDialog.Builder(context, R.style.GSDialogTheme)
            .setMessage(messageResId)
            .setPositiveButton(R.string.common_shoppinglist_list_dialog_delete_positive_button) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.common_shoppinglist_list_dialog_delete_negative_button, null)
            .show()
    }

    companion object {
        private const val ARG_SHOPPING_LIST_ID = "ARG_SHOPPING_LIST_ID"

        /**
         * Stores the shopping list id where the presenter's injection reads it.
         */
        fun newInstance(shoppingListId: String) = ShoppingListDetailRecipesFragment().apply {
            arguments = Bundle().apply { putString(ARG_SHOPPING_LIST_ID, shoppingListId) }
        }
    }
}
