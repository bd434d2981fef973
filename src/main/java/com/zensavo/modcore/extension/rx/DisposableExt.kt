package com.zensavo.modcore.extension.rx

import io.reactivex.disposables.Disposable

/**
 * Says that a subscription is left to run to its end: nothing keeps it to dispose of it.
 */
@Suppress("unused")
fun Disposable.ignoreDisposable() = Unit
