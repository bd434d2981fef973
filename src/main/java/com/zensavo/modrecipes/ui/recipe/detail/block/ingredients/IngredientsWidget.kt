/*
 * A vertical LinearLayout that inflates the ingredients block and acts as its view, with a
 * presenter injected with this widget and exposed as block. RecipeIngredientsAdapter draws the
 * rows, and its two click listeners forward plain ingredient clicks and related-recipe clicks to
 * the presenter. Each action button is found by id on every call. The show methods bind the
 * generated binding of the included button layout to set its icon and visibility.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.WidgetButtonEditAdaptationBinding
import com.zensavo.modrecipes.ui.databinding.WidgetButtonShoppingListBinding
import com.zensavo.modrecipes.ui.databinding.WidgetButtonWeighingIngredientBinding
import com.zensavo.modrecipes.ui.extension.setBottomPadding
import com.zensavo.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.RecipeIngredientsAdapter
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientViewHolder
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientWithRelatedRecipeViewHolder
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * The ingredients block: the recipe's ingredients by section, and its actions (add to the
 * shopping list, weigh, nutritional information, personalized adaptation).
 */
internal class IngredientsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IngredientsContract.View, KoinComponent {

    /**
     * Resolved lazily. The adapter's listeners read it only when a click happens, so building the
     * adapter does not trigger injection.
     */
    private val presenter: IngredientsContract.Presenter by inject { parametersOf(this) }

    /**
     * Reading block resolves the injection, so the screen's walk over its blocks creates the
     * presenter.
     */
    override val block: RecipeDetailBlock
        get() = presenter

    /**
     * Declared before init, because property initializers and init blocks run in declaration order
     * and init hands this adapter to the list.
     */
    private val adapter = RecipeIngredientsAdapter(
        object : IngredientViewHolder.OnItemClickListener {
            override fun onIngredientItemClick(ingredientId: String, isWeighable: Boolean) =
                presenter.onIngredientClick(ingredientId, isWeighable)
        },
        object : IngredientWithRelatedRecipeViewHolder.OnItemClickListener {
            override fun onItemWithRelatedRecipeClick(relatedRecipeTopId: String, relatedRecipeVariantId: String) =
                presenter.onIngredientWithRelatedRecipeClick(relatedRecipeTopId, relatedRecipeVariantId)
        }
    )

    init {
        // attachToRoot is true, so the layout's views become children of this widget and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_recipe_detail_ingredients, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setBottomPadding(R.dimen.recipes_space_xlarge)
        findViewById<RecyclerView>(R.id.rv_ingredients).apply {
            // The list does not run its own nested scrolling, which leaves scrolling to the
            // screen's outer scrolling view.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // Written as this@IngredientsWidget because, inside apply, a bare adapter would mean
            // the RecyclerView's own property.
            adapter = this@IngredientsWidget.adapter
        }
    }

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override fun setIngredients(ingredients: List<RecipeIngredientItem>) {
        adapter.setItems(ingredients)
    }

    override fun updateIngredient(ingredientItem: RecipeIngredientItem) {
        // Only plain ingredient rows are updated; an item of any other kind is ignored.
        if (ingredientItem is RecipeIngredientItem.Ingredient) adapter.updateItem(ingredientItem)
    }

    override fun setOnAddToShoppingListClickListener(onAddToShoppingListClick: () -> Unit) {
        // The listener goes on the whole shopping list container, not just its icon.
        findViewById<View>(R.id.ll_ingredients_shopping_list).setOnClickListener { onAddToShoppingListClick() }
    }

    override fun setOnNutritionalInformationClickListener(onClick: () -> Unit) {
        findViewById<View>(R.id.tv_ingredients_nutritional_information).setOnClickListener { onClick() }
    }

    override fun setOnPersonalizedAdaptationClickListener(onClick: () -> Unit) {
        findViewById<View>(R.id.ib_ingredients_personalized_adaptation).setOnClickListener { onClick() }
    }

    override fun setOnWeighingClickListener(onClick: () -> Unit) {
        findViewById<View>(R.id.ib_ingredients_weighing).setOnClickListener { onClick() }
    }

    override fun showWeighing(isVisible: Boolean, weighingResId: Int) {
        // Binds afresh on each call. Nothing is cached, so each call looks up the button's child
        // views again.
        WidgetButtonWeighingIngredientBinding.bind(findViewById(R.id.ib_ingredients_weighing)).apply {
            ivWeighing.setImageResource(weighingResId)
            root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun showNutritionalInformation(isVisible: Boolean) {
        findViewById<View>(R.id.tv_ingredients_nutritional_information).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showPersonalizedAdaptation(isVisible: Boolean, personalizedAdaptationResId: Int) {
        // Works the same way as the weighing button: the icon is set and then the included button
        // is shown or hidden.
        WidgetButtonEditAdaptationBinding.bind(findViewById(R.id.ib_ingredients_personalized_adaptation)).apply {
            ivEditAdaptation.setImageResource(personalizedAdaptationResId)
            root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun setShoppingListResId(shoppingListResId: Int) {
        // Sets only the icon; the shopping list button's visibility is not changed here.
        WidgetButtonShoppingListBinding.bind(findViewById(R.id.ll_ingredients_shopping_list)).ivShoppingList.setImageResource(shoppingListResId)
    }
}
