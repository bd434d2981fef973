/*
 * Shows an illustration in the detail pane while no shopping list is chosen.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.noselection

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.ui.usecase.GetShoppingListIllustrationUseCase
import org.koin.android.ext.android.inject

/**
 * The detail pane while no shopping list is selected (tablets).
 */
class ShoppingListDetailNoSelectionFragment : Fragment(R.layout.fragment_shopping_list_detail_no_selection) {

    private val getShoppingListIllustration: GetShoppingListIllustrationUseCase by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The use case runs each time the view is created, and its noSelectionResId is used as a
        // drawable resource.
        view.findViewById<ImageView>(R.id.ivShoppingListDetailNoSelection).setImageResource(getShoppingListIllustration().noSelectionResId)
    }
}
