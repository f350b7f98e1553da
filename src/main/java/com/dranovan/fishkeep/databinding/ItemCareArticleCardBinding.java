/*
 * Binds the item_care_article_card layout, whose root is a MaterialCardView holding a cover image
 * and two text views. inflate creates the tree, and bind finds the three children by id and
 * constructs the object only if all are present. Otherwise it throws a NullPointerException that
 * names the first one missing.
 */
package com.dranovan.fishkeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranovan.fishkeep.R;

/**
 * A ViewBinding for {@code R.layout.item_care_article_card}.
 */
public final class ItemCareArticleCardBinding implements ViewBinding {
    /**
     * The card itself, returned by getRoot; bind casts the given root to MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemCareArticleCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCover,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCareArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater give the card layout params from that container even when
     * attachToParent is false.
     */
    @NonNull
    public static ItemCareArticleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_care_article_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCareArticleCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // tvTitle is checked last, so a layout missing both text views reports tvSubtitle.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView fails at this cast with ClassCastException.
            return new ItemCareArticleCardBinding((MaterialCardView) rootView, ivCover, tvSubtitle, tvTitle);
        }
        // The break left id at the missing child; getResourceName converts it to a name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
