package com.zensavo.mod.content.navigation

/**
 * The content module's screens, whose tags an app reuses with routes of its own.
 */
object ContentNavigationDictionary {

    open class ContentsPath {
        @JvmField
        val TAG: String = ContentsPath::class.java.simpleName
    }

    open class ContentDetailPath {
        @JvmField
        val TAG: String = ContentDetailPath::class.java.simpleName
    }
}
