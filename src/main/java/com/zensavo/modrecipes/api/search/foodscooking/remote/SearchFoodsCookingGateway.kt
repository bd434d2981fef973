package com.zensavo.modrecipes.api.search.foodscooking.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * What the food cooking searches need to reach the content platform; a search waits until each
 * stream has emitted once.
 */
interface SearchFoodsCookingGateway {

    fun getBaseUrl(): Observable<String>

    fun getHttpClient(): Observable<OkHttpClient>

    fun getLang(): Observable<String>

    fun getMarket(): Observable<String>
}
