package com.zensavo.modnavigation.bean

/**
 * A module's routes: each screen tag with the route it is reached by.
 */
abstract class AbsNavigationDictionary {

    abstract fun getNavigationPaths(): List<NavigationPath>
}
