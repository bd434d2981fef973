package com.zensavo.modrecipes.ui.notebook.service

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zensavo.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionBottomSheetFragment
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Opens the sheet that puts a recipe into the user's notebooks (or takes it out of them), the
 * callbacks hearing of each change; notebooks need a signed-in user, so a signed-out user is sent
 * to sign in instead.
 */
class NotebookBottomSheetService(
    private val notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo?,
    private val hostActivity: AppCompatActivity?,
    private val childFragmentManager: FragmentManager,
    private val onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback?,
    private val onRemoveRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback?
) : KoinComponent {

    private val userInformationService: RecipesUserInformationService by inject()

    fun showBottomSheet() {
        val activity = hostActivity ?: return
        if (!userInformationService.isUserAuthenticated()) {
            userInformationService.showAuthenticationScreen(activity)
            return
        }
        val recipe = notebookBottomSheetServiceRecipeInfo ?: return
        NotebookListForEditionBottomSheetFragment.newInstance(recipe.topRecipeId, recipe.variantId).apply {
            setCallbacks(onAddRecipeToNotebookCallback, onRemoveRecipeFromNotebookCallback)
        }.show(childFragmentManager, NotebookListForEditionBottomSheetFragment.TAG)
    }
}
