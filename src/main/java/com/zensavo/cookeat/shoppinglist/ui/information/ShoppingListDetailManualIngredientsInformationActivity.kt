/*
 * Shows a header image and a description that its presenter chooses, and closes through quit.
 * onCreate sets the layout before the Done listener and presenter.start, so the view methods can
 * find their views. A page-load event is recorded on every resume.
 */
package com.zensavo.cookeat.shoppinglist.ui.information

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.analytics.ShoppingListAnalyticsPageLoad
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Explains how the ingredients typed in by hand sit beside the recipes' ones.
 */
class ShoppingListDetailManualIngredientsInformationActivity : CookeatThemeActivity(),
    ShoppingListDetailManualIngredientsInformationContract.View {

    private val presenter: ShoppingListDetailManualIngredientsInformationContract.Presenter by inject { parametersOf(this) }
    private val eventCollector: GSEventCollector by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_list_manual_ingredients_information)
        findViewById<Button>(R.id.btShoppingListInformationDone).setOnClickListener { presenter.onDoneClick() }
        // Runs after setContentView because setUpHeader and showDescription look up views in this
        // layout and would find nothing before it is set.
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to this screen, not only on the first display.
        eventCollector.collectPageLoad(ShoppingListAnalyticsPageLoad.Information)
    }

    override fun setUpHeader(headerResId: Int) {
        findViewById<ImageView>(R.id.ivShoppingListInformationHeader).setImageResource(headerResId)
    }

    override fun showDescription(descriptionResId: Int) {
        findViewById<TextView>(R.id.tvShoppingListInformationDescription).setText(descriptionResId)
    }

    override fun quit() {
        finish()
    }
}
