/*
 * Defines the two sides of the nutritional information block. The presenter receives click
 * callbacks from the view. The view receives display data and visibility from the presenter and
 * opens the detail sheet when told to.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation

import com.zensavo.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider
import com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel

interface NutritionalInformationContract {

    interface View : RecipeDetailBlockProvider {

        /**
         * The presenter passes View.VISIBLE or View.GONE.
         */
        fun updateVisibility(visibility: Int)

        fun setNutritionalInformation(nutritionalInformation: NutritionalInformationModel)

        fun setNutritionalInformationButtonResId(buttonResId: Int)

        fun setNutritionalInformationActionListener(
                listener: NutritionalInformationWidget.NutritionalInformationActionListener
        )

        /**
         * Receives the sheet data the presenter built at the last recipe load.
         */
        fun goToNutritionalInformationSheet(detailData: NutritionalInformationSheetData)
    }

    interface Presenter : RecipeDetailBlock {

        /**
         * The presenter throttles these clicks, so rapid repeats within 300 ms are ignored.
         */
        fun onSeeAllClick()

        fun onScoreImageClick()
    }
}
