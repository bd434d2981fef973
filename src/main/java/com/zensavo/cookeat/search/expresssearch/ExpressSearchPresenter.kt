/*
 * Loads the themes through GetExpressSearchThemesUseCase and keeps the result, so later starts
 * only redraw it; every view call is guarded by isActive.
 */
package com.zensavo.cookeat.search.expresssearch

import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCase
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Loads the express-search themes once; a theme opens its recipes search.
 */
internal class ExpressSearchPresenter(
    private val view: ExpressSearchContract.View,
    private val getExpressSearchThemes: GetExpressSearchThemesUseCase
) : ExpressSearchContract.Presenter {

    private val loadings = CompositeDisposable()
    /**
     * Null until a load succeeds; a failed or cancelled load leaves it null, so the next start
     * requests again.
     */
    private var themes: List<ExpressSearchTheme>? = null

    override fun start() {
        themes?.let {
            if (view.isActive()) view.showThemes(it)
            return
        }
        if (view.isActive()) view.showLoadingState(LoadingWidget.STATE.LOADING)
        // Results are delivered on the main thread, where the view is updated.
        getExpressSearchThemes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Loading the express-search themes failed")
                    if (view.isActive()) view.showLoadingState(LoadingWidget.STATE.ERROR)
                },
                onSuccess = {
                    themes = it
                    if (view.isActive()) {
                        view.showLoadingState(LoadingWidget.STATE.VALID)
                        view.showThemes(it)
                    }
                }
            )
            .addTo(loadings)
    }

    override fun onThemeClicked(key: String) {
        // An unknown key, or a click before the themes load, does nothing.
        themes?.firstOrNull { it.key == key }?.let { if (view.isActive()) view.openTheme(it) }
    }

    override fun stop() {
        // clear, not dispose, so the same container accepts the next start's subscription.
        loadings.clear()
    }
}
