/*
 * Drives a screen made of independently loaded blocks. The with* builders set the blocks and the
 * footer, background and toolbar. start then turns on that chrome, shows loading and subscribes to
 * the combined states of all blocks, updating the view on the main thread. stop and refresh
 * dispose that subscription, and refresh starts again.
 */
package com.zensavo.cookeat.uiblock.block

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class BlockPresenter : BlockContract.Presenter{

    /**
     * Must be set through setView before start, or the lateinit access throws.
     */
    private lateinit var view: BlockContract.View
    /**
     * Kept so that stop and refresh can cancel the running load.
     */
    private var disposable: Disposable? = null
    private var alreadyLoaded: Boolean = false
    private var showFooter: Boolean = false
    private var showBackground: Boolean = false
    private var showToolbar: Boolean = false
    private var toolbarTitle: String = ""
    /**
     * Stays empty until withBlocks. Combining an empty list completes without emitting, so no
     * state reaches the view.
     */
    private var blocks: List<Block> = listOf()

    override fun setView(view: BlockContract.View) {
        this.view = view
    }

    override fun start() {
        if (showFooter) {
            view.enableFooter()
        }
        if (showBackground) {
            view.enableBackground()
        }
        if (showToolbar) {
            view.enableToolbar(toolbarTitle)
        }
        view.showLoading()
        // Reads the configured blocks at call time, so the with* calls must come first.
        disposable = load(blocks)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { alreadyLoaded = it.finished }
            .subscribeBy(onError = { it.printStackTrace() }, onNext = {
                view.apply {
                    // Skips updates once the view is no longer active, because emissions can
                    // arrive after the screen goes away.
                    if (isActive) {
                        if (it.finished) hideLoading()
                        if (it.nextToShowIsFailed) showError()
                        // The placeholder replaces the block list, but display below still runs
                        // for the same state.
                        if (it.hasNoUi) {
                            hideBlocks()
                            showPlaceholder()
                        }
                        display(it.firstUis)
                    }
                }
            })
    }

    override fun stop() {
        disposable?.dispose()
    }

    override fun refresh() {
        disposable?.dispose()
        this.alreadyLoaded = false
        // start re-enables the chrome and shows loading again before it reloads.
        start()
    }

    internal fun load(blocks: List<Block>): Observable<BlockStates> {
        // Each block loads on its own new thread. Errors become a state value, so one failing
        // block does not end the combined stream. combineLatest waits until every block has
        // emitted once, then re-emits on each change.
        return blocks.map { block ->
            block.load().doOnError { it.printStackTrace() }.onErrorReturn { loadErrorState(it) }.subscribeOn(Schedulers.newThread())
        }.combineLatest { states -> BlockStates(states) }
    }

    fun withBlocks(provider: BlockProvider): BlockPresenter {
        this.blocks = provider.getBlocks()
        return this
    }

    fun withFooter(isFooterVisible: Boolean): BlockPresenter {
        this.showFooter = isFooterVisible
        return this
    }

    fun withToolbar(title: String): BlockPresenter {
        this.showToolbar = true
        this.toolbarTitle = title
        return this
    }

    fun withBackground(): BlockPresenter {
        this.showBackground = true
        return this
    }
}
