/*
 * Drives the comments and personal-note screens end to end through AppSession by routing to paths,
 * clicking views by their id names, signing in and reading text back from the current activity.
 * The helpers read TextViews of the current activity or of one comment row. They list only the
 * RecyclerView's attached children, so only rows laid out on screen are seen. The tests start
 * signed out, so writing a comment or opening the note first lands on RcuSignInActivity, and after
 * signIn the session returns to the screen that asked.
 */
package com.zensavo.cookeat.comments

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.ui.list.CommentsActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.moduser.ui.view.rcu.RcuSignInActivity
import com.zensavo.modrecipes.ui.recipe.detail.RecipeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Comments, ratings and the personal note of a recipe, from the app's start, over the content
 * platform and identity stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    /**
     * Shared with the rule below, so routes, clicks and sign-ins all act on the app the rule
     * wired.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    private fun text(id: Int): String = session.activity().findViewById<TextView>(id).text.toString()

    /**
     * Attached children in layout order, not every adapter item: a row scrolled out of view would
     * be missing.
     */
    private fun comments(): List<View> {
        val list = session.activity().findViewById<RecyclerView>(R.id.rvComments)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Opens the detail of REC_1104 under top recipe TOP_1104 and domain PRO_CKT, the recipe whose
     * comments and note the tests check.
     */
    private fun openCarrots() = session.route("RecipeDetailPath?topRecipeId=TOP_1104&variantId=REC_1104&EXTRA_DOMAIN=PRO_CKT")

    @Test
    fun theRecipeCardOpensItsCommentsWithItsRating() {
        openCarrots()
        session.click("btn_recipe_detail_comments")

        assertTrue(session.log().toString(), session.activity() is CommentsActivity)
        // The header shows the rating with one decimal and the rater count passed from the recipe.
        assertEquals("4.3", text(R.id.tvCommentsRating))
        assertEquals("3 ratings", text(R.id.tvCommentsRaters))
        assertEquals(listOf("Mia K.", "Ben O."), comments().map { it.text(R.id.tvCommentAuthor) })
        // the "More" button reads on the page
        val page = ContextCompat.getColor(session.activity(), R.color.brand_cookeat_background_main)
        // 4.5 is the WCAG AA contrast ratio for normal text, checked between the More button's
        // text color and the brand background color.
        assertTrue(ColorUtils.calculateContrast(comments()[0].findViewById<TextView>(R.id.btCommentMore).currentTextColor, page) >= 4.5)
    }

    @Test
    fun aSignedInUserWritesARatedCommentSeesTheNewAverageAndDeletesIt() {
        // Routes straight to the comments screen, passing the variant and its current rating and
        // raters as extras instead of opening the recipe first.
        session.route("CommentsPath?extra_variantId=REC_1104&extra_rate=4.3&extra_raters=3")
        // signed out, writing asks for sign-in first
        session.click("btCommentsWrite")
        assertTrue(session.activity() is RcuSignInActivity)
        session.signIn("ana.lopez@example.com")
        assertTrue(session.activity() is CommentsActivity)

        session.click("btCommentsWrite")
        // The rating and text are set directly on the form's views; the spaces around the text
        // must be gone in the shown comment, as checked below.
        session.activity().findViewById<RatingBar>(R.id.rbWriteComment).rating = 4f
        session.activity().findViewById<EditText>(R.id.etWriteComment).setText(" Lovely with yogurt ")
        session.click("btWriteCommentSend")

        assertTrue(session.activity() is CommentsActivity)
        // (4.3 × 3 + 4) / 4
        assertEquals("4.2", text(R.id.tvCommentsRating))
        assertEquals("4 ratings", text(R.id.tvCommentsRaters))
        // The new comment is the first row, ahead of the two earlier ones.
        val mine = comments().first()
        assertEquals(listOf("Ana L.", "Lovely with yogurt"), listOf(mine.text(R.id.tvCommentAuthor), mine.text(R.id.tvCommentContent)))
        assertEquals(4f, mine.findViewById<RatingBar>(R.id.rbCommentRating).rating)
        // only one's own comment is deleted
        assertEquals(listOf(true, false), comments().take(2).map { it.findViewById<View>(R.id.btCommentDelete).visibility == View.VISIBLE })

        // Clicking delete on Ana's row, then settling the session before the rows are read again,
        // leaves only the two earlier authors.
        mine.findViewById<View>(R.id.btCommentDelete).performClick()
        session.settle()
        assertEquals(listOf("Mia K.", "Ben O."), comments().map { it.text(R.id.tvCommentAuthor) })
    }

    @Test
    fun aSignedInUserKeepsAPersonalNoteOnTheRecipe() {
        openCarrots()
        // signed out, the note asks for sign-in
        session.activity().findViewById<View>(R.id.llPersonalNote).performClick()
        session.settle()
        assertTrue(session.log().toString(), session.activity() is RcuSignInActivity)
        session.signIn("ana.lopez@example.com")
        // After sign-in the session is back on the recipe detail, so the row is tapped again to
        // edit.
        assertTrue(session.activity() is RecipeDetailActivity)

        session.activity().findViewById<View>(R.id.llPersonalNote).performClick()
        session.settle()
        session.activity().findViewById<EditText>(R.id.etUserAnnotation).setText("Less cumin for the kids")
        session.click("btUserAnnotationSave")
        // Saving shows the note's text on the detail screen.
        assertEquals("Less cumin for the kids", text(R.id.tvPersonalNote))

        session.back()
        session.back()
        // Leaving twice and reopening the recipe must show the same note, so it is read back, not
        // only kept by the closed screen.
        openCarrots()
        assertEquals("Less cumin for the kids", text(R.id.tvPersonalNote))
    }
}
