package com.zensavo.modrecipes.api.recommendation

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.modrecipes.api.recommendation.suggestion.local.SuggestionLocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The suggestion of the day: fetched once, then kept for the rest of the day it was saved on.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestionSameDayTest {

    private val session = AppSession()

    @After
    fun tearDown() = session.close()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    @Test
    fun theSuggestionSavedTodayIsKeptAndAnOlderOneIsFetchedAgain() {
        val server = startContentPlatform()
        val repository = koin<SuggestionRepository>()

        val suggestion = repository.getSuggestionRecipe(true).blockingGet()
        assertTrue(suggestion.isUpToDate)

        // the platform down: today's suggestion comes from the device
        server.stop()
        assertEquals(suggestion.variantId, repository.getSuggestionRecipe(true).blockingGet().variantId)

        // saved yesterday: it is asked for again, and the platform is down
        val saved = koin<SuggestionLocalDataSource>().getSuggestionRecipe(true).blockingGet()
        saved.savedTimestamp = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        Hawk.put("SUGGESTION_RECIPE_KEY", Gson().toJson(saved))
        assertFalse(saved.isUpToDate)
        assertThrows(Exception::class.java) { repository.getSuggestionRecipe(true).blockingGet() }
    }
}
