/*
 * Supplies one fragment per configured tab to the main ViewPager2, in list order, so pager
 * positions match the tab bar order.
 */
package com.dranovan.fishkeep.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.ui.care.CareHubFragment

class MainPagerAdapter(
    activity: FragmentActivity,
    private val tabs: List<BrandConfig.BrandTab>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Each call returns a new fragment instance. The when is exhaustive over TabKind, so a new
        // kind needs a branch here.
        return when (tabs[position].kind) {
            BrandConfig.TabKind.HOME -> HomeFragment()
            BrandConfig.TabKind.WIKI -> WikiFragment()
            BrandConfig.TabKind.CARE -> CareHubFragment()
            BrandConfig.TabKind.PROFILE -> ProfileFragment()
        }
    }
}
