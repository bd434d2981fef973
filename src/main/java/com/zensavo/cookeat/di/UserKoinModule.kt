package com.zensavo.cookeat.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.content.ContentApi
import com.zensavo.cookeat.firebase.analytics.FirebaseAnalyticsHelper
import com.zensavo.cookeat.sav.SavApi
import com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken.SendPushTokenInfoUseCase
import com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken.SendPushTokenInfoUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.recipes.PublishRecipesPacketUseCase
import com.zensavo.cookeat.user.usecase.withuserstatus.recipes.PublishRecipesPacketUseCaseImpl
import com.zensavo.cookeat.utils.SharedPreferencesManager
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.DataTrackingApiImpl
import com.zensavo.modnews.api.NewsApi
import com.zensavo.modrecipes.api.notebook.local.RealmNotebookManager
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What follows the user's status and selection once the modules are started ([UserModule]: the
 * data tracking, add-ons, analytics, push service, notebooks, recipes, news, after-sales service,
 * content, and the data published for the sibling apps), with the collaborators it updates.
 */
val userModule = module {
    UserModule(this)

    single<DataTrackingApi> { DataTrackingApiImpl() }
    single { AddonManager() }
    single { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(androidContext())) }
    single { BatchHelper() }
    single { RealmNotebookManager() }
    single { SharedPreferencesManager(androidContext()) }
    factory<SendPushTokenInfoUseCase> { SendPushTokenInfoUseCaseImpl(get(), get()) }
    factory<PublishRecipesPacketUseCase> { PublishRecipesPacketUseCaseImpl(get()) }
    single { NewsApi() }
    single { SavApi() }
    single { ContentApi() }
}
