/*
 * Reads the marketing food, the name and the image URL from the query parameters of the activity's
 * intent URI, then builds its presenter through Koin with the marketing food and shows the name in
 * the toolbar and the image. When the user confirms a whole number in the quantity field, the
 * presenter searches for a guide. It then calls back openRecipe, which navigates to the recipe
 * detail, or showNoRecipe or showError, which fill the message view. A running search is cancelled
 * on pause, and the binding is dropped with the view, so callbacks check isActive first.
 */
package com.zensavo.modrecipes.ui.foodcooking.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentFoodCookingBinding
import com.zensavo.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.FoodCookingPath
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipeDetailPath
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The food cooking guide of a marketing food ([FoodCookingPath]): its name and image, and the
 * quantity the user cooks, in grams, which opens the guide of that quantity.
 */
class FoodCookingFragment : Fragment(), FoodCookingContract.View {

    private val getFoodCookingIllustration: GetFoodCookingIllustrationUseCase by inject()

    private var binding: FragmentFoodCookingBinding? = null
    private var presenter: FoodCookingContract.Presenter? = null

    /**
     * Each call reads the current intent's URI again; null is the fallback passed for a missing
     * parameter.
     */
    private fun extra(key: String): String? = UriQueryParameterHelper.getStringQueryParameter(activity?.intent?.data, key, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is resolved with this view and the marketing food, which is empty when the
        // URI lacks it. Doing this in onCreate means the presenter exists before any view is made.
        setPresenter(get { parametersOf(this, extra(FoodCookingPath.EXTRA_MARKETING_FOOD).orEmpty()) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFoodCookingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = extra(FoodCookingPath.EXTRA_RECIPE_NAME)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        extra(FoodCookingPath.EXTRA_RECIPE_IMAGE_URL)?.let {
            // The word "thumb" in the URL becomes "{size}" before the image is loaded at FULL
            // resolution.
            GSImageLoaderManager.getInstance().loadImage(
                binding.ivFoodCookingImage,
                it.replace("thumb", "{size}"),
                Resolution.ResolutionType.FULL
            )
        }
        // Any editor action sends the quantity. Text that is not a whole number after trimming,
        // such as "12.5" or nothing, is ignored. Returning true marks the action as handled.
        binding.etFoodCookingQuantity.setOnEditorActionListener { field, _, _ ->
            field.text.toString().trim().toIntOrNull()?.let { presenter?.searchRecipe(it) }
            true
        }
    }

    /**
     * Cancels a running search so its result never reaches a paused screen; the user must then
     * confirm the quantity again.
     */
    override fun onPause() {
        presenter?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropping the binding makes isActive false, and the presenter checks isActive before each
        // callback.
        binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: FoodCookingContract.Presenter) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean = isAdded && binding != null

    override fun openRecipe(variantId: String) {
        // Hides an earlier no-guide or error message before leaving for the detail.
        binding?.tvFoodCookingMessage?.visibility = View.GONE
        NavigationManager.getInstance().goTo(
            requireContext(),
            RecipeDetailPath.TAG,
            NavigationParameter(RecipeDetailPath.EXTRA_VARIANT_ID, variantId)
        )
    }

    override fun showNoRecipe(quantityGram: Int) {
        // A brand without illustrations gives no drawable, and 0 leaves the message without an
        // image.
        showMessage(getString(R.string.recipes_food_cooking_no_recipe, quantityGram), getFoodCookingIllustration()?.noRecipeResId ?: 0)
    }

    override fun showError() {
        showMessage(getString(R.string.recipes_food_cooking_error), 0)
    }

    private fun showMessage(message: String, drawableResId: Int) {
        binding?.tvFoodCookingMessage?.apply {
            text = message
            setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0)
            visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FoodCookingFragment()

        val TAG: String = FoodCookingFragment::class.java.simpleName
    }
}
