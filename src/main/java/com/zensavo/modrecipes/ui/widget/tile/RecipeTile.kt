package com.zensavo.modrecipes.ui.widget.tile

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase

import org.koin.core.KoinComponent
import org.koin.core.inject

import java.util.Locale

/**
 * Card for one recipe of a list: its image, title, duration and rating, the appliance domain and
 * premium badges, the partner or brand it is credited to, and the bookmark and add actions. Its
 * icons come from the brand's [com.zensavo.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration].
 */
class RecipeTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Declared before the init block, so the lazy Koin delegate already exists when it is read.
     */
    private val getRecipeTileIllustration: GetRecipeTileIllustrationUseCase by inject()

    private val ivImage: ImageView
    private val ivPremium: ImageView
    private val ivDomain: ImageView
    private val vSelectionOverlay: View
    private val tvTitle: TextView
    private val tvDuration: TextView
    private val tvRating: TextView
    private val ivCreatorImage: ImageView
    private val tvCreatorName: TextView
    private val ibBookmark: ImageButton
    private val ibAdd: ImageButton

    private var bookmarkClickListener: RecipeTileBookmarkClickListener? = null
    private var addClickListener: RecipeTileAddClickListener? = null

    init {
        inflate(context, R.layout.view_recipe_tile, this)
        ivImage = findViewById(R.id.ivRecipeTileImage)
        ivPremium = findViewById(R.id.ivRecipeTilePremium)
        ivDomain = findViewById(R.id.ivRecipeTileDomain)
        vSelectionOverlay = findViewById(R.id.vRecipeTileSelectionOverlay)
        tvTitle = findViewById(R.id.tvRecipeTileTitle)
        tvDuration = findViewById(R.id.tvRecipeTileDuration)
        tvRating = findViewById(R.id.tvRecipeTileRating)
        ivCreatorImage = findViewById(R.id.ivRecipeTileCreatorImage)
        tvCreatorName = findViewById(R.id.tvRecipeTileCreatorName)
        ibBookmark = findViewById(R.id.ibRecipeTileBookmark)
        ibAdd = findViewById(R.id.ibRecipeTileAdd)

        val illustration = getRecipeTileIllustration()
        tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(illustration.durationResId, 0, 0, 0)
        tvRating.setCompoundDrawablesRelativeWithIntrinsicBounds(illustration.ratingResId, 0, 0, 0)
        ivPremium.setImageResource(illustration.premiumResId)
        ibBookmark.setImageResource(illustration.bookmarkResId)
        ibAdd.setImageResource(illustration.addResId)

        // The buttons call whichever listener is set when they are tapped, so a rebound tile
        // reports to its new item.
        ibBookmark.setOnClickListener { bookmarkClickListener?.onRecipeTileBookmarkClicked() }
        ibAdd.setOnClickListener { addClickListener?.onRecipeTileAddClicked() }
    }

    /**
     * Shows [recipe]. With [exclusiveWantedFeatures], only the listed optional parts are shown;
     * null shows every part the recipe has. A selectable recipe shows no actions.
     */
    @JvmOverloads
    fun setRecipe(recipe: RecipeTileModel, exclusiveWantedFeatures: List<RecipeTileFeature>? = null) {
        fun wants(feature: RecipeTileFeature) = exclusiveWantedFeatures?.contains(feature) ?: true

        tvTitle.text = recipe.title

        // The previous item's image is cleared first: the loader keeps a view's image until the
        // new one arrives, and a recipe without image loads nothing.
        ivImage.setImageDrawable(null)
        GSImageLoaderManager.getInstance().loadImage(ivImage, recipe.imageUrl, Resolution.ResolutionType.HALF)

        tvDuration.isVisible = wants(RecipeTileFeature.DURATION) && recipe.totalTime > 0
        tvDuration.text = formatDuration(recipe.totalTime)

        tvRating.isVisible = wants(RecipeTileFeature.RATING) && recipe.rating > 0f
        tvRating.text = String.format(Locale.getDefault(), "%.1f", recipe.rating)

        val domainImageResId = recipe.domainImageResId
        ivDomain.isVisible = wants(RecipeTileFeature.DOMAIN) && domainImageResId != null
        if (domainImageResId != null) {
            ivDomain.setImageResource(domainImageResId)
        }
        ivDomain.contentDescription = recipe.domainNameResId?.let { context.getString(it) }

        val premiumStatus = recipe.premiumStatus
        ivPremium.isVisible = wants(RecipeTileFeature.PREMIUM) && premiumStatus is RecipePremiumStatus.Payable
        ivPremium.contentDescription = (premiumStatus as? RecipePremiumStatus.Payable)?.let {
            context.getString(
                if (it.isPurchased) R.string.recipe_tile_premium_purchased_accessibility
                else R.string.recipe_tile_premium_accessibility
            )
        }

        bindCreator(recipe, wants(RecipeTileFeature.CREATOR))

        ibBookmark.isVisible = wants(RecipeTileFeature.BOOKMARK) && !recipe.isSelectable
        ibAdd.isVisible = wants(RecipeTileFeature.ADD) && !recipe.isSelectable
        vSelectionOverlay.isVisible = recipe.isSelectable && recipe.isSelected
        isSelected = recipe.isSelectable && recipe.isSelected
    }

    fun setOnBookmarkClickListener(listener: RecipeTileBookmarkClickListener?) {
        bookmarkClickListener = listener
    }

    fun setOnAddRecipeClicked(onAddRecipeClicked: () -> Unit) {
        addClickListener = object : RecipeTileAddClickListener {
            override fun onRecipeTileAddClicked() = onAddRecipeClicked()
        }
    }

    /**
     * Cancels the image loads in flight, so they cannot fill the tile after it shows another
     * recipe.
     */
    fun cancelImageLoading() {
        GSImageLoaderManager.getInstance().run {
            cancelLoad(ivImage)
            cancelLoad(ivCreatorImage)
        }
    }

    /**
     * The partner is credited in priority, else the brand. A credit without name is not shown.
     */
    private fun bindCreator(recipe: RecipeTileModel, wanted: Boolean) {
        val partner = recipe.creatorPartner
        val (name, imageUrl) = when {
            partner?.name != null -> partner.name to partner.imageUrl
            recipe.creatorBrand?.name != null -> recipe.creatorBrand.name to recipe.creatorBrand.imageUrl
            else -> null to null
        }
        val shown = wanted && !name.isNullOrBlank()
        tvCreatorName.isVisible = shown
        tvCreatorName.text = name
        ivCreatorImage.isVisible = shown && imageUrl != null
        ivCreatorImage.setImageDrawable(null)
        if (shown && imageUrl != null) {
            GSImageLoaderManager.getInstance().loadImage(ivCreatorImage, imageUrl, Resolution.ResolutionType.QUARTER)
        } else {
            GSImageLoaderManager.getInstance().cancelLoad(ivCreatorImage)
        }
    }

    /**
     * Formats [totalMinutes] as minutes, or hours and minutes from one hour: 25 gives "25 min",
     * 90 gives "1 h 30".
     */
    private fun formatDuration(totalMinutes: Int): String {
        val hours = totalMinutes / MINUTES_PER_HOUR
        val minutes = totalMinutes % MINUTES_PER_HOUR
        return when {
            hours == 0 -> context.getString(R.string.recipe_tile_duration_minutes, minutes)
            minutes == 0 -> context.getString(R.string.recipe_tile_duration_hours, hours)
            else -> context.getString(R.string.recipe_tile_duration_hours_minutes, hours, minutes)
        }
    }

    /**
     * The optional parts of a tile, for lists that show only some of them.
     */
    enum class RecipeTileFeature {
        DURATION,
        RATING,
        DOMAIN,
        PREMIUM,
        CREATOR,
        BOOKMARK,
        ADD
    }

    private companion object {
        const val MINUTES_PER_HOUR = 60
    }
}
