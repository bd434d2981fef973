/*
 * Checks the rules behind comments, ratings and private notes by calling the use cases and the
 * remote data source from Koin's global context, without going through any screen. Each test signs
 * a user in with signInAs and then reads RxJava results with blocking calls. For the
 * callback-based data source, it idles the main looper before reading what the callback stored.
 * The AppWithStandIns rule shares this test's AppSession and wraps each test. Every test works on
 * recipe REC_1104, and authors() reads back whose comments still show.
 */
package com.zensavo.cookeat.comments

import android.os.Looper
import com.zensavo.cookeat.comments.usecase.CreateCommentUseCase
import com.zensavo.cookeat.comments.usecase.DeleteCommentUseCase
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCase
import com.zensavo.cookeat.comments.usecase.SendRatingUseCase
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.userannotation.presenter.legacy.data.CommentsRemoteDataSource
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsComment
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import com.zensavo.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * The rules that comments, ratings and personal notes rest on, through the app's Koin wiring.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsRulesTest {

    /**
     * One session per test instance, handed to the rule so the rule and the test act on the same
     * session.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)
    /**
     * Resolves T from the global Koin container, so it is only called inside tests, once the rule
     * has wired the app.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()


    /**
     * Reads REC_1104's comments with the arguments 0 and 20 and keeps only the authors' display
     * names in the order returned, which the tests compare with exact lists.
     */
    private fun authors() = get<GetCommentListUseCase>()(RECIPE, 0, 20).blockingGet().content.map { it.author.displayName }

    @Test
    fun theAverageCountsEachUsersLatestRatingWithTheEarlierOnes() {
        signInAs("ana.lopez@example.com")
        val rate = get<SendRatingUseCase>()
        // Starting from 4.3 over 3 ratings, Ana's 5 gives (4.3 × 3 + 5) / 4 = 17.9 / 4 = 4.475;
        // the 0.001 delta absorbs float rounding.
        assertEquals(4.475f, rate(RECIPE, 5f).blockingGet().average, 0.001f)
        val again = rate(RECIPE, 2f).blockingGet()
        // (4.3 × 3 + 2) / 4: Ana's second rating replaces her first
        assertEquals(listOf(3.725f, 4f, 2f), listOf(again.average, again.count.toFloat(), again.userRating))

        signInAs("ben.okafor@example.com")
        val ben = rate(RECIPE, 4f).blockingGet()
        // Ben adds a fifth rating on top of Ana's replaced one: (4.3 × 3 + 2 + 4) / 5 = 18.9 / 5 =
        // 3.78, and userRating is Ben's own 4, not Ana's 2.
        assertEquals(listOf(3.78f, 5f, 4f), listOf(ben.average, ben.count.toFloat(), ben.userRating))
    }

    @Test
    fun aUserDeletesOnlyTheirOwnComment() {
        signInAs("ana.lopez@example.com")
        // The created comment carries the identifier whose functionalId deletes it further down.
        val mine = get<CreateCommentUseCase>()(RECIPE, "Mine").blockingGet()
        // Only Ana's new comment, listed first ahead of the two earlier ones, is marked as hers.
        assertEquals(listOf(true, false, false), get<GetCommentListUseCase>()(RECIPE, 0, 20).blockingGet().content.map { it.isOwner })

        // COM_1 belongs to another author; blockingAwait rethrows the failure, runCatching
        // captures it, and any exception other than HttpException fails the cast below.
        val refused = runCatching { get<DeleteCommentUseCase>()("COM_1").blockingAwait() }.exceptionOrNull()
        assertEquals(403, (refused as HttpException).code())
        // Deleting by the created comment's functionalId succeeds, and the list falls back to the
        // two earlier authors.
        get<DeleteCommentUseCase>()(mine.identifier.functionalId).blockingAwait()
        assertEquals(listOf("Mia K.", "Ben O."), authors())
    }

    @Test
    fun aBlockedAuthorsCommentsNoLongerShow() {
        signInAs("ana.lopez@example.com")
        // Blocking ACC_BEN as Ana removes "Ben O." from what Ana's list returns.
        get<BlockUGCUserUseCase>().invoke("ACC_BEN").blockingAwait()
        assertEquals(listOf("Mia K."), authors())
    }

    @Test
    fun aPersonalNoteIsReadBackByItsAuthorOnly() {
        signInAs("ana.lopez@example.com")
        val notes = get<CommentsRemoteDataSource>()
        // Status PRIVATE makes this a personal note; the callback fails the test on any
        // unsuccessful answer, and idling the main looper lets the queued work run before reading
        // on.
        notes.createComment(RECIPE, "Less cumin", CommentsApi.Status.PRIVATE, callback<CommentsComment>())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Less cumin"), readNotes(notes))
        // the note is not a comment of the community
        assertEquals(listOf("Mia K.", "Ben O."), authors())
        signInAs("ben.okafor@example.com")
        // The same private query made as Ben returns nothing, so a note is tied to the user who
        // wrote it.
        assertTrue(readNotes(notes).isEmpty())
    }

    /**
     * Loads private entries with the arguments 0 and 50 and idles the main looper; the two !! make
     * a missing answer or content fail with NullPointerException instead of giving an empty list.
     */
    private fun readNotes(notes: CommentsRemoteDataSource): List<String> {
        val read = callback<CommentsRoot>()
        notes.loadComments(RECIPE, 0, 50, CommentsApi.Status.PRIVATE, read)
        shadowOf(Looper.getMainLooper()).idle()
        return read.answer!!.content!!.map { it.content }
    }

    /**
     * onResponse asserts success with the HTTP code as the message and stores the body in answer;
     * onFailure turns any throwable into an AssertionError, so transport errors fail the test too.
     */
    private fun <T> callback() = object : CommentsApi.CommentCallback<T> {
        var answer: T? = null

        override fun onResponse(commentsRoot: T?, isSuccess: Boolean, code: Int) {
            assertTrue("HTTP $code", isSuccess)
            answer = commentsRoot
        }

        override fun onFailure(throwable: Throwable) = throw AssertionError(throwable)
    }

    private companion object {
        /**
         * The recipe every test rates and comments on; the averages above start from its 4.3 over
         * 3 ratings.
         */
        const val RECIPE = "REC_1104"
    }
}
