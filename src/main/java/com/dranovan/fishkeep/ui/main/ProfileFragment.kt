/*
 * Shows the profile page, whose layout is picked from four skins by BrandConfig.profileSkin.
 * onCreateView inflates the skin layout, then onViewCreated fills the background images, the user
 * header and three menu rows. Every lookup uses a nullable findViewById, so a skin layout may
 * leave out any of these pieces and the matching step is silently skipped. setupMenuItem binds
 * each menu row and attaches a click action that opens a policy page or the feedback screen.
 */
package com.dranovan.fishkeep.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import coil.load

import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.databinding.ViewProfileMenuItemBinding
import com.dranovan.fishkeep.ui.feedback.FeedbackActivity
import com.dranovan.fishkeep.ui.policy.PolicyContentActivity

class ProfileFragment : Fragment() {
    /**
     * Holds the inflated view only between onCreateView and onDestroyView. It is cleared there
     * because the fragment can outlive its view.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutForSkin(BrandConfig.profileSkin), container, false)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivProfilePageBg)?.setImageResource(R.drawable.bg_profile_page)
        // Coil loads the banner asynchronously and fades it in, and a skin without ivMineBanner
        // skips this step.
        view.findViewById<ImageView>(R.id.ivMineBanner)?.let { imageView ->
            imageView.load(R.drawable.bg_mine_banner) {
                crossfade(true)
            }
        }
        bindUserHeader(view)
        bindMenus(view)
    }

    /**
     * Exhaustive over ProfileSkin, so a new skin needs its own layout branch.
     */
    private fun layoutForSkin(skin: BrandConfig.ProfileSkin): Int = when (skin) {
        BrandConfig.ProfileSkin.OVERLAP -> R.layout.fragment_profile_overlap
        BrandConfig.ProfileSkin.RAIL -> R.layout.fragment_profile_rail
        BrandConfig.ProfileSkin.TILES -> R.layout.fragment_profile_tiles
        BrandConfig.ProfileSkin.LEDGER -> R.layout.fragment_profile_ledger
    }

    private fun bindUserHeader(root: View) {
        // Skins without a userHeader view get no header binding.
        val header = root.findViewById<View>(R.id.userHeader) ?: return
        // The avatar shows the app's launcher icon, loaded through Coil.
        header.findViewById<ImageView>(R.id.ivAvatar)?.load(R.mipmap.ic_launcher)
        header.findViewById<TextView>(R.id.tvProductName)?.text = getString(R.string.app_name)
        header.findViewById<TextView>(R.id.tvTagline)?.text = BrandConfig.SPLASH_TAGLINE
    }

    private fun bindMenus(root: View) {
        // Each row gets a single-character icon label, a title and a hint subtitle from string
        // resources. The click lambdas call requireContext only when a row is tapped, while the
        // fragment is attached.
        setupMenuItem(
            root,
            R.id.menuAgreement,
            "协",
            getString(R.string.user_agreement),
            getString(R.string.profile_menu_agreement_hint)
        ) {
            PolicyContentActivity.openUserAgreement(requireContext())
        }
        setupMenuItem(
            root,
            R.id.menuPrivacy,
            "隐",
            getString(R.string.privacy_policy),
            getString(R.string.profile_menu_privacy_hint)
        ) {
            PolicyContentActivity.openPrivacyPolicy(requireContext())
        }
        setupMenuItem(
            root,
            R.id.menuFeedback,
            "馈",
            getString(R.string.feedback_title),
            getString(R.string.profile_menu_feedback_hint)
        ) {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
    }

    private fun setupMenuItem(
        root: View,
        includeId: Int,
        icon: String,
        title: String,
        subtitle: String,
        onClick: () -> Unit
    ) {
        // A missing include id means this skin has no such menu, so the row is skipped.
        val include = root.findViewById<View>(includeId) ?: return
        // Some layouts wrap the row inside the include and others make the include itself the row.
        // Both cases resolve to the view that holds the menu-item children.
        val row = include.findViewById<View>(R.id.profileMenuRow) ?: include
        // bind expects tvIcon, tvTitle and tvSubtitle under row, and view binding throws if any of
        // them is missing.
        ViewProfileMenuItemBinding.bind(row).apply {
            tvIcon.text = icon
            tvTitle.text = title
            tvSubtitle.text = subtitle
            // this.root is the binding's root, which is the row itself and not the method's root
            // parameter, so the listener goes on the row.
            this.root.setOnClickListener { onClick() }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the destroyed view hierarchy remains.
        rootView = null
        super.onDestroyView()
    }
}
