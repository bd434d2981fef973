package com.zensavo.modrecipes.ui.core

/**
 * View of a screen, driven by its presenter [T].
 */
interface BaseView<T> {
    fun setPresenter(presenter: T)

    /**
     * Whether the view can still be updated.
     */
    fun isActive(): Boolean
}
