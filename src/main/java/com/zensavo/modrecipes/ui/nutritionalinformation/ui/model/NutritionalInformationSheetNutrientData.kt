package com.zensavo.modrecipes.ui.nutritionalinformation.ui.model

/**
 * A nutrient of the nutritional information sheet: its value for a part and for 100 g, in the
 * unit [abbreviation], with its own nutrients (sugars in carbohydrates...), in [order].
 */
data class NutritionalInformationSheetNutrientData(
    val name: String,
    val valuePerPart: Float,
    val valuePer100g: Float,
    val abbreviation: String,
    val order: Int,
    val subNutrients: List<NutritionalInformationSheetNutrientData>
)
