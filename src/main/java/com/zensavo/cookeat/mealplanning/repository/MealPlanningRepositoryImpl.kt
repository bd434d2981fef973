/*
 * Fetches and changes the meal plan through a Retrofit interface that is built for each call from
 * the gateway's current base URL, HTTP client, language and market. The platform's nullable
 * records are mapped to MealPlanning. Each successful add, update or delete pushes Unit through a
 * relay exposed as mealPlanningChanges, which lets screens reload. Requests carry a bearer header
 * only while the user is signed in.
 */
package com.zensavo.cookeat.mealplanning.repository

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.jakewharton.rxrelay2.PublishRelay
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.repository.remote.RetrofitMealPlanningInterface
import com.zensavo.cookeat.mealplanning.repository.remote.model.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.repository.remote.model.DcpMealPlanningBody
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import okhttp3.OkHttpClient

/**
 * The meal plan kept by the content platform of the [RecipesGateway]: the signed-in user's own,
 * sent with the user's token.
 */
class MealPlanningRepositoryImpl(
    private val gateway: RecipesGateway,
    private val userInformationService: RecipesUserInformationService
) : MealPlanningRepository {

    /**
     * A PublishRelay never terminates, so a failed request cannot end mealPlanningChanges;
     * subscribers see only the changes made after they subscribe.
     */
    private val changes = PublishRelay.create<Unit>()

    override val mealPlanningChanges: Observable<Unit> = changes

    override fun getMealPlannings(startDate: String, endDate: String): Single<List<MealPlanning>> =
        call { api, lang, market -> api.getMealPlannings(authorization(), lang, market, startDate, endDate) }
            .map { mealPlannings -> mealPlannings.mapNotNull { it.toMealPlanning() }.sortedBy { it.plannedDate } }

    override fun addMealPlanning(recipeVariantId: String, plannedDate: String, isPersonalizedAdaptation: Boolean): Completable =
        call { api, lang, market ->
            api.addMealPlanning(authorization(), lang, market, DcpMealPlanningBody(recipeVariantId, plannedDate, isPersonalizedAdaptation))
        }.ignoreElement().doOnComplete { changes.accept(Unit) }

    override fun updateMealPlanning(mealPlanningId: String, plannedDate: String): Completable =
        call { api, _, _ -> api.updateMealPlanning(authorization(), mealPlanningId, DcpMealPlanningBody(null, plannedDate, null)) }
            .ignoreElement().doOnComplete { changes.accept(Unit) }

    override fun deleteMealPlanning(mealPlanningId: String): Completable =
        call { api, _, _ -> api.deleteMealPlanning(authorization(), mealPlanningId).toSingleDefault(Unit) }
            .ignoreElement().doOnComplete { changes.accept(Unit) }

    /**
     * Null while signed out; Retrofit leaves out a header whose value is null.
     */
    private fun authorization(): String? =
        if (userInformationService.isUserAuthenticated()) "Bearer ${userInformationService.getUserToken()}" else null

    /**
     * combineLatest waits until each of the four gateway sources has emitted. firstOrError takes
     * the first combination and stops listening, and flatMap then subscribes to the request built
     * from it. If any source completes without emitting, the Single fails.
     */
    private fun <T> call(request: (RetrofitMealPlanningInterface, String, String) -> Single<T>): Single<T> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, gateway.lang, gateway.market,
            Function4<String, OkHttpClient, String, String, Single<T>> { baseUrl, httpClient, lang, market ->
                request(buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitMealPlanningInterface::class.java), lang, market)
            })
            .firstOrError()
            .flatMap { it }

    private fun DcpMealPlanning.toMealPlanning(): MealPlanning? {
        val id = id ?: return null
        val plannedDate = plannedDate ?: return null
        // Any type other than FREE, including null, becomes a Recipe.
        return if (type == TYPE_FREE) {
            MealPlanning.Free(id, recipeVariantId.orEmpty(), title.orEmpty(), domain.orEmpty(), plannedDate)
        } else {
            MealPlanning.Recipe(
                mealPlanningId = id,
                recipeVariantId = recipeVariantId.orEmpty(),
                name = title.orEmpty(),
                domain = domain.orEmpty(),
                plannedDate = plannedDate,
                durationInSecond = (totalTime ?: 0) * SECONDS_PER_MINUTE,
                isPersonalizedAdaptation = isPersonalizedAdaptation ?: false,
                imageUrl = imageUrl,
                quantity = yieldQuantity ?: 0,
                abbreviation = yieldUnit.orEmpty()
            )
        }
    }

    private companion object {
        const val TYPE_FREE = "FREE"
        const val SECONDS_PER_MINUTE = 60
    }
}
