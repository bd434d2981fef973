package com.zensavo.cookeat.dependencyloader

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Runs loads in the background and tells the registered listeners, on the main thread, each state
 * they reach.
 */
abstract class AbsLoaderService {

    enum class LoadState {
        NOT_INIT,
        LOADING,
        INIT_READY,
        LOCALE_READY,
        MUST_UPGRADE,
        ERROR
    }

    var currentState: LoadState = LoadState.NOT_INIT
        private set

    private val listeners = mutableListOf<DependencyLoaderStateListener>()

    fun addLoadStateListener(listener: DependencyLoaderStateListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeLoadStateListener(listener: DependencyLoaderStateListener) {
        listeners.remove(listener)
    }

    /**
     * Goes to LOADING, then to the state [load] returns, or to ERROR when it throws.
     */
    protected fun load(load: () -> LoadState) {
        changeState(LoadState.LOADING)
        Single.fromCallable(load)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::changeState) { error ->
                Timber.e(error, "Loading the dependencies failed")
                changeState(LoadState.ERROR)
            }
    }

    private fun changeState(state: LoadState) {
        currentState = state
        // A listener may remove itself, or register again, while it is told.
        listeners.toList().forEach { it.onDependenciesLoaded(state) }
    }
}
