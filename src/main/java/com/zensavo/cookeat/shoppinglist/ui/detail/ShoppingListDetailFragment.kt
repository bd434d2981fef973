/*
 * Shows a shopping list's title above a page area that holds either its ingredients page or its
 * recipes page, switched by two buttons. The list id comes from the navigation arguments and feeds
 * both the title stream and each page. The title subscription lasts from onStart to onStop, and a
 * page-load event is sent on every resume.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.analytics.ShoppingListAnalyticsPageLoad
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsFragment
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.ShoppingListDetailRecipesFragment
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * A shopping list: its title over two pages, its ingredients and its recipes.
 */
class ShoppingListDetailFragment : Fragment(R.layout.fragment_shopping_list_detail) {

    private val args: ShoppingListDetailFragmentArgs by navArgs()
    private val shoppingListRepository: ShoppingListRepository by inject()
    private val eventCollector: GSEventCollector by inject()
    /**
     * Created in onStart and disposed in onStop, so the title only updates while the fragment is
     * visible.
     */
    private var titleSubscription: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btShoppingListDetailIngredientsPage).setOnClickListener { showPage(isIngredients = true) }
        view.findViewById<Button>(R.id.btShoppingListDetailRecipesPage).setOnClickListener { showPage(isIngredients = false) }
        // After recreation, the child fragment manager restores the page that was showing, so the
        // default page is set only on first creation.
        if (savedInstanceState == null) showPage(isIngredients = true)
    }

    override fun onStart() {
        super.onStart()
        // The title is refreshed on every emission; errors are only logged. view is read with a
        // safe call because the view may already be gone.
        titleSubscription = shoppingListRepository.getShoppingList(args.shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = {
                view?.findViewById<TextView>(R.id.tvShoppingListDetailTitle)?.text = it.title
            })
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user returns from another screen.
        eventCollector.collectPageLoad(ShoppingListAnalyticsPageLoad.Detail)
    }

    override fun onStop() {
        super.onStop()
        titleSubscription?.dispose()
    }

    private fun showPage(isIngredients: Boolean) {
        val page = if (isIngredients) {
            ShoppingListDetailIngredientsFragment.newInstance(args.shoppingListId)
        } else {
            ShoppingListDetailRecipesFragment.newInstance(args.shoppingListId)
        }
        // commitNow swaps the page synchronously without adding a back stack entry, so Back does
        // not step between the two pages.
        childFragmentManager.beginTransaction().replace(R.id.flShoppingListDetailPage, page).commitNow()
    }
}
