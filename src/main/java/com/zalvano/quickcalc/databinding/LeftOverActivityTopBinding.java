/*
 * Binds the left_over_activity_top layout under one LinearLayout root. It holds two InputBoxView
 * inputs, two LabelBoxView outputs, a caption TextView, and a RadioGroup with three
 * MaterialRadioButtons. The root is exposed both by getRoot and as wrapper. bind looks up each
 * child by id in alphabetical id order and stops at the first one absent, so reordering the
 * lookups changes which id an error reports. The class only holds references and sets no values on
 * the views.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.view.InputBoxView;
import com.zalvano.quickcalc.view.LabelBoxView;

public final class LeftOverActivityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputBoxView boardWidth;

  @NonNull
  public final LabelBoxView boardsView;

  /**
   * Like every other field, the radio buttons are found by searching from the root. They therefore
   * resolve wherever they sit in the tree, inside startSelection or not.
   */
  @NonNull
  public final MaterialRadioButton centerOnCenter;

  @NonNull
  public final MaterialRadioButton edgeOnCenter;

  @NonNull
  public final MaterialRadioButton edgeOnStart;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LabelBoxView leftOverLastView;

  @NonNull
  public final RadioGroup startSelection;

  @NonNull
  public final InputBoxView totalLength;

  @NonNull
  public final LinearLayout wrapper;

  private LeftOverActivityTopBinding(@NonNull LinearLayout rootView,
      @NonNull InputBoxView boardWidth, @NonNull LabelBoxView boardsView,
      @NonNull MaterialRadioButton centerOnCenter, @NonNull MaterialRadioButton edgeOnCenter,
      @NonNull MaterialRadioButton edgeOnStart, @NonNull TextView labelView,
      @NonNull LabelBoxView leftOverLastView, @NonNull RadioGroup startSelection,
      @NonNull InputBoxView totalLength, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.boardWidth = boardWidth;
    this.boardsView = boardsView;
    this.centerOnCenter = centerOnCenter;
    this.edgeOnCenter = edgeOnCenter;
    this.edgeOnStart = edgeOnStart;
    this.labelView = labelView;
    this.leftOverLastView = leftOverLastView;
    this.startSelection = startSelection;
    this.totalLength = totalLength;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftOverActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftOverActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns this layout's root, which bind casts to
    // LinearLayout. Attaching to a parent happens in the branch below.
    View root = inflater.inflate(R.layout.left_over_activity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftOverActivityTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.board_width;
      // findChildViewById is generic and the result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // missing-view error.
      InputBoxView boardWidth = ViewBindings.findChildViewById(rootView, id);
      if (boardWidth == null) {
        break missingId;
      }

      id = R.id.boards_view;
      LabelBoxView boardsView = ViewBindings.findChildViewById(rootView, id);
      if (boardsView == null) {
        break missingId;
      }

      id = R.id.center_on_center;
      MaterialRadioButton centerOnCenter = ViewBindings.findChildViewById(rootView, id);
      if (centerOnCenter == null) {
        break missingId;
      }

      id = R.id.edge_on_center;
      MaterialRadioButton edgeOnCenter = ViewBindings.findChildViewById(rootView, id);
      if (edgeOnCenter == null) {
        break missingId;
      }

      id = R.id.edge_on_start;
      MaterialRadioButton edgeOnStart = ViewBindings.findChildViewById(rootView, id);
      if (edgeOnStart == null) {
        break missingId;
      }

      // labelView is a plain TextView, so any TextView subclass in the layout satisfies this
      // lookup.
      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.left_over_last_view;
      LabelBoxView leftOverLastView = ViewBindings.findChildViewById(rootView, id);
      if (leftOverLastView == null) {
        break missingId;
      }

      id = R.id.start_selection;
      RadioGroup startSelection = ViewBindings.findChildViewById(rootView, id);
      if (startSelection == null) {
        break missingId;
      }

      id = R.id.total_length;
      InputBoxView totalLength = ViewBindings.findChildViewById(rootView, id);
      if (totalLength == null) {
        break missingId;
      }

      // wrapper and rootView refer to the same LinearLayout, so both fields and getRoot return one
      // object.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new LeftOverActivityTopBinding((LinearLayout) rootView, boardWidth, boardsView,
          centerOnCenter, edgeOnCenter, edgeOnStart, labelView, leftOverLastView, startSelection,
          totalLength, wrapper);
    }
    // By this point id holds the last id tried, which is the first child found missing. For
    // example, if boards_view is absent, the lookups stop after board_width succeeds and the
    // message names boards_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
