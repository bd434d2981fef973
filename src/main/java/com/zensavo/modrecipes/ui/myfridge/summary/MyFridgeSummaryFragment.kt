/*
 * Shows the fridge ingredients and turns taps into presenter calls, while the presenter pushes
 * back the loading state and items. The presenter comes from Koin in onCreate. onViewCreated sets
 * up the toolbar, the optional header image, and the ingredient adapter with remove and add
 * callbacks. Opening the selection screen for a result subscribes to its outcome, and a success
 * starts the presenter again so the list reloads. Those subscriptions sit in their own composite,
 * cleared only in onDestroy.
 */
package com.zensavo.modrecipes.ui.myfridge.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentMyFridgeSummaryBinding
import com.zensavo.modrecipes.ui.myfridge.summary.adapter.MyFridgeIngredientItem
import com.zensavo.modrecipes.ui.myfridge.summary.adapter.MyFridgeIngredientsAdapter
import com.zensavo.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MarketingFoodSelection
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MyFridgeRecipesListPath
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MyFridgeSummaryPath
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The user's fridge ([MyFridgeSummaryPath]): the ingredients they chose, which they can remove or
 * add to, and the button showing the recipes using them. Opened with the drawable of its header
 * (the app's brand has one).
 */
class MyFridgeSummaryFragment : Fragment(), MyFridgeSummaryContract.View {

    private val getMyFridgeIllustration: GetMyFridgeIllustrationUseCase by inject()

    private var binding: FragmentMyFridgeSummaryBinding? = null
    private var presenter: MyFridgeSummaryContract.Presenter? = null
    private var adapter: MyFridgeIngredientsAdapter? = null
    /**
     * Kept apart from the presenter's stop, so a result subscription survives the pause that
     * happens while the selection screen is on top.
     */
    private val selections = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(get { parametersOf(this) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMyFridgeSummaryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.header.tbMyfridge)
            // The title is cleared, and the header's own text view shows the title instead.
            supportActionBar?.title = null
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.header.tvTitle.setText(R.string.recipes_myfridge_title)
        // The header parameter is parsed as a drawable resource id. A missing or non-numeric value
        // such as "abc" leaves the layout's image.
        UriQueryParameterHelper.getStringQueryParameter(activity?.intent?.data, MyFridgeSummaryPath.EXTRA_HEADER, null)
            ?.toIntOrNull()?.let { binding.header.ivBackground.setImageResource(it) }
        // A new adapter is made with each view, using the brand illustration from the use case.
        // Its callbacks do nothing while the presenter is null.
        adapter = MyFridgeIngredientsAdapter(
            getMyFridgeIllustration.invoke(),
            onRemoveClick = { presenter?.removeIngredient(it) },
            onAddClick = { presenter?.addIngredients() }
        )
        binding.rvSelectedIngredients.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelectedIngredients.adapter = adapter
        binding.btShowRecipe.setOnClickListener { presenter?.showRecipes() }
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    override fun onPause() {
        presenter?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        selections.clear()
        super.onDestroy()
    }

    override fun setPresenter(presenter: MyFridgeSummaryContract.Presenter) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean = isAdded && binding != null

    override fun showLoading(isLoading: Boolean) {
        binding?.pbLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showIngredients(items: List<MyFridgeIngredientItem>) {
        adapter?.items = items
        // Show-recipes is disabled while the fridge is empty.
        binding?.btShowRecipe?.isEnabled = items.isNotEmpty()
    }

    override fun openIngredientSelection(selectedIds: List<String>) {
        val activity = activity ?: return
        // The keys are joined with commas, matching the split in the selection screen; for
        // example, ["a", "b"] becomes "a,b". No maximum is passed, so the selection screen uses
        // its default of 10.
        NavigationManager.getInstance().goToForResultObservable(
            activity,
            MarketingFoodSelection.TAG,
            REQUEST_CODE_INGREDIENT_SELECTION,
            NavigationParameter(MarketingFoodSelection.EXTRA_SELECTED_INGREDIENT, selectedIds.joinToString(",")),
            NavigationParameter(MarketingFoodSelection.EXTRA_VALIDATION_BUTTON_ANALYTICS_ACTION_VALUE, VALIDATION_ANALYTICS_ACTION)
        )
            .subscribeBy(onError = Timber::e, onSuccess = { presenter?.start() })
            .addTo(selections)
    }

    override fun openRecipes() {
        // No query is passed, so the recipes list screen reads an empty query.
        NavigationManager.getInstance().goTo(requireContext(), MyFridgeRecipesListPath.TAG)
    }

    companion object {
        private const val REQUEST_CODE_INGREDIENT_SELECTION = 1
        /**
         * Passed to the selection screen, which sends it as the validation button's analytics
         * event.
         */
        private const val VALIDATION_ANALYTICS_ACTION = "my_fridge_ingredients_validation"

        @JvmStatic
        fun newInstance() = MyFridgeSummaryFragment()

        val TAG: String = MyFridgeSummaryFragment::class.java.simpleName
    }
}
