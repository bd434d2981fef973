package com.zensavo.architecture.mvi.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps this subscription in [compositeDisposable], disposed with it.
 */
fun Disposable.addToDisposable(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
