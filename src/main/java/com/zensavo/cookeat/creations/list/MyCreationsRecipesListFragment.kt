/*
 * Shows the user's own created recipes in a grid, reusing RecipesFragment's list handling and
 * adding a share tile that is kept as the last item. It inflates its own binding, makes the
 * binding's toolbar the activity's action bar, and reports a page load each time it resumes. A tap
 * on the share tile goes to the presenter, which may call back goToRecipeCreation to open a URL
 * outside the app. Sorting is limited to alphabetical order and creation date.
 */
package com.zensavo.cookeat.creations.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.creations.list.model.MyCreationsRecipesListShareRecipeAdapterModel
import com.zensavo.cookeat.databinding.FragmentMycreationsRecipesListWithEditionBinding
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.recipes.adapter.layoutmanager.GridLayoutManagerWrapper
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import org.koin.android.ext.android.getKoin

class MyCreationsRecipesListFragment : RecipesFragment<MyCreationsRecipesListContract.Presenter>(),
    MyCreationsRecipesListContract.View {

    override val layoutId = R.layout.fragment_mycreations_recipes_list_with_edition
    /**
     * Set in onCreateView and read with ?., so any use before inflation does nothing instead of
     * throwing.
     */
    private var viewBinding: FragmentMycreationsRecipesListWithEditionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent call still runs, but its returned view is not used; the binding root is what
        // this fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentMycreationsRecipesListWithEditionBinding
            .inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            // Only runs when the host is an AppCompatActivity; in any other activity the as? cast
            // gives null and the toolbar is left unset.
            setSupportActionBar(viewBinding?.toolbar)
            supportActionBar?.apply {
                setTitle(R.string.common_mycreations_list_title)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the opened creation URL records another page
        // load.
        collectPageLoad()
    }

    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        // The share item of an earlier page goes, so the one added below stays the last item.
        recipesAdapter.removeItems { it.getType() == MyCreationsRecipesListShareRecipeAdapterModel.TYPE }
        super.showRecipes(recipes, recipesCount, page, activeLocking, isAdaptation)
        // The share item goes after the last shown item.
        addItemToRecyclerView(
            MyCreationsRecipesListShareRecipeAdapterModel(object : OnAdapterItemClick {
                override fun onItemClick(selectedObject: AbsAdapterModel) {
                    // presenter is nullable; if it is null when the tile is tapped, the tap does
                    // nothing.
                    presenter?.onShareRecipeClick()
                }
            }),
            itemCount
        )
    }

    override fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        return GridLayoutManagerWrapper(requireContext(), spanCount, 1)
    }

    override fun onShowSortDialogClicked() {
        showSortDialog(
            listOf(
                RecipesSearchSortType.ALPHABETICALLY,
                RecipesSearchSortType.CREATION_DATE
            )
        )
    }

    override fun goToRecipeCreation(url: String) {
        openUrl(url)
    }

    private fun openUrl(url: String) {
        // ACTION_VIEW with the parsed URI lets the system choose which installed app opens the
        // creation page.
        val openURL = Intent(android.content.Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        startActivity(openURL)
    }

    private fun createPageLoadEvent(): GSPageLoadEvent {
        return GSPageLoadEvent(
            "RECIPE",
            "Account_My_Creations"
        )
    }

    private fun collectPageLoad() {
        eventCollector.collectPageLoad(createPageLoadEvent())
    }

    /**
     * Fetched from Koin on each access rather than kept in a field.
     */
    private val eventCollector: GSEventCollector
        get() = getKoin().get()

    companion object {

        val TAG: String = MyCreationsRecipesListFragment::class.java.simpleName

        // Lets Java callers use MyCreationsRecipesListFragment.newInstance() without going through
        // Companion.
        @JvmStatic
        fun newInstance() =
            MyCreationsRecipesListFragment()
    }
}
