/*
 * Shows the note editor and forwards its actions to the presenter. The presenter registers itself
 * through setPresenter, onViewCreated starts it, and the save button passes the edited text to
 * saveAnnotation. A successful save tells onUserAnnotationChange and then closes the editor.
 */
package com.zensavo.cookeat.userannotation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.userannotation.UserAnnotationEditionContract
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import org.koin.android.ext.android.inject

/**
 * The edition of the user's personal note on a recipe: in the screen's dialog container on a
 * phone, as a dialog on a tablet.
 */
class UserAnnotationEditionFragment : DialogFragment(), UserAnnotationEditionContract.View {

    /**
     * Told of the note once it is saved.
     */
    interface OnUserAnnotationChange {
        fun userAnnotationChange(isNewAnnotation: Boolean, newContent: String)
    }

    var onUserAnnotationChange: OnUserAnnotationChange? = null

    /**
     * Null until the presenter's constructor sets it; until then, start and save clicks do
     * nothing.
     */
    private var presenter: UserAnnotationEditionContract.Presenter? = null

    private val userInformationService: RecipesUserInformationService by inject()

    override fun setPresenter(presenter: UserAnnotationEditionContract.Presenter) {
        this.presenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_annotation_edition, container, false).apply {
            findViewById<Button>(R.id.btUserAnnotationSave).setOnClickListener {
                // The text is read at click time, so it is whatever the user has typed.
                presenter?.saveAnnotation(findViewById<EditText>(R.id.etUserAnnotation).text.toString())
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only here, once the layout exists, so that showAnnotation can find the text
        // field.
        presenter?.start()
    }

    override fun showAnnotation(annotation: String) {
        // Does nothing when the fragment has no view.
        view?.findViewById<EditText>(R.id.etUserAnnotation)?.setText(annotation)
    }

    override fun onAnnotationSaved(isNewAnnotation: Boolean, annotation: String) {
        // The listener is told before the editor closes; with no listener, the editor only closes.
        onUserAnnotationChange?.userAnnotationChange(isNewAnnotation, annotation)
        close()
    }

    override fun showSignIn() {
        // Needs an attached activity; without one, nothing opens.
        activity?.let { userInformationService.showAuthenticationScreen(it) }
    }

    override fun showError() {
        Toast.makeText(context, R.string.comments_error, Toast.LENGTH_SHORT).show()
    }

    override fun close() {
        // As a dialog, it is dismissed even after its state is saved; when embedded, it pops the
        // parent manager's back stack.
        if (showsDialog) {
            dismissAllowingStateLoss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        val TAG: String = UserAnnotationEditionFragment::class.java.simpleName

        fun newInstance() = UserAnnotationEditionFragment()
    }
}
