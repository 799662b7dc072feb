/*
 * Binds the diagonal_activity_top layout: a LinearLayout root with a clear MaterialButton and five
 * InputBoxView fields for a, b, c, alpha and beta. inflate builds the tree and hands it to bind,
 * which looks up each child by ID in turn and constructs the binding only when all six are
 * present. DiagonalActivityContentBinding.bind calls bind on its top child.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.view.InputBoxView;

public final class DiagonalActivityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so its absence is reported even if input views are also missing.
   */
  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final InputBoxView inputA;

  @NonNull
  public final InputBoxView inputAlpha;

  @NonNull
  public final InputBoxView inputB;

  @NonNull
  public final InputBoxView inputBeta;

  @NonNull
  public final InputBoxView inputC;

  private DiagonalActivityTopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton clearButton, @NonNull InputBoxView inputA,
      @NonNull InputBoxView inputAlpha, @NonNull InputBoxView inputB,
      @NonNull InputBoxView inputBeta, @NonNull InputBoxView inputC) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.inputA = inputA;
    this.inputAlpha = inputAlpha;
    this.inputB = inputB;
    this.inputBeta = inputBeta;
    this.inputC = inputC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagonalActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagonalActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView call below is made on
    // it.
    View root = inflater.inflate(R.layout.diagonal_activity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagonalActivityTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported.
    int id;
    // A failed lookup breaks out with id still set to that lookup, skipping the remaining ones and
    // the constructor.
    missingId: {
      id = R.id.clear_button;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.input_a;
      // Typed assignment casts the found child, so the same ID on a view that is not an
      // InputBoxView throws ClassCastException instead of breaking out.
      InputBoxView inputA = ViewBindings.findChildViewById(rootView, id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.input_alpha;
      InputBoxView inputAlpha = ViewBindings.findChildViewById(rootView, id);
      if (inputAlpha == null) {
        break missingId;
      }

      id = R.id.input_b;
      InputBoxView inputB = ViewBindings.findChildViewById(rootView, id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.input_beta;
      InputBoxView inputBeta = ViewBindings.findChildViewById(rootView, id);
      if (inputBeta == null) {
        break missingId;
      }

      id = R.id.input_c;
      InputBoxView inputC = ViewBindings.findChildViewById(rootView, id);
      if (inputC == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
      return new DiagonalActivityTopBinding((LinearLayout) rootView, clearButton, inputA, inputAlpha,
          inputB, inputBeta, inputC);
    }
    // For example, a layout lacking input_c reaches here with id set to R.id.input_c, after the
    // five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
