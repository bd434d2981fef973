package com.zensavo.cookeat.uiblock.block

/**
 * A block screen: its presenter loads the blocks, its view shows them as they come.
 */
interface BlockContract {

    interface View {
        /**
         * False while the view cannot be updated (not attached, or its views are gone).
         */
        val isActive: Boolean

        fun enableFooter()
        fun enableBackground()
        fun enableToolbar(title: String)
        fun showLoading()
        fun hideLoading()

        /**
         * The next block to show failed: its error state follows the blocks of the next [display].
         */
        fun showError()
        fun hideBlocks()
        fun showPlaceholder()
        fun display(uis: List<BlockUi>)
    }

    interface Presenter {
        fun setView(view: View)
        fun start()
        fun stop()
        fun refresh()
    }
}
