package com.zensavo.cookeat.module.postmodulesinit

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator

/**
 * Work that starts once all modules are initialized: created with the modules, it registers with
 * the [PostModulesInitializationCoordinator], which invokes it after the initialization.
 */
abstract class PostModulesInitializationUseCase(coordinator: PostModulesInitializationCoordinator) {

    init {
        coordinator.register(this)
    }

    /**
     * Starts the work.
     */
    abstract operator fun invoke()

    /**
     * Stops the work started by [invoke].
     */
    abstract fun dispose()
}
