/*
 * Callback that receives the AbsAdapterModel of a clicked adapter row.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.listener

import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

interface OnAdapterItemClick {
    fun onItemClick(selectedObject: AbsAdapterModel)
}
