/*
 * Drives the personal-note editor. start checks sign-in and logs a page load before showing the
 * held note. saveAnnotation sends the trimmed text through CommentsRemoteDataSource: it creates a
 * private comment when no comment id is set and updates that comment otherwise. The answer comes
 * back through a callback that stores the saved text and tells the view.
 */
package com.zensavo.cookeat.userannotation.presenter

import com.zensavo.cookeat.userannotation.UserAnnotationEditionContract
import com.zensavo.cookeat.userannotation.presenter.legacy.data.CommentsRemoteDataSource
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsComment
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.moduser.api.user.UserApi

/**
 * Edits the signed-in user's personal note on a recipe: a private comment, created the first time
 * ([commentFunctionalId] null), changed afterwards.
 */
class UserAnnotationEditionPresenter(
    private val view: UserAnnotationEditionContract.View,
    private var recipeFunctionalId: String?,
    private var commentFunctionalId: String?,
    private val commentsRemoteDataSource: CommentsRemoteDataSource,
    private val userApi: UserApi,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : UserAnnotationEditionContract.Presenter {

    /**
     * Holds the text last given by addOrEditPersonalNote or last saved successfully; start shows
     * it.
     */
    private var annotation: String = ""

    init {
        // The view gets its presenter only here, so it has none before this object is built.
        view.setPresenter(this)
    }

    fun setRecipeFunctionalId(recipeFunctionalId: String?) {
        this.recipeFunctionalId = recipeFunctionalId
    }

    fun setCommentFunctionalId(commentFunctionalId: String?) {
        this.commentFunctionalId = commentFunctionalId
    }

    /**
     * The note to edit: the one shown, empty for a new one.
     */
    fun addOrEditPersonalNote(annotation: String) {
        this.annotation = annotation
    }

    override fun start() {
        // A signed-out user gets no page load: the editor closes and sign-in opens.
        if (!userApi.isUserAuthenticated()) {
            view.close()
            view.showSignIn()
            return
        }
        val inSearch = isInSearch()
        eventCollector.collectPageLoad(CookeatPageLoad(
            PAGE_LOAD, PAGE_LOAD, recipeFunctionalId.orEmpty(),
            queryId = if (inSearch) getCurrentQueryId() else "",
            recipeSearchPosition = if (inSearch) getRecipeSearchPosition() else -1
        ))
        view.showAnnotation(annotation)
    }

    override fun saveAnnotation(annotation: String) {
        // Without a recipe id, nothing is sent and the view is not told.
        val recipeId = recipeFunctionalId ?: return
        // Example: "  salt  " is sent as "salt". Blank text becomes an empty note and is still
        // sent.
        val content = annotation.trim()
        if (!userApi.isUserAuthenticated()) {
            view.showSignIn()
            return
        }
        // Captured now, so the callback reports a creation for exactly the request that was made.
        val commentId = commentFunctionalId
        val callback = object : CommentsApi.CommentCallback<CommentsComment> {
            override fun onResponse(commentsRoot: CommentsComment?, isSuccess: Boolean, code: Int) {
                if (isSuccess) {
                    // Stored so that a later start shows the saved text.
                    this@UserAnnotationEditionPresenter.annotation = content
                    view.onAnnotationSaved(commentId == null, content)
                } else {
                    // An HTTP error answer such as 401 or 500 arrives here; a transport failure
                    // goes to onFailure instead.
                    view.showError()
                }
            }

            override fun onFailure(throwable: Throwable) = view.showError()
        }
        if (commentId == null) {
            commentsRemoteDataSource.createComment(recipeId, content, CommentsApi.Status.PRIVATE, callback)
        } else {
            commentsRemoteDataSource.updateComment(commentId, content, callback)
        }
    }

    private companion object {
        const val PAGE_LOAD = "Recipe_Personal_Note"
    }
}
