/*
 * Pairs a view and a presenter for the presentation screen. The presenter receives resume,
 * checkbox and button events, and drives the view by setting a resource id or quitting.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation.view

interface PersonalizedAdaptationPresentationContract {
    interface View {
        val isActive: Boolean

        fun setPresentationResId(presentationResId: Int)

        fun quit()
    }

    interface Presenter {
        fun resume()

        fun onDoNotDisplayAnymoreCheckValueChange(isDoNotDisplayAnymoreChecked: Boolean)

        /**
         * The current checkbox state comes with the click, so the presenter has it at redirection
         * time.
         */
        fun onRedirectionButtonClick(isDoNotDisplayAnymoreChecked: Boolean)

        fun onCloseButtonClick()
    }
}
