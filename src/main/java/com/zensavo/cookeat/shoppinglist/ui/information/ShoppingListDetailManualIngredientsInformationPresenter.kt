/*
 * Backs the information screen about manually added ingredients. start() sets the brand header and
 * picks the description text based on whether the aggregation service is enabled. Done taps go
 * into a relay. The first tap records an analytics event and then closes the view on the main
 * thread.
 */
package com.zensavo.cookeat.shoppinglist.ui.information

import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.shoppinglist.analytics.ShoppingListCustomEvent
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class ShoppingListDetailManualIngredientsInformationPresenter(
    private val view: ShoppingListDetailManualIngredientsInformationContract.View,
    private val appConfigurationApi: AppConfigurationApi,
    private val eventCollector: GSEventCollector) : ShoppingListDetailManualIngredientsInformationContract.Presenter
{
    // Funnels done taps from onDoneClick into the single subscription built in init.
    private val doneClicks: Relay<Unit> = PublishRelay.create()

    init {
        // firstElement takes only the first tap and then completes, so later taps send no event
        // and do not call quit again.
        doneClicks.firstElement()
            .doOnSuccess {
                eventCollector.collectEvent(ShoppingListCustomEvent.Detail.Information.ButtonTouchedInside.Done.toCustomEvent())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
            }, onSuccess = {
                view.quit()
            }).ignoreDisposable()
    }

    override fun start()
    {
        view.setUpHeader(appConfigurationApi.brand.shoppingListV2HeaderResId)
        // A true flag selects the "with aggregated service" text; otherwise the "without" text is
        // shown.
        val descriptionStringResId = if (appConfigurationApi.isAggregationServiceEnabled)
            R.string.common_shoppinglist_detail_ingredients_manual_ingredients_information_content_with_aggregated_service
        else
            R.string.common_shoppinglist_detail_ingredients_manual_ingredients_information_content_without_aggregated_service
        view.showDescription(descriptionStringResId)
    }

    override fun onDoneClick()
    {
        doneClicks.accept(Unit)
    }
}
