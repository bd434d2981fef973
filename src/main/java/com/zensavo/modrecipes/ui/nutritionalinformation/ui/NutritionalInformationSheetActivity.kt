/*
 * Builds the nutritional information sheet from the JSON carried in the launching URI, and closes
 * when the URI has none. show fills three parts in turn. The head shows the score and is kept only
 * for the score variant of the data. The middle gives the energy for a part and for 100 g. The
 * foot has a ViewPager of two nutrient pages, tied to the tab layout by TabLayoutMediator. One
 * part label names both the part energy and the first tab.
 */
package com.zensavo.modrecipes.ui.nutritionalinformation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentNutritionalInformationSheetBinding
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetNutrientData
import kotlin.math.roundToInt

/**
 * The nutritional information sheet of a recipe
 * ([RecipeNavigationDictionary.NutritionalInformationSheetPath], its data as JSON): its nutritional
 * score when it has one, its energy for a part and for 100 g, and its nutrients for a part or for
 * 100 g, one tab each.
 */
class NutritionalInformationSheetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentNutritionalInformationSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.recipes_detail_nutritional_information_title)

        val json = UriQueryParameterHelper.getStringQueryParameter(intent.data, RecipeNavigationDictionary.NutritionalInformationSheetPath.EXTRA_DATA, null)
        // A missing data parameter leaves nothing to show, so the screen closes.
        if (json == null) {
            finish()
            return
        }
        // fromJson picks the score or the plain data type from the kind field of the JSON.
        show(binding, NutritionalInformationSheetData.fromJson(json))
    }

    private fun show(binding: FragmentNutritionalInformationSheetBinding, data: NutritionalInformationSheetData) {
        // Falls back to the generic part string whenever the part unit chain gives null.
        val partLabel = data.partUnit?.abbreviation ?: getString(R.string.recipes_detail_nutritional_information_part)

        if (data is NutritionalInformationSheetData.NutritionalInformationScoreEnergySheetData) {
            // A score without a picture keeps its name and description but hides the image view.
            binding.vHead.ivHeadScore.visibility = if (data.scoreImageResId != null) View.VISIBLE else View.GONE
            data.scoreImageResId?.let { binding.vHead.ivHeadScore.setImageResource(it) }
            binding.vHead.tvHeadSubtitle.text = data.scoreName
            binding.vHead.tvHeadDescription.setText(R.string.recipes_nutritional_information_sheet_score_description)
            // The two other head controls are hidden in every score case.
            binding.vHead.ivHeadEtiquettable.visibility = View.GONE
            binding.vHead.btHeadKnowMore.visibility = View.GONE
        } else {
            // Without a score, the whole head and its separator go, so the energy section comes
            // first.
            binding.vHead.root.visibility = View.GONE
            binding.vSeparatorHeadMiddle.visibility = View.GONE
        }

        binding.vMiddle.tvMiddleTitle.setText(R.string.recipes_nutritional_information_sheet_energy)
        binding.vMiddle.vMiddleEnergyPart.setEnergy(getString(R.string.recipes_nutritional_information_sheet_per, partLabel), energy(data.energyPerPartValue))
        binding.vMiddle.vMiddleEnergy100g.setEnergy(getString(R.string.recipes_nutritional_information_sheet_per_100g), energy(data.energyPer100gValue))

        binding.vFoot.tvFootTitle.setText(R.string.recipes_nutritional_information_sheet_nutrients)
        binding.vFoot.vpFoot.adapter = NutrientsPagesAdapter(data.nutrients)
        // Tab 0 is per part and tab 1 is per 100 g, matching the page order of
        // NutrientsPagesAdapter. attach needs the adapter to be set first.
        TabLayoutMediator(binding.vFoot.tlFoot, binding.vFoot.vpFoot) { tab, position ->
            tab.text = if (position == 0) getString(R.string.recipes_nutritional_information_sheet_per, partLabel) else getString(R.string.recipes_nutritional_information_sheet_per_100g)
        }.attach()
    }

    /**
     * Rounds to a whole number for the energy string, e.g. 312.6 gives 313; a missing value shows
     * a dash.
     */
    private fun energy(value: Float?): String =
        value?.let { getString(R.string.recipes_nutritional_information_sheet_energy_value, it.roundToInt()) } ?: "-"

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Two pages: the nutrients of a part, then of 100 g; a nutrient's own nutrients are indented
     * under it.
     */
    private class NutrientsPagesAdapter(private val nutrients: List<NutritionalInformationSheetNutrientData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Always two pages, whatever the nutrient list holds: position 0 is per part and 1 is per
         * 100 g.
         */
        override fun getItemCount(): Int = 2

        /**
         * Each page is a bare vertical LinearLayout filling the pager, since ViewPager2 needs
         * match_parent pages.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val page = holder.itemView as LinearLayout
            // A recycled page may still hold rows from its other position, so it is emptied before
            // it is refilled.
            page.removeAllViews()
            // Adds a nutrient's row, then its sub-nutrients depth-first one level deeper, each
            // level indenting by the medium space. For example, a sugars entry under carbohydrates
            // sits at depth 1, one medium space in.
            fun add(nutrient: NutritionalInformationSheetNutrientData, depth: Int) {
                val value = if (position == 0) nutrient.valuePerPart else nutrient.valuePer100g
                val row = LayoutInflater.from(page.context).inflate(R.layout.item_nutritional_information_nutrient, page, false)
                row.setPaddingRelative(depth * page.resources.getDimensionPixelSize(R.dimen.recipes_space_medium), 0, 0, 0)
                row.findViewById<TextView>(R.id.tv_nutrient_name).text = nutrient.name
                // Prints one decimal and the unit, e.g. 12.345 with g gives 12.3 g. format uses
                // the default locale, so the decimal separator may be a comma.
                row.findViewById<TextView>(R.id.tv_nutrient_value).text = "%.1f %s".format(value, nutrient.abbreviation)
                page.addView(row)
                nutrient.subNutrients.forEach { add(it, depth + 1) }
            }
            // Top-level nutrients start at depth 0, in list order.
            nutrients.forEach { add(it, 0) }
        }
    }
}
