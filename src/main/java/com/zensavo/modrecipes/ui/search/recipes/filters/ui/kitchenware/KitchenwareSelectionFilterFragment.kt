/*
 * Shows a list of kitchenware plus a separate my-kitchenware tile, and keeps the two as exclusive
 * choices: tapping the tile clears the list selection and toggles the tile, while any list change
 * turns the tile off. The presenter is injected through setPresenter, started on each resume if
 * set, and fills the list through displayKitchenware. The validate button hands the adapter's
 * items and the tile flag back to it. Every change recomputes the button label from the tile state
 * or the selected count. It also reports a page load event and resolves its event collector from
 * the Koin root scope.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.KitchenwareSelectionFilterAdapter
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.listener.OnKitchenwareSelectionChangeListener
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.mapper.toKitchenwareSelectionFilterAdapterItem
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.model.KitchenwareSelectionFilterItem

import org.koin.android.ext.android.getKoin

class KitchenwareSelectionFilterFragment : GSTrackablePageLoadFragment(),
    OnKitchenwareSelectionChangeListener,
    KitchenwareSelectionFilterContract.View {
    /**
     * Built with this fragment as listener, so selection changes in the list come back through
     * onKitchenwareSelectionChange.
     */
    private val kitchenwareAdapter = KitchenwareSelectionFilterAdapter(this)
    /**
     * Stays null until setPresenter runs, and every call through it is skipped until then.
     */
    private var presenter: KitchenwareSelectionFilterContract.Presenter? = null

    /**
     * Tile state read by the validate button. It is written both by the toggle in the tile click
     * handler and by updateMyKitchenwareTile.
     */
    private var myKitchenwareIsSelected = false
    /**
     * Assigned in onCreateView, so updateValidateButton and updateMyKitchenwareTile only work
     * after the view has been created.
     */
    private lateinit var validateButton: Button
    private lateinit var myKitchenwareCardView: CardView

    override fun isActive(): Boolean = isAdded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_kitchenware_selection_filter, container, false)

        initToolbar(rootView)

        val kitchenwareRecyclerView: RecyclerView = rootView.findViewById(R.id.rv_kitchenware)
        kitchenwareRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = kitchenwareAdapter
        }

        validateButton = rootView.findViewById(R.id.bt_kitchenware_validate)
        // Passes every adapter item, selected or not, together with the tile flag.
        validateButton.setOnClickListener {
            presenter?.validateKitchenwareFilters(
                kitchenwareAdapter.items,
                myKitchenwareIsSelected
            )
        }

        myKitchenwareCardView = rootView.findViewById(R.id.my_kitchenware_cardview)
        myKitchenwareCardView.setOnClickListener {
            kitchenwareAdapter.unselectAll() // Reset selected kitchenware
            myKitchenwareIsSelected = !myKitchenwareIsSelected // Inverts selection on my kitchenware
            updateMyKitchenwareTile(myKitchenwareIsSelected)
            // The count is read after the list was cleared. When the tile is turned off, the label
            // uses that count and its singular or plural rule.
            updateValidateButton(myKitchenwareIsSelected, kitchenwareAdapter.selectedKitchenwareCount)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the first label: the flag starts false, and the count comes from the adapter before
        // the presenter has supplied items.
        updateValidateButton(myKitchenwareIsSelected, kitchenwareAdapter.selectedKitchenwareCount)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter is asked again each time the screen comes back.
        presenter?.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setPresenter(presenter: KitchenwareSelectionFilterContract.Presenter) {
        this.presenter = presenter
    }

    override fun displayKitchenware(
        items: List<KitchenwareSelectionFilterItem>,
        isMyKitchenwareFilterSelected: Boolean
    ) {
        val finalItems = items.map {
            it.toKitchenwareSelectionFilterAdapterItem()
        }

        kitchenwareAdapter.items = finalItems
        updateMyKitchenwareTile(isMyKitchenwareFilterSelected)
        // Relies on the previous line having just copied the presenter's flag into
        // myKitchenwareIsSelected. For example, with the tile off and 3 mapped items selected, the
        // button shows the plural label with 3.
        updateValidateButton(myKitchenwareIsSelected, finalItems.count { it.isSelected })
    }

    override fun finish() {
        activity?.onBackPressed()
    }

    override fun onKitchenwareSelectionChange(selectedKitchenwareCount: Int) {
        // Any list change turns the tile off, so the next line always reads the flag as false.
        updateMyKitchenwareTile(false) // Reset my kitchenware tile behavior if needed
        updateValidateButton(myKitchenwareIsSelected, selectedKitchenwareCount)
    }

    override fun createPageLoadEvent(): GSPageLoadEvent {
        return GSPageLoadEvent(
            "RECIPE",
            "Recipe_Filters_Accessories_List"
        )
    }

    override fun getEventCollector(): GSEventCollector {
        // Looked up from the Koin root scope on each call instead of being kept in a field.
        return getKoin().rootScope.get()
    }

    private fun initToolbar(rootView: View) {
        // If the view is not a Toolbar, the whole setup returns early, including enabling the
        // options menu.
        val toolbar = rootView.findViewById<View>(R.id.toolbar) as? Toolbar ?: return
        toolbar.setTitle(R.string.recipes_filters_kitchenwareselection_title)
        toolbar.setNavigationContentDescription(R.string.recipes_generic_close_button_accessibility)

        val activity = this.activity as? AppCompatActivity
        if (activity != null) {
            activity.setSupportActionBar(toolbar)
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
            val supportActionBar = activity.supportActionBar
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // Needed so that the up arrow reaches onOptionsItemSelected.
        this.setHasOptionsMenu(true)
    }

    private fun updateMyKitchenwareTile(selected: Boolean) {
        // The flag is stored before the context check, so the state changes even when the fragment
        // is detached; only the drawable update is skipped.
        myKitchenwareIsSelected = selected

        val context = context ?: return
        // Resolves the selected or normal card shape attribute from the current theme into a
        // drawable resource id. The array is recycled only after its id has been read.
        val themeAttributeArray = context.theme.obtainStyledAttributes(
            intArrayOf(
                when (selected) {
                    true -> R.attr.gs_shape_card_item_selected
                    else -> R.attr.gs_shape_card_item_normal
                }
            )
        )

        val drawable = ContextCompat.getDrawable(context, themeAttributeArray.getResourceId(0, 0))
        themeAttributeArray.recycle()
        myKitchenwareCardView.background = drawable
    }

    private fun updateValidateButton(isMyKitchenwareSelected: Boolean, selectedKitchenwareCount: Int) {
        // Picks one of three labels: the my-kitchenware text when the tile is on; otherwise the
        // singular text for counts 0 and 1 and the plural text for 2 or more.
        val textResId =
            if (isMyKitchenwareSelected) R.string.recipes_filters_kitchenware_validate_mykitchenware
            else (if (selectedKitchenwareCount < 2) R.string.recipes_filters_kitchenware_validate_singular else R.string.recipes_filters_kitchenware_validate_plural)

        // Only the count-based strings receive the count as a format argument.
        validateButton.text = if (isMyKitchenwareSelected) {
            getString(textResId)
        } else {
            getString(textResId, selectedKitchenwareCount)
        }
    }

    companion object {

        val TAG: String = KitchenwareSelectionFilterFragment::class.java.simpleName

        /**
         * Builds the fragment with no arguments; its state arrives later through the presenter.
         */
        fun newInstance(): KitchenwareSelectionFilterFragment {
            return KitchenwareSelectionFilterFragment()
        }
    }
}
