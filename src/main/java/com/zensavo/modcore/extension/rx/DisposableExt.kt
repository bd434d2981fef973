package com.zensavo.modcore.extension.rx

import io.reactivex.disposables.Disposable

/**
 * Marks a subscription that runs to its end unattended: nothing disposes of it.
 */
fun Disposable.ignoreDisposable() = Unit
