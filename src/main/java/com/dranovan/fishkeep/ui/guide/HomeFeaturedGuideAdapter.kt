/*
 * Feeds featured guides into a RecyclerView as cards showing title, summary and cover, and passes
 * the tapped guide to the onClick callback given at construction. submit replaces the whole list
 * and redraws every row; each holder then reads its guide from that list by position.
 */
package com.dranovan.fishkeep.ui.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.dranovan.fishkeep.data.content.FeaturedGuide
import com.dranovan.fishkeep.databinding.ItemHomeFeaturedGuideBinding
import androidx.recyclerview.widget.RecyclerView

class HomeFeaturedGuideAdapter(
    private val onClick: (FeaturedGuide) -> Unit,
) : RecyclerView.Adapter<HomeFeaturedGuideAdapter.VH>() {

    private val items = mutableListOf<FeaturedGuide>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list show
     * only after submit is called again.
     */
    fun submit(list: List<FeaturedGuide>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeFeaturedGuideBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class VH(private val binding: ItemHomeFeaturedGuideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeaturedGuide) {
            binding.tvTitle.text = item.title
            binding.tvSummary.text = item.subtitle
            binding.ivCover.load(item.coverRes) { crossfade(true) }
            // The listener is set on every bind, so a recycled card reports the item it shows now.
            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
