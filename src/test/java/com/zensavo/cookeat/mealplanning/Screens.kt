package com.zensavo.cookeat.mealplanning

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.zensavo.cookeat.launch.AppSession
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * The views under this one showing this text.
 */
fun View.withText(text: String): List<View> = when {
    this is TextView && this.text.toString() == text -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

/**
 * Clicks the first clickable view showing this text (or holding it), in the dialog in front or
 * else in the activity, then settles.
 */
fun AppSession.clickText(text: String): AppSession {
    val root = dialog()?.window?.decorView ?: activity().window.decorView
    var view: View = root.withText(text).firstOrNull() ?: throw IllegalArgumentException("no view shows $text")
    while (true) {
        val parent = view.parent
        if (parent is AdapterView<*>) {
            val position = parent.getPositionForView(view)
            parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
            break
        }
        if (view.isClickable || parent !is View) {
            view.performClick()
            break
        }
        view = parent
    }
    return settle()
}

/**
 * Empties the Realm of this name, which outlives a test.
 */
fun clearRealm(name: String) {
    Realm.deleteRealm(RealmConfiguration.Builder().name(name).build())
}
