package com.zensavo.cookeat.myuniverse.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileFragment
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockFragment

/**
 * A tab of the My Universe screen: its title and the fragment of its page.
 */
sealed class MyUniversePage(@StringRes val titleResId: Int) {

    abstract fun createFragment(): Fragment

    /** The user's profile: sign-in incitement, account entries, guest count, disliked foods. */
    object Profile : MyUniversePage(R.string.common_myuniverse_tab_profile) {
        override fun createFragment(): Fragment = MyUniverseProfileFragment()
    }

    /** The user's recipes: notebooks, purchases, personalized adaptations, creations. */
    object MyRecipes : MyUniversePage(R.string.common_myuniverse_tab_myrecipes) {
        override fun createFragment(): Fragment = MyUniverseRecipesBlockFragment.newInstance()
    }
}

/**
 * The pages of the My Universe screen, in the order of [pages], with [title] giving each tab's text;
 * [itemIdOffset] tells the pages of one user state from those of another.
 */
class MyUniversePagerAdapter(
    fragmentManager: FragmentManager,
    private val pages: List<MyUniversePage>,
    private val title: (Int) -> CharSequence,
    private val itemIdOffset: Long = 0
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].createFragment()

    /** Pages shown for another user state get other ids, so their fragments are made anew. */
    override fun getItemId(position: Int): Long = itemIdOffset + position

    override fun getPageTitle(position: Int): CharSequence = title(pages[position].titleResId)
}
