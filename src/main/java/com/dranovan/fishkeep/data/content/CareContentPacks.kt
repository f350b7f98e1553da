/*
 * Holds built-in Chinese-language care articles for each ContentPack and returns the subset a
 * brand allows. articles chooses a pack builder through the when, then filters that pack's
 * categories by id against allowedIds; the private cat and section helpers assemble
 * CareArticleCategory and CareArticleSection values from the raw text. No state is kept: each call
 * rebuilds the chosen pack as a fresh list.
 */
package com.dranovan.fishkeep.data.content

import com.dranovan.fishkeep.data.care.CareArticleCategory
import com.dranovan.fishkeep.data.care.CareArticleSection

object CareContentPacks {
    fun articles(pack: ContentPack, allowedIds: List<String>): List<CareArticleCategory> {
        // Used as an expression, this when must cover every ContentPack constant, so adding a
        // constant will not compile until a builder is mapped here.
        val all = when (pack) {
            ContentPack.WATER -> waterPack()
            ContentPack.FEEDING -> feedingPack()
            ContentPack.TANK -> tankPack()
            ContentPack.OBSERVE -> observePack()
            ContentPack.KOI -> koiPack()
            ContentPack.GENERAL -> generalPack()
        }
        // A set gives quick membership tests and collapses duplicate ids; the filter still returns
        // categories in pack order, so allowedIds ["myths", "basics"] on GENERAL yields basics
        // first, then myths.
        val byId = allowedIds.toSet()
        // Falls back to the whole pack when none of the allowed ids match.
        return all.filter { it.id in byId }.ifEmpty { all }
    }

    /**
     * Every pack uses the same four category ids, basics, myths, symptoms and emergency, so one
     * allowedIds list picks the same topics whichever pack is configured; only titles, section
     * counts and text differ.
     */
    private fun generalPack() = listOf(
        cat("basics", "如何养鱼 · 从零到稳缸",
            section("cycle", "新手养鱼路线", """
                第1周：洗缸查漏、装过滤、晾晒自来水24h+。
                第2周：24小时循环，不投鱼。
                第3周：少量闯缸鱼，测氨氮亚硝酸盐。
                第4周：分批进主养品种，每批间隔≥7天。
            """.trimIndent()),
            section("daily", "日常养护要点", """
                • 每周换水1-2次，单次≤1/4
                • 投喂遵守5分钟吃完
                • 滤棉定期原缸水轻洗
                • 避免阳光直射与空调直吹
                • 新鱼必须过温过水+隔离检疫
            """.trimIndent()),
            section("env", "环境 checklist", """
                • 热带鱼恒温24-28℃
                • 水位留顶5-8cm防跳跃
                • 电线氧泵防浸水
                • 大缸同样要守密度
            """.trimIndent())
        ),
        cat("myths", "注意事项 · 新手九条红线",
            section("myth1", "水质与操作", """
                • 禁止新缸当天放鱼
                • 禁止整缸换自来水
                • 禁止长期不换水或过勤大换水
                • 禁止为省电长期关过滤
                • 禁止温差>2℃的粗暴换水
            """.trimIndent()),
            section("myth2", "喂食与健康", """
                • 宁少勿多，残饵≤5分钟
                • 活饵需限量与检疫
                • 低水温慎喂高蛋白
                • 浮头时先停喂增氧
            """.trimIndent())
        ),
        cat("symptoms", "如何判断生病",
            section("scan", "每日四维扫描", """
                行为：沉底、狂游、蹭缸、浮头。
                体表：白点、充血、烂鳍、松鳞。
                鳃部：开合过快、发白。
                摄食：拒食、吐食是最早信号。
            """.trimIndent()),
            section("action", "初步处置顺序", """
                1. 停喂 2. 增氧 3. 测氨氮/亚硝酸盐 4. 换1/3晾晒新水 5. 隔离病鱼 6. 再用工具做多选病征自查
            """.trimIndent())
        ),
        cat("emergency", "突发应急手册",
            section("urgent", "紧急三步", """
                停喂→隔离→等温换水1/3。整缸下药仅在有准确诊断时使用。
            """.trimIndent()),
            section("ban", "禁止事项", """
                整缸大换、生水直灌病缸、连续不同药物叠加。
            """.trimIndent())
        )
    )

    /**
     * Each body goes through trimIndent, which removes the shared leading indentation and the
     * blank first and last lines of the raw string, so the displayed text does not carry the
     * code's indentation.
     */
    private fun waterPack() = listOf(
        cat("basics", "清水养鱼全攻略", section("nitro", "硝化系统建立", """
            养水7-10天观察氨氮曲线：先升氨→再升亚硝酸盐→两者回落。期间只开过滤，不下药。
        """.trimIndent()), section("change", "换水战术", """
            • 高频少量优于低频大量
            • 困水与缸内温差≤1℃
            • 刮藻与换水分两天做，避免双重应激
        """.trimIndent()), section("test", "感官自检", """
            泡沫久留、腥臭、鱼浮头，多指向有机物与氨氮问题。
        """.trimIndent())),
        cat("myths", "水质误区深度", section("m1", "误区清单", """
            • 水清=可养鱼
            • 频繁加硝化细菌代替换水
            • 加盐万能
            • 滤材从不洗
        """.trimIndent())),
        cat("symptoms", "水质相关病征", section("s1", "典型信号", """
            浮头+急促呼吸多为缺氧或氨中毒；体色发暗+夹鳍多是慢性水质压力。
        """.trimIndent())),
        cat("emergency", "水质崩盘抢救", section("e1", "限损动作", """
            停喂、加大曝气、换1/3困水，48h内不再大动干戈。
        """.trimIndent()))
    )

