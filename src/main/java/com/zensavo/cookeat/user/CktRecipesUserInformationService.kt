package com.zensavo.cookeat.user

import android.app.Activity
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import io.reactivex.Single
import timber.log.Timber

/**
 * The user as the recipes module sees it. The account module is not in the build yet: nobody is
 * signed in and there is no sign-in screen to open.
 */
class CktRecipesUserInformationService : RecipesUserInformationService {

    override fun getUserToken(): String = ""

    override fun isUserAuthenticated(): Boolean = false

    override fun showAuthenticationScreen(activity: Activity) {
        Timber.w("No sign-in screen in this build")
    }

    override fun showAuthenticationScreenObservable(activity: Activity): Single<GoToActivityResult> =
        Single.error(UnsupportedOperationException("No sign-in screen in this build"))
}
