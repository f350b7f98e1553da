/*
 * Holds a fixed, in-memory catalog of featured aquarium-care guides and looks them up by string
 * id. Every guide is built once as a FeaturedGuide with its title, subtitle, a cover drawable and
 * body text, and is stored in one private map keyed by id. Callers either fetch a single guide or
 * turn an ordered list of ids into the matching guides. Nothing is ever added, removed or changed
 * after construction, so every lookup sees the same contents.
 */
package com.dranovan.fishkeep.data.content

import com.dranovan.fishkeep.R

/**
 * As a Kotlin object this is a single shared instance, and the guide map is built on first access
 * to the object rather than at app start.
 */
object GuideLibrary {
    /**
     * Each map key repeats the guide's own id field, but nothing checks that the two match, so a
     * new entry must use the same string in both places or get and resolve will find it under the
     * key only. mapOf keeps insertion order, and if a key were repeated the later entry would
     * silently replace the earlier one. Covers alternate between two drawables in entry order.
     * Each body is a raw string passed through trimIndent, which strips the shared leading
     * indentation and the blank first and last lines, so the text keeps its bullet lines and blank
     * paragraph breaks without the source indentation.
     */
    private val guides: Map<String, FeaturedGuide> = mapOf(
        "water_cycle" to FeaturedGuide(
            id = "water_cycle",
            title = "养水为什么比买鱼更重要",
            subtitle = "硝化建立、滤材维护与换水节奏图文拆解",
            coverRes = R.drawable.img_featured_guide_1,
            content = """
                新缸养水的核心是让硝化细菌稳定。硝化系统未建立前，氨和亚硝酸盐会在短时间内飙升。

                • 开缸第1-3天：注水、检查泄漏、开启过滤与增氧，不投喂
                • 第4-7天：测试氨氮，保持24小时过滤常开
                • 第8-10天：亚硝酸盐回落后再少量引入闯缸鱼
                • 滤材清洗只用原缸水轻拍，不要自来水猛冲

                养水成功后再按品种逐步入缸，单次加鱼不超过总量20%。
            """.trimIndent()
        ),
        "water_clarity" to FeaturedGuide(
            id = "water_clarity",
            title = "清水 ≠ 好水：澄澈与生态的平衡",
            subtitle = "从泡沫、油膜、嗅觉判断水质隐患",
            coverRes = R.drawable.img_featured_guide_2,
            content = """
                很多新手只看水是否清，却忽略开缸未稳、温差和过密投喂。

                • 水面油膜：过多投喂或过滤进水口未完全没入水面
                • 泡沫久不散：有机物过高，应减喂并清洗滤棉
                • 水有腥臭味：通常是氨氮超标，先停喂+换1/3等温水
                • 藻类爆发：缩短光照至6小时内，配合规律换水

                用换水计算器控制每次≤1/4，比盲目倒硝化细菌更可靠。
            """.trimIndent()
        ),
        "feed_5min" to FeaturedGuide(
            id = "feed_5min",
            title = "五分钟吃完：投喂节律范例",
            subtitle = "按温差与体型调整食量，避免残饵坏水",
            coverRes = R.drawable.img_featured_guide_1,
            content = """
                热带鱼代谢随水温变化。投喂原则：少量多次，观察腹部轮廓。

                • 24-26℃：每日1-2次，主粮体积约为鱼眼2倍以内/条
                • 26-28℃：生长旺盛期可早晚各一次，仍守5分钟原则
                • 低于22℃：多数热带鱼减少投喂至每周2-3次
                • 每周可选1天空腹日，清理缸底残余

                上浮饲料不足、下沉饲料堆积，都说明投喂量偏多。
            """.trimIndent()
        ),
        "feed_myth" to FeaturedGuide(
            id = "feed_myth",
            title = "投喂误区对照表",
            subtitle = "把‘越喂越壮’改成‘越稳越强’",
            coverRes = R.drawable.img_featured_guide_2,
            content = """
                错误投喂是肠炎、浮头、水质崩盘的常见源头。

                • 误：鱼一直追食=还饿 → 正：追食本能≠能量需求
                • 误：活饵更有营养天天喂 → 正：活饵需检疫与限量
                • 误：过滤能吃剩饭 → 正：残饵24h内分解推高氨氮
                • 误：囤货式过量投喂 → 正：宁可少一顿，不可撑一顿

                投喂工具里可记录今日空腹与换算参考克数。
            """.trimIndent()
        ),
        "tank_big" to FeaturedGuide(
            id = "tank_big",
            title = "大缸为什么容错更高",
            subtitle = "水体缓冲、密度与造景风向",
            coverRes = R.drawable.img_featured_guide_1,
            content = """
                60cm以上缸体水质波动更慢，但操作失误代价也更高。

                • 水体大：亚硝酸盐爬升更缓，给你24-48h纠错窗口
                • 密度仍守1cm/L，大鱼按体积折算更严格
                • 底砂厚度2-4cm，避免死角积污
                • 造景预留泳道，减少摩擦与应激

                开缸工具可记录循环天数，再配合密度评估再投鱼。
            """.trimIndent()
        ),
        "tank_plant" to FeaturedGuide(
            id = "tank_plant",
            title = "草缸与裸缸的养护分叉",
            subtitle = "光照、二氧化碳与修剪节奏入门",
            coverRes = R.drawable.img_featured_guide_2,
            content = """
                水草缸与裸缸的换水策略不同，不要照搬同一套频率。

                • 草缸：光照6-8h，薄修老叶，每周换20-30%水
                • 裸缸：侧重过滤与刮藻，换水可略少但要规律
                • 新泥开缸：前2周不下大扫除式换水
                • 工具：单独准备刮藻刀与弯剪，减少整缸翻动

                先稳定再追求景观复杂度。
            """.trimIndent()
        ),
        "observe_daily" to FeaturedGuide(
            id = "observe_daily",
            title = "每日观鱼三十秒清单",
            subtitle = "行为、体表、鳃、摄食四维扫描",
            coverRes = R.drawable.img_featured_guide_1,
            content = """
                观鱼不是娱乐，是早筛疾病的最低成本手段。

                • 行为：是否独游沉底、蹭缸、急促呼吸
                • 体表：鳍条是否开裂、白点、充血
                • 鳃：张合是否过快，鳃盖是否张合不对称
                • 摄食：第一次投喂反应，拒食立即记录

                发现两项异常即停喂，做病征自查并隔离可疑个体。
            """.trimIndent()
        ),
        "myth_quiz_intro" to FeaturedGuide(
            id = "myth_quiz_intro",
            title = "新手九条红线",
            subtitle = "误区闯关前先读这篇",
            coverRes = R.drawable.img_featured_guide_2,
            content = """
                下面每一条都对应真实爆缸案例，请对照自家操作。

                1. 新缸当天放鱼
                2. 整缸换自来水
                3. 过滤常关省电
                4. 乱混观赏与食用饲料
                5. 有病全缸下药
                6. 温差忽视
                7. 一缸多批次未隔离
                8. 阳光直射
                9. 频繁翻缸

                养护 Tab 里的误区专题有更细拆解，建议配合工具闯关记忆。
            """.trimIndent()
        ),
        // 锦鲤 2 篇
        "koi_handbook" to FeaturedGuide(
            id = "koi_handbook",
            title = "锦鲤食量与水质窗口",
            subtitle = "大水体喂养节律与春秋减量",
            coverRes = R.drawable.img_featured_guide_1,
            content = """
                锦鲤代谢强，但水体污染速度同样快。

                • 春夏：每日2-3次，5分钟吃完，高蛋白期配合换水
                • 盛夏高温：增氧优先，酌情减喂
                • 秋冬：逐步换低蛋白饲料，10℃以下停喂
                • 单次换水不超1/3，避免冲击粘液层

                病鱼先隔离再局部用药，禁止主缸连续加药。
            """.trimIndent()
        ),
        "koi_quarantine" to FeaturedGuide(
            id = "koi_quarantine",
            title = "锦鲤检疫的14天模板",
            subtitle = "过温过水与观察记录表",
            coverRes = R.drawable.img_featured_guide_2,
            content = """
                新鱼入场必须单独检疫，避免一条病传染全池。

                • Day1-3：过温过水，停喂观察，测氨氮
                • Day4-7：微量投喂，记录泳姿与鳃动
                • Day8-14：无白点/烂鳍再考虑合缸
                • 合缸：夜间低光照入主缸，减少追逐应激

                使用隔离观察日历工具逐日勾选完成度。
            """.trimIndent()
        ),
        // 通用 2 篇
        "general_handbook" to FeaturedGuide(
            id = "general_handbook",
            title = "家庭鱼缸一周维护表",
            subtitle = "换水、洗棉、刮藻分工到每天",
            coverRes = R.drawable.img_featured_guide_1,
            content = """
                把维护拆成小块，比每月一次大扫除更稳。

                • 周一：测水温，记录投喂次数
                • 周三：洗上部滤棉（原缸水）
                • 周五：换1/4晾晒新水
                • 周日：刮藻+吸底污+检查插头氧泵

                突发浮头时，先增氧停喂，再排查氨氮。
            """.trimIndent()
        ),
        "general_newbie" to FeaturedGuide(
            id = "general_newbie",
            title = "从0到稳缸的四周路线",
            subtitle = "买缸、养水、驯化、扩群的顺序",
            coverRes = R.drawable.img_featured_guide_2,
            content = """
                Week1：洗缸试漏，装过滤，晒水
                Week2：养水循环，不测鱼只
                Week3：引入少量闯缸鱼
                Week4：分批加入目标品种

                每批新鱼间隔≥7天，并保留隔离缸至少两周。
            """.trimIndent()
        )
    )

    /**
     * Looks up one guide by exact, case-sensitive key and returns null for any id not in the
     * catalog. Callers must handle that null themselves.
     */
    fun get(id: String): FeaturedGuide? = guides[id]

    /**
     * Maps each requested id to its guide in the caller's order, which lets a screen control the
     * display order simply by how it lists the ids.
     */
    fun resolve(ids: List<String>): List<FeaturedGuide> {
        // mapNotNull drops unknown ids without any error, and it keeps repeated ids as repeated
        // entries. For example, the input ["feed_5min", "missing", "feed_5min"] gives a two-item
        // list, both items being the feed_5min guide. An empty input gives an empty list, and so
        // does an input whose ids are all unknown.
        return ids.mapNotNull { guides[it] }
    }
}
