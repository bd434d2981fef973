/*
 * Presents the tips block of a recipe detail screen. It shows the recipe's tips and warnings, and
 * it loads, displays and edits the signed-in user's private note on the recipe. setUpBlock must be
 * called with the host activity to find or create the note editing fragment and build its
 * presenter. onRecipeLoaded then fills the view and starts loading the note. This class pushes the
 * recipe and comment functional ids to that presenter as they become known, and edit callbacks
 * from the fragment arrive through userAnnotationChange.
 */
package com.zensavo.cookeat.recipe.detail.block.custom

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.userannotation.UserAnnotationEditionContract
import com.zensavo.cookeat.userannotation.presenter.UserAnnotationEditionPresenter
import com.zensavo.cookeat.userannotation.presenter.legacy.data.CommentsRemoteDataSource
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import com.zensavo.cookeat.userannotation.view.UserAnnotationEditionFragment
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modpairingiotcore.extension.isTablet
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.RecipesHelper
import com.zensavo.modrecipes.api.beans.ApplianceUtils
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.detail.RecipeDetailFragment
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.moduser.api.user.UserApi

class TipsBlock(private val view: TipsContract.View,
                private val userApi: UserApi,
                private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
                private val commentsRemoteDataSource: CommentsRemoteDataSource,
                private val isInSearch: IsInSearchUseCase,
                private val getCurrentQueryId: GetCurrentQueryIdUseCase,
                private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
                private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase,
                private val eventCollector: GSEventCollector) : TipsContract.Presenter, UserAnnotationEditionFragment.OnUserAnnotationChange {

    /**
     * Host activity, used for fragment transactions and string lookup. It stays null until
     * setUpBlock runs, and while it is null the editor cannot be shown and the retrieving text
     * falls back to an empty string.
     */
    private var activity: AppCompatActivity? = null

    private var userAnnotationEditionFragment: UserAnnotationEditionFragment? = null
    private var userAnnotationEditionPresenter: UserAnnotationEditionPresenter? = null
    /**
     * Set by onRecipeLoaded and passed both to the editing presenter and to loadComments.
     */
    private var recipeFunctionalId: String? = null
    /**
     * Id of the user's note once it is found. While it is null, loadUserAnnotation queries the
     * server; once it is set, the query is skipped.
     */
    private var commentFunctionalId: String? = null

    override val type: RecipeDetailBlock.TYPE = RecipeDetailBlock.TYPE.CUSTOM

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        recipeFunctionalId = recipe.functionalId
        view.updateVisibility(View.VISIBLE)

        // Chooses the selected appliance that matches the recipe's domain key, which may be null,
        // so the warning can be configured.
        val selectedAppliances = getSelectedApplianceUseCase.invoke()
        val selectedAppliance = ApplianceUtils.getSelectedApplianceForDomain(selectedAppliances, recipe.domain?.key)

        view.configureWarning(
                recipe.kitchenwares ?: emptyList(),
                recipe.steps ?: emptyList(),
                selectedAppliance,
                RecipesHelper.isUGCRecipe(recipe)
                             )

        // A recipe without tips shows an empty string.
        view.setTipsContent(recipe.tips ?: "")
        view.setPersonalNoteResId(getRecipeDetailIllustration.invoke().getPersonalNoteResId())
        // Covers the case where setUpBlock ran first. If setUpBlock runs later instead, the
        // presenter is constructed with this id.
        userAnnotationEditionPresenter?.setRecipeFunctionalId(recipeFunctionalId)
        // Passes true so that the fetched note replaces whatever text the view shows.
        loadUserAnnotation(true)
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // no-op
    }

    /**
     * The shown text always follows newContent. For a new note, the click listener is removed
     * while loadUserAnnotation(false) looks up its comment id, so the container is not clickable
     * until that lookup answers.
     */
    override fun userAnnotationChange(isNewAnnotation: Boolean, newContent: String) {
        view.setUserAnnotationContent(newContent)
        if (isNewAnnotation) {
            removeOnClickListenerEditTextAnnotation()
            loadUserAnnotation(false)
        }
    }

    fun setUpBlock(activity: AppCompatActivity?) {
        this.activity = activity
        // Reuses a fragment already registered under its tag and creates a new one only when none
        // is found.
        userAnnotationEditionFragment = activity?.supportFragmentManager?.findFragmentByTag(UserAnnotationEditionFragment.TAG)
                as? UserAnnotationEditionFragment

        if (userAnnotationEditionFragment == null) {
            userAnnotationEditionFragment = UserAnnotationEditionFragment.newInstance()
        }
        // Registers this block for edit callbacks, including on a reused fragment.
        userAnnotationEditionFragment?.onUserAnnotationChange = this

        // Built with the ids known at this moment; ids found later are pushed through the
        // presenter's setters.
        userAnnotationEditionPresenter = UserAnnotationEditionPresenter(
                userAnnotationEditionFragment as UserAnnotationEditionContract.View,
                recipeFunctionalId,
                commentFunctionalId,
                commentsRemoteDataSource,
                userApi,
                isInSearch,
                getCurrentQueryId,
                getRecipeSearchPosition,
                eventCollector)
    }

    private fun removeOnClickListenerEditTextAnnotation() {
        view.setTipsContainerClickListener(null)
    }

    private fun setOnClickListenerEditTextAnnotation() {
        view.setTipsContainerClickListener(View.OnClickListener {
            // Seeds the editor with the note text currently displayed before showing it.
            userAnnotationEditionPresenter?.addOrEditPersonalNote(view.getUserAnnotationContent())
            showUserAnnotationEditionFragment()
        })
    }

    private fun showUserAnnotationEditionFragment() {
        activity?.let {
            // On phones the editor replaces fl_dialog_container and adds a back stack entry named
            // RecipeDetailFragment.TAG. On tablets it is shown through show() under its own tag.
            if (!it.isTablet()) {
                userAnnotationEditionFragment?.apply {
                    it.supportFragmentManager.beginTransaction()
                            .replace(R.id.fl_dialog_container, this, UserAnnotationEditionFragment.TAG)
                            .addToBackStack(RecipeDetailFragment.TAG)
                            .commit()
                }
            } else {
                userAnnotationEditionFragment?.show(it.supportFragmentManager,
                        UserAnnotationEditionFragment.TAG)
            }
        }
    }

    private fun loadUserAnnotation(withContentRefresh: Boolean) {
        // A request is made only for a signed-in user whose note id is still unknown.
        if (userApi.isUserAuthenticated() && commentFunctionalId == null) {
            // When refreshing, the view shows a retrieving message while the request runs.
            setTipsViewContent(
                    activity?.getString(R.string.common_annotations_retrieving_android) ?: "",
                    withContentRefresh)
            // Requests the recipe's private comments; only the first entry of the returned list is
            // used as the note.
            commentsRemoteDataSource.loadComments(recipeFunctionalId, 0, 50, CommentsApi.Status.PRIVATE,
                    object : CommentsApi.CommentCallback<CommentsRoot> {
                        override fun onResponse(commentsRoot: CommentsRoot?, isSuccess: Boolean, code: Int) {
                            val listOfComment = commentsRoot?.content ?: emptyList()
                            // A failed call and an empty list are both treated as no note. The id
                            // stays null, so the next load queries again.
                            if (isSuccess && listOfComment.isNotEmpty()) {
                                val note = listOfComment.first()
                                commentFunctionalId = note.identifier.functionalId
                                userAnnotationEditionPresenter?.setCommentFunctionalId(commentFunctionalId)
                                // Without a refresh only the id is recorded, so the content just
                                // set by userAnnotationChange stays in place.
                                if (withContentRefresh) {
                                    userAnnotationEditionPresenter?.addOrEditPersonalNote(note.content)
                                    setTipsViewContent(note.content,withContentRefresh = true)
                                }
                            } else {
                                setTipsViewContent("", withContentRefresh)
                            }
                            // The container becomes clickable only once a response arrives,
                            // whatever the outcome.
                            setOnClickListenerEditTextAnnotation()
                        }

                        // On failure the id stays null. When refreshing, the retrieving text is
                        // replaced with empty content.
                        override fun onFailure(throwable: Throwable) {
                            if (withContentRefresh) {
                                setTipsViewContent("",withContentRefresh)
                            }
                            setOnClickListenerEditTextAnnotation()
                        }
                    })
        } else {
            // No request is made here. A null id means the user is a guest, so on a refresh the
            // note text is cleared.
            if (withContentRefresh && commentFunctionalId == null) {
                view.setUserAnnotationContent("")
            }
            setOnClickListenerEditTextAnnotation()
        }
    }

    /**
     * Writes to the view only when refreshing. Loads started by userAnnotationChange pass false
     * and leave the displayed text unchanged.
     */
    private fun setTipsViewContent(content: String, withContentRefresh: Boolean) {
        if (withContentRefresh) {
            view.setUserAnnotationContent(content)
        }
    }
}
