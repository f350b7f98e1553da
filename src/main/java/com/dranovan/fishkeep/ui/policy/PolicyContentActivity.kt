/*
 * Shows a titled page whose body is a URL loaded into a WebView. The companion's two public
 * openers each pick a string resource for the title and a URL constant, then pass both to open,
 * which packs them into the extras that onCreate reads back. The back button only finishes the
 * screen.
 */
package com.dranovan.fishkeep.ui.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dranovan.fishkeep.Constants
import com.dranovan.fishkeep.R

/** 用户协议 / 隐私政策网页 */
class PolicyContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        // A missing extra becomes an empty title rather than null.
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        findViewById<View>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        /**
         * Tests read this extra by the literal key "url", so changing its value breaks them.
         */
        private const val EXTRA_URL = "url"

        fun openUserAgreement(context: Context) =
            open(context, context.getString(R.string.user_agreement), Constants.USER_AGREEMENT_URL)

        fun openPrivacyPolicy(context: Context) =
            open(context, context.getString(R.string.privacy_policy), Constants.PRIVACY_POLICY_URL)

        private fun open(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, PolicyContentActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_URL, url)
            )
        }
    }
}
