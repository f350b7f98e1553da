/*
 * Binds panel_tool_myth: a LinearLayout root with three buttons and two text views, held as final
 * public fields. inflate builds the view tree and hands its root to bind. bind resolves btnFalse,
 * btnNext, btnTrue, tvResult and tvStatement in that order and constructs the instance only when
 * all are present; otherwise it throws with the missing view's resource name. The class keeps no
 * other state, so each bind call yields a separate instance over the same views.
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

public final class PanelToolMythBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFalse;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnTrue;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatement;

  private PanelToolMythBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFalse,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnTrue,
      @NonNull TextView tvResult, @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.btnFalse = btnFalse;
    this.btnNext = btnNext;
    this.btnTrue = btnTrue;
    this.tvResult = tvResult;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelToolMythBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelToolMythBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.panel_tool_myth, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelToolMythBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any lookup can jump straight to the error path by breaking out of this block. The block's
    // last statement returns, so the code after it runs only after a break.
    missingId: {
      id = R.id.btnFalse;
      MaterialButton btnFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTrue;
      MaterialButton btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvStatement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is some other ViewGroup.
      return new PanelToolMythBinding((LinearLayout) rootView, btnFalse, btnNext, btnTrue, tvResult,
          tvStatement);
    }
    // id is always set here, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