    /**
     * Section ids like m1, s1 and e1 recur in several packs, so a section id names a section only
     * inside its category, not across packs.
     */
    private fun feedingPack() = listOf(
        cat("basics", "科学喂鱼方法论", section("rhythm", "投喂节律", """
            24-28℃每日1-2次；观察腹部轮廓；每周可设空腹日。
        """.trimIndent()), section("type", "饲料分型", """
            上浮粒适合上层鱼，下沉片适合底栖，混养分区投喂。
        """.trimIndent())),
        cat("myths", "喂食误区", section("m1", "深解", """
            • 越喂越壮
            • 喂人饭菜
            • 鱼饿会不停游
            • 过滤吃剩饭
        """.trimIndent())),
        cat("symptoms", "摄食异常诊断", section("s1", "判读", """
            拒食24h+需隔离观察；吐食多提示肠炎或口腔寄生虫。
        """.trimIndent())),
        cat("emergency", "暴食/残饵事故", section("e1", "处理", """
            停喂48h、清理残饵、加强换水，观察是否浮头。
        """.trimIndent()))
    )

    private fun tankPack() = listOf(
        cat("basics", "开缸与缸体生态", section("size", "缸体选择", """
            入门建议≥60cm；水体越大缓冲越强；仍要控制密度。
        """.trimIndent()), section("scape", "造景安全", """
            预留泳道，尖锐饰物打磨，底砂不过厚。
        """.trimIndent())),
        cat("myths", "开缸误区", section("m1", "避坑", """
            一缸塞满、新鱼直倒、频繁翻缸、不断加药。
        """.trimIndent())),
        cat("symptoms", "生态失衡信号", section("s1", "识别", """
            藻类失控、异味、鱼群应激聚集。
        """.trimIndent())),
        cat("emergency", "翻缸后急救", section("e1", "步骤", """
            停喂、猛曝气、少量多次换水、暂时减少光照。
        """.trimIndent()))
    )

    /**
     * Besides the general pack, this is the only pack whose symptoms category carries two
     * sections, one for behaviour signs and one for body-surface signs.
     */
    private fun observePack() = listOf(
        cat("basics", "观鱼与记录", section("log", "观察记录法", """
            固定时段开灯后观察3分钟：泳姿、群游、摄食反应。
        """.trimIndent()), section("compare", "对比学习", """
            拍照记录体色与鳍条，异常时回溯对比。
        """.trimIndent())),
        cat("myths", "观鱼误区", section("m1", "纠偏", """
            病鱼看起来还活泼≠健康；短时间不在≠没事。
        """.trimIndent())),
        cat("symptoms", "病征判断进阶", section("b", "行为分类", """
            急促上浮：缺氧/中毒。贴底：低温或内寄。离群：应激或早期感染。
        """.trimIndent()), section("g", "体表分类", """
            白点多抖动：小瓜虫。烂鳍无白点：细菌性。松鳞：立鳞病风险。
        """.trimIndent())),
        cat("emergency", "发现异常首个小时", section("e1", "动作", """
            停喂、隔离观察缸、主缸换1/3等温水。
        """.trimIndent()))
    )

    /**
     * Like the other packs, its categories appear in the order basics, myths, symptoms, emergency,
     * which is also the order articles returns them in after filtering.
     */
    private fun koiPack() = listOf(
        cat("basics", "锦鲤饲养基础", section("space", "水体与密度", """
            锦鲤需大水体，按全长密度远低于热带小型鱼。
        """.trimIndent()), section("season", "四季管理", """
            春复苏增喂，夏控温增氧，秋减量，冬低温少喂或停喂。
        """.trimIndent())),
        cat("myths", "锦鲤误区", section("m1", "纠偏", """
            锦鲤耐脏≠可高密度；饲料蛋白全年同配方。
        """.trimIndent())),
        cat("symptoms", "锦鲤常见病征", section("s1", "提示", """
            尖叫擦池：内寄。白斑扩散：细菌/寄生虫混合感染需隔离。
        """.trimIndent())),
        cat("emergency", "锦鲤急救", section("e1", "流程", """
            大排换水不利，优先换1/3+盐浴需咨询专业人士前谨慎使用。
        """.trimIndent()))
    )

    /**
     * The vararg arrives as an array; toList copies it into a new List so each category holds a
     * list, with section order kept as written.
     */
    private fun cat(id: String, title: String, vararg sections: CareArticleSection) =
        CareArticleCategory(id, title, sections.toList())

    private fun section(id: String, title: String, body: String) =
        CareArticleSection(id, title, body)
}
