package com.zensavo.cookeat.kitchenscale.declaration.repository

/**
 * Keeps whether the user declared owning a kitchen scale.
 */
interface ScaleDeclarationDataSource {
    fun setScaleDeclarationState(isDeclared: Boolean)
}
