/*
 * Shows fridge-based recipe search results in the shared recipes list screen, with its own toolbar
 * and a narrower choice of sort orders. When the view is created it sets the in-search flag,
 * generates a new query id, and installs the layout's toolbar as the support action bar with an up
 * arrow. When the view is destroyed it clears the in-search flag again. Each resume reports a
 * page-load event through a collector resolved from the root Koin scope.
 */
package com.zensavo.modrecipes.ui.myfridge.recipeslist

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.GSTrackablePageLoad
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.SetIsInSearchUseCase
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * The fragment recipes list.
 * Use the [MyFridgeRecipesListFragment.Companion.newInstance] factory method to create.
 */
class MyFridgeRecipesListFragment : RecipesFragment<MyFridgeRecipesListContract.Presenter>(), GSTrackablePageLoad {
    override val layoutId = R.layout.fragment_my_fridge_recipes_list

    private var toolbar: Toolbar? = null

    private val setIsInSearch by inject<SetIsInSearchUseCase>()
    private val generateNewQueryId by inject<GenerateNewQueryIdUseCase>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the false call in onDestroyView, so the flag is set only while this view
        // exists.
        setIsInSearch.invoke(true)
        generateNewQueryId.invoke()
        toolbar = view.findViewById(R.id.toolbar)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setTitle(R.string.recipes_myfridge_recipes_list_header)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen also reports a new page load.
        collectPageLoad()
    }

    override fun onShowSortDialogClicked() {
        // Only creation date and modification date are offered as sort options here.
        showSortDialog(sortTypes = listOf(RecipesSearchSortType.CREATION_DATE, RecipesSearchSortType.MODIFICATION_DATE))
    }

    override fun createPageLoadEvent(): GSPageLoadEvent {
        return GSPageLoadEvent("RECIPE", "Recipe_Search")
    }

    /**
     * Resolves the collector from the root Koin scope each time it is called.
     */
    override fun getEventCollector(): GSEventCollector = getKoin().rootScope.get()

    override fun onDestroyView() {
        setIsInSearch.invoke(false)
        super.onDestroyView()
    }

    private fun collectPageLoad() {
        eventCollector.collectPageLoad(createPageLoadEvent())
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyFridgeRecipesListFragment {
            return MyFridgeRecipesListFragment()
        }

        val TAG: String = MyFridgeRecipesListFragment::class.java.simpleName
    }
}
