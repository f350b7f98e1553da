/*
 * Shows categories as grid cards with a name, a species count and a cover image, and passes the
 * tapped category to onClick. submit swaps the whole list and rebinds every card. bind looks up
 * each view on every call and hands the cover to Coil, which loads it asynchronously.
 */
package com.dranovan.fishkeep.ui.wiki.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.FishCategory

class CategoryGridAdapter(
    private val onClick: (FishCategory) -> Unit,
) : RecyclerView.Adapter<CategoryGridAdapter.VH>() {
    private val items = mutableListOf<FishCategory>()

    fun submit(list: List<FishCategory>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_category_grid, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: FishCategory) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.name
            // The count is employNum followed by 种, so 12 becomes "12 种".
            itemView.findViewById<TextView>(R.id.tvCount).text = "${item.employNum} 种"
            itemView.findViewById<ImageView>(R.id.ivCover).load(item.cover)
            // Reset on each bind, so a recycled card opens the category it currently shows.
            itemView.setOnClickListener { onClick(item) }
        }
    }
}
