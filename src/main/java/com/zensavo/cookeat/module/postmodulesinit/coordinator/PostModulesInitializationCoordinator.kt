package com.zensavo.cookeat.module.postmodulesinit.coordinator

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Invokes the registered use cases once the modules are initialized: each registration is
 * dispatched to [coroutineScope], so it runs after the module initialization that created the use
 * case has returned. A failing use case is logged and does not stop the others.
 */
class PostModulesInitializationCoordinator(private val coroutineScope: CoroutineScope) {

    fun register(useCase: PostModulesInitializationUseCase) {
        coroutineScope.launch {
            try {
                useCase()
            } catch (exception: Exception) {
                Timber.e(exception, "%s failed", useCase.javaClass.simpleName)
            }
        }
    }
}
