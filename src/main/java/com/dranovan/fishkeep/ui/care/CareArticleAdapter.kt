/*
 * Shows care articles as cards in a RecyclerView, each with a title, a subtitle and a cover image
 * that Coil loads from a resource id. Callers replace the whole list through submit, and a tap
 * reports the row's position to onClick, not the Item.
 */
package com.dranovan.fishkeep.ui.care

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import androidx.recyclerview.widget.RecyclerView
import com.dranovan.fishkeep.databinding.ItemCareArticleCardBinding

class CareArticleAdapter(
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<CareArticleAdapter.VH>() {

    data class Item(val title: String, val subtitle: String, val coverRes: Int)

    private val items = mutableListOf<Item>()

    /**
     * Replaces the list wholesale and redraws every row; passing an empty list clears the view.
     */
    fun submit(list: List<Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCareArticleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position], position)

    override fun getItemCount(): Int = items.size

    inner class VH(private val binding: ItemCareArticleCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item, position: Int) {
            binding.tvTitle.text = item.title
            binding.tvSubtitle.text = item.subtitle
            // The cover is a drawable resource id and fades in once loaded.
            binding.ivCover.load(item.coverRes) { crossfade(true) }
            // The callback receives the index the row was bound at.
            binding.root.setOnClickListener { onClick(position) }
        }
    }
}
