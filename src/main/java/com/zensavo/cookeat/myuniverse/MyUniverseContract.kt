package com.zensavo.cookeat.myuniverse

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.base.BasePresenter
import com.zensavo.cookeat.myuniverse.adapter.MyUniversePage
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modrecipes.ui.loading.LoadingWidget

/**
 * Contract between the My Universe screen and its presenter, so each side depends only on the
 * other's interface.
 */
interface MyUniverseContract {
    /**
     * The presenter picks between the connected and not-connected render calls based on the
     * connection state. Only the connected call carries a user alias, and that alias may be null.
     */
    interface View {

        /**
         * Show the skeleton of the page with a loading state.
         *
         * @param state current state of the loading (content available, error or loading).
         */
        fun showLoadingMyUniverseState(state: LoadingWidget.STATE)

        /**
         * Check if the view is active to be able to update it.
         *
         * @return true if the view is active, false otherwise.
         */
        fun isActive(): Boolean

        /**
         * Redirect to the onboarding
         */
        fun redirectToOnBoarding()

        /**
         * Set up the header with the good drawable depending on the user connection to the user account
         */
        fun setUpHeader(@DrawableRes imageResourceId: Int, @DrawableRes settingsDrawableResId: Int)

        /**
         * Use case to manage if the current user is connected and if he has one or mode appliances.
         * In addition, list all available feeds.
         *
         * @param ownedAppliances list of the current user owned appliances
         * @param pages list containing the feeds to display in the correct order
         */
        fun showMyUniverseConnected(
            ownedAppliances: List<Appliance>,
            userAlias: String?,
            pages: List<MyUniversePage>
        )

        /**
         * Use case to manage if the current user is not connected and list all available feeds.
         *
         * @param ownedAppliances list of the current user owned appliances
         * @param pages list containing the feeds to display in the correct order
         */
        fun showMyUniverseNotConnected(ownedAppliances: List<Appliance>, pages: List<MyUniversePage>)
    }

    /**
     * stop() is declared apart from BasePresenter to unregister listeners, so the owner must call
     * it. The positions passed to the selection callbacks are only used for tracking.
     */
    interface Presenter : BasePresenter {

        /**
         * Load the correct My Universe depending on if the user is connected or not.
         */
        fun loadMyUniverseStateDependingOnUserConnectionState()

        /**
         * Use to track page selected by the user.
         */
        fun onPageSelected(position: Int)

        /**
         * Use to track tab of the menu selected by the user.
         */
        fun onTabSelected(position: Int)

        /**
         * Use this method to stop the presenter and unregister it from the different listeners.
         */
        fun stop()
    }
}
