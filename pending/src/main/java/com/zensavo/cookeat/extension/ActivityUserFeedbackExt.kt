package com.zensavo.cookeat.extension

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zensavo.cookeat.R
import com.zensavo.cookeat.userfeedback.view.UserFeedbackWidget

/**
 * Add the UserFeedbackWidget to the Activity content
 */
fun Activity.attachUserFeedbackIfNeeded() {
	val rootView = findViewById<View>(android.R.id.content) as? ViewGroup
	// The first child of android.R.id.content is the layout given to setContentView. If it is not
	// a ViewGroup, nothing is attached.
	val contentView = rootView?.getChildAt(0) as? ViewGroup

	// Avoid the View to be added several time
	if (contentView == null ||
		contentView.getUserFeedbackView() is UserFeedbackWidget
	) return

	// The parent is passed with attachToRoot false, so the view is not added here. Its layout
	// params are replaced below.
	val view = LayoutInflater
		.from(this)
		.inflate(R.layout.view_user_feedback, contentView, false) as? UserFeedbackWidget

	val layoutParams = generateUserFeedbackLayoutParams()

	// The generated params rely on ConstraintLayout constraints. Any other container gets a
	// full-size ConstraintLayout added after its existing children to hold the widget.
	if (contentView is ConstraintLayout) {
		contentView.addView(view, layoutParams)
	} else {
		ConstraintLayout(this).let {
			it.addView(view, layoutParams)
			contentView.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		}
	}
}

/**
 * Set the technical Id on the UserFeedbackView
 *
 * @param technicalId The technical Id
 */
fun Activity.setUserFeedbackTechnicalId(technicalId: String){
	// An empty id is ignored, which keeps any id already set.
	if (technicalId.isEmpty()) return

	val rootView = findViewById<View>(android.R.id.content) as? ViewGroup
	val contentView = rootView?.getChildAt(0) as? ViewGroup

	(contentView?.getUserFeedbackView() as? UserFeedbackWidget)?.setTechnicalId(technicalId)
}

/**
 * Show the UserFeedbackView on this Activity
 */
fun Activity.showUserFeedback(){
	(getUserFeedbackView() as? UserFeedbackWidget)?.show()
}

/**
 * Hide the UserFeedbackView on this Activity
 */
fun Activity.hideUserFeedback(){
	(getUserFeedbackView() as? UserFeedbackWidget)?.hide()
}

/**
 * Return the UserFeedbackView attached to this Activity content,
 * null if it can't be found
 *
 * @return The attached [UserFeedbackWidget]
 */
private fun Activity.getUserFeedbackView(): View? {
	val rootView = findViewById<View>(android.R.id.content) as? ViewGroup
	val contentView = rootView?.getChildAt(0) as? ViewGroup
	return contentView?.getUserFeedbackView() as? UserFeedbackWidget
}

/**
 * Return the UserFeedbackView attached to the [ViewGroup],
 * null if it can't be found
 *
 * @return The attached [UserFeedbackWidget]
 */
private fun ViewGroup.getUserFeedbackView(): View? {
	// Every child is visited; the result of the last matching child is kept
	var userFeedbackView: View? = null
	for (child in children) {
		if (child is UserFeedbackWidget) {
			userFeedbackView = child
			continue
		}
		// Searches nested groups depth first.
		if (child is ViewGroup) userFeedbackView = child.getUserFeedbackView() ?: userFeedbackView
	}

	return userFeedbackView
}

/**
 * Generate the ConstraintLayout.LayoutParams for UserFeedbackWidget
 *
 * @return The generated ConstraintLayout.LayoutParams
 */
private fun Activity.generateUserFeedbackLayoutParams(): ConstraintLayout.LayoutParams {
	// With a 2000 px tall screen, topMargin is 1560. The widget's top sits 78% of the way down,
	// aligned to the parent's end.
	val marginTop = (screenDimension().y * 0.78f).toInt()

	val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
	layoutParams.topMargin = marginTop
	layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
	layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

	return layoutParams
}
