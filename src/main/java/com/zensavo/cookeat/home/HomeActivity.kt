package com.zensavo.cookeat.home

import android.os.Bundle
import android.view.Menu
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationMyUniverseEntry
import com.zensavo.cookeat.di.BOTTOM_NAVIGATION_ENTRIES
import com.zensavo.cookeat.brandmigration.ui.suggested.displaySuggestedBrandedAppMigrationIfNeeded
import com.zensavo.modchartev2.activity.GSThemeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * The home screen the splash screen leads to: the bottom navigation over the screen of its
 * selected entry. An entry shown inside the home screen fills its container; an entry with a
 * screen of its own opens it and leaves the selection as it was. Opened on the user's recipes route,
 * it shows my universe.
 */
class HomeActivity : GSThemeActivity() {

    private val entries: List<BottomNavigationEntry> by inject(named(BOTTOM_NAVIGATION_ENTRIES))
    private val disposables = CompositeDisposable()
    private lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        bottomNavigation = findViewById(R.id.home_bottom_navigation)
        entries.forEachIndexed { index, entry ->
            bottomNavigation.menu.add(Menu.NONE, index, index, entry.titleResId).icon = lottieIcon(entry.lottieAnimationResId)
            entry.shouldShowBadgeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = Timber::e, onNext = { show -> bottomNavigation.getOrCreateBadge(index).isVisible = show })
                .addTo(disposables)
        }
        bottomNavigation.setOnItemSelectedListener { item -> onEntrySelected(item.itemId) }
        // The fragments of the entries hold what their screens were built with: they are made
        // again rather than restored.
        entries.indexOfFirst { it is BottomNavigationEntry.Fragment }.takeIf { it >= 0 }?.let { first ->
            bottomNavigation.menu.findItem(first).isChecked = true
            showEntry(first)
        }
        // the user's recipes route (cookeat_myuniverse_recipes_path) opens on my universe
        if (savedInstanceState == null && intent.data?.toString()?.startsWith(getString(R.string.cookeat_myuniverse_recipes_path)) == true) {
            entries.indexOfFirst { it is BottomNavigationMyUniverseEntry }.takeIf { it >= 0 }?.let { bottomNavigation.selectedItemId = it }
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun onEntrySelected(index: Int): Boolean =
        when (val entry = entries[index]) {
            is BottomNavigationEntry.Activity -> {
                entry.onClickRedirection(this)
                false
            }
            is BottomNavigationEntry.Fragment -> {
                showEntry(index)
                true
            }
        }

    private fun showEntry(index: Int) {
        val entry = entries[index] as BottomNavigationEntry.Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, entry.createFragment(this), index.toString())
            .commitNow()
        for (i in entries.indices) {
            (bottomNavigation.menu.findItem(i).icon as? LottieDrawable)?.progress = if (i == index) 1f else 0f
        }
    }

    /**
     * The entry's animation as its icon: its last frame while the entry is selected, its first one
     * otherwise.
     */
    private fun lottieIcon(@RawRes animationResId: Int): LottieDrawable = LottieDrawable().apply {
        LottieCompositionFactory.fromRawResSync(this@HomeActivity, animationResId).value?.let { setComposition(it) }
    }

    override fun onResume() {
        super.onResume()
        displaySuggestedBrandedAppMigrationIfNeeded()
    }
}
