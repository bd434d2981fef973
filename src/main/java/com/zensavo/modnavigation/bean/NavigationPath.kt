package com.zensavo.modnavigation.bean

/**
 * A screen tag and its route, a URI such as `cookeat://inspiration`.
 */
class NavigationPath private constructor(val tag: String, val path: String) {

    class Builder(private val tag: String, private val path: String) {
        fun build(): NavigationPath = NavigationPath(tag, path)
    }
}
