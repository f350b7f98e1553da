/*
 * Binds view_profile_menu_item, whose root LinearLayout is itself the view exposed as
 * profileMenuRow, plus three text views inside it. bind takes the root without a lookup, then
 * resolves tvIcon, tvSubtitle and tvTitle in order and throws, naming the first one missing.
 * ViewProfileMenuTileBinding calls this bind on a nested row, so a failure here also surfaces
 * through that class.
 */
package com.dranovan.fishkeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranovan.fishkeep.R;

public final class ViewProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: both come from casting the root in bind.
   */
  @NonNull
  public final LinearLayout profileMenuRow;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewProfileMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileMenuRow, @NonNull TextView tvIcon, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.profileMenuRow = profileMenuRow;
    this.tvIcon = tvIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind treats as the row itself.
    View root = inflater.inflate(R.layout.view_profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the row, so no lookup is done and no id is stored. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout profileMenuRow = (LinearLayout) rootView;

      // Example: for a row lacking tvSubtitle, tvIcon resolves and then the break fires with id at
      // R.id.tvSubtitle.
      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time, so both arguments refer to the same view.
      return new ViewProfileMenuItemBinding((LinearLayout) rootView, profileMenuRow, tvIcon,
          tvSubtitle, tvTitle);
    }
    // The message reports the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
