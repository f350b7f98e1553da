/*
 * Turns the fragment_profile_ledger layout into typed fields: inflate builds the view tree, and
 * bind finds each required child by id before it constructs the object. The two banner images stay
 * plain ImageViews. The three menu children are wrapped in ViewProfileMenuTileBinding and the
 * header in ViewUserHeaderRailBinding, each through that class's own bind. A missing child stops
 * bind with a NullPointerException naming its resource.
 */
package com.dranovan.fishkeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranovan.fishkeep.R;

/**
 * A ViewBinding for {@code R.layout.fragment_profile_ledger}.
 */
public final class FragmentProfileLedgerBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to FrameLayout and reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMineBanner;

    @NonNull
    public final ImageView ivProfilePageBg;

    @NonNull
    public final ViewProfileMenuTileBinding menuAgreement;

    @NonNull
    public final ViewProfileMenuTileBinding menuFeedback;

    @NonNull
    public final ViewProfileMenuTileBinding menuPrivacy;

    @NonNull
    public final ViewUserHeaderRailBinding userHeader;

    /**
     * Private, so instances come only from bind after every lookup has succeeded, which is what
     * makes each public field non-null.
     */
    private FragmentProfileLedgerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMineBanner,
            @NonNull ImageView ivProfilePageBg, @NonNull ViewProfileMenuTileBinding menuAgreement,
            @NonNull ViewProfileMenuTileBinding menuFeedback, @NonNull ViewProfileMenuTileBinding menuPrivacy,
            @NonNull ViewUserHeaderRailBinding userHeader) {
        this.rootView = rootView;
        this.ivMineBanner = ivMineBanner;
        this.ivProfilePageBg = ivProfilePageBg;
        this.menuAgreement = menuAgreement;
        this.menuFeedback = menuFeedback;
        this.menuPrivacy = menuPrivacy;
        this.userHeader = userHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to derive layout params from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater, because with attach set it would return the
        // parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_profile_ledger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileLedgerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivMineBanner;
            ImageView ivMineBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivMineBanner == null) {
                break missingId;
            }

            // Lookups stop at the first gap: if ivMineBanner exists but ivProfilePageBg does not,
            // id holds R.id.ivProfilePageBg at the break and the later ids are never checked.
            id = R.id.ivProfilePageBg;
            ImageView ivProfilePageBg = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePageBg == null) {
                break missingId;
            }

            id = R.id.menuAgreement;
            View menuAgreement = ViewBindings.findChildViewById(rootView, id);
            if (menuAgreement == null) {
                break missingId;
            }
            // Only the child's presence is checked here; building the nested binding is left to
            // ViewProfileMenuTileBinding.bind, and anything that call throws propagates out of
            // this method.
            ViewProfileMenuTileBinding binding_menuAgreement = ViewProfileMenuTileBinding.bind(menuAgreement);

            id = R.id.menuFeedback;
            View menuFeedback = ViewBindings.findChildViewById(rootView, id);
            if (menuFeedback == null) {
                break missingId;
            }
            ViewProfileMenuTileBinding binding_menuFeedback = ViewProfileMenuTileBinding.bind(menuFeedback);

            id = R.id.menuPrivacy;
            View menuPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (menuPrivacy == null) {
                break missingId;
            }
            ViewProfileMenuTileBinding binding_menuPrivacy = ViewProfileMenuTileBinding.bind(menuPrivacy);

            id = R.id.userHeader;
            View userHeader = ViewBindings.findChildViewById(rootView, id);
            if (userHeader == null) {
                break missingId;
            }
            ViewUserHeaderRailBinding binding_userHeader = ViewUserHeaderRailBinding.bind(userHeader);

            return new FragmentProfileLedgerBinding((FrameLayout) rootView, ivMineBanner, ivProfilePageBg,
                    binding_menuAgreement, binding_menuFeedback, binding_menuPrivacy, binding_userHeader);
        }
        // Reached only through a break, so id names the first missing child, which getResourceName
        // spells out for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
