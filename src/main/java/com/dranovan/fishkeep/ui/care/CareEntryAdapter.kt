/*
 * Lists care entries in a RecyclerView as plain title and subtitle rows with no image. submit
 * swaps in a whole new list and refreshes every row. A tap passes the row's bound position to
 * onClick.
 */
package com.dranovan.fishkeep.ui.care

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranovan.fishkeep.databinding.ItemCareEntryBinding

class CareEntryAdapter(
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<CareEntryAdapter.VH>() {

    data class Item(val title: String, val subtitle: String)

    private val items = mutableListOf<Item>()

    fun submit(list: List<Item>) {
        /**
         * Nothing from the previous list survives, and duplicates in the input are kept as
         * separate rows.
         */
        items.clear(); items.addAll(list); notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCareEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position], position)
    override fun getItemCount(): Int = items.size

    inner class VH(private val binding: ItemCareEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item, position: Int) {
            binding.tvTitle.text = item.title
            binding.tvSubtitle.text = item.subtitle
            binding.root.setOnClickListener { onClick(position) }
        }
    }
}
