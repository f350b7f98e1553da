/*
 * Turns a set of chosen symptom ids into a summary, likely causes and actions. Each id is mapped
 * to its dimension through the options catalogue. Each dimension present adds one fixed cause. The
 * count of distinct dimensions then picks between two closing advice sets.
 */
package com.dranovan.fishkeep.data.care

/**
 * 本地症状分析规则引擎：按所选症状涉及的维度给出可能原因与处理建议。
 */
object SymptomRuleEngine {
    /**
     * analyze matches selections against these ids, so renaming one makes existing selections
     * count toward no dimension.
     */
    val options: List<SymptomOption> = listOf(
        SymptomOption("swim_erratic", "游姿失控/狂游", SymptomDimension.BEHAVIOR),
        SymptomOption("rub_tank", "频繁蹭缸", SymptomDimension.BEHAVIOR),
        SymptomOption("bottom_sit", "沉底趴缸", SymptomDimension.BEHAVIOR),
        SymptomOption("surface_gasp", "水面大口喘息", SymptomDimension.BEHAVIOR),

        SymptomOption("color_fade", "体色骤变褪色", SymptomDimension.BODY),
        SymptomOption("fin_rot", "鱼鳍破损充血", SymptomDimension.BODY),
        SymptomOption("white_fungus", "体表白色棉絮", SymptomDimension.BODY),
        SymptomOption("pinecone", "鳞片炸开松鳞", SymptomDimension.BODY),

        SymptomOption("gill_pale", "鳃丝发白", SymptomDimension.GILL),
        SymptomOption("gill_rot", "鳃部腐烂", SymptomDimension.GILL),

        SymptomOption("refuse_food", "拒食或吐食", SymptomDimension.APPETITE),
        SymptomOption("low_appetite", "摄食积极性骤降", SymptomDimension.APPETITE),
    )

    fun analyze(selectedIds: Set<String>): SymptomAnalysisResult {
        // Empty input returns early with guidance and no causes.
        if (selectedIds.isEmpty()) {
            return SymptomAnalysisResult(
                summary = "请至少选择一项异常表现",
                likelyCauses = emptyList(),
                actions = listOf("对照健康状态：游动平稳、食欲正常、体表完整。"),
            )
        }
        // Unknown ids are dropped and duplicate dimensions collapse. For example, {gill_pale,
        // gill_rot, bogus} yields just {GILL}, though the summary still counts 3 items.
        val dimensions = selectedIds
            .mapNotNull { id -> options.firstOrNull { it.id == id }?.dimension }
            .toSet()

        val causes = mutableListOf<String>()
        // These three baseline steps come first in every non-empty result, and later steps are
        // appended after them.
        val actions = mutableListOf(
            "立刻停喂，减少代谢与水质污染。",
            "将异常个体隔离观察，避免传染全缸。",
            "换1/3提前晾晒、与缸温一致的新水。",
        )

        if (SymptomDimension.BEHAVIOR in dimensions) {
            causes.add("可能：缺氧、寄生虫刺激、急性应激或氨氮/亚硝酸盐超标")
        }
        if (SymptomDimension.BODY in dimensions) {
            causes.add("可能：细菌性感染、水霉病、竖鳞/腹水或水质长期恶化")
        }
        if (SymptomDimension.GILL in dimensions) {
            causes.add("可能：烂鳃病、寄生虫寄生或余氯/毒素灼伤鳃部")
        }
        if (SymptomDimension.APPETITE in dimensions) {
            causes.add("可能：早期细菌/寄生虫感染、肠胃炎或水质恶化")
        }

        // Example: swim_erratic, fin_rot and refuse_food span three dimensions and get the two
        // escalation steps. Selections spanning two dimensions get the 24-48 hour watch instead.
        if (dimensions.size >= 3) {
            actions.add("症状涉及多个系统，优先检测氨氮、亚硝酸盐并改善过滤曝气。")
            actions.add("勿向主缸盲目用药，确认病原后再对症处理。")
        } else {
            actions.add("持续观察24-48小时，记录游动与摄食变化。")
        }

        return SymptomAnalysisResult(
            summary = "已勾选 ${selectedIds.size} 项异常，涉及 ${dimensions.size} 个维度",
            likelyCauses = causes,
            actions = actions,
        )
    }
}
