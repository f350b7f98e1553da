/*
 * Wraps the fragment_profile_overlap layout in an object whose fields are its required children,
 * found by id in bind after inflate creates the tree. Two ImageViews are stored directly. The
 * three menu children become ViewProfileMenuItemBinding instances and the header a
 * ViewUserHeaderOverlapBinding, each made by that type's bind from the found view. The object is
 * built only when all six lookups succeed; otherwise bind throws a NullPointerException carrying
 * the missing resource name.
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
 * A ViewBinding for {@code R.layout.fragment_profile_overlap}.
 */
public final class FragmentProfileOverlapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMineBanner;

    @NonNull
    public final ImageView ivProfilePageBg;

    /**
     * Holds a binding built from the child with id menuAgreement rather than the child view
     * itself; menuFeedback and menuPrivacy are built the same way.
     */
    @NonNull
    public final ViewProfileMenuItemBinding menuAgreement;

    @NonNull
    public final ViewProfileMenuItemBinding menuFeedback;

    @NonNull
    public final ViewProfileMenuItemBinding menuPrivacy;

    @NonNull
    public final ViewUserHeaderOverlapBinding userHeader;

    private FragmentProfileOverlapBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMineBanner,
            @NonNull ImageView ivProfilePageBg, @NonNull ViewProfileMenuItemBinding menuAgreement,
            @NonNull ViewProfileMenuItemBinding menuFeedback, @NonNull ViewProfileMenuItemBinding menuPrivacy,
            @NonNull ViewUserHeaderOverlapBinding userHeader) {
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
    public static FragmentProfileOverlapBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the returned root has no parent until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileOverlapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false so bind receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_profile_overlap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileOverlapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivMineBanner;
            ImageView ivMineBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivMineBanner == null) {
                break missingId;
            }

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
            ViewProfileMenuItemBinding binding_menuAgreement = ViewProfileMenuItemBinding.bind(menuAgreement);

            id = R.id.menuFeedback;
            View menuFeedback = ViewBindings.findChildViewById(rootView, id);
            if (menuFeedback == null) {
                break missingId;
            }
            ViewProfileMenuItemBinding binding_menuFeedback = ViewProfileMenuItemBinding.bind(menuFeedback);

            id = R.id.menuPrivacy;
            View menuPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (menuPrivacy == null) {
                break missingId;
            }
            ViewProfileMenuItemBinding binding_menuPrivacy = ViewProfileMenuItemBinding.bind(menuPrivacy);

            // userHeader is the last lookup, so its absence is reported only when the other five
            // children were all found.
            id = R.id.userHeader;
            View userHeader = ViewBindings.findChildViewById(rootView, id);
            if (userHeader == null) {
                break missingId;
            }
            ViewUserHeaderOverlapBinding binding_userHeader = ViewUserHeaderOverlapBinding.bind(userHeader);

            // A root that is not a FrameLayout fails here with a ClassCastException instead of the
            // missing-view error.
            return new FragmentProfileOverlapBinding((FrameLayout) rootView, ivMineBanner, ivProfilePageBg,
                    binding_menuAgreement, binding_menuFeedback, binding_menuPrivacy, binding_userHeader);
        }
        // Example: a layout lacking menuFeedback breaks out with id equal to R.id.menuFeedback, so
        // the message names that entry and menuPrivacy is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
