/*
 * Shows the express-search themes as a grid. The Koin-provided presenter loads them on each resume
 * and answers through showLoadingState and showThemes, and a tapped cell goes to the presenter by
 * key and comes back through openTheme for navigation. The binding exists only between
 * onCreateView and onDestroyView, and isActive reports that window so late results are dropped.
 */
package com.zensavo.cookeat.search.expresssearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentImageCellGridBinding
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.modrecipes.ui.imagecelllist.ImageCellListAdapter
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipesPath
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The express-search themes, a grid of image cells with the count of their recipes; a theme opens
 * the recipes search it stands for, titled with the theme.
 */
class ExpressSearchFragment : Fragment(), ExpressSearchContract.View, ImageCellListAdapter.OnItemClickListener {

    /**
     * Null outside the view's lifetime; every use goes through a null check.
     */
    private var binding: FragmentImageCellGridBinding? = null
    private var presenter: ExpressSearchContract.Presenter? = null
    private val adapter = ImageCellListAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(get { parametersOf(this) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentImageCellGridBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setTitle(R.string.express_search_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The column count comes from an integer resource, so it can differ by screen
        // configuration.
        binding.rvItems.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.recipes_numColumnsReyclerView))
        binding.rvItems.adapter = adapter
        // Retry runs start again; the presenter reloads because its cache is still empty after a
        // failure.
        binding.loadingWidget.setOnRetryClickListener { presenter?.start() }
    }

    override fun onResume() {
        super.onResume()
        // Started on each resume: a second start with themes already loaded redraws them without a
        // new request.
        presenter?.start()
    }

    override fun onPause() {
        // Cancels a running load; the next resume starts it over if the themes were not loaded
        // yet.
        presenter?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: ExpressSearchContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * True only while attached with a live view; the presenter checks it before every view call.
     */
    override fun isActive(): Boolean = isAdded && binding != null

    override fun showLoadingState(state: LoadingWidget.STATE) {
        binding?.loadingWidget?.state = state
    }

    override fun showThemes(themes: List<ExpressSearchTheme>) {
        // Each theme becomes one cell keyed by the theme key. The count is passed twice, once to
        // choose the plural form and once to fill in the number.
        adapter.items = themes.map { theme ->
            ImageCellItem(
                key = theme.key,
                title = theme.title,
                defaultImageDrawableRes = theme.imageResId,
                chipLabel = TextResource.fromString(
                    resources.getQuantityString(R.plurals.recipes_results_count, theme.recipesCount, theme.recipesCount)
                )
            )
        }
    }

    override fun onImageCellClick(item: ImageCellItem) {
        presenter?.onThemeClicked(item.key)
    }

    override fun openTheme(theme: ExpressSearchTheme) {
        // The theme's field and value narrow the recipes search, its title labels it, and the
        // tracking context marks the search as coming from express search.
        NavigationManager.getInstance().goTo(
            requireContext(),
            RecipesPath.TAG,
            NavigationParameter(RecipesPath.EXTRA_FACET_FIELD, theme.filterField),
            NavigationParameter(RecipesPath.EXTRA_FACET_VALUE, theme.filterValue),
            NavigationParameter(RecipesPath.EXTRA_SEARCH_CONTEXT_TITLE, theme.title),
            NavigationParameter(RecipesPath.EXTRA_DATATRACKING_SEARCH_CONTEXT, RecipesPath.DataTrackingSearchContext.EXPRESS_SEARCH.value)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = ExpressSearchFragment()

        val TAG: String = ExpressSearchFragment::class.java.simpleName
    }
}
