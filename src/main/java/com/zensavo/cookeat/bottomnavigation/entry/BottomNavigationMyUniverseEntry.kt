/*
 * The home navigation entry for the user's space: its title string and the brand's Lottie icon go
 * to the superclass. Each createFragment call returns a new MyUniverseFragment, built without
 * arguments.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.myuniverse.MyUniverseFragment

/**
 * The user's space (profile and recipes), the home screen's last entry.
 */
class BottomNavigationMyUniverseEntry(
    bottomNavigationIllustration: BottomNavigationIllustration
) : BottomNavigationEntry.Fragment(
    R.string.common_menu_myuniverse_section_title,
    bottomNavigationIllustration.myUniverseLottieAnimationResId
) {

    override fun createFragment(activity: android.app.Activity): androidx.fragment.app.Fragment = MyUniverseFragment()
}
