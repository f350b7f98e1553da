/*
 * Shows one wiki category's children in a two-column grid, fetched a page at a time from the app
 * repository. onCreate reads the category id and name from the launching intent, wires the buttons
 * and starts the first load, and scrolling to the bottom or pulling to refresh also call loadPage.
 * The fields page, loading and hasMore are shared by these triggers. Tapping an item opens species
 * details or this same screen for a subcategory.
 */
package com.dranovan.fishkeep.ui.wiki

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranovan.fishkeep.FishKeepApp
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.ChildItem
import com.dranovan.fishkeep.databinding.ActivityCategoryBrowseBinding
import com.dranovan.fishkeep.ui.wiki.adapter.ChildItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryBrowseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCategoryBrowseBinding
    private lateinit var adapter: ChildItemAdapter
    private var categoryId = 0
    /**
     * Number of the next page to request; it starts at 1 and a refresh resets it to 1.
     */
    private var page = 1
    /**
     * Set while a request is in flight so that loadPage drops any overlapping call.
     */
    private var loading = false
    private var hasMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBrowseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, 0)
        val name = intent.getStringExtra(EXTRA_CATEGORY_NAME).orEmpty()
        binding.tvTitle.text = name.ifBlank { getString(R.string.wiki_title) }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnInfo.setOnClickListener {
            startActivity(CategoryDetailActivity.intent(this, categoryId, name))
        }
        adapter = ChildItemAdapter { item ->
            onItemClick(item)
        }
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = adapter
        // At the end of the list, the next page loads while the server has more.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, so this
                // fires repeatedly at the bottom and relies on the loading flag to avoid duplicate
                // requests.
                if (hasMore && !recyclerView.canScrollVertically(1)) loadPage(reset = false)
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            page = 1
            hasMore = true
            loadPage(reset = true)
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.theme_primary)
        loadPage(reset = true)
    }

    private fun onItemClick(item: ChildItem) {
        // Only an isSpecies value of 1 counts as a species; any other value reopens this screen
        // one level deeper.
        if (item.isSpecies == 1) {
            startActivity(SpeciesDetailActivity.intent(this, item.speciesApiId(), item.name))
        } else {
            startActivity(intent(this, item.id, item.name))
        }
    }

    private fun loadPage(reset: Boolean) {
        if (loading) return
        loading = true
        if (reset) binding.progress.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    (application as FishKeepApp).repository.getChildList(categoryId, page)
                }
            }
            // Back on the main thread, the spinners are cleared and the flag is released before
            // the result is checked, so both success and failure end the load.
            binding.swipeRefresh.isRefreshing = false
            binding.progress.visibility = View.GONE
            loading = false
            result.onSuccess { payload ->
                if (reset) adapter.submit(payload.list) else adapter.append(payload.list)
                // For example, 20 items shown of a total of 45 keeps hasMore true and moves page
                // from 1 to 2; at 45 of 45, paging stops.
                hasMore = adapter.itemCount < payload.total
                binding.tvEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                if (hasMore) page += 1
            }.onFailure { e ->
                Toast.makeText(this@CategoryBrowseActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_CATEGORY_NAME = "category_name"

        /**
         * Builds the launch intent carrying the id and name that onCreate reads back.
         */
        fun intent(context: Context, categoryId: Int, name: String) =
            Intent(context, CategoryBrowseActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_CATEGORY_NAME, name)
            }
    }
}
