/*
 * Shows the disliked food information layout with its content padded clear of the vertical window
 * insets, and a header picture chosen by the current brand.
 */
package com.zensavo.cookeat.dislikedfood.ui.information

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modcore.service.core.brand.GSBrandService
import org.koin.android.ext.android.inject

/**
 * What the declared disliked foods are for: the recipes leave them out.
 */
class DislikedFoodInformationFragment : Fragment(R.layout.fragment_disliked_food_information) {

    private val brandService: GSBrandService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyVerticalWindowInsetsAsPadding()
        // The header comes from the brand's dislikedFoodHeaderResId, so each brand shows its own
        // picture here.
        view.findViewById<ImageView>(R.id.ivDislikedFoodInformationHeader).setImageResource(brandService.brand.dislikedFoodHeaderResId)
    }
}
