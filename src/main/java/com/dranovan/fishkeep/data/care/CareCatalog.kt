/*
 * Holds fixed care content in memory: a list of tool metadata with Chinese titles and subtitles,
 * and care articles grouped into categories and sections. Both lists are built once, when the
 * object is first accessed, as read-only lists. meta looks up a tool id in the tools list, and
 * articleCategories is exposed as a plain list for callers to iterate. Unlike BrandToolRegistry,
 * nothing shown here reads BrandConfig or resources.
 */
package com.dranovan.fishkeep.data.care

object CareCatalog {

    /**
     * Ten entries, one per CareToolId in enum declaration order, each given as id, title and
     * subtitle. Some subtitles state rules of thumb, such as the stocking entry's one centimetre
     * of fish per litre of water, which allows 60 cm of total fish length in a 60-litre tank.
     */
    val tools: List<CareToolMeta> = listOf(
        CareToolMeta(
            CareToolId.WATER_CHANGE,
            "换水计算",
            "按缸容计算换水量，超限提醒"
        ),
        CareToolMeta(
            CareToolId.STOCKING,
            "密度评估",
            "1升水1厘米鱼标准测算"
        ),
        CareToolMeta(
            CareToolId.CYCLE_TIMER,
            "养水进度",
            "开缸7-10天硝化建立"
        ),
        CareToolMeta(
            CareToolId.ACCLIMATE,
            "新鱼过水",
            "过温过水步骤打卡"
        ),
        CareToolMeta(
            CareToolId.QUARANTINE,
            "隔离观察",
            "14天检疫日历"
        ),
        CareToolMeta(
            CareToolId.FEED_GUIDE,
            "投喂参考",
            "频次与空腹日记录"
        ),
        CareToolMeta(
            CareToolId.TEMP_CHECK,
            "水温检测",
            "热带鱼适宜区间"
        ),
        CareToolMeta(
            CareToolId.SYMPTOM_CHECK,
            "病征自查",
            "多选症状智能建议"
        ),
        CareToolMeta(
            CareToolId.MYTH_QUIZ,
            "误区闯关",
            "辨别常见养鱼误区"
        ),
        CareToolMeta(
            CareToolId.EMERGENCY,
            "发病应急",
            "停喂隔离换水清单"
        )
    )

    /**
     * Four categories (basics, myths, symptoms, emergency) with five, three, four and two
     * sections, and every section id is distinct across all categories. Bodies are free text with
     * figures embedded in them, such as changing a quarter to a third of the water once or twice a
     * week, which for a 60-litre tank means 15 to 20 litres each time.
     */
    val articleCategories: List<CareArticleCategory> = listOf(
        CareArticleCategory(
            id = "basics",
            title = "开缸与日常养护",
            sections = listOf(
                CareArticleSection(
                    "water_new_tank",
                    "开缸养水",
                    "新鱼缸不能直接放鱼，自来水要晾晒24小时除氯。开缸后循环养水7-10天建立硝化系统。过滤泵和氧气泵24小时常开，停机超4小时硝化细菌会大量死亡。"
                ),
                CareArticleSection(
                    "water_change",
                    "日常换水",
                    "每周换1-2次水，每次换1/3-1/4，切忌整缸换水。新水温度与缸内温差不能超过1-2℃。过滤棉用原缸水漂洗，陶瓷环半年换一次即可。"
                ),
                CareArticleSection(
                    "feeding",
                    "科学投喂",
                    "每天投喂1-2次，每次5分钟内吃完，宁少勿多。残饵及时清理。每周可设置1天空腹日。"
                ),
                CareArticleSection(
                    "new_fish",
                    "新鱼入缸",
                    "袋子漂浮过温15-20分钟，分次加入缸水再过水。新鱼隔离观察2周再合缸。"
                ),
                CareArticleSection(
                    "env",
                    "环境与设备",
                    "热带鱼水温24-28℃恒温。鱼缸放散射光处，避开暴晒与空调直吹。60cm以上缸体容错更高。"
                )
            )
        ),
        CareArticleCategory(
            id = "myths",
            title = "常见误区",
            sections = listOf(
                CareArticleSection(
                    "myth_water",
                    "水质类误区",
                    "新缸加满水直接放鱼、自来水不换水、天天大换水或长期不换、为省电关停过滤，都会引发暴毙或水质崩盘。"
                ),
                CareArticleSection(
                    "myth_feed",
                    "喂食类误区",
                    "喂得越多长得越快是错的；一天三四次远超需求；低温天仍大量投喂会加重负担。"
                ),
                CareArticleSection(
                    "myth_ops",
                    "操作类误区",
                    "开缸就塞满、新鱼直接倒缸、乱下药、阳台暴晒、频繁翻缸改动造景，都易致死或全缸感染。"
                )
            )
        ),
        CareArticleCategory(
            id = "symptoms",
            title = "病征判断",
            sections = listOf(
                CareArticleSection(
                    "sym_behavior",
                    "行为异常",
                    "狂游沉底、蹭缸、离群独游、浮头呼吸急促，多为寄生虫、缺氧或细菌问题前兆。"
                ),
                CareArticleSection(
                    "sym_body",
                    "体表异常",
                    "体色骤变、烂鳍、白毛、松鳞、凸眼等，对应真菌、细菌或水质中毒。"
                ),
                CareArticleSection(
                    "sym_gill",
                    "鳃部异常",
                    "鳃丝发白发紫、腐烂、寄生虫附着，需隔离并改善水质。"
                ),
                CareArticleSection(
                    "sym_feed",
                    "摄食异常",
                    "拒食或吐食往往是发病最早信号，应停喂观察并测水质。"
                )
            )
        ),
        CareArticleCategory(
            id = "emergency",
            title = "发病应急",
            sections = listOf(
                CareArticleSection(
                    "em_stop",
                    "紧急止损",
                    "立刻停喂；病鱼隔离；主缸换1/3晾晒等温新水稀释毒素。先稳水质，勿主缸乱下药。"
                ),
                CareArticleSection(
                    "em_forbid",
                    "新手禁忌",
                    "不要整缸大换水造成温差应激；不要用自来水直接给病鱼换水；不要因白点就轮番倒药。"
                )
            )
        )
    )

    /**
     * Scans linearly and returns the first match; first throws NoSuchElementException if the id is
     * absent, which the current list rules out because it covers every enum value.
     */
    fun meta(id: CareToolId): CareToolMeta = tools.first { it.id == id }
}
