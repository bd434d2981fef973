/*
 * Shows the inspiration feed as a block list: the list is padded below the system bars and gets an
 * item decoration keyed on the news view id.
 */
package com.zensavo.cookeat.inspiration

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockListItemDecorator

class InspirationFragment : BlockFragment() {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding is replaced with the current inset, not added to it, so repeated inset
        // passes don't pile up: a 24 px inset always gives 24 px. The insets are returned
        // unchanged, so they are not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            rootView.findViewById<RecyclerView>(R.id.rvBlock).apply {
                setPadding(
                    paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom
                )
            }
            insets
        }

        recyclerView.addItemDecoration(BlockListItemDecorator(R.id.vInspirationNews))
    }

    // No placeholder is shown on this screen.
    override fun showPlaceholder() {}
}
