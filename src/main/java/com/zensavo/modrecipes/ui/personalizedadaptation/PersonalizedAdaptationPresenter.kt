/*
 * Creates the adaptation through UserRecipesApi with the typed title and handles the answer on the
 * main thread. It reaches the view only while the view is active, and stop clears pending
 * requests.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation

import com.zensavo.modrecipes.api.mycreations.UserRecipesApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Creates the user's personalized adaptation of the recipe [variantId] on the content platform.
 */
class PersonalizedAdaptationPresenter(
    private val view: PersonalizedAdaptationContract.View,
    private val variantId: String,
    private val userRecipesApi: UserRecipesApi
) : PersonalizedAdaptationContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * The presentation opens only when asked and while the view is still active.
     */
    override fun start(shouldShowPresentation: Boolean) {
        if (shouldShowPresentation && view.isActive) view.showPresentation()
    }

    override fun onCreateClick(title: String) {
        view.showLoading(true)
        disposables.add(
            userRecipesApi.createPersonalizedAdaptation(variantId, title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (view.isActive) view.goToCreatedAdaptation()
                }, {
                    // On failure the button is enabled again so the user can retry, then the error
                    // shows. On success it stays disabled as the view leaves.
                    if (view.isActive) {
                        view.showLoading(false)
                        view.showCreationError()
                    }
                })
        )
    }

    override fun stop() = disposables.clear()
}
