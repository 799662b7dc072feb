/*
 * Binds the diagonal_activity_bottom layout: a ConstraintLayout root with an ImageView named
 * triangle, five MaterialButtons (a, b, c, alpha, beta) and eight Guidelines in top, bottom, left
 * and right pairs. inflate builds the tree and passes it to bind, which resolves the children one
 * at a time in field order and stops at the first that cannot be found. The resulting object only
 * holds references; DiagonalActivityContentBinding.bind creates it from its bottom child.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvano.quickcalc.R;

public final class DiagonalActivityBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other child, so each of the eight must exist in the layout
   * or bind throws.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline bottomGuideline2;

  @NonNull
  public final MaterialButton buttonA;

  @NonNull
  public final MaterialButton buttonAlpha;

  @NonNull
  public final MaterialButton buttonB;

  @NonNull
  public final MaterialButton buttonBeta;

  @NonNull
  public final MaterialButton buttonC;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuideline2;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuideline2;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuideline2;

  @NonNull
  public final ImageView triangle;

  /**
   * Takes every child already resolved; it is private, so instances come only from bind.
   */
  private DiagonalActivityBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline bottomGuideline2,
      @NonNull MaterialButton buttonA, @NonNull MaterialButton buttonAlpha,
      @NonNull MaterialButton buttonB, @NonNull MaterialButton buttonBeta,
      @NonNull MaterialButton buttonC, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftGuideline2, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightGuideline2, @NonNull Guideline topGuideline,
      @NonNull Guideline topGuideline2, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.bottomGuideline2 = bottomGuideline2;
    this.buttonA = buttonA;
    this.buttonAlpha = buttonAlpha;
    this.buttonB = buttonB;
    this.buttonBeta = buttonBeta;
    this.buttonC = buttonC;
    this.leftGuideline = leftGuideline;
    this.leftGuideline2 = leftGuideline2;
    this.rightGuideline = rightGuideline;
    this.rightGuideline2 = rightGuideline2;
    this.topGuideline = topGuideline;
    this.topGuideline2 = topGuideline2;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagonalActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagonalActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it directly;
    // parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.diagonal_activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagonalActivityBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported.
    int id;
    // Each null result breaks out here with id left at the failed lookup, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.bottom_guideline;
      // Typed assignment casts the found view; a child with this ID of another class throws
      // ClassCastException rather than reaching the missing-ID path.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_guideline2;
      Guideline bottomGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline2 == null) {
        break missingId;
      }

      id = R.id.button_a;
      MaterialButton buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.button_alpha;
      MaterialButton buttonAlpha = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlpha == null) {
        break missingId;
      }

      id = R.id.button_b;
      MaterialButton buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.button_beta;
      MaterialButton buttonBeta = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeta == null) {
        break missingId;
      }

      id = R.id.button_c;
      MaterialButton buttonC = ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline2;
      Guideline leftGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline2 == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline2;
      Guideline rightGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline2 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      id = R.id.triangle;
      // triangle is checked last, so it is reported missing only when all thirteen earlier lookups
      // succeeded.
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DiagonalActivityBottomBinding((ConstraintLayout) rootView, bottomGuideline,
          bottomGuideline2, buttonA, buttonAlpha, buttonB, buttonBeta, buttonC, leftGuideline,
          leftGuideline2, rightGuideline, rightGuideline2, topGuideline, topGuideline2, triangle);
    }
    // For example, if button_beta is absent, id still holds R.id.button_beta here and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
