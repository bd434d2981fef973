package com.zensavo.cookeat.monetization

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.MonetizationPacket
import com.zensavo.cookeat.monetization.purchasely.usecase.InitPurchaselyUseCase
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase
import io.purchasely.ext.Purchasely
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The billing SDK's start with the application.
 */
@RunWith(RobolectricTestRunner::class)
class BillingStartTest {

    private val koin = GlobalContext.get().koin

    @Test
    fun theApplicationStartsTheBillingSdkWhichPublishesItsAnonymousUserOnTheBus() {
        // started: it answers for the store account, which has no subscription
        assertFalse(koin.get<HasSubscriptionActiveUseCase>().invoke().blockingGet())
        val anonymousUserId = Purchasely.getAnonymousUserId()

        val packets = koin.get<IAutoBus<BusPacket>>().observe().test()
        koin.get<InitPurchaselyUseCase>().invoke()

        // the same user as before this start
        packets.assertValue(MonetizationPacket(anonymousUserId, "InitPurchaselyUseCaseImpl"))
    }
}
