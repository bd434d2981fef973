package com.zensavo.cookeat.myuniverse

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.launch.AppSession

/**
 * Opens the page [page] of my universe, the home screen's third bottom navigation entry.
 */
fun AppSession.openMyUniverse(page: Int) {
    activity().findViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = 2
    settle()
    activity().findViewById<ViewPager>(R.id.viewPagerUniverse).currentItem = page
    settle()
}

/**
 * Opens my universe's my recipes page, then the "see all" arrow of its block titled [title].
 */
fun AppSession.openMyRecipesBlockSeeAll(title: String) {
    openMyUniverse(1)
    var block = findShownText(activity().window.decorView, title)!!
    while (block.findViewById<View>(R.id.ivMyUniverseBlockSeeAll) == null) block = block.parent as View
    block.findViewById<View>(R.id.ivMyUniverseBlockSeeAll).performClick()
    settle()
}

/**
 * The first shown text view under [view] that reads [text].
 */
fun findShownText(view: View, text: String): View? = when {
    view.visibility != View.VISIBLE -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findShownText(view.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/**
 * The item of [list] that shows [text].
 */
fun tile(list: ViewGroup, text: String): View {
    var view = findShownText(list, text)!!
    while (view.parent !== list) view = view.parent as View
    return view
}
