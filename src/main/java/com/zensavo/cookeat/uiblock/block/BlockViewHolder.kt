package com.zensavo.cookeat.uiblock.block

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view of one block in a block screen's list.
 */
open class BlockViewHolder(view: View) : RecyclerView.ViewHolder(view)
