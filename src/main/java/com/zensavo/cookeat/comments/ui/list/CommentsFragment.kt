/*
 * MVI screen of a recipe's comments. CommentsViewModel, keyed by the recipe id argument, owns the
 * list state that render draws and emits the events that handleEvent acts on. The rating header
 * and comment deletion go straight through injected use cases instead. When the view is created,
 * the header first shows the rate and raters passed as arguments, then the fetched rating replaces
 * them. Deleting a comment, or returning successfully from WriteCommentActivity, asks the view
 * model to refresh; the latter also fetches the rating again.
 */
package com.zensavo.cookeat.comments.ui.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.api.model.Comment
import com.zensavo.cookeat.comments.api.model.Rating
import com.zensavo.cookeat.comments.ui.write.WriteCommentActivity
import com.zensavo.cookeat.comments.usecase.DeleteCommentUseCase
import com.zensavo.cookeat.comments.usecase.GetRatingUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.ActionsBottomSheetFragment
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Locale

/**
 * A recipe's rating and comments, the latest first, with a button to write one. The user deletes
 * their own comments; another's opens its actions (block its author).
 */
class CommentsFragment : AbsMviFragment<CommentsUserIntent, CommentsState, CommentsEvent>() {

    /**
     * Read from the arguments on every access; empty when the argument is absent.
     */
    private val recipeId: String get() = requireArguments().getString(ARG_RECIPE_ID).orEmpty()

    /**
     * The view model is created lazily on first access, with recipeId passed as its Koin
     * parameter.
     */
    override val viewModel: CommentsViewModel by viewModel { parametersOf(recipeId) }

    private val getRating: GetRatingUseCase by inject()
    private val deleteComment: DeleteCommentUseCase by inject()
    private val userInformationService: RecipesUserInformationService by inject()

    /**
     * The two clicks go different ways: delete runs the use case here, while "more" becomes a user
     * intent, so the view model chooses the actions to offer.
     */
    private val adapter = CommentAdapter(
        onDelete = ::delete,
        onMore = { viewModel.dispatchUserIntent(CommentsUserIntent.MoreClick(it)) }
    )

