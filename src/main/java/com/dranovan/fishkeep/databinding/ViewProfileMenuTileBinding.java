/*
 * Binds view_profile_menu_tile, a MaterialCardView root that contains one row bound by
 * ViewProfileMenuItemBinding. bind finds the row by id and passes it to that class's bind. The
 * row's views are therefore reached through profileMenuRow rather than as fields of this class.
 */
package com.dranovan.fishkeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranovan.fishkeep.R;

public final class ViewProfileMenuTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding, not a view; its root is the child found by R.id.profileMenuRow.
   */
  @NonNull
  public final ViewProfileMenuItemBinding profileMenuRow;

  private ViewProfileMenuTileBinding(@NonNull MaterialCardView rootView,
      @NonNull ViewProfileMenuItemBinding profileMenuRow) {
    this.rootView = rootView;
    this.profileMenuRow = profileMenuRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileMenuTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileMenuTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_menu_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileMenuTileBinding bind(@NonNull View rootView) {
    // id records the single lookup so that a missing row can be named; other failures come from
    // the nested bind.
    int id;
    missingId: {
      id = R.id.profileMenuRow;
      View profileMenuRow = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuRow == null) {
        break missingId;
      }
      // Throws from the nested class if the row lacks tvIcon, tvSubtitle or tvTitle, or is not a
      // LinearLayout. Such errors name the inner view, not the tile.
      ViewProfileMenuItemBinding binding_profileMenuRow = ViewProfileMenuItemBinding.bind(profileMenuRow);

      // The card cast throws ClassCastException if the layout's root is another type.
      return new ViewProfileMenuTileBinding((MaterialCardView) rootView, binding_profileMenuRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
