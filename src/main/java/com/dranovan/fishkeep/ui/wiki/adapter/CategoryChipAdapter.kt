/*
 * Shows one clickable text chip per category and passes the tapped category to the caller's
 * onClick. The list is replaced whole through submit, which redraws every row.
 */
package com.dranovan.fishkeep.ui.wiki.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.FishCategory

class CategoryChipAdapter(
    private val onClick: (FishCategory) -> Unit,
) : RecyclerView.Adapter<CategoryChipAdapter.VH>() {
    /**
     * A private copy filled by submit, so later changes to the caller's list do not show until
     * submit is called again.
     */
    private val items = mutableListOf<FishCategory>()

    fun submit(list: List<FishCategory>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The item layout's root must itself be a TextView, or this cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_category_chip, parent, false) as TextView)

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class VH(private val chip: TextView) : RecyclerView.ViewHolder(chip) {
        fun bind(item: FishCategory) {
            chip.text = item.name
            // Set on every bind, so a recycled chip reports the category it now shows.
            chip.setOnClickListener { onClick(item) }
        }
    }
}
