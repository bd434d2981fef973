/*
 * Hosts a list of blocks driven by a presenter. The presenter set beforehand gets this fragment as
 * its view and starts once the view exists, and it is stopped when the view is destroyed. The
 * presenter then calls the show and hide methods here. display hands each list of block UIs to the
 * single BlockAdapter that the fragment keeps across view recreations. A showError call only sets
 * a flag, which the next display turns into an error block after the others.
 */
package com.zensavo.cookeat.uiblock.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils

/**
 * A screen made of blocks, one under the other, that its presenter loads and this fragment shows
 * as they come: set the presenter ([setPresenter]) before the view is created.
 */
open class BlockFragment : Fragment(), BlockContract.View {

    /**
     * Null means no presenter was set; the screen then loads nothing, and refreshBlocks does
     * nothing.
     */
    private var presenter: BlockContract.Presenter? = null
    private val blockAdapter = BlockAdapter()
    private var showErrorAfterBlocks = false

    /**
     * The fragment's view, from [onCreateView] on.
     */
    lateinit var rootView: View
        private set

    /**
     * The list of the blocks, from [onCreateView] on.
     */
    protected lateinit var recyclerView: RecyclerView
        private set

    fun setPresenter(presenter: BlockContract.Presenter) {
        this.presenter = presenter
    }

    fun getBlockAdapter(): BlockAdapter = blockAdapter

    /**
     * Loads every block again.
     */
    fun refreshBlocks() {
        presenter?.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_block, container, false)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.rvBlock).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = blockAdapter
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.let {
            // setView comes before start, so the presenter's first calls already land on this
            // fragment.
            it.setView(this)
            it.start()
        }
    }

    override fun onDestroyView() {
        // Stopped before the view is torn down, while rootView's views still exist.
        presenter?.stop()
        super.onDestroyView()
    }

    override val isActive: Boolean
        get() = isAdded && view != null

    override fun enableFooter() {
        rootView.findViewById<View>(R.id.tvBlockFooter).isVisible = true
    }

    override fun enableBackground() {
        rootView.setBackgroundColor(CharteUtils.getColor(context, R.attr.gs_background_color_complementary))
    }

    override fun enableToolbar(title: String) {
        rootView.findViewById<Toolbar>(R.id.tbBlock).apply {
            isVisible = true
            this.title = title
            // Back goes to the activity's back handling; a detached fragment does nothing.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun showLoading() {
        rootView.findViewById<View>(R.id.pbBlock).isVisible = true
    }

    override fun hideLoading() {
        rootView.findViewById<View>(R.id.pbBlock).isVisible = false
    }

    override fun showError() {
        showErrorAfterBlocks = true
    }

    override fun hideBlocks() {
        recyclerView.isVisible = false
    }

    override fun showPlaceholder() {
        rootView.findViewById<View>(R.id.tvBlockPlaceholder).isVisible = true
    }

    /**
     * Shows [uis], followed by the error state when [showError] came since the last display.
     */
    override fun display(uis: List<BlockUi>) {
        // Example: display([A, B]) after showError() gives [A, B, error]. The flag is then
        // cleared, so a following display([A, B]) drops the error block. Retrying from the error
        // block calls refreshBlocks.
        val items = if (showErrorAfterBlocks) uis + ErrorBlockUi(::refreshBlocks) else uis
        showErrorAfterBlocks = false
        blockAdapter.setItems(items)
    }
}
