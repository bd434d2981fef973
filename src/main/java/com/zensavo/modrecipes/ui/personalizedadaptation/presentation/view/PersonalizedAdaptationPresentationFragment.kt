/*
 * Shows the personalized adaptation presentation and passes its clicks and checkbox changes to a
 * presenter injected with this fragment as its view. The binding exists from onCreateView until
 * onDestroyView. isActive is true only while the fragment is added and the binding is set, and the
 * presenter checks it before touching the view. Every onResume asks the presenter to refresh the
 * illustration and log a page load. quit finishes the whole host activity, not just this fragment.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.modrecipes.ui.databinding.FragmentPersonalizedAdaptationPresentationBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * What a personalized adaptation is, shown before the user adapts a recipe: a redirection button
 * that goes on, a "don't show again" box, and a close button.
 */
class PersonalizedAdaptationPresentationFragment : Fragment(), PersonalizedAdaptationPresentationContract.View {

    /**
     * The presenter is injected lazily with this fragment as its view. It is first resolved by a
     * listener or by onResume.
     */
    private val presenter: PersonalizedAdaptationPresentationContract.Presenter by inject { parametersOf(this) }

    private var binding: FragmentPersonalizedAdaptationPresentationBinding? = null

    override val isActive: Boolean
        get() = isAdded && binding != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPersonalizedAdaptationPresentationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            ibClose.setOnClickListener { presenter.onCloseButtonClick() }
            vCore.cbDoNotSeeAnymore.setOnCheckedChangeListener { _, isChecked ->
                presenter.onDoNotDisplayAnymoreCheckValueChange(isChecked)
            }
            vCore.btRedirection.setOnClickListener {
                // The box state is read at click time, so the presenter gets the current value
                // even if no change event was seen.
                presenter.onRedirectionButtonClick(vCore.cbDoNotSeeAnymore.isChecked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroyView() {
        // Clearing the binding before super makes isActive false, so late presenter calls skip the
        // view.
        binding = null
        super.onDestroyView()
    }

    override fun setPresentationResId(presentationResId: Int) {
        // Does nothing once the view is destroyed, because the binding is null then.
        binding?.ivIllustration?.setImageResource(presentationResId)
    }

    override fun quit() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }
}
