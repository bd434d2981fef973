package com.zensavo.cookeat.bottomnavigation.entry

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.Observable

/**
 * An entry of the home screen's bottom navigation: its title, its animated icon (a Lottie raw
 * resource), what a tap on it opens and whether it shows a badge.
 */
sealed class BottomNavigationEntry(
    @StringRes val titleResId: Int,
    @RawRes val lottieAnimationResId: Int
) {

    /**
     * Whether the entry shows its badge; each emission gives the badge's new state. None by
     * default.
     */
    open fun shouldShowBadgeObservable(): Observable<Boolean> = Observable.just(false)

    /**
     * An entry shown inside the home screen, as a fragment of its container.
     */
    abstract class Fragment(
        @StringRes titleResId: Int,
        @RawRes lottieAnimationResId: Int
    ) : BottomNavigationEntry(titleResId, lottieAnimationResId) {

        /**
         * The fragment of the entry, for the home screen [activity].
         */
        abstract fun createFragment(activity: android.app.Activity): androidx.fragment.app.Fragment
    }

    /**
     * An entry that opens a screen of its own, an activity of [activityClass].
     */
    abstract class Activity(
        val activityClass: Class<out android.app.Activity>,
        @StringRes titleResId: Int,
        @RawRes lottieAnimationResId: Int
    ) : BottomNavigationEntry(titleResId, lottieAnimationResId) {

        /**
         * Opens the entry's screen from [activity].
         */
        abstract fun onClickRedirection(activity: android.app.Activity)

        /**
         * Opens the screen of [tag] through the app's navigation, unless [activity] is that screen
         * already.
         */
        protected fun goToActivityFromTag(activity: android.app.Activity, tag: String) {
            if (!activityClass.isInstance(activity)) {
                NavigationManager.getInstance().goTo(activity, tag)
            }
        }
    }
}
