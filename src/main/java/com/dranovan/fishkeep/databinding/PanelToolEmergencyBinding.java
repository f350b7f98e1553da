/*
 * Wraps the panel_tool_emergency layout, whose root must be a LinearLayout, and holds direct
 * references to its button, five check boxes and result text. Callers get an instance only through
 * inflate or bind. Both inflate overloads end in bind, which looks up every required child in a
 * fixed order and throws if any is absent. The fields are final, so one instance stays tied to the
 * view tree it was bound against.
 */
package com.dranovan.fishkeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dranovan.fishkeep.R;

public final class PanelToolEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CheckBox cbIsolate;

  @NonNull
  public final CheckBox cbObserve;

  @NonNull
  public final CheckBox cbStopFeed;

  @NonNull
  public final CheckBox cbTestWater;

  @NonNull
  public final CheckBox cbWaterChange;

  @NonNull
  public final TextView tvResult;

  /**
   * Private so that every instance comes from bind, after each child has been checked for null.
   */
  private PanelToolEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull CheckBox cbIsolate, @NonNull CheckBox cbObserve,
      @NonNull CheckBox cbStopFeed, @NonNull CheckBox cbTestWater,
      @NonNull CheckBox cbWaterChange, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbIsolate = cbIsolate;
    this.cbObserve = cbObserve;
    this.cbStopFeed = cbStopFeed;
    this.cbTestWater = cbTestWater;
    this.cbWaterChange = cbWaterChange;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelToolEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelToolEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, the inflater would return the
    // parent instead of the new root, and bind needs the root. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.panel_tool_emergency, parent, false);
    if (attachToParent) {
      // Attaching here afterwards gives the same tree as letting the inflater attach. A null
      // parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelToolEmergencyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id, and
    // reaching the return means all seven children were found. Example: if cbObserve is absent,
    // btnDone and cbIsolate are found first, then the break leaves id at R.id.cbObserve and the
    // message names that view.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cbIsolate;
      CheckBox cbIsolate = ViewBindings.findChildViewById(rootView, id);
      if (cbIsolate == null) {
        break missingId;
      }

      id = R.id.cbObserve;
      CheckBox cbObserve = ViewBindings.findChildViewById(rootView, id);
      if (cbObserve == null) {
        break missingId;
      }

      id = R.id.cbStopFeed;
      CheckBox cbStopFeed = ViewBindings.findChildViewById(rootView, id);
      if (cbStopFeed == null) {
        break missingId;
      }

      id = R.id.cbTestWater;
      CheckBox cbTestWater = ViewBindings.findChildViewById(rootView, id);
      if (cbTestWater == null) {
        break missingId;
      }

      id = R.id.cbWaterChange;
      CheckBox cbWaterChange = ViewBindings.findChildViewById(rootView, id);
      if (cbWaterChange == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PanelToolEmergencyBinding((LinearLayout) rootView, btnDone, cbIsolate, cbObserve,
          cbStopFeed, cbTestWater, cbWaterChange, tvResult);
    }
    // getResourceName gives a name of the form package:id/entry, so the error shows which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
