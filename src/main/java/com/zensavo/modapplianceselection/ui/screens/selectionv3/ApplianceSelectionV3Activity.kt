/*
 * load fetches the catalogue, the user's appliances and their kitchenware together, seeds the two
 * selection sets, then requests the kitchenware of each selected appliance's group. Every change
 * of state ends in showRows, which rebuilds the flat row list for the adapter, and clicks toggle
 * ids or keys in the sets. validate first waits for any missing kitchenware of groups the user
 * already owns. It then clears the stored user data, adds the appliances, and adds the kitchenware
 * linked through the ids that addUserAppliances assigns. Every subscription goes into disposables,
 * which onDestroy clears.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service.KitchenwareCatalogueService
import com.zensavo.modchartev2.activity.GSThemeActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The appliance selection ([ApplianceSelectionV3ActivityForResultHelper.ACTION_SELECT_APPLIANCES]):
 * the appliances of the catalogue, each selected one followed by the kitchenware that fits it,
 * starting from the user's selection. A kitchenware's info button opens its details. Validating
 * keeps the selection as the user's appliances and kitchenware and ends the screen with
 * [ApplianceSelectionV3ActivityForResultHelper.RESULT_NEW_USER_APPLIANCES] when the user added an
 * appliance.
 */
class ApplianceSelectionV3Activity : GSThemeActivity() {

    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val kitchenwareCatalogueService: KitchenwareCatalogueService by inject()
    /**
     * Cleared in onDestroy, so results arriving later do not touch the destroyed views.
     */
    private val disposables = CompositeDisposable()
    private val adapter = SelectionAdapter()

