/*
 * Binds panel_tool_symptom: a LinearLayout root with an analyze button, an inner LinearLayout and
 * a result text. bind resolves the three children in order and fails fast, naming the first one
 * missing. inflate creates the tree and delegates to bind.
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

import com.google.android.material.button.MaterialButton;
import com.dranovan.fishkeep.R;

public final class PanelToolSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAnalyze;

  /**
   * A LinearLayout container separate from the root. This binding holds it but does not populate
   * it.
   */
  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView tvResult;

  private PanelToolSymptomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAnalyze, @NonNull LinearLayout layoutOptions,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnAnalyze = btnAnalyze;
    this.layoutOptions = layoutOptions;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelToolSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelToolSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.panel_tool_symptom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelToolSymptomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // With three lookups, the break can leave id at R.id.btnAnalyze, R.id.layoutOptions or
    // R.id.tvResult. Whichever is missing first is the one reported.
    missingId: {
      id = R.id.btnAnalyze;
      MaterialButton btnAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalyze == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PanelToolSymptomBinding((LinearLayout) rootView, btnAnalyze, layoutOptions,
          tvResult);
    }
    // The resource name, not the raw integer, goes into the message so the missing child is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
