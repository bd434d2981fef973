package com.zensavo.cookeat.uiblock.block

import io.reactivex.Observable

/**
 * One block of a block screen: it loads its own content, and tells its state as it goes.
 */
interface Block {

    /**
     * Identifies the block on its screen; its UI carries the same id.
     */
    val uniqueId: Int

    /**
     * The block's states, in order: [BlockState.Pending] while it loads (optional), then
     * [BlockState.Succeeded] or [BlockState.Empty]. An error is turned into the failed state by the
     * presenter.
     */
    fun load(): Observable<BlockState>
}