    private var appliances: List<Appliance> = emptyList()
    /**
     * Keyed by appliance group id, so one load serves every appliance of that group. A group is
     * only stored on success, so a failed group is asked for again the next time one of its
     * appliances is selected.
     */
    private val kitchenwareByGroup = mutableMapOf<String, List<Kitchenware>>()
    /**
     * Holds catalogue appliance ids.
     */
    private val selectedApplianceIds = linkedSetOf<String>()
    /**
     * Holds kitchenware keys only, not per appliance: a key counts as selected under every
     * selected appliance whose group lists it.
     */
    private val selectedKitchenwareKeys = linkedSetOf<String>()
    /**
     * The catalogue ids the user had before this screen, used to find new appliances and groups
     * already owned.
     */
    private var userApplianceIds: Set<String> = emptySet()
    /**
     * validate does nothing until the first load has succeeded.
     */
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appliance_selection_v3)
        findViewById<RecyclerView>(R.id.rvApplianceSelection).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ApplianceSelectionV3Activity.adapter
        }
        findViewById<View>(R.id.btApplianceSelectionValidate).setOnClickListener { validate() }
        load()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun load() {
        Singles.zip(
            applianceSelectionApi.getAppliances(),
            applianceSelectionApi.getUserAppliances(),
            applianceSelectionApi.getAllUserKitchenware()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::showError) { (catalogue, userAppliances, userKitchenware) ->
                appliances = catalogue
                userApplianceIds = userAppliances.mapNotNull { it.applianceId }.toSet()
                // Only ids present in the current catalogue are preselected. A stored id missing
                // from it is left out, so validating drops it from the user's data.
                selectedApplianceIds.addAll(userApplianceIds.filter { id -> catalogue.any { it.id == id } })
                // Every stored key is preselected, whatever appliance it was stored with.
                selectedKitchenwareKeys.addAll(userKitchenware.mapNotNull { it.kitchenwareKey })
                loaded = true
                // The first showRows has appliance rows only; kitchenware rows appear as each
                // group's request succeeds.
                selectedAppliances().forEach(::loadKitchenware)
                showRows()
            }
            .addTo(disposables)
    }

    private fun loadKitchenware(appliance: Appliance) {
        // An appliance without a group has no kitchenware to load.
        val groupId = appliance.applianceGroup?.id ?: return
        // A group already loaded is not requested again.
        if (kitchenwareByGroup.containsKey(groupId)) return
        applianceSelectionApi.getKitchenware(groupId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e) { kitchenware ->
                kitchenwareByGroup[groupId] = kitchenware
                // On error the failure is only logged and the group stays absent.
                showRows()
            }
            .addTo(disposables)
    }

    /**
     * Keeps catalogue order, not click order. selectedKitchenware depends on this to pair
     * appliances by index with the list built from the same call.
     */
    private fun selectedAppliances(): List<Appliance> = appliances.filter { it.id in selectedApplianceIds }

    private fun onApplianceClicked(appliance: Appliance) {
        val id = appliance.id ?: return
        // remove returns false when the id was absent, so one call both tests and deselects.
        // Deselecting leaves that appliance's kitchenware keys selected.
        if (!selectedApplianceIds.remove(id)) {
            selectedApplianceIds.add(id)
            loadKitchenware(appliance)
        }
        showRows()
    }

    private fun onKitchenwareClicked(kitchenware: Kitchenware) {
        // Same toggle as for appliances, applied to the kitchenware key.
        if (!selectedKitchenwareKeys.remove(kitchenware.key)) selectedKitchenwareKeys.add(kitchenware.key)
        showRows()
    }

    /**
     * One row per appliance, the kitchenware of a selected appliance under it.
     */
    private fun showRows() {
        // The progress bar hides at the first rendering.
        findViewById<View>(R.id.pbApplianceSelection).isVisible = false
        // Example: A is selected, its group lists k1 and k2, and B is not selected; the rows are
        // A, k1, k2, B.
        adapter.rows = appliances.flatMap { appliance ->
            val applianceRow = Row.ApplianceRow(appliance, appliance.id in selectedApplianceIds)
            if (applianceRow.isSelected) {
                listOf(applianceRow) + kitchenwareOf(appliance).map { Row.KitchenwareRow(it, appliance, it.key in selectedKitchenwareKeys) }
            } else {
                listOf(applianceRow)
            }
        }
    }

    /**
     * Empty until the group's kitchenware has loaded, or when the appliance has no group.
     */
    private fun kitchenwareOf(appliance: Appliance): List<Kitchenware> =
        appliance.applianceGroup?.id?.let { kitchenwareByGroup[it] }.orEmpty()

    /**
     * Replaces the user's appliances and kitchenware by the selection; a kitchenware goes with the
     * first selected appliance it fits.
     */
    private fun validate() {
        if (!loaded) return
        // The groups of the appliances the user had before this screen.
        val ownedGroups = appliances.filter { it.id in userApplianceIds }.mapNotNull { it.applianceGroup?.id }.toSet()
        // clearUserData wipes the stored kitchenware, and only loaded groups can be saved again.
        // Example: the user owned an appliance of group G whose request failed, so saving now
        // would lose their G kitchenware.
        val pending = selectedAppliances().filter { appliance -> appliance.applianceGroup?.id?.let { it in ownedGroups && it !in kitchenwareByGroup } == true }
        if (pending.isNotEmpty()) {
            pending.forEach(::loadKitchenware)
            // Saves nothing and only requests the missing groups; another tap saves once they have
            // arrived.
            return
        }
        // Only applianceId is set; the ids are filled in by addUserAppliances.
        val newUserAppliances = selectedAppliances().map { appliance -> UserAppliance().apply { applianceId = appliance.id } }
        // Example: with {a} stored, selecting {a, b} gives true, while selecting {} or {a} gives
        // false.
        val addedAppliance = newUserAppliances.any { it.applianceId !in userApplianceIds }
        // Runs in order: clear, then add appliances, then add kitchenware. The defer delays
        // selectedKitchenware until addUserAppliances has set each UserAppliance.id; built
        // earlier, userApplianceId would be null.
        applianceSelectionApi.clearUserData()
            .andThen(applianceSelectionApi.addUserAppliances(newUserAppliances))
            .andThen(Completable.defer { applianceSelectionApi.addUserKitchenwareList(selectedKitchenware(newUserAppliances)) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::showError) {
                // The extra holds null when no appliance was added.
                val resultType = if (addedAppliance) ApplianceSelectionV3ActivityForResultHelper.RESULT_NEW_USER_APPLIANCES else null
                setResult(Activity.RESULT_OK, Intent().putExtra(ApplianceSelectionV3ActivityForResultHelper.EXTRA_RESULT_DATA_TYPE, resultType))
                finish()
            }
            .addTo(disposables)
    }

    /**
     * Pairs appliances and user appliances by index. distinctBy keeps a key shared by several
     * groups with the first selected appliance that lists it.
     */
    private fun selectedKitchenware(userAppliances: List<UserAppliance>): List<UserKitchenware> =
        selectedAppliances().zip(userAppliances).flatMap { (appliance, userAppliance) ->
            kitchenwareOf(appliance).filter { it.key in selectedKitchenwareKeys }.map { kitchenware ->
                UserKitchenware().apply {
                    kitchenwareKey = kitchenware.key
                    applianceGroupId = kitchenware.applianceGroupId
                    userApplianceId = userAppliance.id
                }
            }
        }.distinctBy { it.kitchenwareKey }

    /**
     * Shared by load and save failures: the progress bar hides and the error text shows.
     */
    private fun showError(error: Throwable) {
        Timber.e(error)
        findViewById<View>(R.id.pbApplianceSelection).isVisible = false
        findViewById<View>(R.id.tvApplianceSelectionError).isVisible = true
    }

    private sealed class Row {
        abstract val isSelected: Boolean

        data class ApplianceRow(val appliance: Appliance, override val isSelected: Boolean) : Row()

        /**
         * Carries its appliance so the info button can pass the appliance id on.
         */
        data class KitchenwareRow(val kitchenware: Kitchenware, val appliance: Appliance, override val isSelected: Boolean) : Row()
    }

    private inner class SelectionAdapter : RecyclerView.Adapter<RowViewHolder>() {

        /**
         * Every assignment redraws the whole list.
         */
        var rows: List<Row> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = rows.size

        /**
         * Appliance and kitchenware rows use different layouts, so they get separate view types.
         */
        override fun getItemViewType(position: Int): Int = if (rows[position] is Row.ApplianceRow) TYPE_APPLIANCE else TYPE_KITCHENWARE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
            val layout = if (viewType == TYPE_APPLIANCE) R.layout.item_appliance_selection_appliance else R.layout.item_appliance_selection_kitchenware
            return RowViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        }

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            val row = rows[position]
            // The checkbox only mirrors the row; the click listener on the whole item changes the
            // selection.
            holder.checkBox.isChecked = row.isSelected
            when (row) {
                is Row.ApplianceRow -> {
                    holder.name.text = row.appliance.name
                    holder.itemView.setOnClickListener { onApplianceClicked(row.appliance) }
                }
                is Row.KitchenwareRow -> {
                    holder.name.text = row.kitchenware.name
                    holder.itemView.setOnClickListener { onKitchenwareClicked(row.kitchenware) }
                    // The info button is absent from layouts that lack it, and those rows get no
                    // listener.
                    holder.info?.setOnClickListener {
                        // An appliance with a null id passes an empty string.
                        kitchenwareCatalogueService.goToKitchenwareDetails(
                            this@ApplianceSelectionV3Activity, row.kitchenware, row.appliance.id.orEmpty(), row.isSelected
                        )
                    }
                }
            }
        }
    }

    private class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvApplianceSelectionItemName)
        val checkBox: CheckBox = view.findViewById(R.id.cbApplianceSelectionItem)
        /**
         * Null when the inflated layout has no info button.
         */
        val info: ImageButton? = view.findViewById(R.id.ibApplianceSelectionKitchenwareInfo)
    }

    private companion object {
        /**
         * View types returned by getItemViewType and read in onCreateViewHolder.
         */
        const val TYPE_APPLIANCE = 0
        const val TYPE_KITCHENWARE = 1
    }
}
