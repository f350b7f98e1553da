/*
 * Binds the fragment_profile_rail layout: inflate creates the views, and bind locates each
 * required child by id and passes them to the private constructor. Its menu children use
 * ViewProfileMenuItemBinding while the header uses ViewUserHeaderRailBinding, both created through
 * those types' bind from the found view. Every public field is non-null once an instance exists,
 * because any absent child makes bind throw a NullPointerException before construction.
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
 * A ViewBinding for {@code R.layout.fragment_profile_rail}.
 */
public final class FragmentProfileRailBinding implements ViewBinding {
    /**
     * Kept private; callers get it through getRoot, which returns the same view that bind was
     * given.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMineBanner;

    @NonNull
    public final ImageView ivProfilePageBg;

    @NonNull
    public final ViewProfileMenuItemBinding menuAgreement;

    @NonNull
    public final ViewProfileMenuItemBinding menuFeedback;

    @NonNull
    public final ViewProfileMenuItemBinding menuPrivacy;

    /**
     * Nested header binding built from the child with id userHeader, not the child view itself.
     */
    @NonNull
    public final ViewUserHeaderRailBinding userHeader;

    private FragmentProfileRailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMineBanner,
            @NonNull ImageView ivProfilePageBg, @NonNull ViewProfileMenuItemBinding menuAgreement,
            @NonNull ViewProfileMenuItemBinding menuFeedback, @NonNull ViewProfileMenuItemBinding menuPrivacy,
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
    public static FragmentProfileRailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes have no parent to produce layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_rail, parent, false);
        // Adding the view here rather than through the inflater keeps root as the layout's own top
        // view; parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileRailBinding bind(@NonNull View rootView) {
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
            // The nested bind runs right after its view is found, so a failure inside it surfaces
            // before later children such as menuFeedback are looked up.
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

            id = R.id.userHeader;
            View userHeader = ViewBindings.findChildViewById(rootView, id);
            if (userHeader == null) {
                break missingId;
            }
            ViewUserHeaderRailBinding binding_userHeader = ViewUserHeaderRailBinding.bind(userHeader);

            // The cast assumes the layout root is a FrameLayout; any other type throws
            // ClassCastException here.
            return new FragmentProfileRailBinding((FrameLayout) rootView, ivMineBanner, ivProfilePageBg,
                    binding_menuAgreement, binding_menuFeedback, binding_menuPrivacy, binding_userHeader);
        }
        // For instance, without menuPrivacy the break leaves id at R.id.menuPrivacy, and the
        // exception message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
