package com.zensavo.cookeat.kitchenscale.declaration.repository

import com.orhanobut.hawk.Hawk

/**
 * Keeps the user's kitchen scale declaration on the device (Hawk).
 */
class ScaleDeclarationLocalDataSource : ScaleDeclarationDataSource {

    override fun setScaleDeclarationState(isDeclared: Boolean) {
        Hawk.put(KEY_SCALE_DECLARED, isDeclared)
    }

    private companion object {
        const val KEY_SCALE_DECLARED = "KitchenScale.declared"
    }
}
