/*
 * A passive view for the My Universe screen. It wires the header, tabs, pager and loading widget,
 * then lets the presenter push loading states, header images and page sets into it. The presenter
 * starts after the listeners are set and stops before the binding is dropped. isActive lets the
 * presenter ignore results that arrive after the view is gone.
 */
package com.zensavo.cookeat.myuniverse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zensavo.cookeat.databinding.FragmentMyUniverseBinding
import com.zensavo.cookeat.myuniverse.adapter.MyUniversePage
import com.zensavo.cookeat.myuniverse.adapter.MyUniversePagerAdapter
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The user's space: a header (the brand's picture, the user's name, a settings button) above the
 * tabs of its pages, the profile and the user's recipes (in front on the user's recipes route).
 */
class MyUniverseFragment : Fragment(), MyUniverseContract.View {

    /**
     * Koin hands this fragment to the presenter as its view. The presenter is resolved lazily and
     * lives as long as this fragment instance, across view recreations.
     */
    private val presenter: MyUniverseContract.Presenter by inject { parametersOf(this) }
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view method checks
     * it.
     */
    private var binding: FragmentMyUniverseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMyUniverseBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A retry runs the same load as a sign-in change.
        binding.lwMyUniverse.setOnRetryClickListener { presenter.loadMyUniverseStateDependingOnUserConnectionState() }
        binding.viewPagerUniverse.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = presenter.onPageSelected(position)
        })
        binding.tabMyUniverse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = presenter.onTabSelected(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The tab layout follows the pager and its adapter, so the tab titles come from the
        // adapter's getPageTitle.
        binding.tabMyUniverse.setupWithViewPager(binding.viewPagerUniverse)
        binding.cvSettings.setOnClickListener {
            NavigationManager.getInstance().goTo(requireActivity(), CookeatNavigationDictionary.CktProfilesPath.TAG)
        }
        // Started last, so any state the presenter pushes at once finds the binding and listeners
        // ready.
        presenter.start()
    }

    override fun onDestroyView() {
        // The presenter's subscriptions are cleared while the binding still exists, before it is
        // nulled.
        presenter.stop()
        binding = null
        super.onDestroyView()
    }

    override fun showLoadingMyUniverseState(state: LoadingWidget.STATE) {
        binding?.lwMyUniverse?.state = state
    }

    /**
     * The presenter checks this before drawing results that may arrive after the view was
     * destroyed.
     */
    override fun isActive(): Boolean = isAdded && binding != null

    override fun redirectToOnBoarding() {
        NavigationManager.getInstance().goTo(requireActivity(), CookeatNavigationDictionary.OnBoardingPath.TAG)
    }

    override fun setUpHeader(imageResourceId: Int, settingsDrawableResId: Int) {
        binding?.ivHeader?.setImageResource(imageResourceId)
        binding?.ivSettings?.setImageResource(settingsDrawableResId)
    }

    override fun showMyUniverseConnected(ownedAppliances: List<Appliance>, userAlias: String?, pages: List<MyUniversePage>) {
        val binding = binding ?: return
        // A null alias falls back to the generic title. Otherwise the alias fills the connected
        // title's placeholder.
        binding.tvTitle.text = userAlias?.let { getString(com.zensavo.cookeat.R.string.common_myuniverse_title_connected, it) }
            ?: getString(com.zensavo.cookeat.R.string.common_myuniverse_title)
        // The offset is pages.size: with two pages, the connected ids are 2 and 3 and the
        // signed-out ids are 0 and 1. The differing ids make the pager create fresh fragments
        // instead of reusing those of the other state.
        showPages(binding, ownedAppliances, pages, pages.size.toLong())
    }

    override fun showMyUniverseNotConnected(ownedAppliances: List<Appliance>, pages: List<MyUniversePage>) {
        val binding = binding ?: return
        binding.tvTitle.setText(com.zensavo.cookeat.R.string.common_myuniverse_title)
        showPages(binding, ownedAppliances, pages, 0)
    }

    /**
     * The subtitle names the user's appliances; a new sign-in state shows pages made anew.
     */
    private fun showPages(binding: FragmentMyUniverseBinding, ownedAppliances: List<Appliance>, pages: List<MyUniversePage>, itemIdOffset: Long) {
        // Appliances without a name are skipped; for example, names "Oven" and null give "Oven".
        // Visibility depends on the appliance list, not on the names.
        binding.tvSubtitle.text = ownedAppliances.mapNotNull { it.name }.joinToString(", ")
        binding.tvSubtitle.visibility = if (ownedAppliances.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter replaces the previous one on each call. title resolves string resources
        // through this fragment.
        binding.viewPagerUniverse.adapter = MyUniversePagerAdapter(childFragmentManager, pages, { getString(it) }, itemIdOffset)
        // opened on the user's recipes route, the screen shows their page
        if (activity?.intent?.data?.toString()?.startsWith(getString(com.zensavo.cookeat.R.string.cookeat_myuniverse_recipes_path)) == true) {
            // The route check compares the launching intent's data URI with the recipes path
            // prefix. indexOf returns -1 when MyRecipes is missing, and takeIf filters that out.
            pages.indexOf(MyUniversePage.MyRecipes).takeIf { it >= 0 }?.let { binding.viewPagerUniverse.currentItem = it }
        }
    }
}
