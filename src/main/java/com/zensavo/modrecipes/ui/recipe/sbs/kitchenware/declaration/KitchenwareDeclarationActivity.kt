/*
 * Lets the user declare which of a recipe's kitchenware they own. Keys and the appliance group
 * come from the intent URI. The group's catalogue and the user's kitchenware load together, and
 * then one checkbox per key is added, ticked when already owned. Validating sends only the newly
 * ticked keys and closes the screen once the server accepts them. All subscriptions share one
 * composite, which is cleared on destroy.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.kitchenware.declaration

import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modchartev2.activity.GSThemeActivity
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.KitchenwareDeclarationPath
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The declaration of the kitchenware a recipe needs ([KitchenwareDeclarationPath]): one box per
 * kitchenware (its name in the appliance group's catalogue, else its key), ticked when the user
 * has it; validating declares the ticked ones the user did not have yet, then closes the screen.
 */
class KitchenwareDeclarationActivity : GSThemeActivity() {

    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val disposables = CompositeDisposable()
    private val boxes = mutableMapOf<String, CheckBox>()
    /**
     * The keys owned at load time; validate leaves them out, so only new keys are declared.
     */
    private var owned: Set<String> = emptySet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kitchenware_declaration)
        // "a,,b," gives [a, b]; a missing parameter gives an empty list.
        val keys = parameter(KitchenwareDeclarationPath.EXTRA_KITCHENWARE_KEYS).orEmpty().split(",").filter { it.isNotEmpty() }
        val applianceGroup = parameter(KitchenwareDeclarationPath.EXTRA_APPLIANCE_GROUP).orEmpty()
        val list = findViewById<LinearLayout>(R.id.ll_kitchenware_declaration_list)
        findViewById<android.view.View>(R.id.bt_kitchenware_declaration_validate).setOnClickListener { validate(applianceGroup) }

        // Waits for both loads. A catalogue failure becomes an empty catalogue, so labels fall
        // back to keys; a failure of the user's kitchenware is only logged, and no box is added.
        disposables.add(Single.zip(
            applianceSelectionApi.getKitchenware(applianceGroup).onErrorReturnItem(emptyList()),
            applianceSelectionApi.getAllUserKitchenware(),
            BiFunction { catalogue: List<com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware>, userKitchenware: List<UserKitchenware> ->
                catalogue.associate { it.key to (it.name ?: it.key) } to userKitchenware.mapNotNull { it.kitchenwareKey }.toSet()
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (names, userKeys) ->
                owned = userKeys
                // Boxes exist only after this runs; until then validate sends an empty list.
                keys.forEach { key ->
                    boxes[key] = CheckBox(this).apply {
                        text = names[key] ?: key
                        isChecked = key in userKeys
                        list.addView(this)
                    }
                }
            }, Timber::e))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun validate(applianceGroup: String) {
        // Unticking an owned box removes nothing; only boxes that are ticked and were not owned
        // are declared.
        val declared = boxes.filter { (key, box) -> box.isChecked && key !in owned }.keys.map { key ->
            UserKitchenware().apply {
                kitchenwareKey = key
                applianceGroupId = applianceGroup
            }
        }
        disposables.add(applianceSelectionApi.addUserKitchenwareList(declared)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ finish() }, Timber::e))
    }

    /**
     * Null when the URI or the parameter is missing.
     */
    private fun parameter(key: String): String? = UriQueryParameterHelper.getStringQueryParameter(intent.data, key, null)
}
