/*
 * Shows the fridge-ingredient choice and forwards user input to its presenter, which calls back
 * with what to display. onCreate reads the preselected keys, the maximum and the analytics action
 * from the activity's intent URI, and gets the presenter from Koin with them. The view then wires
 * search, row clicks, retry and validation to that presenter; onResume starts it and onPause stops
 * it. The binding exists only between onCreateView and onDestroyView, and isActive is false
 * outside that span, so the presenter skips display calls then.
 */
package com.zensavo.modrecipes.ui.marketingfood

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent
import com.zensavo.modrecipes.ui.analytics.events.marketingfood.MarketingFoodSearchEvent
import com.zensavo.modrecipes.ui.databinding.FragmentMarketingFoodSelectionBinding
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionAdapter
import com.zensavo.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionItem
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MarketingFoodSelection
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MyFridgeSummaryPath
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The choice of the ingredients of the user's fridge ([MarketingFoodSelection]): the marketing
 * foods, a search field narrowing them, and the button saving the choice. Opened with the keys of
 * the foods already chosen (comma separated), the most foods that can be chosen, and the action
 * that the button reports to the analytics.
 *
 * Opened for a result (from the fridge), it gives the result back; opened alone, it goes on to the
 * fridge.
 */
class MarketingFoodSelectionFragment : Fragment(), MarketingFoodSelectionContract.View {

    private val eventCollector: GSEventCollector by inject()

    private var binding: FragmentMarketingFoodSelectionBinding? = null
    private var presenter: MarketingFoodSelectionContract.Presenter? = null
    /**
     * Read once in onCreate. At validation it is sent as a button-touch analytics event, and only
     * if the URI carried it.
     */
    private var validationAnalyticsActionValue: String? = null
    /**
     * Created once per fragment and reattached in each onViewCreated. A click while the presenter
     * is still null does nothing.
     */
    private val adapter = MarketingFoodSelectionAdapter { presenter?.onIngredientClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = activity?.intent?.data
        // Splits on commas and drops blanks. For example, "a, b,,c " gives ["a", "b", "c"], and a
        // missing parameter gives an empty list.
        val preselected = UriQueryParameterHelper.getStringQueryParameter(uri, MarketingFoodSelection.EXTRA_SELECTED_INGREDIENT, null)
            ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        // A missing or non-numeric value such as "ten" falls back to
        // DEFAULT_MAX_SELECTED_INGREDIENT, which is 10.
        val maxSelected = UriQueryParameterHelper.getStringQueryParameter(uri, MarketingFoodSelection.EXTRA_MAX_SELECTED_INGREDIENT, null)
            ?.toIntOrNull() ?: DEFAULT_MAX_SELECTED_INGREDIENT
        validationAnalyticsActionValue = UriQueryParameterHelper.getStringQueryParameter(
            uri, MarketingFoodSelection.EXTRA_VALIDATION_BUTTON_ANALYTICS_ACTION_VALUE, null
        )
        // The view, the preselected keys and the maximum go to the Koin definition as parameters
        // in this order. The presenter is made in onCreate, so it outlives view recreation.
        setPresenter(get { parametersOf(this, preselected, maxSelected) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMarketingFoodSelectionBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a missing binding stops the wiring. Without it, no listener or adapter is attached.
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.header.toolbar)
            supportActionBar?.setTitle(R.string.recipes_marketing_food_selection_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.header.fsvSearchView.setSearchHint(getString(R.string.recipes_marketing_food_selection_search_hint))
        // Each query change, including clearing the field, re-filters through the presenter.
        binding.header.fsvSearchView.setOnQueryChangeListener { _, newQuery -> presenter?.onSearchTextChanged(newQuery) }
        binding.rvMarketingFood.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMarketingFood.adapter = adapter
        // With the presenter shown alongside, items stay null after a failed load, so start loads
        // again rather than only redisplaying.
        binding.lwLoader.setOnRetryClickListener { presenter?.start() }
        binding.btValidateSelection.setOnClickListener { presenter?.validateSelection() }
    }

    override fun onResume() {
        super.onResume()
        // start runs on each resume. After a return from another screen, this reloads or
        // redisplays the list.
        presenter?.start()
    }

    override fun onPause() {
        // stop clears the presenter's subscriptions before pausing, so a load or save finishing
        // while paused reaches no callback.
        presenter?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clearing the binding makes isActive false, and the display methods below then do
        // nothing.
        binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: MarketingFoodSelectionContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * The presenter checks this before each display call, so calls that arrive without a view are
     * skipped.
     */
    override fun isActive(): Boolean = isAdded && binding != null

    override fun showLoading() {
        binding?.lwLoader?.state = LoadingWidget.STATE.LOADING
    }

    override fun showLoadingError() {
        binding?.lwLoader?.state = LoadingWidget.STATE.ERROR
    }

    override fun showIngredients(items: List<MarketingFoodSelectionItem>) {
        val binding = binding ?: return
        // VALID hides the loading widget completely once items arrive.
        binding.lwLoader.state = LoadingWidget.STATE.VALID
        adapter.items = items
        // The no-result text shows only when the filtered list is empty, for example a search that
        // matches no food.
        binding.tvNoResult.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showSelectedCount(count: Int) {
        val binding = binding ?: return
        // count serves both as the plural quantity and as the format argument. For example, 3
        // selects the plural text with 3 in it. The button is disabled at 0, so an empty choice
        // cannot be validated.
        binding.btValidateSelection.text = resources.getQuantityString(R.plurals.recipes_marketing_food_selection_validate, count, count)
        binding.btValidateSelection.isEnabled = count > 0
    }

    override fun showMaxSelectionReached(maxCount: Int) {
        Toast.makeText(requireContext(), getString(R.string.recipes_marketing_food_selection_max_reached, maxCount), Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the chosen foods event, then the optional button event. If a calling activity started
     * this screen for a result, it returns RESULT_OK; otherwise it navigates to the fridge
     * summary. It finishes in both cases.
     */
    override fun onSelectionValidated(selectedItems: List<MarketingFoodSelectionItem>) {
        eventCollector.collectEvent(MarketingFoodSearchEvent(selectedItems))
        validationAnalyticsActionValue?.let { eventCollector.collectEvent(RecipesUiButtonTouchInsideEvent(it)) }
        // The analytics events above are already sent when a missing activity ends the method
        // here.
        val activity = activity ?: return
        if (activity.callingActivity != null) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            NavigationManager.getInstance().goTo(activity, MyFridgeSummaryPath.TAG)
        }
        activity.finish()
    }

    companion object {
        /**
         * The most ingredients a fridge holds.
         */
        const val DEFAULT_MAX_SELECTED_INGREDIENT = 10

        @JvmStatic
        fun newInstance() = MarketingFoodSelectionFragment()

        val TAG: String = MarketingFoodSelectionFragment::class.java.simpleName
    }
}
