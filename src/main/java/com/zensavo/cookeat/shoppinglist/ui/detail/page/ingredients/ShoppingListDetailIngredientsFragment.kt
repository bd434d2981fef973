/*
 * Hosts the ingredients page and acts as its view: it wires the list, the sort button and the
 * manual-entry field to a presenter, and draws whatever the presenter sends back. The presenter is
 * injected lazily with this fragment and the shopping list id from the arguments, so the arguments
 * must be set, as newInstance does. onStart and onStop bracket the presenter's subscription, and
 * isActive lets the presenter skip drawing once the view is gone.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.adapter.ShoppingListDetailIngredientsAdapter
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.adapter.ShoppingListDetailIngredientsAdapterItem
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.model.ShoppingListDetailIngredientsSortType
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The ingredients page of a shopping list: the ingredients to tick, their order, and a field to
 * add an ingredient by hand.
 */
class ShoppingListDetailIngredientsFragment : Fragment(R.layout.fragment_shopping_list_detail_ingredients),
    ShoppingListDetailIngredientsContract.View {

    /**
     * Lazy: resolved on first use, in onStart or a click, when the arguments exist;
     * requireArguments throws if they were never set.
     */
    private val presenter: ShoppingListDetailIngredientsContract.Presenter by inject {
        parametersOf(this, requireArguments().getString(ARG_SHOPPING_LIST_ID))
    }

    /**
     * Built with the fragment, but the lambda reads presenter only when a row is tapped, so
     * creating the adapter does not trigger injection.
     */
    private val adapter = ShoppingListDetailIngredientsAdapter { presenter.onIngredientClick(it) }

    /**
     * True only while the fragment is attached and has a view; the presenter checks it before each
     * UI call that follows an asynchronous result.
     */
    override val isActive: Boolean get() = isAdded && view != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvShoppingListDetailIngredients).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        view.findViewById<Button>(R.id.btShoppingListDetailIngredientsSort).setOnClickListener { presenter.onSortClick() }
        view.findViewById<ImageButton>(R.id.ibShoppingListDetailManualIngredientsInformation).setOnClickListener {
            presenter.onManualIngredientsInformationClick()
        }
        view.findViewById<Button>(R.id.btShoppingListDetailManualIngredientAdd).setOnClickListener {
            // The field is read at click time. The presenter ignores blank text, and the field is
            // cleared only after the add completes.
            presenter.onAddManualIngredientClick(view.findViewById<EditText>(R.id.etShoppingListDetailManualIngredient).text.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // start subscribes to the shopping list and stop in onStop clears that subscription, so
        // updates arrive only while the fragment is started.
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun showIngredients(items: List<ShoppingListDetailIngredientsAdapterItem>) {
        adapter.setItems(items)
    }

    override fun showSort(titleResourceId: Int) {
        view?.findViewById<Button>(R.id.btShoppingListDetailIngredientsSort)?.setText(titleResourceId)
    }

    override fun showSortDialog(sortTypes: List<ShoppingListDetailIngredientsSortType>, selected: ShoppingListDetailIngredientsSortType) {
        // Without a context, meaning the fragment is detached, no dialog is shown.
        val context = context ?: return
        AlertDialog.Builder(context, R.style.GSDialogTheme)
            .setTitle(R.string.common_shoppinglist_detail_sort_dialog_title)
            .setSingleChoiceItems(sortTypes.map { getString(it.titleResourceId) }.toTypedArray(), sortTypes.indexOf(selected)) { dialog, which ->
                presenter.onNewSortSelect(sortTypes[which])
                // A choice is passed to the presenter before the dialog closes. If selected is
                // missing from sortTypes, indexOf gives -1 and no entry starts checked.
                dialog.dismiss()
            }
            .show()
    }

    override fun clearManualIngredientInput() {
        view?.findViewById<EditText>(R.id.etShoppingListDetailManualIngredient)?.text?.clear()
    }

    override fun goToManualIngredientsInformation() {
        val activity = activity ?: return
        NavigationManager.getInstance().goTo(activity, CookeatNavigationDictionary.ShoppingListDetailManualIngredientsInformationPath.TAG)
    }

    companion object {
        private const val ARG_SHOPPING_LIST_ID = "ARG_SHOPPING_LIST_ID"

        fun newInstance(shoppingListId: String) = ShoppingListDetailIngredientsFragment().apply {
            arguments = Bundle().apply { putString(ARG_SHOPPING_LIST_ID, shoppingListId) }
        }
    }
}
