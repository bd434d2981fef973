package com.zensavo.cookeat.base

/**
 * A presenter: [start] runs when its view is ready.
 */
interface BasePresenter {

    fun start()
}
