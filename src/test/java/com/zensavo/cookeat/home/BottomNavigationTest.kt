package com.zensavo.cookeat.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationInspirationEntry
import com.zensavo.cookeat.di.BOTTOM_NAVIGATION_ENTRIES
import com.zensavo.cookeat.inspiration.InspirationFragment
import com.zensavo.cookeat.inspiration.block.recommendation.detail.RecommendationDetailActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The home screen's bottom navigation: its first entry is the inspiration feed; an entry with a
 * screen of its own opens it; an entry's badge follows what the entry says.
 */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {

    private val session = AppSession()
    private lateinit var server: ContentPlatformServer
    private val badge = BehaviorSubject.createDefault(false)

    /**
     * An entry with a screen of its own, here the recommendations list.
     */
    private inner class ScreenEntry : BottomNavigationEntry.Activity(
        RecommendationDetailActivity::class.java, R.string.common_recommendation_detail_title, R.raw.anim_bottom_navigation_meal_planning
    ) {
        override fun onClickRedirection(activity: android.app.Activity) =
            goToActivityFromTag(activity, CookeatNavigationDictionary.RecommendationDetailPath.TAG)

        override fun shouldShowBadgeObservable(): Observable<Boolean> = badge
    }

    @Before
    fun setUp() {
        server = startContentPlatform()
        loadKoinModules(module(override = true) {
            factory<List<BottomNavigationEntry>>(named(BOTTOM_NAVIGATION_ENTRIES)) {
                listOf(BottomNavigationInspirationEntry(get(), get(), get(), get(), get(), get(), get()), ScreenEntry())
            }
        })
        session.launch().click("android:button1")
    }

    @After
    fun tearDown() {
        session.close()
        server.stop()
    }

    private fun navigation(): BottomNavigationView = session.activity().findViewById(R.id.home_bottom_navigation)

    @Test
    fun theEntriesOpenTheirScreensAndTheBadgeFollowsItsEntry() {
        val home = session.activity() as HomeActivity
        assertEquals(2, navigation().menu.size())
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_container) is InspirationFragment)
        assertFalse(navigation().getBadge(1)?.isVisible ?: false)

        badge.onNext(true)
        session.settle()
        assertTrue(navigation().getBadge(1)!!.isVisible)
        badge.onNext(false)
        session.settle()
        assertFalse(navigation().getBadge(1)!!.isVisible)

        navigation().selectedItemId = 1
        session.settle()
        assertTrue(session.log().toString(), session.activity() is RecommendationDetailActivity)
        // the home screen keeps its feed selected
        assertEquals(0, home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId)
    }
}
