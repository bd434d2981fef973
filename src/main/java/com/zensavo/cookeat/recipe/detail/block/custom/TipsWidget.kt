/*
 * Inflates the tips layout into itself and serves as the view of a TipsBlock presenter. Koin
 * creates that presenter lazily, with this widget as a parameter, when block is first read. The
 * presenter then drives the widget. It sets the widget's visibility, the tips text with its title,
 * the personal note with its empty label, icon and click handler, and a warning chosen from the
 * recipe's data.
 */
package com.zensavo.cookeat.recipe.detail.block.custom

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.modrecipes.api.beans.get.RecipesStep
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * The app's block at the bottom of the recipe detail: the recipe's tips, a warning for a community
 * recipe or for one of an appliance the user has not selected, and the user's personal note (a tap
 * edits it).
 */
class TipsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TipsContract.View, KoinComponent {

    /**
     * Reading block is what creates and sets up the presenter.
     */
    override val block: RecipeDetailBlock
        get() = presenter

    /**
     * Resolved on first access to block, with this widget as its view, and set up with the screen's
     * activity.
     */
    private val presenter: TipsBlock by lazy {
        // Resolved from the root scope. setUpBlock receives null when no AppCompatActivity is
        // found behind the context.
        getKoin().rootScope.get<TipsBlock> { parametersOf(this) }.also { it.setUpBlock(activity(context)) }
    }

    init {
        // The layout is attached to this FrameLayout, so the findViewById calls below find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_recipe_detail_tips, this)
    }

    override fun updateVisibility(visibility: Int) {
        this.visibility = visibility
    }

    override fun setTipsContent(tipsContent: String) {
        findViewById<TextView>(R.id.tvTips).apply {
            text = tipsContent
            // A blank text such as "  " hides both the tips and their title.
            isVisible = tipsContent.isNotBlank()
        }
        findViewById<View>(R.id.tvTipsTitle).isVisible = tipsContent.isNotBlank()
    }

    override fun setTipsContainerClickListener(onClickListener: OnClickListener?) {
        findViewById<View>(R.id.llPersonalNote).setOnClickListener(onClickListener)
    }

    override fun setPersonalNoteResId(personalNoteResId: Int) {
        findViewById<ImageView>(R.id.ivPersonalNote).setImageResource(personalNoteResId)
    }

    override fun setUserAnnotationContent(annotation: String) {
        findViewById<TextView>(R.id.tvPersonalNote).apply {
            text = annotation
            isVisible = annotation.isNotEmpty()
        }
        // Unlike the tips, this test is on emptiness: a note of only spaces is still shown, and
        // the empty label appears only for "".
        findViewById<View>(R.id.tvPersonalNoteEmpty).isVisible = annotation.isEmpty()
    }

    /**
     * Returns whatever text was last set on the note view.
     */
    override fun getUserAnnotationContent(): String = findViewById<TextView>(R.id.tvPersonalNote).text.toString()

    override fun configureWarning(kitchenwares: List<RecipesKitchenware>, steps: List<RecipesStep>, selectedApplianceList: Appliance?, isUgcRecipe: Boolean) {
        // The community warning takes priority. The appliance warning appears only when no
        // appliance is selected and the recipe has kitchenware or steps. Example: a community
        // recipe with no appliance selected shows the community text.
        val warningResId = when {
            isUgcRecipe -> R.string.recipe_detail_tips_warning_ugc
            selectedApplianceList == null && (kitchenwares.isNotEmpty() || steps.isNotEmpty()) -> R.string.recipe_detail_tips_warning_appliance
            else -> null
        }
        findViewById<TextView>(R.id.tvTipsWarning).apply {
            // When no warning applies, the view keeps its previous text but is hidden.
            warningResId?.let { setText(it) }
            isVisible = warningResId != null
        }
    }

    /**
     * Unwraps nested ContextWrappers through baseContext until it reaches an AppCompatActivity or
     * a context that is not a wrapper.
     */
    private fun activity(context: Context): AppCompatActivity? = when (context) {
        is AppCompatActivity -> context
        is ContextWrapper -> activity(context.baseContext)
        else -> null
    }
}
