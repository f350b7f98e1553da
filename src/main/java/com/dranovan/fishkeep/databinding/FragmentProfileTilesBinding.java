/*
 * Maps the fragment_profile_tiles layout onto typed fields, with inflate producing the tree and
 * bind resolving each required child by id. The menu children are wrapped as
 * ViewProfileMenuTileBinding and the header as ViewUserHeaderBinding, each built by that type's
 * bind from the view just found, while the two images are stored as they are. bind constructs the
 * object only after all six lookups pass, and otherwise throws a NullPointerException naming the
 * first absent id.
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
 * A ViewBinding for {@code R.layout.fragment_profile_tiles}.
 */
public final class FragmentProfileTilesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMineBanner;

    @NonNull
    public final ImageView ivProfilePageBg;

    /**
     * menuAgreement, menuFeedback and menuPrivacy all share this tile binding type, each created
     * from a different child id.
     */
    @NonNull
    public final ViewProfileMenuTileBinding menuAgreement;

    @NonNull
    public final ViewProfileMenuTileBinding menuFeedback;

    @NonNull
    public final ViewProfileMenuTileBinding menuPrivacy;

    @NonNull
    public final ViewUserHeaderBinding userHeader;

    /**
     * Only bind calls this, and only with views it has already checked, so callers never see a
     * partly filled binding.
     */
    private FragmentProfileTilesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMineBanner,
            @NonNull ImageView ivProfilePageBg, @NonNull ViewProfileMenuTileBinding menuAgreement,
            @NonNull ViewProfileMenuTileBinding menuFeedback, @NonNull ViewProfileMenuTileBinding menuPrivacy,
            @NonNull ViewUserHeaderBinding userHeader) {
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
    public static FragmentProfileTilesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the result stays detached until the caller places getRoot()
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root; the optional
        // attach happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_profile_tiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileTilesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivMineBanner;
            ImageView ivMineBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivMineBanner == null) {
                break missingId;
            }

            // Checks run one after another, so when both images are missing only ivMineBanner is
            // ever reported.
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
            // Last nested bind; by this point all five other children are known to exist.
            ViewUserHeaderBinding binding_userHeader = ViewUserHeaderBinding.bind(userHeader);

            return new FragmentProfileTilesBinding((FrameLayout) rootView, ivMineBanner, ivProfilePageBg,
                    binding_menuAgreement, binding_menuFeedback, binding_menuPrivacy, binding_userHeader);
        }
        // getResourceName converts the numeric id into its package, type and entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
