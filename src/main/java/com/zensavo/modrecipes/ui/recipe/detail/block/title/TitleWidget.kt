/*
 * Text view that shows the recipe title, styled and padded in its constructor. It hands its work
 * to a Koin-injected presenter created with this view as its parameter, and that presenter sets
 * the text through updateTitle.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.title

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.setBottomPadding
import com.zensavo.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.modrecipes.ui.extension.setTopPadding
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class TitleWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle), TitleContract.View, KoinComponent {

  /**
   * Resolved lazily on first access, passing this view so the presenter can call back into it.
   */
  private val presenter: TitleContract.Presenter by inject { parametersOf(this) }

  init {
    // Set view params and UI properties
    layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    TextViewCompat.setTextAppearance(this, R.style.GS_Widget_Text_Title2)

    setHorizontalPadding(R.dimen.recipes_space_xlarge)
    setTopPadding(R.dimen.recipes_space_5xlarge)
    setBottomPadding(R.dimen.recipes_space_small)
  }

  /**
   * Exposes the presenter as this view's detail block; the first read also triggers the lazy
   * injection.
   */
  override val block: RecipeDetailBlock get() = presenter

  override fun updateTitle(title: String) {
    this.text = title
  }
}
