/*
 * Validates and publishes a new comment with its rating, and tracks the page load. A Send intent
 * becomes a Post action. Post either fails validation at once or chains creating the comment and
 * then sending the rating. Sending flips isSending to true. Posted or Error flips it back and
 * publishes an event, so the view re-enables its button before it reacts.
 */
package com.zensavo.cookeat.comments.ui.write

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.comments.ui.write.analytics.WriteCommentAnalyticsDictionary
import com.zensavo.cookeat.comments.usecase.CreateCommentUseCase
import com.zensavo.cookeat.comments.usecase.SendRatingUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import io.reactivex.Observable
import timber.log.Timber

/**
 * Writing a comment on a recipe: a rating (1 to 5 stars) and a text are both needed; the comment is
 * published, then the rating sent.
 */
class WriteCommentViewModel(
    private val recipeId: String,
    private val createCommentUseCase: CreateCommentUseCase,
    private val sendRatingUseCase: SendRatingUseCase,
    private val isInSearchUseCase: IsInSearchUseCase,
    private val getCurrentQueryIdUseCase: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPositionUseCase: GetRecipeSearchPositionUseCase,
    private val gsEventCollector: GSEventCollector
) : AbsMviViewModel<WriteCommentUserIntent,
        WriteCommentViewModel.WriteCommentAction,
        WriteCommentViewModel.WriteCommentActionResult,
        WriteCommentViewModel.WriteCommentPartialState,
        WriteCommentState,
        WriteCommentEvent>() {

    override fun createInitialState(): WriteCommentState = WriteCommentState()

    /**
     * Only Create yields an action; every other lifecycle event yields none.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<WriteCommentAction> =
        if (lifecycleEvent == MviLifecycleEvent.Create) listOf(WriteCommentAction.TrackPageLoad) else listOf()

    /**
     * Each Send becomes exactly one Post with the same rating and text.
     */
    override fun userIntentToActions(userIntent: WriteCommentUserIntent): List<WriteCommentAction> =
        when (userIntent) {
            is WriteCommentUserIntent.Send -> listOf(WriteCommentAction.Post(userIntent.rating, userIntent.comment))
        }

    override fun actionToActionResult(action: WriteCommentAction): Observable<out WriteCommentActionResult> =
        when (action) {
            // fromCallable defers the analytics call to subscription. Outside a search the query
            // id is "" and the position is -1. Nothing follows.
            WriteCommentAction.TrackPageLoad -> Observable.fromCallable {
                val inSearch = isInSearchUseCase()
                gsEventCollector.collectPageLoad(
                    WriteCommentAnalyticsDictionary.PageLoad.WriteComment(
                        recipeId,
                        if (inSearch) getCurrentQueryIdUseCase() else "",
                        if (inSearch) getRecipeSearchPositionUseCase() else -1
                    )
                )
                WriteCommentActionResult.Nothing
            }
            is WriteCommentAction.Post ->
                if (action.rating < 1f || action.comment.isBlank()) {
                    // Checked before any request. A rating of 0.5 with any text, or a rating of 3
                    // with "   ", gives Incomplete, and isSending stays false.
                    Observable.just(WriteCommentActionResult.Incomplete)
                } else {
                    // The rating is sent only after the comment is created, and the created
                    // comment itself is not used. A failure in either step ends as Error. Sending
                    // is emitted first. Posted carries the text as typed; only the repository call
                    // sees it trimmed.
                    createCommentUseCase(recipeId, action.comment)
                        .flatMap { sendRatingUseCase(recipeId, action.rating) }
                        .map<WriteCommentActionResult> { WriteCommentActionResult.Posted(action.rating, action.comment) }
                        .onErrorReturn(WriteCommentActionResult::Error)
                        .toObservable()
                        .startWith(WriteCommentActionResult.Sending)
                }
        }

    /**
     * Incomplete is only an event, so the state is not touched. Every result that follows a
     * Sending ends by setting isSending back to false.
     */
    override fun handleActionResult(actionResult: WriteCommentActionResult) {
        when (actionResult) {
            WriteCommentActionResult.Nothing -> Unit
            WriteCommentActionResult.Incomplete -> publishEvent(WriteCommentEvent.ShowIncomplete)
            WriteCommentActionResult.Sending -> publishPartialState(WriteCommentPartialState.Sending(true))
            is WriteCommentActionResult.Posted -> {
                // The analytics event is only collected once both the comment and the rating
                // requests have succeeded.
                gsEventCollector.collectEvent(
                    WriteCommentAnalyticsDictionary.CustomEvent.PostComment(actionResult.rating, actionResult.comment, recipeId).toGsEvent()
                )
                // The state is reset before the Posted event, so the button is enabled again when
                // the screen closes.
                publishPartialState(WriteCommentPartialState.Sending(false))
                publishEvent(WriteCommentEvent.Posted)
            }
            is WriteCommentActionResult.Error -> {
                // The throwable is only logged. Re-enabling sending below lets the user retry with
                // the same input.
                Timber.e(actionResult.throwable)
                publishPartialState(WriteCommentPartialState.Sending(false))
                publishEvent(WriteCommentEvent.ShowError)
            }
        }
    }

    /**
     * The only state is the in-flight flag; each Sending partial state replaces it.
     */
    override fun reduce(currentState: WriteCommentState, partialState: WriteCommentPartialState): WriteCommentState =
        when (partialState) {
            is WriteCommentPartialState.Sending -> currentState.copy(isSending = partialState.isSending)
        }

    sealed class WriteCommentAction : MviAction {
        object TrackPageLoad : WriteCommentAction()
        /**
         * Rating is a Float because it comes straight from a RatingBar.
         */
        data class Post(val rating: Float, val comment: String) : WriteCommentAction()
    }

    sealed class WriteCommentActionResult : MviActionResult {
        object Nothing : WriteCommentActionResult()
        object Incomplete : WriteCommentActionResult()
        object Sending : WriteCommentActionResult()
        /**
         * Keeps the rating and text only for the analytics event in handleActionResult.
         */
        data class Posted(val rating: Float, val comment: String) : WriteCommentActionResult()
        data class Error(val throwable: Throwable) : WriteCommentActionResult()
    }

    sealed class WriteCommentPartialState : MviPartialState {
        data class Sending(val isSending: Boolean) : WriteCommentPartialState()
    }
}

sealed class WriteCommentUserIntent : MviUserIntent {
    data class Send(val rating: Float, val comment: String) : WriteCommentUserIntent()
}

/**
 * Starts with no send in flight, so the button is enabled.
 */
data class WriteCommentState(val isSending: Boolean = false) : MviState

sealed class WriteCommentEvent : MviEvent {
    object ShowIncomplete : WriteCommentEvent()
    object ShowError : WriteCommentEvent()
    object Posted : WriteCommentEvent()
}
