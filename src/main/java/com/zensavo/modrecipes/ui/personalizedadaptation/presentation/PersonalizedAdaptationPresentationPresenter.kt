/*
 * Runs the personalized adaptation presentation screen. On resume it shows the brand's
 * illustration and logs a page load. On the checkbox, redirection and close actions it logs
 * events, stores the "do not display anymore" choice and finishes the screen. Every event carries
 * the search query id and position, read again from the search use cases each time. Calls that
 * touch the view first check view.isActive, so a callback that arrives after the view is gone
 * leaves it alone.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepository
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.analytics.PersonalizedAdaptationPresentationDoNotDisplayAnymoreButtonTouchInsideEvent
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.analytics.PersonalizedAdaptationPresentationPageLoad
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.analytics.PersonalizedAdaptationPresentationRedirectionButtonTouchInsideEvent
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.view.PersonalizedAdaptationPresentationContract
import com.zensavo.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase

/**
 * The presentation of the personalized adaptation: the brand's illustration, and the user's choice
 * not to see it again, kept when they go on. Its events carry the search's query id and the
 * recipe's position in it (none outside a search).
 */
class PersonalizedAdaptationPresentationPresenter(
    private val view: PersonalizedAdaptationPresentationContract.View,
    private val repository: PersonalizedAdaptationPresentationRepository,
    private val getIllustration: GetPersonalizedAdaptationIllustrationUseCase,
    private val eventCollector: GSEventCollector,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase
) : PersonalizedAdaptationPresentationContract.Presenter {

    /**
     * These are getters, not stored values, so each event reads the current search state; outside
     * a search they give "" and -1.
     */
    private val queryId: String get() = if (isInSearch()) getCurrentQueryId() else ""
    private val position: Int get() = if (isInSearch()) getRecipeSearchPosition() else -1

    override fun resume() {
        // An inactive view gets no illustration, and no page load is logged for that resume.
        if (!view.isActive) return
        // A brand with no illustration (null) leaves the image as the layout defines it.
        getIllustration()?.let { view.setPresentationResId(it.presentationResId) }
        eventCollector.collectPageLoad(PersonalizedAdaptationPresentationPageLoad(queryId, position))
    }

    /**
     * Only logs the toggle; the choice is stored later, and only if the user leaves through the
     * redirection button.
     */
    override fun onDoNotDisplayAnymoreCheckValueChange(isDoNotDisplayAnymoreChecked: Boolean) {
        eventCollector.collectEvent(
            PersonalizedAdaptationPresentationDoNotDisplayAnymoreButtonTouchInsideEvent(isDoNotDisplayAnymoreChecked, queryId, position)
        )
    }

    override fun onRedirectionButtonClick(isDoNotDisplayAnymoreChecked: Boolean) {
        // The preference is saved only on the way out through redirection. Ticking the box and
        // then closing stores nothing.
        if (isDoNotDisplayAnymoreChecked) {
            repository.setDoNotDisplayAnymore()
        }
        // The event is logged before quitting and whether or not the view is still active.
        eventCollector.collectEvent(PersonalizedAdaptationPresentationRedirectionButtonTouchInsideEvent(queryId, position))
        if (view.isActive) view.quit()
    }

    /**
     * Closing neither stores the choice nor logs an event.
     */
    override fun onCloseButtonClick() {
        if (view.isActive) view.quit()
    }
}
