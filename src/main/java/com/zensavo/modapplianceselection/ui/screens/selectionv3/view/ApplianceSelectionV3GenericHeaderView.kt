/*
 * Inflates its layout into itself at construction, keeps the icon and title views, and fills both
 * at once from a Configuration passed to setConfiguration. The title view is hidden when there is
 * no title.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R

/**
 * The header of the appliance selection's pages and of the pages around them: the brand's icon,
 * and a title when there is one.
 */
class ApplianceSelectionV3GenericHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val icon: ImageView
    private val title: TextView

    init {
        orientation = VERTICAL
        // Attaching to this view makes the inflated views its children. The findViewById calls
        // below depend on that.
        LayoutInflater.from(context).inflate(R.layout.view_appliance_selection_v3_generic_header, this, true)
        icon = findViewById(R.id.ivGenericHeaderIcon)
        title = findViewById(R.id.tvGenericHeaderTitle)
    }

    fun setConfiguration(configuration: Configuration) {
        icon.setImageResource(configuration.iconResId)
        title.text = configuration.title
        // A null or empty title gives GONE, so the title takes no space. For example,
        // Configuration(iconResId) leaves the title null.
        title.visibility = if (configuration.title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    data class Configuration(
        @DrawableRes val iconResId: Int,
        val title: String? = null
    )
}
