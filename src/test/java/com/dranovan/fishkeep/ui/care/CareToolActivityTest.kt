/*
 * Exercises every care tool panel hosted by CareToolActivity, each opened through
 * CareToolActivity.intent with its CareToolId. The panel helpers look up views inside the content
 * container only, then type into fields, tap buttons and read result texts as a user would. Most
 * tests compare whole result strings, so changing any wording or number format in a tool breaks
 * the matching test. The feeding test also checks that a switch value is stored and read back by a
 * second activity, and an unknown tool key must close the screen.
 */
package com.dranovan.fishkeep.ui.care

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.care.CareToolId
import com.dranovan.fishkeep.data.care.MythQuizBank
import com.dranovan.fishkeep.data.care.SymptomRuleEngine
import com.dranovan.fishkeep.idleUntil
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CareToolActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open(tool: CareToolId): CareToolActivity =
        Robolectric.buildActivity(CareToolActivity::class.java, CareToolActivity.intent(context, tool)).setup().get()

    /** The tool panel inside the activity's content container (the header has its own tvTitle). */
    private fun <T : View> CareToolActivity.panel(id: Int): T = findViewById<FrameLayout>(R.id.content).findViewById(id)
    private fun CareToolActivity.type(id: Int, text: String) = panel<EditText>(id).setText(text)
    private fun CareToolActivity.click(id: Int) = panel<View>(id).performClick()
    private fun CareToolActivity.text(id: Int) = panel<TextView>(id).text.toString()

    @Test
    fun waterChange_givesLitres_warnsAbove25Percent_toastsOnEmptyField() {
        val a = open(CareToolId.WATER_CHANGE)
        // This title is looked up from the activity root, unlike the panel helpers.
        assertEquals("换水计算", a.findViewById<TextView>(R.id.tvTitle).text.toString())

        a.type(R.id.etVolume, "100")
        a.click(R.id.btnCalc)
        // Only the first field is filled, so calculating shows the toast instead of a result.
        assertEquals("请填写完整数值", ShadowToast.getTextOfLatestToast())

        a.type(R.id.etSecond, "20")
        a.click(R.id.btnCalc)
        // With 100 and 20 the result is 20.0 litres, with no warning line.
        assertEquals("建议换水量：20.0 升", a.text(R.id.tvResult))

        a.type(R.id.etSecond, "30")
        a.click(R.id.btnCalc)
        // 30 out of 100 is above a quarter, so the warning is added on a second line.
        assertEquals("建议换水量：30.0 升\n⚠ 超过 1/4 换水，易引发鱼应激，建议减少比例。", a.text(R.id.tvResult))

        a.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun stocking_showsThreeBands() {
        val a = open(CareToolId.STOCKING)
        a.type(R.id.etVolume, "50")
        // The volume stays at 50, so the three values give 40 / 50 = 0.80, 60 / 50 = 1.20 and 70 /
        // 50 = 1.40 cm/L, one in each band.
        val results = listOf("40", "60", "70").map {
            a.type(R.id.etSecond, it)
            a.click(R.id.btnCalc)
            a.text(R.id.tvResult)
        }
        assertEquals(
            listOf(
                "密度合理（0.80 cm/L）",
                "略偏高（1.20 cm/L），注意充氧与过滤。",
                "密度超标（1.40 cm/L），建议减鱼或加大水体。",
            ),
            results,
        )
    }

    @Test
    fun temperature_suitableLowHigh() {
        val a = open(CareToolId.TEMP_CHECK)
        // Only the second field is typed: 26 lies in the range, 20 below it and 30 above it.
        val results = listOf("26", "20", "30").map {
            a.type(R.id.etSecond, it)
            a.click(R.id.btnCalc)
            a.text(R.id.tvResult)
        }
        assertEquals(
            listOf(
                "水温 26.0℃ 在适宜区间。",
                "水温偏低，热带鱼代谢变慢，注意加温至 24℃ 以上。",
                "水温偏高，溶氧下降，注意降温与增氧。",
            ),
            results,
        )
    }

    @Test
    fun cycle_progressOverTenDays_threeMessages() {
        val a = open(CareToolId.CYCLE_TIMER)
        val results = listOf("3", "8", "12").map {
            a.type(R.id.etDays, it)
            a.click(R.id.btnCalc)
            // Progress and message are read together for each day count: 3 gives 30, 8 gives 80
            // and 12 gives 100.
            a.panel<ProgressBar>(R.id.progress).progress to a.text(R.id.tvResult)
        }
        assertEquals(
            listOf(
                30 to "养水第 3 天：硝化系统尚在建立，勿放主鱼。",
                80 to "养水第 8 天：可放闯缸鱼测试，观察氨氮亚硝酸盐。",
                100 to "养水满 12 天：水质较稳定，可逐步下主鱼，仍需少喂。",
            ),
            results,
        )
    }

    @Test
    fun acclimation_countsDown_stepBoxSetsStatus() {
        val a = open(CareToolId.ACCLIMATE)
        a.click(R.id.btnStartTimer)
        // Moves the main looper's clock on by one second, so a timer started at 20 minutes shows
        // 19 minutes 59 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("过温计时：19分59秒", a.text(R.id.tvTimer))

        a.click(R.id.cbStep2)
        // Ticking a step box reports that step as done in the status line.
        assertEquals("已完成：分次舀水入袋过水", a.text(R.id.tvStatus))
    }

    @Test
    fun quarantine_daysLeft_thenDoneAt14() {
        val a = open(CareToolId.QUARANTINE)
        assertEquals("隔离观察天数", a.text(R.id.tvTitle))
        a.type(R.id.etDays, "5")
        a.click(R.id.btnCalc)
        // Five of the fourteen days are done, which leaves 14 - 5 = 9.
        assertEquals("还需观察 9 天，确认无异常再合缸。", a.text(R.id.tvResult))

        a.type(R.id.etDays, "14")
        a.click(R.id.btnCalc)
        // At 14 days the bar is full.
        assertEquals(100, a.panel<ProgressBar>(R.id.progress).progress)
        assertEquals("满14天检疫期，如无病征可考虑合缸（仍建议少量试合）。", a.text(R.id.tvResult))
    }

    @Test
    fun feeding_clampsTimes_fastingSwitchIsStoredAndShownOnReopen() {
        val a = open(CareToolId.FEED_GUIDE)
        // Waits for the panel's load of the stored flag, then for the write the tap starts.
        idleUntil { a.lifecycleScope.coroutineContext.job.children.none() }
        a.type(R.id.etTimes, "5")
        a.click(R.id.btnSave)
        // An entered 5 is shown as 2 times a day. The trailing newline is where the fasting line
        // goes when the switch is on.
        assertEquals("建议每日投喂 2 次，每次 5 分钟内吃完。\n", a.text(R.id.tvResult))

        a.click(R.id.switchFast)
        // Waits for the write that the switch tap started, so the second activity reads the stored
        // value.
        assertTrue(idleUntil { a.lifecycleScope.coroutineContext.job.children.none() })

        val b = open(CareToolId.FEED_GUIDE)
        // The reopened panel shows the switch on only after its stored flag has loaded.
        assertTrue(idleUntil { b.panel<CompoundButton>(R.id.switchFast).isChecked })
        b.type(R.id.etTimes, "0")
        b.click(R.id.btnSave)
        // An entered 0 is shown as 1, and the fasting line now fills the second line.
        assertEquals("建议每日投喂 1 次，每次 5 分钟内吃完。\n今日为空腹日，停喂帮助肠胃调节。", b.text(R.id.tvResult))
    }

    @Test
    fun symptomCheck_oneBoxPerOption_analyzeShowsSummaryCausesActions() {
        val a = open(CareToolId.SYMPTOM_CHECK)
        val options = a.panel<LinearLayout>(R.id.layoutOptions)
        val boxes = (0 until options.childCount).map { options.getChildAt(it) as CheckBox }
        // There is one box per option, in the order of SymptomRuleEngine.options, each labelled
        // with its option's label.
        assertEquals(SymptomRuleEngine.options.map { it.label }, boxes.map { it.text.toString() })

        boxes[1].performClick() // 频繁蹭缸, behaviour
        boxes[8].performClick() // 鳃丝发白, gill
        a.click(R.id.btnAnalyze)
        // The summary counts the ticked items and their dimensions, then gives one cause line per
        // dimension, then the action list.
        assertEquals(
            "已勾选 2 项异常，涉及 2 个维度\n\n可能原因：\n" +
                "· 可能：缺氧、寄生虫刺激、急性应激或氨氮/亚硝酸盐超标\n" +
                "· 可能：烂鳃病、寄生虫寄生或余氯/毒素灼伤鳃部\n\n建议动作：\n" +
                "· 立刻停喂，减少代谢与水质污染。\n" +
                "· 将异常个体隔离观察，避免传染全缸。\n" +
                "· 换1/3提前晾晒、与缸温一致的新水。\n" +
                "· 持续观察24-48小时，记录游动与摄食变化。\n",
            a.text(R.id.tvResult),
        )

        boxes[4].performClick() // 体色骤变褪色, body
        a.click(R.id.btnAnalyze)
        val text = a.text(R.id.tvResult)
        // The third box belongs to a third dimension.
        assertTrue(text.startsWith("已勾选 3 项异常，涉及 3 个维度"))
        // Three cause lines plus five action lines, the fifth action being the one checked below.
        assertEquals(3 + 5, text.lines().count { it.startsWith("· ") })
        assertTrue(text.endsWith("· 勿向主缸盲目用药，确认病原后再对症处理。\n"))
    }

    @Test
    fun mythQuiz_trueOnMythIsWrong_nextWrapsToFirst() {
        val a = open(CareToolId.MYTH_QUIZ)
        val first = MythQuizBank.questions.first()
        assertEquals(first.statement, a.text(R.id.tvStatement))
        a.click(R.id.btnTrue)
        // The first statement is a myth, so answering true puts the wrong-answer prefix before its
        // explanation.
        assertEquals("回答错误。" + first.explanation, a.text(R.id.tvResult))

        a.click(R.id.btnNext)
        assertEquals(MythQuizBank.questions[1].statement, a.text(R.id.tvStatement))
        // Moving on clears the previous result.
        assertEquals("", a.text(R.id.tvResult))
        // One tap has already moved to index 1, so size minus 1 more taps make size taps in all,
        // and the index wraps back to 0.
        repeat(MythQuizBank.questions.size - 1) { a.click(R.id.btnNext) }
        assertEquals(first.statement, a.text(R.id.tvStatement))
    }

    @Test
    fun emergency_doneCountsTickedBoxes() {
        val a = open(CareToolId.EMERGENCY)
        a.click(R.id.cbStopFeed)
        a.click(R.id.cbTestWater)
        a.click(R.id.btnDone)
        // Two of the five boxes are ticked.
        assertEquals("已完成 2 / 5 项。未用药前优先稳水质与隔离。", a.text(R.id.tvResult))
    }

    @Test
    fun unknownToolKey_finishes() {
        // The tool is read from the literal key tool_id, and nope matches no tool.
        val intent = Intent(context, CareToolActivity::class.java).putExtra("tool_id", "nope")
        val a = Robolectric.buildActivity(CareToolActivity::class.java, intent).setup().get()
        assertTrue(a.isFinishing)
    }
}
