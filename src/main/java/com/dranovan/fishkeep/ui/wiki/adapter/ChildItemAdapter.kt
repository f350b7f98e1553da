/*
 * Lists the children of a category, each either a species or a sub-category, with paging: submit
 * replaces the rows for the first page and append adds later pages at the end. Each row shows a
 * title, a subtitle chosen by isSpecies and a cover loaded by Coil. A tap passes the row's item to
 * onClick.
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
import com.dranovan.fishkeep.data.ChildItem

class ChildItemAdapter(
    private val onClick: (ChildItem) -> Unit,
) : RecyclerView.Adapter<ChildItemAdapter.VH>() {
    private val items = mutableListOf<ChildItem>()

    /** Replaces the list, for the first page. */
    fun submit(list: List<ChildItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Adds a later page after the rows already shown. */
    fun append(list: List<ChildItem>) {
        // This is the index where the new page begins. With 20 rows shown and a page of 10, rows
        // 20 to 29 are announced as inserted, so the rows already shown are not rebound. An empty
        // page announces a range of size 0.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_species, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: ChildItem) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.name
            // A species shows its Latin name, a sub-category how many species it holds.
            itemView.findViewById<TextView>(R.id.tvSubtitle).text =
                if (item.isSpecies == 1) item.latinName.orEmpty() else "${item.employNum} 种"
            itemView.findViewById<ImageView>(R.id.ivCover).load(item.cover)
            // Rebound each time, so a reused row reports its current item.
            itemView.setOnClickListener { onClick(item) }
        }
    }
}
