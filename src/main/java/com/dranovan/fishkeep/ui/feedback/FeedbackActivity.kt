/*
 * Collects free-text feedback on one screen. Back closes it; submit trims the input, keeps the
 * screen open with a hint when nothing is left, and otherwise shows a confirmation and closes.
 */
package com.dranovan.fishkeep.ui.feedback

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.databinding.ActivityFeedbackBinding

/** 反馈问题页 */
class FeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener {
            // Null text becomes an empty string, so input of only spaces, such as "   ", trims to
            // "" and takes the empty branch.
            val text = binding.etContent.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Toast.makeText(this, R.string.feedback_success, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
