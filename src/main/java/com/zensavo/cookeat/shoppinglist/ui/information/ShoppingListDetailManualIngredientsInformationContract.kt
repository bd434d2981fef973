package com.zensavo.cookeat.shoppinglist.ui.information

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Pairs the page that explains the ingredients typed in by hand with its presenter.
 */
interface ShoppingListDetailManualIngredientsInformationContract {
    interface View {
        fun setUpHeader(@DrawableRes headerResId: Int)
        fun showDescription(@StringRes descriptionResId: Int)
        fun quit()
    }

    interface Presenter {
        fun start()
        fun onDoneClick()
    }
}
