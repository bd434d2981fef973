package com.zensavo.modcore.extension.rx

import io.reactivex.MaybeEmitter
import io.reactivex.SingleEmitter

/**
 * Emits [value] unless the emitter is disposed (its observer gone, or it completed already); a
 * null value fails the Maybe.
 */
fun <T : Any> MaybeEmitter<T>.safeOnSuccess(value: T?) {
    if (!isDisposed) onSuccess(value!!)
}

/**
 * Completes unless the emitter is disposed.
 */
fun <T> MaybeEmitter<T>.safeOnComplete() {
    if (!isDisposed) onComplete()
}

/**
 * Signals [error] unless the emitter is disposed; a late error is not sent to the global handler.
 */
fun <T> MaybeEmitter<T>.safeOnError(error: Throwable) {
    tryOnError(error)
}

/**
 * Emits [value] unless the emitter is disposed.
 */
fun <T : Any> SingleEmitter<T>.safeOnSuccess(value: T) {
    if (!isDisposed) onSuccess(value)
}

/**
 * Signals [error] unless the emitter is disposed; a late error is not sent to the global handler.
 */
fun <T> SingleEmitter<T>.safeOnError(error: Throwable) {
    tryOnError(error)
}
