package com.zensavo.modrecipes.ui.personalizedadaptation

/**
 * The personalized adaptation of a recipe
 * ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.PersonalizedAdaptationPath]):
 * the user names their adaptation and creates it among their recipes.
 */
interface PersonalizedAdaptationContract {
    interface View {
        val isActive: Boolean

        /** Shows what a personalized adaptation is, above this screen. */
        fun showPresentation()

        fun showLoading(isLoading: Boolean)

        fun showCreationError()

        /** Leaves for the user's recipes, where the new adaptation is. */
        fun goToCreatedAdaptation()
    }

    interface Presenter {
        /** The screen opens, the first time ([shouldShowPresentation] from its route). */
        fun start(shouldShowPresentation: Boolean)

        fun onCreateClick(title: String)

        fun stop()
    }
}
