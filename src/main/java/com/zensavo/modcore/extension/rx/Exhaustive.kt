package com.zensavo.modcore.extension.rx

/**
 * Turns a `when` statement into an expression, so the compiler requires a branch for every case of
 * a sealed class or enum: `when (x) { ... }.exhaustive`.
 */
val <T> T.exhaustive: T
    get() = this
