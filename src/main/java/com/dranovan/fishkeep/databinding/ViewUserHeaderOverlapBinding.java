/*
 * Binds view_user_header_overlap: the same ivAvatar and tvProductName ids as ViewUserHeaderBinding
 * plus tvTagline, under a LinearLayout root. The two are separate types, so one cannot stand for
 * the other even though they share ids. bind resolves the three children in order; inflate creates
 * the tree and delegates to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranovan.fishkeep.R;

public final class ViewUserHeaderOverlapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvProductName;

  /**
   * The one field ViewUserHeaderBinding lacks; the layout must contain it or bind throws.
   */
  @NonNull
  public final TextView tvTagline;

  private ViewUserHeaderOverlapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvProductName, @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvProductName = tvProductName;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHeaderOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHeaderOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.view_user_header_overlap, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHeaderOverlapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups go ivAvatar, tvProductName, tvTagline. A layout lacking only tvTagline passes the
    // first two and then breaks with id at R.id.tvTagline.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewUserHeaderOverlapBinding((LinearLayout) rootView, ivAvatar, tvProductName,
          tvTagline);
    }
    // The thrown NullPointerException carries the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
