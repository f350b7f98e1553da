/*
 * Gives typed access to the fragment_wiki layout, whose root is a LinearLayout holding two
 * buttons, two cards, an image, three RecyclerViews and four labels. inflate creates the tree, and
 * bind looks up all twelve children by id in a fixed order, building the object only when none is
 * absent. No nested bindings are involved; each child is stored as the view type it is looked up
 * as. A missing child makes bind throw a NullPointerException with its resource name.
 */
package com.dranovan.fishkeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dranovan.fishkeep.R;

/**
 * A ViewBinding for {@code R.layout.fragment_wiki}.
 */
public final class FragmentWikiBinding implements ViewBinding {
    /**
     * The root passed to bind, stored as a LinearLayout because bind casts it to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSymptomCheck;

    @NonNull
    public final MaterialButton btnSymptomCta;

    @NonNull
    public final MaterialCardView cardCtaScene;

    @NonNull
    public final MaterialCardView cardWikiScene;

    @NonNull
    public final ImageView ivWikiScene;

    /**
     * The three RecyclerViews are only located here; this class sets no adapter or layout manager
     * on them.
     */
    @NonNull
    public final RecyclerView recyclerCategories;

    @NonNull
    public final RecyclerView recyclerPinned;

    @NonNull
    public final RecyclerView recyclerWikiArticles;

    private FragmentWikiBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSymptomCheck,
            @NonNull MaterialButton btnSymptomCta, @NonNull MaterialCardView cardCtaScene,
            @NonNull MaterialCardView cardWikiScene, @NonNull ImageView ivWikiScene,
            @NonNull RecyclerView recyclerCategories, @NonNull RecyclerView recyclerPinned,
            @NonNull RecyclerView recyclerWikiArticles, @NonNull TextView tvAllCategoriesLabel,
            @NonNull TextView tvPinnedLabel, @NonNull TextView tvWikiArticlesLabel, @NonNull TextView tvWikiIntro) {
        // All thirteen final fields, including the four TextViews declared further down, must be
        // assigned here; Java allows a final field to be declared after the constructor that sets
        // it.
        this.rootView = rootView;
        this.btnSymptomCheck = btnSymptomCheck;
        this.btnSymptomCta = btnSymptomCta;
        this.cardCtaScene = cardCtaScene;
        this.cardWikiScene = cardWikiScene;
        this.ivWikiScene = ivWikiScene;
        this.recyclerCategories = recyclerCategories;
        this.recyclerPinned = recyclerPinned;
        this.recyclerWikiArticles = recyclerWikiArticles;
        this.tvAllCategoriesLabel = tvAllCategoriesLabel;
        this.tvPinnedLabel = tvPinnedLabel;
        this.tvWikiArticlesLabel = tvWikiArticlesLabel;
        this.tvWikiIntro = tvWikiIntro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * These label fields sit below getRoot but are ordinary final members, set by the constructor
     * like the rest.
     */
    @NonNull
    public final TextView tvAllCategoriesLabel;

    @NonNull
    public final TextView tvPinnedLabel;

    @NonNull
    public final TextView tvWikiArticlesLabel;

    @NonNull
    public final TextView tvWikiIntro;

    @NonNull
    public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the LinearLayout root that bind casts; when
        // attachToParent is true the caller's parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_wiki, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWikiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnSymptomCheck;
            // findChildViewById returns the view typed as the local variable, so a view with this
            // id but a different class would fail at this assignment with ClassCastException.
            MaterialButton btnSymptomCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnSymptomCheck == null) {
                break missingId;
            }

            id = R.id.btnSymptomCta;
            MaterialButton btnSymptomCta = ViewBindings.findChildViewById(rootView, id);
            if (btnSymptomCta == null) {
                break missingId;
            }

            id = R.id.cardCtaScene;
            MaterialCardView cardCtaScene = ViewBindings.findChildViewById(rootView, id);
            if (cardCtaScene == null) {
                break missingId;
            }

            id = R.id.cardWikiScene;
            MaterialCardView cardWikiScene = ViewBindings.findChildViewById(rootView, id);
            if (cardWikiScene == null) {
                break missingId;
            }

            id = R.id.ivWikiScene;
            ImageView ivWikiScene = ViewBindings.findChildViewById(rootView, id);
            if (ivWikiScene == null) {
                break missingId;
            }

            // Example: if the layout has everything up to ivWikiScene but no recyclerCategories,
            // id holds R.id.recyclerCategories at the break and the remaining six ids are never
            // checked.
            id = R.id.recyclerCategories;
            RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCategories == null) {
                break missingId;
            }

            id = R.id.recyclerPinned;
            RecyclerView recyclerPinned = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPinned == null) {
                break missingId;
            }

            id = R.id.recyclerWikiArticles;
            RecyclerView recyclerWikiArticles = ViewBindings.findChildViewById(rootView, id);
            if (recyclerWikiArticles == null) {
                break missingId;
            }

            id = R.id.tvAllCategoriesLabel;
            TextView tvAllCategoriesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCategoriesLabel == null) {
                break missingId;
            }

            id = R.id.tvPinnedLabel;
            TextView tvPinnedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPinnedLabel == null) {
                break missingId;
            }

            id = R.id.tvWikiArticlesLabel;
            TextView tvWikiArticlesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWikiArticlesLabel == null) {
                break missingId;
            }

            // tvWikiIntro is the final lookup, so reaching the return means all twelve children
            // were found.
            id = R.id.tvWikiIntro;
            TextView tvWikiIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvWikiIntro == null) {
                break missingId;
            }

            // The LinearLayout cast is the one check on the root itself; a root of another type
            // throws ClassCastException here.
            return new FragmentWikiBinding((LinearLayout) rootView, btnSymptomCheck, btnSymptomCta, cardCtaScene,
                    cardWikiScene, ivWikiScene, recyclerCategories, recyclerPinned, recyclerWikiArticles,
                    tvAllCategoriesLabel, tvPinnedLabel, tvWikiArticlesLabel, tvWikiIntro);
        }
        // Only a break reaches this line, so id is the first missing child, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
