package com.zensavo.modrecipes.ui.nutritionalinformation.ui.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zensavo.modrecipes.api.beans.get.RecipesUnit

/**
 * What the nutritional information sheet shows of a recipe: its energy for a part and for 100 g,
 * its nutrients, and its nutritional score when it has one. It travels to the sheet as the JSON of
 * [toJson].
 */
sealed class NutritionalInformationSheetData {

    abstract val energyPerPartValue: Float?
    abstract val energyPer100gValue: Float?
    abstract val partUnit: RecipesUnit?
    abstract val nutrients: List<NutritionalInformationSheetNutrientData>

    data class NutritionalInformationEnergySheetData(
        override val energyPerPartValue: Float?,
        override val energyPer100gValue: Float?,
        override val partUnit: RecipesUnit?,
        override val nutrients: List<NutritionalInformationSheetNutrientData>
    ) : NutritionalInformationSheetData()

    /**
     * [scoreImageResId] is the score's picture, null when the score has none.
     */
    data class NutritionalInformationScoreEnergySheetData(
        val scoreKey: String,
        val scoreName: String?,
        val scoreImageResId: Int?,
        override val energyPerPartValue: Float?,
        override val energyPer100gValue: Float?,
        override val partUnit: RecipesUnit?,
        override val nutrients: List<NutritionalInformationSheetNutrientData>
    ) : NutritionalInformationSheetData()

    fun toJson(): String {
        val json = GSON.toJsonTree(this).asJsonObject
        json.addProperty(KIND, if (this is NutritionalInformationScoreEnergySheetData) KIND_SCORE else KIND_ENERGY)
        return json.toString()
    }

    companion object {
        private val GSON = Gson()
        private const val KIND = "kind"
        private const val KIND_SCORE = "score"
        private const val KIND_ENERGY = "energy"

        fun fromJson(json: String): NutritionalInformationSheetData {
            val tree: JsonObject = JsonParser.parseString(json).asJsonObject
            return if (tree.get(KIND)?.asString == KIND_SCORE) {
                GSON.fromJson(tree, NutritionalInformationScoreEnergySheetData::class.java)
            } else {
                GSON.fromJson(tree, NutritionalInformationEnergySheetData::class.java)
            }
        }
    }
}
