/*
 * Feeds a RecyclerView from its own list of StepsModel rows, placed between a fixed header and an
 * optional footer. setItems and addItem change that list and redraw everything; getItemViewType
 * turns a position into a StepType id, onCreateViewHolder builds the holder for that id, and
 * onBindViewHolder works out the position again and casts the holder to the class built for it.
 * Every step row gets a StepMainViewHolder that shares the adapter's picker, illustration, addon
 * manager and domain service. Footer taps go to the StepsFooterOnClickListener, and tile taps go
 * to each item's own listener.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewholderSbsMainBinding
import com.zensavo.modrecipes.ui.databinding.ViewholderSbsParentRecipeBinding
import com.zensavo.modrecipes.ui.databinding.ViewholderSbsPersonalizedAdaptationBinding
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.modrecipes.ui.recipe.detail.view.RecipeDetailRelatedRecipeTile.RecipeDetailRelatedRecipeTileData
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StepsModel
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.viewholder.StepMainViewHolder
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager

/**
 * The steps of the recipe detail screen: a header with the steps count first, then the items
 * (the steps, the personalized adaptation tile, the parent recipe tile), then, when
 * [isFooterDisplayed] and the recipe is not a personalized adaptation, a footer to share or report
 * the recipe. Adapter positions of the steps are therefore their index plus one.
 */
