package com.zensavo.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.api.utils.RecipesUtils
import com.zensavo.modrecipes.ui.R

/**
 * A tile of another recipe on the recipe detail: what it is to this recipe (a prerequisite, the
 * recipe adapted...), its title, picture, duration and appliance; a click opens it.
 */
class RecipeDetailRelatedRecipeTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recipe_detail_related_recipe_tile, this, true)
        orientation = HORIZONTAL
    }

    fun configure(data: RecipeDetailRelatedRecipeTileData, onClick: () -> Unit) {
        findViewById<TextView>(R.id.tv_related_recipe_indication).setText(data.indication)
        findViewById<TextView>(R.id.tv_related_recipe_title).text = data.title
        findViewById<ImageView>(R.id.iv_related_recipe_image).let { image ->
            image.visibility = if (data.imageUrl != null) View.VISIBLE else View.GONE
            data.imageUrl?.let { GSImageLoaderManager.getInstance().loadImage(image, it, Resolution.ResolutionType.QUARTER) }
        }
        findViewById<TextView>(R.id.tv_related_recipe_duration).apply {
            visibility = if (data.duration != null) View.VISIBLE else View.GONE
            text = data.duration?.let { RecipesUtils.formatDuration(context, it) }
        }
        findViewById<ImageView>(R.id.iv_related_recipe_appliance).apply {
            visibility = if (data.applianceIconResourceId != null) View.VISIBLE else View.GONE
            data.applianceIconResourceId?.let { setImageResource(it) }
        }
        setOnClickListener { onClick() }
    }

    /**
     * [imageUrl] is a sized url template ("{size}" for the loader), [duration] in seconds (the recipe detail's durations).
     */
    data class RecipeDetailRelatedRecipeTileData(
        @StringRes val indication: Int,
        val title: String,
        val imageUrl: String?,
        val duration: Int?,
        @DrawableRes val applianceIconResourceId: Int?
    )
}
