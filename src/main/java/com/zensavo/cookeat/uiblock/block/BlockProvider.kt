package com.zensavo.cookeat.uiblock.block

/**
 * The blocks of a block screen, in the order the screen shows them.
 */
interface BlockProvider {
    fun getBlocks(): List<Block>
}