    /**
     * Only wiring is done here; the list content arrives later through render.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_comments, container, false).apply {
            findViewById<RecyclerView>(R.id.rvComments).let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
            findViewById<Button>(R.id.btCommentsWrite).setOnClickListener { viewModel.dispatchUserIntent(CommentsUserIntent.WriteClick) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // The argument values are shown at once, so the header is filled while loadRating runs.
        showRating(arguments.getFloat(ARG_RATE), arguments.getInt(ARG_RATERS))
        loadRating()
    }

    private fun loadRating() {
        // The result lands on the main thread. An error is only logged, leaving the earlier values
        // on screen. The disposable is dropped, so the request is not cancelled with the view, and
        // showRating returns early when the view is gone.
        getRating(recipeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = ::showRating, onError = Timber::e)
            .ignoreDisposable()
    }

    private fun showRating(rating: Rating) = showRating(rating.average, rating.count)

    /**
     * Example: average 4.25 and count 1 give "4.3", or "4,3" under a French default locale. The
     * raters text comes from the plural form for 1, with 1 as its argument.
     */
    private fun showRating(average: Float, count: Int) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.tvCommentsRating).text = String.format(Locale.getDefault(), "%.1f", average)
        root.findViewById<RatingBar>(R.id.rbCommentsRating).rating = average
        root.findViewById<TextView>(R.id.tvCommentsRaters).text = resources.getQuantityString(R.plurals.comments_raters, count, count)
    }

    /**
     * On success only the list is refreshed, through the view model; the rating header is left as
     * it was. A failure is logged and shown as a toast.
     */
    private fun delete(comment: Comment) {
        deleteComment(comment.identifier.functionalId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { viewModel.dispatchUserIntent(CommentsUserIntent.Refresh) },
                onError = {
                    Timber.e(it)
                    Toast.makeText(context, R.string.comments_error, Toast.LENGTH_SHORT).show()
                }
            )
            .ignoreDisposable()
    }

    /**
     * Example: isLoading false, no comments and isError true show the message with comments_error.
     * With isError false the same case shows comments_empty, and while loading the message is
     * hidden.
     */
    override fun render(state: CommentsState) {
        val root = view ?: return
        root.findViewById<ProgressBar>(R.id.pbComments).isVisible = state.isLoading
        // The adapter's setter ignores a list equal to the current one.
        adapter.items = state.comments
        root.findViewById<TextView>(R.id.tvCommentsMessage).apply {
            isVisible = !state.isLoading && state.comments.isEmpty()
            setText(if (state.isError) R.string.comments_error else R.string.comments_empty)
        }
    }

    override fun handleEvent(event: CommentsEvent) {
        // GoToWriteComment starts WriteCommentActivity with REQUEST_WRITE, so onActivityResult can
        // recognise its return. ShowActions opens a bottom sheet with the entries the view model
        // chose.
        when (event) {
            CommentsEvent.AskSignIn -> userInformationService.showAuthenticationScreen(requireActivity())
            is CommentsEvent.GoToWriteComment ->
                @Suppress("DEPRECATION")
                startActivityForResult(WriteCommentActivity.newIntent(requireContext(), event.recipeId), REQUEST_WRITE)
            is CommentsEvent.ShowActions -> ActionsBottomSheetFragment.newInstance(event.entries, object : OnBottomSheetClickListener {
                // Of the listener's parameters only actionId is read; the author id comes from the
                // event captured when the sheet was opened.
                override fun onActionClicked(actionId: String, variantId: String, topRecipeId: String?, planId: String?, initialPlannedDate: String?, isPersonalizedAdaptation: Boolean) {
                    // Only the block-user action is handled; any other action id is ignored.
                    if (actionId == EntryAction.BLOCK_USER.id) {
                        viewModel.dispatchUserIntent(CommentsUserIntent.BlockAuthor(event.authorId))
                    }
                }
            }, recipeId, null, null, null, false).show(childFragmentManager, ActionsBottomSheetFragment::class.java.simpleName)
            CommentsEvent.ShowError -> Toast.makeText(context, R.string.comments_error, Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code REQUEST_WRITE with RESULT_OK counts; cancelling the write screen
        // leaves this one as it was.
        if (requestCode == REQUEST_WRITE && resultCode == Activity.RESULT_OK) {
            loadRating()
            viewModel.dispatchUserIntent(CommentsUserIntent.Refresh)
        }
    }

    private class CommentAdapter(
        private val onDelete: (Comment) -> Unit,
        private val onMore: (Comment) -> Unit
    ) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

        var items: List<Comment> = emptyList()
            set(value) {
                // Data class equality means an identical list skips rebinding. Any change rebinds
                // every row through notifyDataSetChanged, with no per-item diff.
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val comment = items[position]
            holder.author.text = comment.author.displayName
            // The bar is hidden for a null rating but still set to 0f, so a recycled holder keeps
            // no earlier comment's value.
            holder.rating.isVisible = comment.rating != null
            holder.rating.rating = comment.rating ?: 0f
            holder.content.text = comment.content
            // one's own comment is deleted; another's has its actions
            holder.delete.isVisible = comment.isOwner
            // The click listeners are replaced on every bind, capturing this position's comment,
            // so a recycled holder never acts on a previous comment.
            holder.delete.setOnClickListener { onDelete(comment) }
            holder.more.isVisible = !comment.isOwner
            holder.more.setOnClickListener { onMore(comment) }
        }

        /**
         * Each view is looked up once per holder, not on every bind.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val author: TextView = itemView.findViewById(R.id.tvCommentAuthor)
            val rating: RatingBar = itemView.findViewById(R.id.rbCommentRating)
            val content: TextView = itemView.findViewById(R.id.tvCommentContent)
            val delete: Button = itemView.findViewById(R.id.btCommentDelete)
            val more: Button = itemView.findViewById(R.id.btCommentMore)
        }
    }

    companion object {
        private const val ARG_RECIPE_ID = "ARG_RECIPE_ID"
        private const val ARG_RATE = "ARG_RATE"
        private const val ARG_RATERS = "ARG_RATERS"
        /**
         * Compared in onActivityResult to recognise the write screen's result.
         */
        private const val REQUEST_WRITE = 1

        /**
         * The values go into the arguments so they survive recreation; CommentsActivity passes the
         * variant id as recipeId.
         */
        fun newInstance(recipeId: String, rate: Float, raters: Int) = CommentsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_RECIPE_ID, recipeId)
                putFloat(ARG_RATE, rate)
                putInt(ARG_RATERS, raters)
            }
        }
    }
}
