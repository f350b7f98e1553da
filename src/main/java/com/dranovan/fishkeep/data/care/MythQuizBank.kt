/*
 * Provides a fixed, ordered list of true-or-false quiz statements, each flagged as myth or fact
 * and paired with an explanation.
 */
package com.dranovan.fishkeep.data.care

object MythQuizBank {
    /**
     * Six entries: four are flagged as myths and two as facts.
     */
    val questions = listOf(
        MythQuestion("新缸加满自来水可以直接放鱼。", true, "错误。新缸无硝化系统，余氯会灼伤鱼鳃，应先养水并除氯。"),
        MythQuestion("过滤泵可以夜间关停省电。", true, "错误。硝化细菌好氧，停机4小时以上会大量死亡。"),
        MythQuestion("鱼没有饱腹感，过量投喂是常见死鱼原因。", false, "正确。应控制5分钟内吃完，宁少勿多。"),
        MythQuestion("发现蹭缸就立刻往主缸倒多种鱼药。", true, "错误。应先稳水质、隔离病鱼，乱用药常杀硝化菌。"),
        MythQuestion("新鱼到家应袋子漂浮15-20分钟再过水。", false, "正确。过温过水是标准入缸流程。"),
        MythQuestion("小于40cm圆缸适合新手长期养鱼。", true, "错误。小水体缓冲差，操作失误易全缸暴毙。"),
    )
}
