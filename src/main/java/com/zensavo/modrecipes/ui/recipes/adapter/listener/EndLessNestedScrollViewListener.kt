/*
 * Asks for the next page when a NestedScrollView is scrolled down near its bottom, and subclasses
 * implement onLoadMore. Loading stays blocked until the layout manager reports more items than
 * previousTotalItemCount. Then one request is made and loading is set again.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.listener

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

abstract class EndLessNestedScrollViewListener(private val layoutManager: RecyclerView.LayoutManager) : NestedScrollView.OnScrollChangeListener {
    private var currentPage: Int = 0
    private var previousTotalItemCount: Int = 0
    /**
     * Starts true so that no page is requested before the first items appear.
     */
    private var loading = true

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (oldScrollY < scrollY) {
            var totalItemCount = layoutManager.itemCount
            val view = v.getChildAt(v.childCount - 1)


            if (loading) {
                if (totalItemCount > previousTotalItemCount) {
                    loading = false
                    previousTotalItemCount = totalItemCount
                }
            }

            // The threshold is the last child's height minus 1.5 viewport heights: a child of 3000
            // in a viewport of 1000 fires at scrollY 1500 or more.
            if (view != null && scrollY >= view.measuredHeight - v.measuredHeight * 3 / 2 && scrollY > oldScrollY && !loading) {
                onLoadMore(++currentPage, totalItemCount, v)
                totalItemCount += 5//Loading is true but no item will be added so we fake
                previousTotalItemCount = totalItemCount
                loading = true
            }
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, v: NestedScrollView)
}
