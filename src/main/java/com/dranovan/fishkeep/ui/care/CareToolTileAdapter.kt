/*
 * Shows tool metadata as clickable tiles. The host submits a list and gets back the tapped tile's
 * position, which it maps to an item in its own copy of that list.
 */
package com.dranovan.fishkeep.ui.care

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dranovan.fishkeep.data.care.BrandToolMeta
import com.dranovan.fishkeep.databinding.ItemCareToolTileBinding

class CareToolTileAdapter(
    private val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<CareToolTileAdapter.VH>() {
    /**
     * Its own copy, so later changes to the caller's list don't show until submit is called again.
     */
    private val items = mutableListOf<BrandToolMeta>()

    fun submit(list: List<BrandToolMeta>) {
        items.clear()
        items.addAll(list)
        // Replaces everything and rebinds all rows, so positions captured in click listeners match
        // the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCareToolTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class VH(private val binding: ItemCareToolTileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BrandToolMeta, position: Int) {
            binding.tvTitle.text = item.title
            binding.tvSubtitle.text = item.subtitle
            binding.ivIcon.load(item.iconRes) { crossfade(true) }
            // Reports the position from bind time; it stays in step with the list because each
            // submit rebinds every row.
            binding.root.setOnClickListener { onClick(position) }
        }
    }
}
