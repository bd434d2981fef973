package com.zensavo.cookeat.uiblock.block

/**
 * The states of all the blocks of a screen at one moment, in the screen's order.
 *
 * The screen shows its blocks in order: the leading blocks that are loaded (empty ones left out)
 * are shown, up to the first block still loading or failed.
 */
class BlockStates(val states: List<BlockState>) {

    /**
     * No block is loading any more.
     */
    val finished: Boolean = states.none { it is BlockState.Pending }

    private val nextToShow: BlockState? =
        states.firstOrNull { it is BlockState.Pending || it is BlockState.Failed }

    /**
     * The first block that is not shown yet failed: the screen shows its error state there.
     */
    val nextToShowIsFailed: Boolean = nextToShow is BlockState.Failed

    /**
     * Every block loaded empty: the screen has nothing to show.
     */
    val hasNoUi: Boolean = finished && states.all { it is BlockState.Empty }

    /**
     * The UIs of the leading loaded blocks, in order.
     */
    val firstUis: List<BlockUi> = states
        .takeWhile { it !is BlockState.Pending && it !is BlockState.Failed }
        .mapNotNull { (it as? BlockState.Succeeded)?.ui }
}
