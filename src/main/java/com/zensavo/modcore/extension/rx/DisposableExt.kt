package com.zensavo.modcore.extension.rx

import io.reactivex.disposables.Disposable

/**
 * Marks a subscription that runs to its end unattended: nothing disposes of it.
 */
fun Disposable.ignoreDisposable() = Unit

/**
 * Marks the subscription [disposable] as running to its end unattended, as
 * [Disposable.ignoreDisposable] does.
 */
@JvmName("ignoreDisposableOf")
fun ignoreDisposable(disposable: Disposable) = disposable.ignoreDisposable()
