package com.zensavo.modrecipes.api

import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.Kitchenware
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

/**
 * What the recipes module needs from the app: where and how to reach the content platform, the
 * user's language and market, and the user's appliances, kitchenware and disliked foods.
 */
interface RecipesGateway {

    val baseUrl: Observable<String>

    val httpClient: Observable<OkHttpClient>

    val lang: Observable<String>

    val market: Observable<String>

    val selectedAppliances: BehaviorSubject<Set<Appliance>>

    val kitchenware: BehaviorSubject<Set<Kitchenware>>

    /**
     * The foods (marketing food keys) the user dislikes, as their profile has them when
     * subscribed; none for a guest.
     */
    val excludedFoods: Observable<Set<String>>
}
