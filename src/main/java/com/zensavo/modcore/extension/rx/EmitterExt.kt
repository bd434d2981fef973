package com.zensavo.modcore.extension.rx

import io.reactivex.MaybeEmitter

/**
 * Completes the emitter unless its subscriber is gone.
 */
fun <T : Any> MaybeEmitter<T>.safeOnComplete() {
    if (!isDisposed) onComplete()
}

/**
 * Emits [value] unless the subscriber is gone.
 */
fun <T : Any> MaybeEmitter<T>.safeOnSuccess(value: T) {
    if (!isDisposed) onSuccess(value)
}

/**
 * Fails the emitter with [throwable] unless the subscriber is gone.
 */
fun <T : Any> MaybeEmitter<T>.safeOnError(throwable: Throwable) {
    tryOnError(throwable)
}
