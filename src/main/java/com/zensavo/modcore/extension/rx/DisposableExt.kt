package com.zensavo.modcore.extension.rx

import io.reactivex.disposables.Disposable

/**
 * Lets a subscription run to its end without keeping it: nothing will dispose of it.
 */
@Suppress("unused")
fun Disposable.ignoreDisposable() = Unit
