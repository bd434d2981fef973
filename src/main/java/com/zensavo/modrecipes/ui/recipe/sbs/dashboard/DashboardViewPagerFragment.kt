/*
 * Shows one dashboard page per addon that has an appliance, and hides itself when there is none.
 * The page list is recomputed on each start from the addon manager. Pages are rebuilt only when
 * the ids differ, and they are keyed by addon id so existing pages can be matched. The click
 * listener is read by the child pages.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zensavo.modrecipes.ui.databinding.FragmentDashboardViewpagerBinding
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import org.koin.android.ext.android.inject

/**
 * The dashboards of the connected appliances: a page per addon whose appliance is connected
 * ([DashboardWrapperFragment]); hidden while none is.
 */
class DashboardViewPagerFragment : Fragment() {

    private val addonManager: AddonManager by inject()

    private var binding: FragmentDashboardViewpagerBinding? = null
    private var addonIds: List<Long> = emptyList()

    /**
     * Told when the user clicks a dashboard.
     */
    var onDashboardClickListener: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDashboardViewpagerBinding.inflate(inflater, container, false)
        this.binding = binding
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = addonIds.size
            override fun createFragment(position: Int) = DashboardWrapperFragment.newInstance(addonIds[position])
            // Stable ids are the addon ids, so after notifyDataSetChanged the adapter keeps the
            // fragments of addons still present; containsItem must agree with these ids.
            override fun getItemId(position: Int) = addonIds[position]
            override fun containsItem(itemId: Long) = itemId in addonIds
        }
        binding.vpDashboardWidget.adapter = adapter
        binding.indicator.setViewPager(binding.vpDashboardWidget)
        // Lets the indicator's dots follow the page count whenever the data set changes.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the view has been destroyed.
        val binding = binding ?: return
        val connected = addonManager.allAddons.filter { it.appliance != null }.map { it.id }
        // Compares by content and order: [3, 7] against [3, 7] does nothing, while [3, 7] becoming
        // [7] rebuilds the pages.
        if (connected != addonIds) {
            addonIds = connected
            // every page is made, so that each connected addon has its dashboard
            binding.vpDashboardWidget.offscreenPageLimit = connected.size.coerceAtLeast(1)
            binding.vpDashboardWidget.adapter?.notifyDataSetChanged()
        }
        binding.root.visibility = if (addonIds.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
