/*
 * Opens the paywall for the pack whose id is in the launching URI, and closes once the paywall
 * answers. Only a RESULT_OK from the paywall is passed on as this screen's result; any other
 * answer, or an error, closes it with the default result.
 */
package com.zensavo.modrecipes.ui.pack.detail

import android.app.Activity
import android.os.Bundle
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.monetization.usecase.ShowMonetizationPaywallUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The screen of a pack ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.PackDetailPath],
 * its key as "id"): it offers the pack through the paywall, and ends with RESULT_OK once the pack
 * is bought, so that the screen that opened it can close.
 */
class PackDetailActivity : BaseActivity() {

    private val showMonetizationPaywall: ShowMonetizationPaywallUseCase by inject()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no URI or no id parameter this is null, and the screen closes at once.
        val packId = intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "id", null) }
        if (packId == null) {
            Timber.e("A pack screen needs the pack's id")
            finish()
            return
        }
        // The answer arrives on the main thread, where setResult and finish run; the subscription
        // joins the disposable cleared in onDestroy.
        showMonetizationPaywall(this, packId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    finish()
                },
                onSuccess = { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Set before finish so the caller receives it.
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
