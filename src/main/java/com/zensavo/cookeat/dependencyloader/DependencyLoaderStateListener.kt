package com.zensavo.cookeat.dependencyloader

/**
 * Told each state a load goes through.
 */
fun interface DependencyLoaderStateListener {

    fun onDependenciesLoaded(loadState: AbsLoaderService.LoadState)
}
