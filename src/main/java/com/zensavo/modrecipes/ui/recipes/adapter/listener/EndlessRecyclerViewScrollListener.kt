package com.zensavo.modrecipes.ui.recipes.adapter.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * visibleThreshold scales with spanCount, e.g. 2 spans gives 40 items.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: RecyclerView.LayoutManager, spanCount: Int) : RecyclerView.OnScrollListener() {
    // The minimum amount of items to have below your current scroll perform before loading more.
    private val visibleThreshold = 20 * spanCount
    // The current offset index of data you have loaded
    private var currentPage = 0
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // Sets the starting page index
    private val startingPageIndex = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) {
            // Ignore callbacks that come without any actual scroll.
            return
        }

        val totalItemCount = layoutManager.itemCount
        var lastVisibleItemPosition = 0

        val lm = layoutManager
        if (lm is StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one entry per span.
            val lastVisibleItemPositions = lm.findLastVisibleItemPositions(null)
            lastVisibleItemPosition = this.getLastVisibleItem(lastVisibleItemPositions)
        } else if (lm is GridLayoutManager) {
            lastVisibleItemPosition = lm.findLastVisibleItemPosition()
        } else if (lm is LinearLayoutManager) {
            lastVisibleItemPosition = lm.findLastVisibleItemPosition()
        }

        // If the total item count has dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            // An emptied list reverts to waiting, so no page is requested until items come back. A
            // shrink to a non-zero count keeps the current loading flag.
            if (totalItemCount == 0) {
                this.loading = true
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
        }

        // If it isn't currently loading, we now check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Incremented before the call, so the first request passes page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Restores the initial state. No page is requested until the item count grows above zero.
     */
    fun resetState() {
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    // Defines the process for actually loading more data based on page

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    /**
     * Returns the largest position across spans, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }
}
