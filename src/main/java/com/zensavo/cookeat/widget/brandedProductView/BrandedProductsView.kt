package com.zensavo.cookeat.widget.brandedProductView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R

/**
 * The brand's products the user may own, side by side: each one's picture with its icon. Hidden
 * while there is none.
 */
class BrandedProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        visibility = GONE
    }

    fun setProducts(products: List<BrandedProductViewIllustration>) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        products.forEach { product ->
            inflater.inflate(R.layout.item_branded_product, this, false).apply {
                findViewById<ImageView>(R.id.ivBrandedProduct).setImageResource(product.illustration)
                findViewById<ImageView>(R.id.ivBrandedProductIcon).setImageResource(product.icon)
                addView(this)
            }
        }
        visibility = if (products.isEmpty()) GONE else VISIBLE
    }
}

/**
 * A product as [BrandedProductsView] shows it.
 */
data class BrandedProductViewIllustration(
    @DrawableRes val icon: Int,
    @DrawableRes val illustration: Int
)
