/*
 * Binds panel_tool_simple_calc: a LinearLayout root with a calculate button, two edit fields and
 * two text views, kept as final fields for direct access. The static inflate overloads create the
 * view tree and call bind. bind checks btnCalc, etSecond, etVolume, tvHint and tvResult in that
 * order. A missing one aborts with a NullPointerException naming it; otherwise the private
 * constructor stores them with the root.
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
import com.dranovan.fishkeep.R;

public final class PanelToolSimpleCalcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCalc;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResult;

  /**
   * Only bind calls this, after checking all five children.
   */
  private PanelToolSimpleCalcBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCalc, @NonNull EditText etSecond, @NonNull EditText etVolume,
      @NonNull TextView tvHint, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.etSecond = etSecond;
    this.etVolume = etVolume;
    this.tvHint = tvHint;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelToolSimpleCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelToolSimpleCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root, which bind must receive; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.panel_tool_simple_calc, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelToolSimpleCalcBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Worked case: if etVolume is missing, btnCalc and etSecond resolve, then the break fires with
    // id equal to R.id.etVolume, which the error below names.
    missingId: {
      id = R.id.btnCalc;
      MaterialButton btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.etSecond;
      EditText etSecond = ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.etVolume;
      EditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded. The root cast still throws if the layout's
      // root is not a LinearLayout.
      return new PanelToolSimpleCalcBinding((LinearLayout) rootView, btnCalc, etSecond, etVolume,
          tvHint, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
