/*
 * Renders the creator block of a recipe detail screen as a vertical LinearLayout: a title, an
 * icon, a description and an optional arrow, each chosen by the kind of Creator passed in. A
 * presenter injected through Koin, with this view as its parameter, drives the widget through
 * CreatorContract.View and is also exposed as the block. The public setCreatorDescription fills
 * the title, icon and description in that order and only then decides clickability, so the arrow's
 * final visibility is settled last. The navigation methods act only when the context is an
 * Activity, and they hand a query, a partner key or an original recipe id to NavigationManager.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.creator

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewRecipeDetailCreatorBinding
import com.zensavo.modrecipes.ui.extension.isRtlMode
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

internal class CreatorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreatorContract.View, KoinComponent {

    /**
     * Injected lazily, so the presenter is created on first access, with this view passed in as
     * its parameter.
     */
    private val presenter: CreatorContract.Presenter by inject { parametersOf(this) }
    /**
     * Inflated with this layout as parent and attached at construction, so the child views exist
     * before init runs.
     */
    private val binding = ViewRecipeDetailCreatorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Full width with wrapped height, and children stacked vertically and centred
        // horizontally.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
    }

    /**
     * The presenter itself is returned as the block, so it must also implement RecipeDetailBlock.
     */
    override val block: RecipeDetailBlock
        get() = presenter as RecipeDetailBlock

    /**
     * The view counts as active only while it is attached to a window.
     */
    override val isActive: Boolean
        get() = isAttachedToWindow

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    /**
     * A PersonalizedAdaptation clears the clickable check, so its arrow ends up VISIBLE only when
     * a listener is given. With a null listener, GONE here overrides the VISIBLE set by the
     * description helpers. Brand is the one kind whose arrow is always hidden.
     */
    override fun setCreatorDescription(creator: Creator, onCreatorClickListener: CreatorBlock.OnCreatorClickListener?) {
        setCreatorTitle(creator)
        setCreatorIcon(creator)
        setCreatorDescription(creator)
        if (isClickable(creator) && onCreatorClickListener != null) {
            binding.cvRoot.setOnClickListener { onCreatorClickListener.onCreatorClick(creator) }

            // The arrow is flipped by 180 degrees in right-to-left layouts so that it points
            // toward the reading direction.
            binding.ibCreatorArrow.rotation = if (context.isRtlMode()) {
                180f
            } else {
                0f
            }

            binding.ibCreatorArrow.visibility = VISIBLE
        } else {
            binding.ibCreatorArrow.visibility = GONE
        }
    }

    /**
     * Does nothing when the context is not an Activity.
     */
    override fun goToRecipesSearch(query: String) {
        (context as? Activity)?.let { activity ->
            NavigationManager.getInstance().goTo(
                activity,
                RecipeNavigationDictionary.RecipesPath.TAG,
                NavigationParameter("EXTRA_QUERY", query)
            )
        }
    }

    override fun goToPartnerDetail(partnerKey: String) {
        (context as? Activity)?.let { activity ->
            NavigationManager.getInstance().goTo(
                activity,
                RecipeNavigationDictionary.ProfilePartnerPath.TAG,
                NavigationParameter("id", partnerKey)
            )
        }
    }

    /**
     * The id may be null, and it is passed on unchanged as the variantId parameter.
     */
    override fun goToOriginalRecipe(originalRecipeFid: String?) {
        (context as? Activity)?.let { activity ->
            NavigationManager.getInstance().goTo(
                activity,
                RecipeNavigationDictionary.RecipeDetailPath.TAG,
                NavigationParameter("variantId", originalRecipeFid)
            )
        }
    }

    /** Private behaviors */

    private fun setCreatorTitle(creator: Creator) {
        // Adaptations take the first line of the shared original-description string as their
        // title, and every other kind gets the fixed "proposed by" text.
        when (creator) {
            is Creator.PersonalizedAdaptation -> binding.tvCreatorTitle.text = prefix
            else -> binding.tvCreatorTitle.setText(R.string.recipes_detail_creator_block_proposed_by)
        }
    }

    private fun setCreatorIcon(creator: Creator) {
        when (creator) {
            is Creator.Ugc -> binding.ivCreatorIcon.setImageDrawable(
                CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.ic_avatar, R.attr.gs_accent_color_main
                )
            )
            is Creator.Brand,
            is Creator.Partner -> {
                // The dimension is truncated to whole pixels and used as both width and height.
                // When imageUrl is null nothing is loaded, and the icon keeps whatever it showed
                // before.
                val iconSize = resources.getDimension(R.dimen.recipe_detail_creator_icon_size).toInt()
                creator.imageUrl?.let { imageUrl ->
                    GSImageLoaderManager.getInstance().loadImageWithSize(
                        binding.ivCreatorIcon,
                        imageUrl,
                        iconSize,
                        iconSize
                    )
                }
            }
            is Creator.PersonalizedAdaptation -> binding.ivCreatorIcon.setImageResource(R.drawable.ic_miniature_private)
        }.exhaustive
    }

    /**
     * A Brand adaptation without a loadedImage leaves the description text and style untouched.
     */
    private fun setCreatorDescription(creator: Creator) {
        when (creator) {
            is Creator.PersonalizedAdaptation.PersonalizedAdaptationUGC -> setOriginalUgcDescription(creator.name)
            is Creator.PersonalizedAdaptation.PersonalizedAdaptationBrand -> {
                val original = creator.loadedImage
                if (null != original) {
                    setOriginalBrandIcon(creator.name, original)
                }
            }
            else -> {
                // Non-adaptation creators show just their name in the headline text style.
                binding.tvCreatorDescription.text = creator.name
                TextViewCompat.setTextAppearance(
                    binding.tvCreatorDescription,
                    R.style.GS_Widget_Text_Headline
                )
            }
        }
    }

    private fun setOriginalUgcDescription(creatorName: String) {
        val drawable = CharteUtils.getTintedDrawable(context, R.drawable.ic_avatar, R.attr.gs_accent_color_main)
        setText(binding.tvCreatorDescription, suffix, drawable, creatorName)
        binding.ibCreatorArrow.visibility = View.VISIBLE
    }

    private fun setOriginalBrandIcon(creatorName: String, loadedImage: Drawable) {
        setText(binding.tvCreatorDescription, suffix, loadedImage, creatorName)
        binding.ibCreatorArrow.visibility = View.VISIBLE
    }

    /**
     * Of the four direct Creator kinds, only Brand reaches the else branch.
     */
    private fun isClickable(creator: Creator): Boolean {
        return when (creator) {
            is Creator.Ugc, is Creator.Partner, is Creator.PersonalizedAdaptation -> true
            else -> false
        }
    }

    /**
     * The result is the text, then the image span, then the title. The span covers characters 2 to
     * 6 of the eight-space placeholder, so two plain spaces stay on each side as padding.
     */
    private fun setText(textView: TextView, prefix: String, image: Drawable, title: String) {
        val ssb = SpannableString(IMAGE_SPACE_STRING)
        // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size first.
        image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
        val span = ImageSpan(image, DynamicDrawableSpan.ALIGN_CENTER)
        ssb.setSpan(span, RANGE_START, RANGE_END, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = TextUtils.concat(
            prefix,
            ssb,
            title
        )
    }

    /**
     * With no newline in the string, split returns one element and the whole string becomes the
     * prefix.
     */
    private val prefix: String
        get() = resources.getString(
            R.string.recipes_detail_creator_block_original_description
        ).split('\n').first()

    /**
     * Only an exact two-line string yields a suffix. For "A\nB" the prefix is "A" and the suffix
     * is "B", while "A" alone gives the prefix "A" and an empty suffix. The suffix is what setText
     * places before the image.
     */
    private val suffix: String
        get() {
            return resources.getString(
                R.string.recipes_detail_creator_block_original_description
            ).split('\n').run {
                if (size == 2) {
                    get(1)
                } else {
                    ""
                }
            }
        }

    companion object {
        // Placeholder spaces where the image span is inserted at runtime
        const val IMAGE_SPACE_STRING = "        "
        /**
         * These offsets index into IMAGE_SPACE_STRING, so they must stay within its eight
         * characters.
         */
        const val RANGE_START = 2
        const val RANGE_END = 6
    }

    /**
     * Every kind carries a display name and an optional image URL. The name defaults to empty and
     * the URL to null.
     */
    sealed class Creator(val name: String = "", val imageUrl: String? = null) {
        class Ugc(name: String, imageUrl: String? = null) : Creator(name, imageUrl)
        class Brand(name: String, imageUrl: String? = null) : Creator(name, imageUrl)
        class Partner(name: String, imageUrl: String? = null, val key: String) : Creator(name, imageUrl)
        /**
         * Adaptations may also carry the recipe they were derived from.
         */
        sealed class PersonalizedAdaptation(
            name: String,
            imageUrl: String? = null,
            val originalRecipe: RecipesOriginalRecipe? = null
        ) : Creator(name, imageUrl) {

            class PersonalizedAdaptationUGC(name: String, imageUrl: String? = null, originalRecipe: RecipesOriginalRecipe? = null) :
                PersonalizedAdaptation(name, imageUrl, originalRecipe)

            /**
             * Unlike the other kinds, this one takes an already loaded drawable, which the
             * description shows inline instead of loading imageUrl.
             */
            class PersonalizedAdaptationBrand(name: String, imageUrl: String? = null, originalRecipe: RecipesOriginalRecipe? = null, val loadedImage: Drawable? = null) :
                PersonalizedAdaptation(name, imageUrl, originalRecipe)
        }
    }
}
