/*
 * Shows the products (domains) of the user's appliances as toggles and turns the picked products
 * into the appliance group ids the filter holds. The root starts hidden. onViewCreated loads the
 * product items and the appliance groups together, maps each domain to its groups, keeps the
 * products that have groups, and marks as picked those the body fully covers. Each click toggles
 * one product, redraws, and sends the group ids of the picked products to the listener, or all
 * groups when none is picked. products keeps the current selection, which clicks and clear read
 * and show rewrites.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.filter.adapter.FilterAdapter
import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.filter.model.ProductFilterItem
import com.zensavo.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCase
import com.zensavo.modrecipes.ui.usecase.GetProductFilterUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

/**
 * The products filter ([FilterType.PRODUCT]): one toggle per product (domain) of the user's
 * appliances. The search keeps to the appliance groups of the picked products; none picked, to
 * those of all the user's appliances, as a search starts.
 */
class SearchProductFiltersFragment : AbsSearchFiltersFragment(), FilterAdapter.FilterAdapterClickListener {

    private val recipesSearchApi: RecipesSearchApi by inject()
    private val getProductFilter: GetProductFilterUseCase by inject()
    private val getApplianceGroupsFilters: GetApplianceGroupsFiltersUseCase by inject()

    /**
     * Created with the fragment as its click listener; detached from the list in onDestroyView.
     */
    private val filterAdapter = FilterAdapter(this)
    /**
     * Holds the product load so onDestroyView can drop it.
     */
    private val loads = CompositeDisposable()

    /**
     * The list last shown, with its selection; clicks and clear start from it.
     */
    private var products: List<FilterItem> = emptyList()

    /**
     * The appliance groups of each product (domain key) of the user's appliances.
     */
    private var groupsByDomain: Map<String, List<String>> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing type leaves filterType null: clicks are then ignored and nothing counts as
            // picked.
            filterType = it.getSerializable(KEY_FILTER_TYPE) as FilterType?
            title = it.getString(KEY_TITLE)
            searchBodyType = RecipesSearchApi.SearchBodyType.valueOf(it.getString(KEY_RECIPES_SEARCH_BODY, searchBodyType.name))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search_product_filters, container, false)
        root.findViewById<TextView>(R.id.tv_product_filters_title).text = title?.uppercase(Locale.getDefault())
        root.findViewById<RecyclerView>(R.id.rv_product_filters).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }
        // Hidden until show receives at least one product.
        root.visibility = View.GONE
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads must succeed; if either fails, the error is only logged and the row stays
        // hidden.
        Single.zip(getProductFilter.invoke(), getApplianceGroupsFilters.invoke()) { items, groups -> items to groups }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Loading the product filters failed") },
                onSuccess = { (items, groups) ->
                    groupsByDomain = groups.groupBy({ it.domainKey }, { it.applianceGroupId })
                    show(items.filter { groupsByDomain[it.id].orEmpty().isNotEmpty() }, pickedDomains())
                }
            )
            .addTo(loads)
    }

    override fun onDestroyView() {
        // Dropping the load keeps a late result from touching the destroyed view.
        loads.clear()
        view?.findViewById<RecyclerView>(R.id.rv_product_filters)?.adapter = null
        super.onDestroyView()
    }

    override fun onFilterClick(item: FilterItem) {
        val type = filterType ?: return
        // Example: picked {oven} and a click on hob gives {oven, hob}; a second click on hob
        // removes it again.
        val picked = products.filter { it.isSelected }.map { it.id }.toMutableSet()
        if (!picked.remove(item.id)) picked.add(item.id)
        show(products, picked)
        // With the map above: picked {hob} gives [g3], and nothing picked gives [g1, g2, g3];
        // distinct drops a group shared by two products.
        val groups = (if (picked.isEmpty()) groupsByDomain.values.flatten() else picked.flatMap { groupsByDomain[it].orEmpty() }).distinct()
        // Empty only when the picked products have no groups, or the map holds none; the filter is
        // then reset rather than set to nothing.
        if (groups.isEmpty()) onFilterChangedListener?.onFilterReset(type)
        else onFilterChangedListener?.onFilterSet(type, *groups.toTypedArray())
    }

    override fun clear() {
        // Redraws with nothing picked and leaves the listener alone, as clear requires.
        show(products, emptySet())
    }

    /**
     * The products picked in the search body: those all of whose appliance groups it keeps to,
     * none when it keeps to all the user's appliances.
     */
    private fun pickedDomains(): Set<String> {
        val type = filterType ?: return emptySet()
        val values = recipesSearchApi.getFilterValues(searchBodyType, type).orEmpty()
        // Example with the map above: [g1, g2, g3] covers every group, so nothing counts as
        // picked, as when no product was clicked.
        if (values.isEmpty() || values.containsAll(groupsByDomain.values.flatten())) return emptySet()
        // [g1, g2] picks oven; [g1] alone picks nothing, because oven's groups are not all held.
        return groupsByDomain.filterValues { values.containsAll(it) }.keys
    }

    private fun show(items: List<FilterItem>, picked: Set<String>) {
        // Only ProductFilterItem rows get their selection set; other items are kept as they are.
        products = items.map { if (it is ProductFilterItem) it.copy(isSelected = it.id in picked) else it }
        filterAdapter.setItems(products)
        // view is null once the view is gone; the list is still updated.
        view?.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val KEY_FILTER_TYPE = "KEY_FILTER_TYPE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_RECIPES_SEARCH_BODY = "KEY_RECIPES_SEARCH_BODY"

        fun newInstance(filterType: FilterType?, title: String?, searchBodyType: RecipesSearchApi.SearchBodyType) =
            SearchProductFiltersFragment().apply {
                arguments = bundleOf(
                    KEY_FILTER_TYPE to filterType,
                    KEY_TITLE to title,
                    KEY_RECIPES_SEARCH_BODY to searchBodyType.name
                )
            }
    }
}
