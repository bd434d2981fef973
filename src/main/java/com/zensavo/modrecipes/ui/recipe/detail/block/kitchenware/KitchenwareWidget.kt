/*
 * Lays out the kitchenware block as a vertical LinearLayout holding a horizontal RecyclerView of
 * items. Koin supplies the illustration use case and a presenter that receives this widget as its
 * view. The widget exposes that presenter as its RecipeDetailBlock, so recipe events reach it.
 * Item clicks go from the adapter to this widget, then to the presenter. Navigation comes back
 * through goToKitchenwareDetail.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.kitchenware

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewRecipeDetailKitchenwareBinding
import com.zensavo.modrecipes.ui.extension.setBottomPadding
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapter
import com.zensavo.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class KitchenwareWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    KitchenwareContract.View,
    KitchenwareAdapter.OnKitchenwareClickListener,
    KoinComponent {

    /**
     * This must stay declared above adapter: initializers run in order, and the delegate would not
     * yet exist when the adapter reads it.
     */
    private val getRecipeIllustration: GetRecipeDetailIllustrationUseCase by inject()

    /**
     * Creating the adapter resolves the illustration use case at construction time and passes in
     * its result once.
     */
    private val adapter: KitchenwareAdapter =
        KitchenwareAdapter(this, getRecipeIllustration.invoke())

    /**
     * The presenter is resolved lazily on first use of block or a click, with this widget as its
     * view.
     */
    private val presenter: KitchenwareContract.Presenter by inject {
        parametersOf(this)
    }

    /**
     * Inflating with this as parent attaches the layout directly to the widget.
     */
    private val binding = ViewRecipeDetailKitchenwareBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reading block is what normally creates the presenter.
     */
    override val block: RecipeDetailBlock get() = presenter

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBottomPadding(R.dimen.recipes_space_xlarge)

        binding.rvKitchenwareList.apply {
            // Turns off nested scrolling for the list, so it does not pass scroll events to an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@KitchenwareWidget.adapter
        }
    }

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override fun setKitchenwareList(kitchenwareAdapterItems: List<KitchenwareAdapterItem>) {
        adapter.setKitchenwareItems(kitchenwareAdapterItems)
    }

    override fun goToKitchenwareDetail(
        kitchenwareKey: String,
        applianceId: String,
        applianceGroupId: String,
        isKitchenwareOwned: Boolean,
    ) {
        // If the context is not an AppCompatActivity, for example a wrapped context, the click
        // does nothing.
        val activity = (context as? AppCompatActivity) ?: return
        // Passes the item's key, appliance data and ownership, plus a flag that is always true
        // marking the recipe context.
        NavigationManager.getInstance()
            .goTo(
                activity,
                RecipeNavigationDictionary.KitchenwareDetailPath.TAG,
                NavigationParameter("EXTRA_KITCHENWARE_KEY", kitchenwareKey),
                NavigationParameter("EXTRA_APPLIANCE_ID", applianceId),
                NavigationParameter("EXTRA_APPLIANCE_GROUP", applianceGroupId),
                NavigationParameter("EXTRA_IS_SELECTED_ACCESSORY", isKitchenwareOwned),
                NavigationParameter("EXTRA_IS_FROM_RECIPE_CONTEXT", true),
            )
    }

    /**
     * Forwards the adapter's click unchanged to the presenter.
     */
    override fun onKitchenwareClicked(kitchenwareAdapterItem: KitchenwareAdapterItem) {
        presenter.onKitchenwareClick(kitchenwareAdapterItem)
    }
}
