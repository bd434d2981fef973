package com.zensavo.cookeat.uiblock

import android.view.ViewGroup
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockStates
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.uiblock.block.loadErrorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How a block screen shows its blocks as they load: in order, empty ones left out, the error state
 * in place of the next block to show when it failed.
 */
class BlockStatesTest {

    private class Ui(override val uniqueId: Int) : BlockUi {
        override fun createViewHolder(parent: ViewGroup): BlockViewHolder = throw UnsupportedOperationException()
        override fun bind(viewHolder: BlockViewHolder) = Unit
    }

    private fun loaded(id: Int) = BlockState.Succeeded(Ui(id))

    private fun ids(states: BlockStates) = states.firstUis.map { it.uniqueId }

    @Test
    fun blocksShowInOrderUpToTheFirstStillLoading() {
        val states = BlockStates(listOf(loaded(1), BlockState.Empty(), loaded(3), BlockState.Pending, loaded(5)))

        assertEquals(listOf(1, 3), ids(states))
        assertFalse(states.finished)
        assertFalse(states.nextToShowIsFailed)
        assertFalse(states.hasNoUi)
    }

    @Test
    fun aFailedBlockShowsItsErrorStateInItsPlace() {
        val states = BlockStates(listOf(loaded(1), loadErrorState(IllegalStateException()), loaded(3)))

        assertEquals(listOf(1), ids(states))
        assertTrue(states.finished)
        assertTrue(states.nextToShowIsFailed)
        assertFalse(states.hasNoUi)
        // a failure after a block still loading is not shown yet
        assertFalse(BlockStates(listOf(BlockState.Pending, loadErrorState(IllegalStateException()))).nextToShowIsFailed)
    }

    @Test
    fun onlyEmptyBlocksLeaveNothingToShow() {
        assertTrue(BlockStates(listOf(BlockState.Empty(), BlockState.Empty())).hasNoUi)
        assertFalse(BlockStates(listOf(BlockState.Empty(), BlockState.Pending)).hasNoUi)
    }
}
