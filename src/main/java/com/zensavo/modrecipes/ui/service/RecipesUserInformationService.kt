/*
 * Gives the recipe UI the user token and authentication state, and opens the authentication screen
 * directly or as a Single of the navigation result.
 */
package com.zensavo.modrecipes.ui.service

import android.app.Activity

import com.zensavo.modnavigation.bean.GoToActivityResult

import io.reactivex.Single

interface RecipesUserInformationService {
    fun getUserToken(): String
    fun isUserAuthenticated(): Boolean
    fun showAuthenticationScreen(activity: Activity)
    fun showAuthenticationScreenObservable(activity: Activity): Single<GoToActivityResult>
}