class StepsAdapter(
    private val resourcePicker: RecipeDetailResourcePicker,
    private val footerOnClickListener: StepsFooterOnClickListener,
    private val isFooterDisplayed: Boolean,
    isGourmetRecipe: Boolean,
    isTouchExplorationEnabled: Boolean,
    allowControlsFromApp: Boolean,
    private val isPersonalizedAdaptationEnabled: Boolean,
    private val addonManager: AddonManager,
    private val domainService: GSDomainService,
    private val recipeDetailIllustration: RecipeDetailIllustration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the rows between header and footer; the element at index i sits at adapter position i +
     * 1.
     */
    private val items = mutableListOf<StepsModel>()
    /**
     * Changed only through setIsPersonalizedAdaptation and read by hasFooter.
     */
    private var isPersonalizedAdaptation = false

    /**
     * The share and report footer is left out for a personalized adaptation (a private recipe).
     */
    fun setIsPersonalizedAdaptation(isPersonalizedAdaptation: Boolean) {
        this.isPersonalizedAdaptation = isPersonalizedAdaptation
        // A full refresh is needed because the item count grows or shrinks by one when the footer
        // appears or goes.
        notifyDataSetChanged()
    }

    /**
     * An internal function gets a mangled name on the JVM, so this pins the plain name for Java
     * callers.
     */
    @JvmName("setItems")
    internal fun setItems(items: List<StepsModel>) {
        // The adapter keeps its own list, so later changes to the caller's list do not reach it
        // until the next setItems.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    @JvmName("addItem")
    internal fun addItem(item: StepsModel) {
        // The new row lands after the existing ones and still before the footer.
        items.add(item)
        notifyDataSetChanged()
    }

    /**
     * Both the constructor flag and a recipe that is not a personalized adaptation are needed;
     * either one alone removes the last position.
     */
    private val hasFooter: Boolean
        get() = isFooterDisplayed && !isPersonalizedAdaptation

    /**
     * Only Main rows count, so the header number leaves out the tiles: three steps plus a parent
     * recipe tile give 3.
     */
    private val stepsCount: Int
        get() = items.count { it is StepsModel.Main }

    /**
     * Example: four items with the footer give 6 positions, with 0 the header, 1 to 4 the items
     * and 5 the footer.
     */
    override fun getItemCount(): Int = 1 + items.size + if (hasFooter) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> StepType.VIEW_HEADER.id
        // With four items, position 4 reads items[3]; position 5 is past the list and falls to the
        // footer.
        position <= items.size -> items[position - 1].type.id
        else -> StepType.VIEW_FOOTER.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An id not matched here, VIEW_FOOTER among them, gets the footer layout.
        return when (viewType) {
            // The header and footer need no binding class; their views are looked up in
            // onBindViewHolder.
            StepType.VIEW_HEADER.id -> SimpleViewHolder(inflater.inflate(R.layout.item_sbs_header, parent, false))
            StepType.VIEW_MAIN.id -> StepMainViewHolder(ViewholderSbsMainBinding.inflate(inflater, parent, false), recipeDetailIllustration, resourcePicker,
                isPersonalizedAdaptationEnabled, addonManager, domainService)
            StepType.VIEW_PARENT_RECIPE.id -> ParentRecipeViewHolder(ViewholderSbsParentRecipeBinding.inflate(inflater, parent, false))
            StepType.VIEW_PERSONALIZED_ADAPTATION.id -> PersonalizedAdaptationViewHolder(ViewholderSbsPersonalizedAdaptationBinding.inflate(inflater, parent, false))
            else -> SimpleViewHolder(inflater.inflate(R.layout.item_sbs_footer, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The type is worked out from the position again instead of read from the holder, so the
        // casts below depend on getItemViewType and onCreateViewHolder agreeing.
        when (val viewType = getItemViewType(position)) {
            // The plural form is chosen by stepsCount, and the count is also passed as the format
            // argument.
            StepType.VIEW_HEADER.id -> view.findViewById<TextView>(R.id.tv_sbs_header_count).text =
                view.resources.getQuantityString(R.plurals.recipes_detail_sbs_steps_count, stepsCount, stepsCount)
            // The three footer listeners are set again on every bind.
            StepType.VIEW_FOOTER.id -> bindFooter(view)
            else -> when (val item = items[position - 1]) {
                is StepsModel.Main -> (holder as StepMainViewHolder).bind(item.data, item.onClickListener)
                is StepsModel.ParentRecipe -> (holder as ParentRecipeViewHolder).bind(item)
                is StepsModel.PersonalizedAdaptation -> (holder as PersonalizedAdaptationViewHolder).binding.vTile.apply {
                    // isEditMode chooses between the edit text and the create text of the same
                    // tile.
                    setText(if (item.isEditMode) R.string.recipes_detail_sbs_personalized_adaptation_edit else R.string.recipes_detail_sbs_personalized_adaptation_create)
                    setOnClickListener { item.onClickListener.onPersonalizedAdaptationRecipeClicked() }
                }
                else -> error("Unexpected view type $viewType")
            }
        }
    }

    /**
     * The two share buttons differ only in the ShareRecipeTypes they pass, MAIL or OTHERS.
     */
    private fun bindFooter(view: View) {
        view.findViewById<View>(R.id.bt_sbs_footer_share_mail).setOnClickListener {
            footerOnClickListener.onShareRecipeClicked(StepsFooterOnClickListener.ShareRecipeTypes.MAIL)
        }
        view.findViewById<View>(R.id.bt_sbs_footer_share_others).setOnClickListener {
            footerOnClickListener.onShareRecipeClicked(StepsFooterOnClickListener.ShareRecipeTypes.OTHERS)
        }
        view.findViewById<View>(R.id.bt_sbs_footer_report).setOnClickListener {
            footerOnClickListener.onReportRecipeClicked()
        }
    }

    private class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class PersonalizedAdaptationViewHolder(val binding: ViewholderSbsPersonalizedAdaptationBinding) : RecyclerView.ViewHolder(binding.root)

    private class ParentRecipeViewHolder(private val binding: ViewholderSbsParentRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StepsModel.ParentRecipe) {
            // The lambda is the tile's tap action. A null image URL stays null through the
            // replace.
            binding.vTile.configure(
                RecipeDetailRelatedRecipeTileData(
                    indication = R.string.recipes_detail_related_recipe_tile_indication_parent,
                    title = item.recipeTitle,
                    imageUrl = item.recipeImageUrl?.replace("thumb", "{size}"),
                    duration = item.duration,
                    applianceIconResourceId = item.domainApplianceIconResourceId
                )
            ) { item.onClickListener.onParentRecipeClick() }
        }
    }

    /**
     * The kinds of rows; [id] is the view type.
     */
    enum class StepType(val id: Int) {
        /**
         * The ids are compared in the when blocks above, so each one must be distinct.
         */
        VIEW_HEADER(0),
        VIEW_MAIN(1),
        VIEW_PERSONALIZED_ADAPTATION(2),
        VIEW_PARENT_RECIPE(3),
        VIEW_FOOTER(4)
    }

    /**
     * The footer's actions.
     */
    interface StepsFooterOnClickListener {
        fun onShareRecipeClicked(shareRecipeTypes: ShareRecipeTypes)
        fun onReportRecipeClicked()

        /**
         * Where a recipe is shared.
         */
        enum class ShareRecipeTypes {
            // The values onShareRecipeClicked receives; this adapter's footer passes only MAIL and
            // OTHERS.
            FACEBOOK, MAIL, OTHERS
        }
    }
}
