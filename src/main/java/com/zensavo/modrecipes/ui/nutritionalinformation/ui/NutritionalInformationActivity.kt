/*
 * Loads one published recipe variant, named by the launching URI, and lists the food group
 * portions of a part, or shows an unavailable panel instead. onCreate wires the toolbar, list and
 * loading widget, then calls load. load reads the ids from the intent URI and fetches the recipe,
 * and show swaps the loading widget, list and panel on the main thread. Retry calls load again,
 * and every request joins one CompositeDisposable that is cleared in onDestroy.
 */
package com.zensavo.modrecipes.ui.nutritionalinformation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesSemanticState
import com.zensavo.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentNutritionalInformationBinding
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.NutritionalInformationPath
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The nutritional information of a recipe variant ([NutritionalInformationPath]): the food group
 * portions a part gives, as the platform detected them, or that they are not available.
 */
class NutritionalInformationActivity : BaseActivity() {

    private val recipeRepository: RecipeRepository by inject()
    /**
     * Holds every load subscription, retries included, so onDestroy can drop them all before the
     * views go.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentNutritionalInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentNutritionalInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tbNutritionalInformation)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.recipes_detail_nutritional_information_title)
        binding.rvNutritionalInformation.layoutManager = LinearLayoutManager(this)
        // nothing more to know here than the portions
        binding.clNutritionalInfoKnowingMoreContainer.visibility = View.GONE
        // A failed load leaves the widget in its error state; retrying repeats the whole load, URI
        // reading included.
        binding.vLoading.setOnRetryClickListener { load() }
        load()
    }

    private fun load() {
        val variantId = UriQueryParameterHelper.getStringQueryParameter(intent.data, NutritionalInformationPath.EXTRA_VARIANT_RECIPE_ID, null)
        // Without a variant id there is nothing to fetch, so the screen closes rather than showing
        // an empty state.
        if (variantId == null) {
            finish()
            return
        }
        // The appliance group id is optional and is passed on as null when the URI lacks it.
        val applianceGroupId = UriQueryParameterHelper.getStringQueryParameter(intent.data, NutritionalInformationPath.EXTRA_APPLIANCE_GROUP_ID, null)
        binding.vLoading.state = LoadingWidget.STATE.LOADING
        // Hides the unavailable panel left by an earlier attempt while the new request runs.
        binding.vUnavailableContent.visibility = View.GONE
        // Results are observed on the main thread because both callbacks touch views.
        recipeRepository.getRecipe(variantId, applianceGroupId, RecipesConstants.Status.PUBLISHED)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { show(it) },
                onError = {
                    Timber.e(it)
                    binding.vLoading.state = LoadingWidget.STATE.ERROR
                }
            )
            .addTo(disposables)
    }

    /**
     * The portions show when the detected nutrition is available and gives some.
     */
    private fun show(recipe: RecipesRecipe) {
        binding.vLoading.state = LoadingWidget.STATE.VALID
        val portions = recipe.nutrition?.hierarchicalPnnsPortions.orEmpty().filterNotNull()
        // Both conditions must hold: an AVAILABLE state with no portions, or portions under any
        // other state, shows the unavailable panel. For example, AVAILABLE with two non-null
        // portions gives a two-row list, while a null nutrition gives an empty list and so the
        // panel.
        val isAvailable = recipe.detectedNutrition?.semanticState?.state == RecipesSemanticState.STATE.AVAILABLE && portions.isNotEmpty()
        binding.vUnavailableContent.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.rvNutritionalInformation.visibility = if (isAvailable) View.VISIBLE else View.GONE
        // The adapter is replaced on every show, with an empty list when unavailable, so a retry
        // never keeps rows from an earlier load.
        binding.rvNutritionalInformation.adapter = PortionsAdapter(if (isAvailable) portions else emptyList())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Binds one row per portion, its name and its quantity put into the portions string. The
     * holder keeps no fields, so each bind looks its text views up again.
     */
    private class PortionsAdapter(private val portions: List<RecipesHierarchicalPnnsPortion>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = portions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nutritional_information_nutrient, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val portion = portions[position]
            holder.itemView.findViewById<TextView>(R.id.tv_nutrient_name).text = portion.name
            holder.itemView.findViewById<TextView>(R.id.tv_nutrient_value).text =
                holder.itemView.resources.getString(R.string.recipes_nutritional_information_portions, portion.quantity)
        }
    }
}
