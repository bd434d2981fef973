/*
 * Pairs a kitchenware filter screen with its presenter. The presenter pushes the items and the
 * my-kitchenware flag to the view through displayKitchenware. The view sends the adapter's items
 * and that flag back through validateKitchenwareFilters. The view can then be told to finish.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware

import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.model.KitchenwareSelectionFilterAdapterItem
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.model.KitchenwareSelectionFilterItem

interface KitchenwareSelectionFilterContract {
    interface View : BaseView<Presenter> {
        fun displayKitchenware(
            items: List<KitchenwareSelectionFilterItem>,
            isMyKitchenwareFilterSelected: Boolean
        )

        fun finish()
    }

    interface Presenter : BasePresenter {
        override fun start()

        fun validateKitchenwareFilters(
            items: List<KitchenwareSelectionFilterAdapterItem>,
            isMyKitchenwareFilterSelected: Boolean
        )
    }
}
