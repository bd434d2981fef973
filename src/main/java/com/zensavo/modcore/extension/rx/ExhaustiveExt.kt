package com.zensavo.modcore.extension.rx

/**
 * Makes a `when` a value, so the compiler asks for every case of a sealed type.
 */
val <T> T.exhaustive: T
    get() = this
