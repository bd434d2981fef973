/*
 * Collects the levels the user wants for a step's cooking preferences and stores them for that
 * step. The step id and the preference names come from the activity's intent URI. The saved levels
 * seed a name-to-level map, and the list shows the names. Tapping a name makes it the selected one
 * and moves the wheel to its level; moving the wheel writes the level back for that name and
 * refreshes the label. The anchor button stores the whole map for the step and closes with
 * RESULT_OK.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentCookingPreferencesBinding
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.CookingPreferencesPath
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.manager.CookingPreferencesManager

/**
 * The program's cooking preferences ([CookingPreferencesPath.EXTRA_COOKING_PREFERENCE_NAMES]) for
 * the step [CookingPreferencesPath.EXTRA_STEP_ID]: the user picks one in the list and sets its level
 * on the wheel (the levels chosen before for the step come back); the anchor button keeps them for
 * the step.
 */
class CookingPreferencesFragment : Fragment() {

    private var binding: FragmentCookingPreferencesBinding? = null
    /**
     * Insertion-ordered, so the levels follow the order of the names in the URI, and a repeated
     * name keeps a single entry. This map is exactly what the anchor button saves.
     */
    private val levels = linkedMapOf<String, Int>()
    /**
     * Null until select runs, which never happens when there are no names, so wheel changes are
     * then ignored.
     */
    private var selected: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCookingPreferencesBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = requireActivity().intent.data
        // A missing URI or parameter gives an empty step id, which is still used as the storage
        // key.
        val stepId = data?.getQueryParameter(CookingPreferencesPath.EXTRA_STEP_ID).orEmpty()
        val names = data?.getQueryParameters(CookingPreferencesPath.EXTRA_COOKING_PREFERENCE_NAMES).orEmpty()
        val saved = CookingPreferencesManager.getInstance().fetchCookingPreferences(stepId).associate { it.name to it.value }
        // A name never saved, or saved as a non-integer, starts at 0: saved "3" gives 3, saved
        // "high" gives 0. Saved entries whose names are not in the URI are not kept here and so
        // vanish on the next save.
        names.forEach { levels[it] = saved[it]?.toIntOrNull() ?: 0 }

        with(binding!!) {
            tbCookingPreferences.setNavigationOnClickListener { requireActivity().finish() }
            tvCookingNoPreferences.isVisible = names.isEmpty()
            cookingWheelView.isVisible = names.isNotEmpty()
            rvCookingPreferencesList.layoutManager = LinearLayoutManager(context)
            rvCookingPreferencesList.adapter = PreferencesAdapter(names)
            cookingWheelView.onProgressChanged = { level ->
                selected?.let { levels[it] = level }
                showLevel()
            }
            btAnchor.setOnClickListener {
                // Every name is written, including those left at 0, each level as a decimal
                // string; the list replaces whatever the step had stored.
                CookingPreferencesManager.getInstance().saveCookingPreferences(stepId, levels.map { (name, level) -> UserCookingPreference(name, level.toString()) })
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        // Runs after the wheel listener is set, so the first name is selected and its level shows
        // at once.
        names.firstOrNull()?.let(::select)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun select(name: String) {
        selected = name
        binding?.cookingWheelView?.progress = levels[name] ?: 0
        showLevel()
    }

    private fun showLevel() {
        val name = selected ?: return
        binding?.tvWheelProgress?.text = getString(R.string.recipes_cooking_preferences_level, name, levels[name] ?: 0)
    }

    private inner class PreferencesAdapter(private val names: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = names.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = names[position]
            // The position is captured at bind time, so the click selects the name this row was
            // bound to.
            holder.itemView.setOnClickListener { select(names[position]) }
        }
    }
}
