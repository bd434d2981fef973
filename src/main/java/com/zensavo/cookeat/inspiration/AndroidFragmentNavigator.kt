package com.zensavo.cookeat.inspiration

import com.zensavo.modnavigation.bean.NavigationParameter

/**
 * A fragment that opens the app's screens by their navigation tag.
 */
interface AndroidFragmentNavigator {
    fun onGoToActivityRequestedFromTag(tag: String, vararg parameters: NavigationParameter)
}
