/*
 * Declares two Koin modules: one with the shared bus, and one with the monetization bindings. The
 * bus is a single, so every part that injects IAutoBus<BusPacket> gets the same instance and sees
 * the same packets. The monetization entries are factories, so each injection builds a new object
 * whose dependencies are resolved with get() from whatever modules are loaded. The two view models
 * delegate to definition objects that receive the Koin scope and the injection parameters.
 */
package com.zensavo.cookeat.monetization.di

import com.zensavo.autobus.AutoBus
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.monetization.purchasely.usecase.InitPurchaselyUseCase
import com.zensavo.cookeat.monetization.purchasely.usecase.InitPurchaselyUseCaseImpl
import com.zensavo.cookeat.monetization.purchasely.usecase.ShowMonetizationPaywallUseCaseImpl
import com.zensavo.cookeat.monetization.subscriptions.GetPlanFragmentUseCase
import com.zensavo.cookeat.monetization.subscriptions.GetPlanFragmentUseCaseImpl
import com.zensavo.cookeat.monetization.subscriptions.GetSubscriptionIdUseCase
import com.zensavo.cookeat.monetization.subscriptions.GetSubscriptionIdUseCaseImpl
import com.zensavo.cookeat.monetization.subscriptions.di.PremiumSubscriptionViewModelDefinition
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCaseImpl
import com.zensavo.cookeat.monetization.transaction.di.PurchaseListViewModelDefinition
import com.zensavo.cookeat.monetization.transaction.repository.TransactionRepository
import com.zensavo.cookeat.monetization.transaction.repository.TransactionRepositoryImpl
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCaseImpl
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.monetization.usecase.ShowMonetizationPaywallUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The bus between the app's parts ([IAutoBus] of [BusPacket]).
 */
val autoBusModule = module {
    // One bus for the whole app; a factory here would give each injector a separate bus.
    single<IAutoBus<BusPacket>> { AutoBus() }
}

/**
 * The billing SDK's start, the paywalls of packs and of the premium subscription, and the user's
 * purchases.
 */
val monetizationModule = module {
    // androidContext() is the context given to Koin at start; resolving this fails if none was
    // given.
    factory<InitPurchaselyUseCase> { InitPurchaselyUseCaseImpl(androidContext(), get()) }
    factory<GetPlanFragmentUseCase> { GetPlanFragmentUseCaseImpl(get()) }
    // The navigation manager comes from its own singleton rather than from Koin.
    factory<ShowMonetizationPaywallUseCase> { ShowMonetizationPaywallUseCaseImpl(NavigationManager.getInstance()) }
    factory<HasSubscriptionActiveUseCase> { HasSubscriptionActiveUseCaseImpl() }
    // Resolves an AppConfigurationApi and an OkHttpClient, which must be declared in a loaded
    // module.
    factory<GetSubscriptionIdUseCase> { GetSubscriptionIdUseCaseImpl(get(), get()) }
    // The Koin scope and the parameters passed when the view model is requested go to the
    // definition object.
    viewModel { PremiumSubscriptionViewModelDefinition(this, it) }

    factory<TransactionRepository> { TransactionRepositoryImpl(get()) }
    factory<GetPackTypeTransactionsUseCase> { GetPackTypeTransactionsUseCaseImpl(get(), get()) }
    viewModel { PurchaseListViewModelDefinition(this, it) }
}
