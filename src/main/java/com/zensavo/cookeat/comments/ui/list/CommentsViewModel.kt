/*
 * Shows a recipe's comments and turns taps on them into sign-in prompts, navigation to writing, an
 * actions sheet or a block. Lifecycle events and user intents become actions. Each action becomes
 * an Observable of action results. handleActionResult then sends each result either as a partial
 * state, which reduce folds into CommentsState, or as a one-off CommentsEvent. Only loading the
 * list changes state; everything else reaches the view as an event.
 */
package com.zensavo.cookeat.comments.ui.list

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.comments.api.model.Comment
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetActionsEntryItem
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import timber.log.Timber

/**
 * The comments of a recipe: loads them when the screen is created and again on demand (after the
 * user wrote or deleted one); writing, and acting on another user's comment, need a signed-in
 * user; the actions on another's comment block its author.
 */
class CommentsViewModel(
    private val recipeId: String,
    private val getCommentListUseCase: GetCommentListUseCase,
    private val isInSearchUseCase: IsInSearchUseCase,
    private val getCurrentQueryIdUseCase: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPositionUseCase: GetRecipeSearchPositionUseCase,
    private val gsEventCollector: GSEventCollector,
    private val userApi: UserApi,
    private val blockUGCUserUseCase: BlockUGCUserUseCase,
    private val getActionMealPlanningIllustrationUseCase: GetActionMealPlanningIllustrationUseCase
) : AbsMviViewModel<CommentsUserIntent,
        CommentsViewModel.CommentsAction,
        CommentsViewModel.CommentsActionResult,
        CommentsViewModel.CommentsPartialState,
        CommentsState,
        CommentsEvent>() {

    override fun createInitialState(): CommentsState = CommentsState()

    /**
     * Only Create yields actions: tracking is listed before the first Load, and every other
     * lifecycle event yields an empty list.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<CommentsAction> =
        if (lifecycleEvent == MviLifecycleEvent.Create) listOf(CommentsAction.TrackPageLoad, CommentsAction.Load) else listOf()

    override fun userIntentToActions(userIntent: CommentsUserIntent): List<CommentsAction> =
        when (userIntent) {
            // Refresh maps to the same Load as screen creation, and handleActionResult also
            // dispatches it after a successful block.
            CommentsUserIntent.Refresh -> listOf(CommentsAction.Load)
            CommentsUserIntent.WriteClick -> listOf(CommentsAction.Write)
            is CommentsUserIntent.MoreClick -> listOf(CommentsAction.ShowActions(userIntent.comment))
            is CommentsUserIntent.BlockAuthor -> listOf(CommentsAction.Block(userIntent.authorId))
        }

    override fun actionToActionResult(action: CommentsAction): Observable<out CommentsActionResult> =
        when (action) {
            // fromCallable defers the analytics call until subscription. It returns Nothing so
            // that no state or event follows. Outside a search the query id is "" and the position
            // is -1.
            CommentsAction.TrackPageLoad -> Observable.fromCallable {
                val inSearch = isInSearchUseCase()
                gsEventCollector.collectPageLoad(
                    CookeatPageLoad(
                        PAGE_LOAD, PAGE_LOAD, recipeId,
                        queryId = if (inSearch) getCurrentQueryIdUseCase() else "",
                        recipeSearchPosition = if (inSearch) getRecipeSearchPositionUseCase() else -1
                    )
                )
                CommentsActionResult.Nothing
            }
            // Always requests page 0 with PAGE_SIZE, so at most 50 comments are shown and no later
            // page is fetched. Loading is emitted first. onErrorReturn turns a failure into Error,
            // so the stream ends normally and a later Load can still run.
            CommentsAction.Load -> getCommentListUseCase(recipeId, 0, PAGE_SIZE)
                .map<CommentsActionResult> { CommentsActionResult.Loaded(it.content) }
                .onErrorReturn(CommentsActionResult::Error)
                .toObservable()
                .startWith(CommentsActionResult.Loading)
            // Authentication is read when the Observable is subscribed, not when the intent was
            // built.
            CommentsAction.Write -> Observable.fromCallable {
                if (userApi.isUserAuthenticated()) CommentsActionResult.WriteAllowed else CommentsActionResult.SignInNeeded
            }
            is CommentsAction.ShowActions -> Observable.fromCallable {
                // Branch order matters: the sign-in check comes first, so a signed-out user gets
                // SignInNeeded for any comment. Only a signed-in non-owner gets an actions sheet,
                // with the single block-user entry.
                when {
                    !userApi.isUserAuthenticated() -> CommentsActionResult.SignInNeeded
                    action.comment.isOwner -> CommentsActionResult.Nothing
                    else -> CommentsActionResult.Actions(
                        action.comment.author.functionalId,
                        listOf(BottomSheetActionsEntryItem(
                            EntryAction.BLOCK_USER.id,
                            R.string.recipes_detail_block_user_title,
                            getActionMealPlanningIllustrationUseCase().blockUserResId
                        ))
                    )
                }
            }
            is CommentsAction.Block -> blockUGCUserUseCase.invoke(action.authorId)
                .andThen(Observable.just<CommentsActionResult>(CommentsActionResult.Blocked))
                .onErrorReturn(CommentsActionResult::BlockError)
        }

    /**
     * Loading, Loaded and Error become partial states. The other results become events, except
     * Nothing, which is dropped, and Blocked, which dispatches a new intent.
     */
    override fun handleActionResult(actionResult: CommentsActionResult) {
        when (actionResult) {
            CommentsActionResult.Nothing -> Unit
            CommentsActionResult.Loading -> publishPartialState(CommentsPartialState.Loading)
            is CommentsActionResult.Loaded -> publishPartialState(CommentsPartialState.Loaded(actionResult.comments))
            is CommentsActionResult.Error -> {
                // The throwable is only logged; the Error partial state carries no detail.
                Timber.e(actionResult.throwable)
                publishPartialState(CommentsPartialState.Error)
            }
            CommentsActionResult.SignInNeeded -> publishEvent(CommentsEvent.AskSignIn)
            CommentsActionResult.WriteAllowed -> publishEvent(CommentsEvent.GoToWriteComment(recipeId))
            is CommentsActionResult.Actions -> publishEvent(CommentsEvent.ShowActions(actionResult.authorId, actionResult.entries))
            // After a block succeeds, the list is reloaded through Refresh, which gives Load, then
            // Loading, then Loaded or Error.
            CommentsActionResult.Blocked -> dispatchUserIntent(CommentsUserIntent.Refresh)
            is CommentsActionResult.BlockError -> {
                // A failed block is an event, not state, so the list shown stays unchanged.
                Timber.e(actionResult.throwable)
                publishEvent(CommentsEvent.ShowError)
            }
        }
    }

    /**
     * Loading keeps the current comments, so a refresh shows the old list while loading. Loaded
     * builds a fresh state, which resets isError to false. Error keeps the comments too. Example:
     * 3 comments with isError true, then Loading, gives isLoading true, isError false and the same
     * 3 comments.
     */
    override fun reduce(currentState: CommentsState, partialState: CommentsPartialState): CommentsState =
        when (partialState) {
            CommentsPartialState.Loading -> currentState.copy(isLoading = true, isError = false)
            is CommentsPartialState.Loaded -> CommentsState(isLoading = false, comments = partialState.comments)
            CommentsPartialState.Error -> currentState.copy(isLoading = false, isError = true)
        }

    sealed class CommentsAction : MviAction {
        object TrackPageLoad : CommentsAction()
        object Load : CommentsAction()
        object Write : CommentsAction()
        /**
         * Carries the whole comment so that ownership and the author's functional id can be read
         * when the sheet is built.
         */
        data class ShowActions(val comment: Comment) : CommentsAction()
        /**
         * The author id here comes from the user, through BlockAuthor; it is not looked up again.
         */
        data class Block(val authorId: String) : CommentsAction()
    }

    sealed class CommentsActionResult : MviActionResult {
        object Nothing : CommentsActionResult()
        object Loading : CommentsActionResult()
        /**
         * Holds only the page's content; any other data of the page is dropped in
         * actionToActionResult.
         */
        data class Loaded(val comments: List<Comment>) : CommentsActionResult()
        data class Error(val throwable: Throwable) : CommentsActionResult()
        object SignInNeeded : CommentsActionResult()
        object WriteAllowed : CommentsActionResult()
        data class Actions(val authorId: String, val entries: List<BottomSheetActionsEntryItem>) : CommentsActionResult()
        object Blocked : CommentsActionResult()
        data class BlockError(val throwable: Throwable) : CommentsActionResult()
    }

    /**
     * Only three kinds exist because loading is the sole part of this screen kept in state.
     */
    sealed class CommentsPartialState : MviPartialState {
        object Loading : CommentsPartialState()
        data class Loaded(val comments: List<Comment>) : CommentsPartialState()
        object Error : CommentsPartialState()
    }

    private companion object {
        /**
         * Passed as both of the first two arguments of CookeatPageLoad.
         */
        const val PAGE_LOAD = "Recipe_Comments"
        /**
         * The one page size used by Load; no other page is ever requested.
         */
        const val PAGE_SIZE = 50
    }
}

/**
 * MoreClick carries the whole comment, while BlockAuthor carries just an author id, the same kind
 * of id that CommentsEvent.ShowActions gives out.
 */
sealed class CommentsUserIntent : MviUserIntent {
    object Refresh : CommentsUserIntent()
    object WriteClick : CommentsUserIntent()
    data class MoreClick(val comment: Comment) : CommentsUserIntent()
    data class BlockAuthor(val authorId: String) : CommentsUserIntent()
}

/**
 * The comments shown, and whether they are loading or failed to load.
 */
data class CommentsState(
    val isLoading: Boolean = true,
    val comments: List<Comment> = emptyList(),
    val isError: Boolean = false
) : MviState

/**
 * One-off outputs that are not kept in CommentsState. GoToWriteComment carries this screen's
 * recipe id. ShowActions carries the author id, which a block choice must send back as
 * BlockAuthor.
 */
sealed class CommentsEvent : MviEvent {
    object AskSignIn : CommentsEvent()
    data class GoToWriteComment(val recipeId: String) : CommentsEvent()
    data class ShowActions(val authorId: String, val entries: List<BottomSheetActionsEntryItem>) : CommentsEvent()
    object ShowError : CommentsEvent()
}
