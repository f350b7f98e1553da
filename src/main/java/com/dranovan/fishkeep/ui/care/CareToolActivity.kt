/*
 * Runs a single screen that hosts one of ten aquarium care tools. onCreate turns the string extra
 * back into a CareToolId and sets the title, then renderTool inflates that tool's panel into the
 * content container. Each panel's listeners compute their result on the spot from the typed values
 * and show it as text. Only two pieces of state outlive a click: the quiz position and the
 * acclimation countdown. The feeding tool also reads and writes a fasting flag through CarePrefs.
 */
package com.dranovan.fishkeep.ui.care

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dranovan.fishkeep.data.care.CareCatalog
import com.dranovan.fishkeep.data.care.CareToolId
import com.dranovan.fishkeep.data.care.MythQuestion
import com.dranovan.fishkeep.data.care.MythQuizBank
import com.dranovan.fishkeep.data.care.SymptomRuleEngine
import com.dranovan.fishkeep.databinding.ActivityCareToolBinding
import com.dranovan.fishkeep.databinding.PanelToolAcclimateBinding
import com.dranovan.fishkeep.databinding.PanelToolCycleBinding
import com.dranovan.fishkeep.databinding.PanelToolEmergencyBinding
import com.dranovan.fishkeep.databinding.PanelToolFeedBinding
import com.dranovan.fishkeep.databinding.PanelToolMythBinding
import com.dranovan.fishkeep.databinding.PanelToolSimpleCalcBinding
import com.dranovan.fishkeep.databinding.PanelToolSymptomBinding
import com.dranovan.fishkeep.privacy.CarePrefs
import kotlinx.coroutines.launch

class CareToolActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCareToolBinding
    private lateinit var toolId: CareToolId
    /**
     * Counts upward without limit and is reduced modulo the question count when read. It is held
     * only in this instance and is not written to the saved state.
     */
    private var mythIndex = 0
    /**
     * Holds at most one running acclimation countdown. Starting it again cancels the previous one
     * first, so two timers never write to the same label.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCareToolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val id = intent.getStringExtra(EXTRA_TOOL) ?: ""
        // A missing extra, or any key that fromKey does not recognise, yields null. The screen
        // then finishes, and the return leaves onCreate before toolId or the title are touched.
        toolId = CareToolId.fromKey(id) ?: run { finish(); return }
        val meta = CareCatalog.meta(toolId)
        binding.tvTitle.text = meta.title
        binding.btnBack.setOnClickListener { finish() }

        renderTool()
    }

    override fun onDestroy() {
        // The acclimation countdown stops with the screen, so it does not outlive its views.
        timer?.cancel()
        super.onDestroy()
    }

    private fun renderTool() {
        // Clears the container before inflating, so a repeat call swaps the panel instead of
        // stacking a second one.
        binding.content.removeAllViews()
        // The branches match CareToolId one to one, so a new constant needs its own bind function
        // here.
        when (toolId) {
            CareToolId.WATER_CHANGE -> bindSimpleCalc(waterChange = true)
            CareToolId.STOCKING -> bindSimpleCalc(waterChange = false)
            CareToolId.TEMP_CHECK -> bindTempCheck()
            CareToolId.CYCLE_TIMER -> bindCycle()
            CareToolId.ACCLIMATE -> bindAcclimate()
            CareToolId.QUARANTINE -> bindQuarantine()
            CareToolId.FEED_GUIDE -> bindFeed()
            CareToolId.SYMPTOM_CHECK -> bindSymptom()
            CareToolId.MYTH_QUIZ -> bindMyth()
            CareToolId.EMERGENCY -> bindEmergency()
        }
    }

    /**
     * Water-change and stocking share one panel, and the second field means either a percentage or
     * the total fish length in cm. For example, 100 L at 30% gives 30.0 L plus the warning, since
     * 30 > 25. A stocking entry of 60 cm in 50 L gives 1.20 cm/L, which falls in the "slightly
     * high" band because the bounds are inclusive.
     */
    private fun bindSimpleCalc(waterChange: Boolean) {
        val p = PanelToolSimpleCalcBinding.inflate(LayoutInflater.from(this))
        p.tvHint.text = if (waterChange) {
            "输入鱼缸容量与换水比例（%），建议单次不超过25%。"
        } else {
            "输入鱼缸容量（升）与鱼体总长（厘米），参考 1 升水养 1 厘米鱼。"
        }
        p.btnCalc.setOnClickListener {
            val vol = p.etVolume.text.toString().toDoubleOrNull()
            val second = p.etSecond.text.toString().toDoubleOrNull()
            if (vol == null || second == null) {
                Toast.makeText(this, "请填写完整数值", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (waterChange) {
                val pct = second
                val liters = vol * pct / 100.0
                val warn = pct > 25.0
                p.tvResult.text = buildString {
                    append("建议换水量：%.1f 升".format(liters))
                    if (warn) append("\n⚠ 超过 1/4 换水，易引发鱼应激，建议减少比例。")
                }
            } else {
                val totalCm = second
                // A volume of 0 produces Infinity, or NaN for 0/0. Both fail every <= test, so
                // they land in the last branch.
                val density = totalCm / vol
                val hint = when {
                    density <= 1.0 -> "密度合理（%.2f cm/L）".format(density)
                    density <= 1.2 -> "略偏高（%.2f cm/L），注意充氧与过滤。".format(density)
                    else -> "密度超标（%.2f cm/L），建议减鱼或加大水体。".format(density)
                }
                p.tvResult.text = hint
            }
        }
        binding.content.addView(p.root)
    }

    private fun bindTempCheck() {
        // Reuses the calculator panel but reads only the second field. Anything typed into the
        // volume field is ignored.
        val p = PanelToolSimpleCalcBinding.inflate(LayoutInflater.from(this))
        p.tvHint.text = "输入当前水温（℃），热带观赏鱼适宜 24-28℃。"
        p.etSecond.hint = "当前水温 ℃"
        p.btnCalc.setOnClickListener {
            val t = p.etSecond.text.toString().toDoubleOrNull()
            if (t == null) {
                Toast.makeText(this, "请输入水温", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            p.tvResult.text = when {
                // Both ends of the range count as suitable, so 24.0 and 28.0 take this branch.
                t in 24.0..28.0 -> "水温 ${t}℃ 在适宜区间。"
                t < 24 -> "水温偏低，热带鱼代谢变慢，注意加温至 24℃ 以上。"
                else -> "水温偏高，溶氧下降，注意降温与增氧。"
            }
        }
        binding.content.addView(p.root)
    }

    private fun bindCycle() {
        val p = PanelToolCycleBinding.inflate(LayoutInflater.from(this))
        p.btnCalc.setOnClickListener {
            // Blank or non-numeric input counts as day 0.
            val days = p.etDays.text.toString().toIntOrNull() ?: 0
            // Treats 10 days as full progress. Day 7 gives 70, and day 12 gives 120, which is
            // capped at 100.
            val pct = (days * 100 / 10).coerceAtMost(100)
            p.progress.progress = pct
            p.tvResult.text = when {
                days < 7 -> "养水第 $days 天：硝化系统尚在建立，勿放主鱼。"
                days in 7..9 -> "养水第 $days 天：可放闯缸鱼测试，观察氨氮亚硝酸盐。"
                else -> "养水满 $days 天：水质较稳定，可逐步下主鱼，仍需少喂。"
            }
        }
        binding.content.addView(p.root)
    }

    private fun bindAcclimate() {
        val p = PanelToolAcclimateBinding.inflate(LayoutInflater.from(this))
        p.btnStartTimer.setOnClickListener {
            timer?.cancel()
            // Runs 20 minutes with one tick per second. A tick at 605000 ms shows 10 minutes 5
            // seconds.
            timer = object : CountDownTimer(20 * 60 * 1000, 1000) {
                override fun onTick(ms: Long) {
                    val m = ms / 60000
                    val s = (ms % 60000) / 1000
                    p.tvTimer.text = "过温计时：${m}分${s}秒"
                }
                override fun onFinish() {
                    p.tvTimer.text = "过温15-20分钟完成，请开始分次过水。"
                }
            }.start()
        }
        // Each box updates the status only when it is checked. Unchecking leaves the text alone,
        // so the label shows whichever step was ticked last, not the furthest step.
        p.cbStep1.setOnCheckedChangeListener { _, checked -> if (checked) p.tvStatus.text = "已完成：袋子漂浮过温" }
        p.cbStep2.setOnCheckedChangeListener { _, checked -> if (checked) p.tvStatus.text = "已完成：分次舀水入袋过水" }
        p.cbStep3.setOnCheckedChangeListener { _, checked -> if (checked) p.tvStatus.text = "已完成：网捞入缸，勿直接倒水" }
        binding.content.addView(p.root)
    }

    private fun bindQuarantine() {
        // Reuses the cycle panel for a 14-day period. Integer division makes 10 days show 71% and
        // "4 more days".
        val p = PanelToolCycleBinding.inflate(LayoutInflater.from(this))
        p.tvTitle.text = "隔离观察天数"
        p.etDays.hint = "已隔离天数"
        p.btnCalc.text = "更新状态"
        p.btnCalc.setOnClickListener {
            val days = p.etDays.text.toString().toIntOrNull() ?: 0
            p.progress.progress = (days * 100 / 14).coerceAtMost(100)
            p.tvResult.text = if (days < 14) {
                "还需观察 ${14 - days} 天，确认无异常再合缸。"
            } else {
                "满14天检疫期，如无病征可考虑合缸（仍建议少量试合）。"
            }
        }
        binding.content.addView(p.root)
    }

    private fun bindFeed() {
        val p = PanelToolFeedBinding.inflate(LayoutInflater.from(this))
        // Loads the saved fasting flag into the switch inside a coroutine tied to the activity's
        // lifecycle.
        lifecycleScope.launch {
            p.switchFast.isChecked = CarePrefs.isFastingDay(this@CareToolActivity)
        }
        // Every toggle is saved through CarePrefs in its own coroutine.
        p.switchFast.setOnCheckedChangeListener { _, on ->
            lifecycleScope.launch { CarePrefs.setFastingDay(this@CareToolActivity, on) }
        }
        p.btnSave.setOnClickListener {
            val times = p.etTimes.text.toString().toIntOrNull() ?: 0
            p.tvResult.text = buildString {
                // Clamps the count to 1..2, so blank or 0 shows 1 and any value above 2 shows 2.
                append("建议每日投喂 ${times.coerceIn(1, 2)} 次，每次 5 分钟内吃完。\n")
                // Reads the switch at click time, so the fasting line reflects the current toggle
                // rather than the stored value.
                if (p.switchFast.isChecked) append("今日为空腹日，停喂帮助肠胃调节。")
            }
        }
        binding.content.addView(p.root)
    }

    private fun bindSymptom() {
        val p = PanelToolSymptomBinding.inflate(LayoutInflater.from(this))
        // Holds the ids of the ticked options. Checking adds an id and unchecking removes it, and
        // a set keeps each id once.
        val selected = mutableSetOf<String>()
        // Builds one checkbox per rule option at runtime instead of from the layout.
        SymptomRuleEngine.options.forEach { opt ->
            val cb = CheckBox(this).apply {
                text = opt.label
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selected.add(opt.id) else selected.remove(opt.id)
                }
            }
            p.layoutOptions.addView(cb)
        }
        p.btnAnalyze.setOnClickListener {
            // Each analysis uses only the options ticked at the moment of the click.
            val result = SymptomRuleEngine.analyze(selected)
            p.tvResult.text = buildString {
                append(result.summary)
                append("\n\n可能原因：\n")
                result.likelyCauses.forEach { append("· $it\n") }
                append("\n建议动作：\n")
                result.actions.forEach { append("· $it\n") }
            }
        }
        binding.content.addView(p.root)
    }

    private fun bindMyth() {
        val p = PanelToolMythBinding.inflate(LayoutInflater.from(this))
        fun show(q: MythQuestion) {
            p.tvStatement.text = q.statement
            p.tvResult.text = ""
        }
        // The question list must be non-empty, because % 0 throws. With 5 questions, index 7 shows
        // question 2.
        fun current(): MythQuestion = MythQuizBank.questions[mythIndex % MythQuizBank.questions.size]
        show(current())
        p.btnTrue.setOnClickListener {
            val q = current()
            // Pressing "true" is right only when the statement is not a myth. The "false" button
            // below applies the inverse test, and both append the explanation either way.
            val correct = !q.isMyth
            p.tvResult.text = (if (correct) "回答正确！" else "回答错误。") + q.explanation
        }
        p.btnFalse.setOnClickListener {
            val q = current()
            val correct = q.isMyth
            p.tvResult.text = (if (correct) "回答正确！" else "回答错误。") + q.explanation
        }
        p.btnNext.setOnClickListener {
            // Moving on advances the shared index, and show() clears the previous verdict.
            mythIndex++
            show(current())
        }
        binding.content.addView(p.root)
    }

    private fun bindEmergency() {
        val p = PanelToolEmergencyBinding.inflate(LayoutInflater.from(this))
        // Checks the five emergency boxes only when "done" is pressed, so ticking a box alone does
        // not refresh the count.
        val boxes = listOf(p.cbStopFeed, p.cbIsolate, p.cbWaterChange, p.cbTestWater, p.cbObserve)
        p.btnDone.setOnClickListener {
            val done = boxes.count { it.isChecked }
            p.tvResult.text = "已完成 $done / ${boxes.size} 项。未用药前优先稳水质与隔离。"
        }
        binding.content.addView(p.root)
    }

    companion object {
        /**
         * onCreate reads the tool from this extra key.
         */
        private const val EXTRA_TOOL = "tool_id"

        /**
         * Stores toolId.key under the extra so that CareToolId.fromKey in onCreate can turn it
         * back into the same tool.
         */
        fun intent(context: Context, toolId: CareToolId): Intent =
            Intent(context, CareToolActivity::class.java).putExtra(EXTRA_TOOL, toolId.key)
    }
}
