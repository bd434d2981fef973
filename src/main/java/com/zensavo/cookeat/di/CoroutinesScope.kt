package com.zensavo.cookeat.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The application's coroutine scope, on the main thread, as long as the process lives.
 */
object CoroutinesScope : CoroutineScope by MainScope()
