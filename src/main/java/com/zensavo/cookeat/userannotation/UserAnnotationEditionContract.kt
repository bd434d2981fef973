package com.zensavo.cookeat.userannotation

/**
 * Contract between the edition of the user's personal note on a recipe and its presenter.
 */
interface UserAnnotationEditionContract {

    interface View {

        fun setPresenter(presenter: Presenter)

        /**
         * Shows the note being edited.
         */
        fun showAnnotation(annotation: String)

        /**
         * The note is saved: [isNewAnnotation] when it was created rather than changed.
         */
        fun onAnnotationSaved(isNewAnnotation: Boolean, annotation: String)

        /**
         * Only a signed-in user has a personal note: opens the sign-in screen.
         */
        fun showSignIn()

        fun showError()

        fun close()
    }

    interface Presenter {

        /**
         * The edition opens: a signed-out user is asked to sign in, else the note shows.
         */
        fun start()

        fun saveAnnotation(annotation: String)
    }
}
