/*
 * Hosts the main screen, a ViewPager2 of pages set by BrandConfig and switched by a custom tab bar
 * built in code instead of by swiping. onCreate inflates the layout and keeps the pager and bar.
 * setupTabs then applies the theme colour and builds both the pager adapter and the TabItem list
 * from the same BrandConfig.tabs list, and setupTabBar inflates one item per tab. A click moves
 * the pager and re-tints every item through refreshTabSelection, which relies on tab bar children,
 * tabs and pager pages sharing one index order.
 */
package com.dranovan.fishkeep.ui.main

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.FishKeepApp
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.TabItem
import com.dranovan.fishkeep.databinding.ActivityMainBinding
import com.dranovan.fishkeep.databinding.ItemTabbarBinding

class MainActivity : AppCompatActivity() {
    private var viewPager: ViewPager2? = null
    private var tabBar: LinearLayout? = null
    /**
     * Mirrors BrandConfig.tabs one-for-one, so its index is also the tab bar child index and the
     * pager position.
     */
    private var tabs: List<TabItem> = emptyList()
    private var activeColor = Color.parseColor(BrandConfig.THEME_COLOR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewPager = binding.viewPager
        tabBar = binding.tabBar
        setupTabs()
    }

    private fun setupTabs() {
        // The cast holds only when the manifest's application class is FishKeepApp; otherwise it
        // throws ClassCastException.
        val repository = (application as FishKeepApp).repository
        activeColor = BrandConfig.THEME_COLOR.toColor()
        repository.themeColor = BrandConfig.THEME_COLOR

        tabs = BrandConfig.tabs.map { TabItem(it.title, it.iconRes) }
        viewPager?.adapter = MainPagerAdapter(this, BrandConfig.tabs)
        // With swiping off, pages change only through tab clicks.
        viewPager?.isUserInputEnabled = false
        // A limit equal to the tab count keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        viewPager?.offscreenPageLimit = BrandConfig.tabs.size
        setupTabBar()
    }

    private fun setupTabBar() {
        val bar = tabBar ?: return
        // Clearing first leaves exactly one child per tab, which refreshTabSelection relies on
        // when it indexes tabs by child position.
        bar.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val itemBinding = ItemTabbarBinding.inflate(LayoutInflater.from(this), bar, false)
            itemBinding.tvTitle.text = tab.name
            itemBinding.tvTitle.textSize = 11f
            // Index 0 starts highlighted, matching the pager's initial page.
            updateTabItem(itemBinding.ivIcon, itemBinding.tvTitle, tab, index == 0)
            itemBinding.root.setOnClickListener {
                // Passing false jumps straight to the page without the scroll animation.
                viewPager?.setCurrentItem(index, false)
                refreshTabSelection(index)
            }
            // Zero width with weight 1 splits the bar equally, so with four tabs each item gets a
            // quarter of the width.
            bar.addView(itemBinding.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    private fun refreshTabSelection(selected: Int) {
        val bar = tabBar ?: return
        for (index in 0 until bar.childCount) {
            val item = bar.getChildAt(index)
            val icon = item.findViewById<ImageView>(R.id.ivIcon)
            val title = item.findViewById<TextView>(R.id.tvTitle)
            updateTabItem(icon, title, tabs[index], index == selected)
        }
    }

    private fun updateTabItem(ivIcon: ImageView, tvTitle: TextView, tab: TabItem, selected: Boolean) {
        // An iconRes of 0 means no icon, and GONE makes the ImageView take no space, leaving only
        // the title.
        if (tab.iconRes != 0) {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(tab.iconRes)
            // SRC_IN keeps the icon's shape but replaces the colour of its opaque pixels with the
            // tint.
            ivIcon.setColorFilter(if (selected) activeColor else Color.parseColor("#999999"), PorterDuff.Mode.SRC_IN)
        } else {
            ivIcon.visibility = View.GONE
        }
        tvTitle.setTextColor(if (selected) activeColor else Color.parseColor("#333333"))
        // Fake bold thickens the selected title without switching typeface.
        tvTitle.paint.isFakeBoldText = selected
    }

    private fun String.toColor(): Int {
        return try {
            Color.parseColor(this)
        } catch (_: Throwable) {
            Color.parseColor(BrandConfig.THEME_COLOR)
        }
    }
}
