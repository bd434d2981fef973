/*
 * A seek bar lets the user pick a maximum recipe duration in fixed steps. Its progress is stored
 * offset by the minimum, and one step past the configured maximum means no filter. newInstance
 * packs the arguments, which onCreate reads back together with the resource limits. The view then
 * restores the current value from the search API, snaps each drag to the interval, and on release
 * either adds or removes the filter through the listener. One description string feeds both the
 * text view and the seek bar's accessibility node.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import java.util.Locale
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject

class SearchDurationFiltersFragment : AbsSearchFiltersFragment() {
    /**
     * These defaults are overwritten in onCreate; durationMaxValue holds the seek bar's top
     * progress, not a number of minutes.
     */
    private var durationMinValue = 20
    private var durationMaxValue = 120
    private var durationIntervalValue = 10
    private lateinit var timeDescription: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var durationDescription: String
    private val recipesSearchApi: RecipesSearchApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones written in newInstance.
            filterType = it.getSerializable("KEY_FILTER_TYPE") as FilterType?
            title = it.getString("KEY_TITLE")
            searchBodyType =
                RecipesSearchApi.SearchBodyType.valueOf(it.getString("KEY_RECIPES_SEARCH_BODY", ""))
        }

        // Example: min 20, max 120 and interval 10 give durationMaxValue 110, so progress 0..100
        // maps to 20..120 minutes and 110 means no filter.
        durationMinValue = resources.getInteger(R.integer.recipes_duration_filter_min_value)
        durationIntervalValue = resources.getInteger(R.integer.recipes_duration_filter_interval_value)
        // Progress is offset by the min value; one extra interval step at the end means "no filter"
        durationMaxValue = resources.getInteger(R.integer.recipes_duration_filter_max_value) - durationMinValue + durationIntervalValue
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_duration_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tv_duration_filter_title).text = title?.uppercase(Locale.getDefault())
        timeDescription = view.findViewById(R.id.tv_duration_filter_description)

        seekBar = view.findViewById(R.id.sb_filter_duration)
        val background =
            ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_thumb) as GradientDrawable?
        background?.setStroke(1, CharteUtils.getColor(context, R.attr.gs_content_color_light))
        background?.setColor(CharteUtils.getColor(context, R.attr.gs_background_color_main))
        seekBar.thumb = background
        // The max is set before the progress so that a restored value above the SeekBar default of
        // 100 is not clamped.
        seekBar.max = durationMaxValue
        seekBar.progress = getCurrentDurationFilter()
        setDurationDescription(getCurrentDurationFilter())

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Example: a drag to 37 with interval 10 gives 3.7, which rounds to 4, so
                    // progress becomes 40. Setting progress here calls back with fromUser false,
                    // so this branch does not re-enter.
                    val roundedProgress = ((progress / durationIntervalValue.toFloat()).roundToInt()) * durationIntervalValue
                    seekBar.progress = roundedProgress
                    setDurationDescription(roundedProgress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The filter is committed only when the finger lifts, not on every step, and the value
            // sent is progress plus the minimum, in minutes.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                filterType?.let {
                    if (seekBar.progress == durationMaxValue) {
                        onFilterChangedListener?.onFilterRemoved(it, null)
                    } else {
                        onFilterChangedListener?.onFilterAdded(
                            it,
                            (seekBar.progress + durationMinValue).toString()
                        )
                    }
                }
            }
        })

        seekBar.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The field is read each time the node is built, so screen readers get the latest
                // text; setDurationDescription already ran in onViewCreated, which initializes it.
                info.contentDescription = durationDescription
            }
        }
    }

    /**
     * Takes offset progress and converts it back to minutes before comparing it with the no-filter
     * value.
     */
    private fun setDurationDescription(progress: Int) {
        val durationValue = progress + durationMinValue
        val maxDurationFilter = durationMaxValue + durationMinValue
        durationDescription = if (durationValue == maxDurationFilter) {
            val message = getString(R.string.recipes_filters_duration_no_filter)
            timeDescription.text = message
            message
        } else {
            val message =
                getString(R.string.recipes_filters_duration_description, durationValue.toString())
            timeDescription.text =
                getString(R.string.recipes_filters_duration_description, durationValue.toString())
            val accessibilityLabel = getString(R.string.recipes_generic_lessthan_accessibility_label)
            // Only the spoken form swaps the dash for the localized label; the visible text keeps
            // the dash.
            val contentDescription = message.replace("-", accessibilityLabel)
            timeDescription.contentDescription = contentDescription
            contentDescription
        }
    }

    /**
     * Moves the slider to the no-filter position and refreshes the text without notifying
     * onFilterChangedListener.
     */
    override fun clear() {
        seekBar.progress = durationMaxValue
        setDurationDescription(durationMaxValue)
    }

    /**
     * Returns offset progress. Only the first stored value is used, parsed as minutes; with no
     * filter type or no values, it returns the no-filter position.
     */
    private fun getCurrentDurationFilter(): Int {
        val currentFilters = filterType?.let { recipesSearchApi.getFilterValues(searchBodyType, it) }
        return if (currentFilters != null && currentFilters.isNotEmpty()) {
            return (currentFilters.iterator().next().toInt()) - durationMinValue
        } else durationMaxValue

    }

    companion object {

        @JvmStatic
        fun newInstance(filterType: FilterType?, title: String?, searchBodyType: RecipesSearchApi.SearchBodyType): SearchDurationFiltersFragment {
            return SearchDurationFiltersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_FILTER_TYPE", filterType)
                    putString("KEY_TITLE", title)
                    putString("KEY_RECIPES_SEARCH_BODY", searchBodyType.name)
                }
            }
        }
    }
}
