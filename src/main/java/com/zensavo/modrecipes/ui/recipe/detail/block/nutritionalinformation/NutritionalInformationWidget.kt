/*
 * Shows a recipe's nutritional information block as a LinearLayout that inflates its own content,
 * driven by an injected presenter that receives this widget as its parameter. The presenter pushes
 * the energy and score into setNutritionalInformation and sets the info button's picture and the
 * block's visibility. Taps on "see all" and on the score picture go to the presenter, which can
 * answer through goToNutritionalInformationSheet. That call is forwarded to the host's listener,
 * so the host must set the listener for the sheet to open. block exposes the presenter itself as
 * the block the recipe detail works with.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.setBottomPadding
import com.zensavo.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import kotlin.math.roundToInt

/**
 * The nutritional information block: the energy of a part and the nutritional score; "see all"
 * and the score open the nutritional information sheet, through the host's listener.
 */
class NutritionalInformationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NutritionalInformationContract.View, KoinComponent {

    /**
     * Koin's inject is lazy, so the presenter is created on first use, with this widget passed as
     * its parameter.
     */
    private val presenter: NutritionalInformationContract.Presenter by inject { parametersOf(this) }
    private var listener: NutritionalInformationActionListener? = null

    override val block: RecipeDetailBlock
        get() = presenter

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recipe_detail_nutritional_information, this, true)
        // The widget gives itself full width and content height, so the host does not have to set
        // layout params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setBottomPadding(R.dimen.recipes_space_xlarge)
        // The click lambdas read the presenter only when a tap happens.
        findViewById<View>(R.id.tv_nutritional_information_see_all).setOnClickListener { presenter.onSeeAllClick() }
        findViewById<View>(R.id.iv_nutritional_information_score).setOnClickListener { presenter.onScoreImageClick() }
    }

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override fun setNutritionalInformation(nutritionalInformation: NutritionalInformationModel) {
        // When the unit or its abbreviation is missing, the text falls back to the localized word
        // for a part. Example: an energyPerPartValue of 312.6 is shown as 313 followed by the
        // unit's abbreviation.
        val unit = nutritionalInformation.partUnit?.abbreviation
        findViewById<TextView>(R.id.tv_nutritional_information_energy).text = context.getString(
            R.string.recipes_detail_nutritional_information_energy_per_part,
            nutritionalInformation.energyPerPartValue.roundToInt(),
            unit ?: context.getString(R.string.recipes_detail_nutritional_information_part)
        )
        findViewById<ImageView>(R.id.iv_nutritional_information_score).apply {
            // Without a score the picture is hidden and keeps whatever image it had before. The
            // content description still takes the score name, which may be null.
            visibility = if (nutritionalInformation.scoreImageResId != null) View.VISIBLE else View.GONE
            nutritionalInformation.scoreImageResId?.let { setImageResource(it) }
            contentDescription = nutritionalInformation.nutritionalIndicatorScoreName
        }
    }

    override fun setNutritionalInformationButtonResId(buttonResId: Int) {
        findViewById<ImageView>(R.id.iv_nutritional_information_info).setImageResource(buttonResId)
    }

    override fun setNutritionalInformationActionListener(listener: NutritionalInformationActionListener) {
        this.listener = listener
    }

    override fun goToNutritionalInformationSheet(detailData: NutritionalInformationSheetData) {
        // When no listener has been set, the request is dropped without any error.
        listener?.onNutritionalInformationSheetRequested(detailData)
    }

    /**
     * The host opens the nutritional information sheet.
     */
    fun interface NutritionalInformationActionListener {
        fun onNutritionalInformationSheetRequested(detailData: NutritionalInformationSheetData)
    }
}
