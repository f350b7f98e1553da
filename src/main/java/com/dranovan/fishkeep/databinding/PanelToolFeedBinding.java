/*
 * Binds the panel_tool_feed layout: a LinearLayout root holding a save button, a text field, a
 * material switch and a result text, exposed as final fields. Both inflate overloads funnel into
 * bind. bind finds the four children in order and either builds the instance or throws, naming the
 * first one missing.
 */
package com.dranovan.fishkeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dranovan.fishkeep.R;

public final class PanelToolFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etTimes;

  @NonNull
  public final SwitchMaterial switchFast;

  @NonNull
  public final TextView tvResult;

  /**
   * Reachable only from bind, which has already rejected any null child.
   */
  private PanelToolFeedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull EditText etTimes, @NonNull SwitchMaterial switchFast, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etTimes = etTimes;
    this.switchFast = switchFast;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelToolFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelToolFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the returned view is the layout root
    // rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.panel_tool_feed, parent, false);
    if (attachToParent) {
      // Manual attach; it requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelToolFeedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups run btnSave, etTimes, switchFast, tvResult. For example, with switchFast absent the
    // break leaves id at R.id.switchFast, and the two views already found are dropped.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etTimes;
      EditText etTimes = ViewBindings.findChildViewById(rootView, id);
      if (etTimes == null) {
        break missingId;
      }

      id = R.id.switchFast;
      SwitchMaterial switchFast = ViewBindings.findChildViewById(rootView, id);
      if (switchFast == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new PanelToolFeedBinding((LinearLayout) rootView, btnSave, etTimes, switchFast,
          tvResult);
    }
    // Turns the stored numeric id into its resource name for the message. The exception type is
    // NullPointerException, so callers handling a layout mismatch must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
