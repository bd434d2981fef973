/*
 * Sets up the shopping list screen as a master navigation host plus, on tablets, a separate detail
 * host, and routes the navigation listener callbacks to one host or the other. onCreate styles the
 * status bar, inflates the layout and loads the master graph with an optional preselected list id.
 * On phones the detail screen is pushed onto the master back stack; on tablets it is shown through
 * global actions in the detail host. shouldWeGoToDetail keeps both paths from reopening a detail
 * screen that already shows the requested list. Touch dispatch drops focus from a text field when
 * the user taps outside it.
 */
package com.zensavo.cookeat.shoppinglist.ui

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.ui.detail.ShoppingListDetailFragmentArgs
import com.zensavo.cookeat.shoppinglist.ui.detail.ShoppingListDetailFragmentDirections
import com.zensavo.cookeat.shoppinglist.ui.master.ShoppingListMasterFragmentArgs
import com.zensavo.cookeat.shoppinglist.ui.master.ShoppingListMasterFragmentDirections
import com.zensavo.cookeat.shoppinglist.ui.navigation.ShoppingListNavigationListener
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modapplianceselection.ui.extension.isPointInsideView
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet

class ShoppingListActivity : CookeatThemeActivity(), ShoppingListNavigationListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The translucent status bar flag has to be cleared, or the platform ignores the
        // statusBarColor set next.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        // Status bar icon and text colour are chosen against the theme's main background colour,
        // since the bar itself is transparent.
        setStatusBarTextColor(
            this,
            CharteUtils.getColor(this, R.attr.gs_background_color_main)
        )

        setContentView(R.layout.activity_shopping_list)
        // The graph is set in code so its start arguments can carry the selected list id, taken
        // from the launching intent's data URI; it is null when there is no data URI or no such
        // query parameter.
        findNavController(R.id.navHostMaster).apply {
            setGraph(
                R.navigation.nav_graph_shoppinglist_master,
                ShoppingListMasterFragmentArgs.Builder()
                    .setSelectedShoppingListId(intent.data?.getQueryParameter("EXTRA_SHOPPING_LIST_ID"))
                    .build()
                    .toBundle()
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the initial press is checked, so a drag that starts inside the field does not close
        // the keyboard halfway.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                // Raw coordinates are screen-relative, matching the view's on-screen position
                // rather than its parent's.
                if (!isPointInsideView(v, event.rawX, event.rawY)) {
                    v.clearFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                        v.windowToken, 0
                    )
                }
            }
        }
        // The event is always passed on, so the tapped view still gets its touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(event)
    }

    override fun onSupportNavigateUp(): Boolean {
        // On tablets Up is not handled here and false is returned.
        if (isTablet(this)) return false
        return findNavController(R.id.navHostMaster).navigateUp()
    }

    override fun goToShoppingListDetail(shoppingListId: String) {
        if (isTablet(this)) {
            val navController = findNavController(R.id.navHostDetail)
            if (!shouldWeGoToDetail(navController, shoppingListId)) return
            navController.navigate(
                ShoppingListDetailFragmentDirections.actionGlobalShoppingListDetailFragment(
                    shoppingListId
                )
            )
        } else {
            val navController = findNavController(R.id.navHostMaster)
            if (!shouldWeGoToDetail(navController, shoppingListId)) return
            navController.navigate(
                ShoppingListMasterFragmentDirections.actionShoppingListMasterFragmentToShoppingListDetailFragment(shoppingListId)
            )
        }
    }

    /**
     * On tablets the detail pane is replaced with the empty placeholder, while on phones the
     * detail screen is popped to reveal the master list.
     */
    override fun leaveShoppingListDetail() {
        if (isTablet(this)) {
            val navController = findNavController(R.id.navHostDetail)
            navController.navigate(
                ShoppingListDetailFragmentDirections.actionGlobalShoppingListDetailEmptyFragment()
            )
        } else {
            val navController = findNavController(R.id.navHostMaster)
            navController.navigateUp()
        }
    }

    /**
     * Returns false only when the detail fragment is the current destination and its arguments
     * hold the same id; for example, showing "42" and asked for "42" gives false, and asked for
     * "7" gives true.
     */
    private fun shouldWeGoToDetail(
        navController: NavController,
        shoppingListId: String
    ) : Boolean {
        if (navController.currentDestination?.id == R.id.shoppingListDetailFragment) {
            navController.currentBackStackEntry?.arguments?.let {
                ShoppingListDetailFragmentArgs.fromBundle(it).apply {
                    if (this.shoppingListId == shoppingListId) {
                        return@shouldWeGoToDetail false
                    }
                }
            }
        }
        return true
    }

    /**
     * Intentionally does nothing in this activity.
     */
    override fun goToMealPlanningList() {
    }
}
