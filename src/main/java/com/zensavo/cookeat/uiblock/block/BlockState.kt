package com.zensavo.cookeat.uiblock.block

/**
 * Where a block stands in its loading.
 */
sealed class BlockState {

    /**
     * Still loading: the blocks after it wait, so the screen never shows them out of order.
     */
    object Pending : BlockState()

    /**
     * Loaded with nothing to show: the block is left out of the screen.
     */
    class Empty : BlockState()

    /**
     * Loaded: [ui] is what the screen shows for the block.
     */
    class Succeeded(val ui: BlockUi) : BlockState()

    /**
     * The load failed with [error]: the screen shows its error state in the block's place.
     */
    class Failed(val error: Throwable) : BlockState()
}

/**
 * The state of a block whose load failed with [error].
 */
fun loadErrorState(error: Throwable): BlockState = BlockState.Failed(error)
