/*
 * Mirrors the sign-in status into the local notebook store: each new status either fetches and
 * saves the notebooks, or deletes the stored ones. invoke starts one observation held in
 * compositeDisposable, and dispose stops it.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.notebook

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.notebook.local.RealmNotebookManager
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Keeps on the phone the notebooks of the signed-in user: fetched when a user is signed in,
 * forgotten when nobody is.
 */
class UpdateNotebookApiWithUserStatusUseCaseImpl(
    private val notebookApi: NotebookApi,
    private val userManager: UserApi,
    private val realmNotebookManager: RealmNotebookManager,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        // Drops any previous subscription, so a second invoke does not run the work twice.
        compositeDisposable.clear()
        userManager.observeUserAuthenticationState()
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .switchMapCompletable { isAuthenticated ->
                if (isAuthenticated) {
                    // A failed fetch is logged and treated as completed, so the outer stream keeps
                    // listening; switchMap cancels a fetch still running when the status flips.
                    notebookApi.getNotebooks().flatMapCompletable(realmNotebookManager::saveNotebooks)
                        .doOnError(Timber::e)
                        .onErrorComplete()
                } else {
                    // An error here is not swallowed: it is logged by subscribeBy and ends the
                    // observation.
                    realmNotebookManager.deleteNotebooks()
                }
            }
            .subscribeBy(onError = Timber::e)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        // Using clear rather than dispose leaves the container usable, so invoke can start again.
        compositeDisposable.clear()
    }
}
