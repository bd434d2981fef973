package com.zensavo.cookeat.search.expresssearch

import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView
import com.zensavo.modrecipes.ui.loading.LoadingWidget

/**
 * Contract between the express-search themes screen and its presenter.
 */
interface ExpressSearchContract {

    interface View : BaseView<Presenter> {
        fun showLoadingState(state: LoadingWidget.STATE)

        fun showThemes(themes: List<ExpressSearchTheme>)

        /**
         * Opens the recipes search of [theme].
         */
        fun openTheme(theme: ExpressSearchTheme)
    }

    interface Presenter : BasePresenter {
        fun onThemeClicked(key: String)

        fun stop()
    }
}
