/*
 * Builds displayable care tool entries from the tool definitions in BrandConfig.brandTools,
 * pairing each definition's id, title and subtitle with a drawable that toolIcon chooses for that
 * id.
 */
package com.dranovan.fishkeep.data.care

import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R

object BrandToolRegistry {

    /**
     * Maps the configured definitions into a new list on every call, keeping BrandConfig's order;
     * a tool absent from that config never appears here.
     */
    fun allTools(): List<BrandToolMeta> = BrandConfig.brandTools.map { def ->
        BrandToolMeta(
            id = def.id,
            title = def.title,
            subtitle = def.subtitle,
            iconRes = toolIcon(def.id)
        )
    }

    /**
     * Throws NoSuchElementException when the id is not among the configured tools; if an id is
     * listed twice, the first match wins.
     */
    fun meta(id: CareToolId): BrandToolMeta =
        allTools().first { it.id == id }

    /**
     * The when is exhaustive over the enum, so adding a CareToolId entry fails compilation until
     * it gets an icon here.
     */
    fun toolIcon(id: CareToolId): Int = when (id) {
        CareToolId.WATER_CHANGE -> R.drawable.img_tool_water_change
        CareToolId.STOCKING -> R.drawable.img_tool_stocking
        CareToolId.CYCLE_TIMER -> R.drawable.img_tool_cycle_timer
        CareToolId.ACCLIMATE -> R.drawable.img_tool_acclimate
        CareToolId.QUARANTINE -> R.drawable.img_tool_quarantine
        CareToolId.FEED_GUIDE -> R.drawable.img_tool_feed_guide
        CareToolId.TEMP_CHECK -> R.drawable.img_tool_temp_check
        CareToolId.SYMPTOM_CHECK -> R.drawable.img_tool_symptom_check
        CareToolId.MYTH_QUIZ -> R.drawable.img_tool_myth_quiz
        CareToolId.EMERGENCY -> R.drawable.img_tool_emergency
    }
}
