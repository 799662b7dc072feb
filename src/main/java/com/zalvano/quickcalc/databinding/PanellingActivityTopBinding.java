/*
 * Holds typed references to the views of a LinearLayout section: InputBoxView inputs, LabelBoxView
 * outputs, a TextView, and a RadioGroup with MaterialRadioButton views. inflate loads the layout
 * without attaching it, adds it to the parent on request, and passes the root to bind. bind
 * searches for each id in a fixed order and builds the instance only when every view is present;
 * the first missing one ends the search and is reported by resource name. The root doubles as
 * wrapper.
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

public final class PanellingActivityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputBoxView boardOverlap;

  @NonNull
  public final InputBoxView boardWidthOver;

  @NonNull
  public final InputBoxView boardWidthUnder;

  @NonNull
  public final LabelBoxView boardsView;

  @NonNull
  public final LabelBoxView ccView;

  @NonNull
  public final TextView metaView;

  @NonNull
  public final LabelBoxView overlapView;

  @NonNull
  public final MaterialRadioButton roundAuto;

  @NonNull
  public final MaterialRadioButton roundDown;

  @NonNull
  public final RadioGroup roundSelection;

  @NonNull
  public final MaterialRadioButton roundUp;

  @NonNull
  public final InputBoxView totalLength;

  /**
   * Not a separate view: bind sets it to the root itself, so wrapper and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout wrapper;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private PanellingActivityTopBinding(@NonNull LinearLayout rootView,
      @NonNull InputBoxView boardOverlap, @NonNull InputBoxView boardWidthOver,
      @NonNull InputBoxView boardWidthUnder, @NonNull LabelBoxView boardsView,
      @NonNull LabelBoxView ccView, @NonNull TextView metaView, @NonNull LabelBoxView overlapView,
      @NonNull MaterialRadioButton roundAuto, @NonNull MaterialRadioButton roundDown,
      @NonNull RadioGroup roundSelection, @NonNull MaterialRadioButton roundUp,
      @NonNull InputBoxView totalLength, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.boardOverlap = boardOverlap;
    this.boardWidthOver = boardWidthOver;
    this.boardWidthUnder = boardWidthUnder;
    this.boardsView = boardsView;
    this.ccView = ccView;
    this.metaView = metaView;
    this.overlapView = overlapView;
    this.roundAuto = roundAuto;
    this.roundDown = roundDown;
    this.roundSelection = roundSelection;
    this.roundUp = roundUp;
    this.totalLength = totalLength;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanellingActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanellingActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, after inflation.
    View root = inflater.inflate(R.layout.panelling_activity_top, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanellingActivityTopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The checks run top to bottom, so if several ids are absent only the first in this order is
    // reported; for example, with both round_down and total_length absent, the message names
    // round_down.
    missingId: {
      id = R.id.board_overlap;
      // findChildViewById searches below rootView and the result is assigned to the declared type,
      // so a view with this id but of another class fails with ClassCastException.
      InputBoxView boardOverlap = ViewBindings.findChildViewById(rootView, id);
      if (boardOverlap == null) {
        break missingId;
      }

      id = R.id.board_width_over;
      InputBoxView boardWidthOver = ViewBindings.findChildViewById(rootView, id);
      if (boardWidthOver == null) {
        break missingId;
      }

      id = R.id.board_width_under;
      InputBoxView boardWidthUnder = ViewBindings.findChildViewById(rootView, id);
      if (boardWidthUnder == null) {
        break missingId;
      }

      id = R.id.boards_view;
      LabelBoxView boardsView = ViewBindings.findChildViewById(rootView, id);
      if (boardsView == null) {
        break missingId;
      }

      id = R.id.cc_view;
      LabelBoxView ccView = ViewBindings.findChildViewById(rootView, id);
      if (ccView == null) {
        break missingId;
      }

      id = R.id.meta_view;
      TextView metaView = ViewBindings.findChildViewById(rootView, id);
      if (metaView == null) {
        break missingId;
      }

      id = R.id.overlap_view;
      LabelBoxView overlapView = ViewBindings.findChildViewById(rootView, id);
      if (overlapView == null) {
        break missingId;
      }

      id = R.id.round_auto;
      MaterialRadioButton roundAuto = ViewBindings.findChildViewById(rootView, id);
      if (roundAuto == null) {
        break missingId;
      }

      id = R.id.round_down;
      MaterialRadioButton roundDown = ViewBindings.findChildViewById(rootView, id);
      if (roundDown == null) {
        break missingId;
      }

      id = R.id.round_selection;
      RadioGroup roundSelection = ViewBindings.findChildViewById(rootView, id);
      if (roundSelection == null) {
        break missingId;
      }

      id = R.id.round_up;
      MaterialRadioButton roundUp = ViewBindings.findChildViewById(rootView, id);
      if (roundUp == null) {
        break missingId;
      }

      id = R.id.total_length;
      InputBoxView totalLength = ViewBindings.findChildViewById(rootView, id);
      if (totalLength == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new PanellingActivityTopBinding((LinearLayout) rootView, boardOverlap, boardWidthOver,
          boardWidthUnder, boardsView, ccView, metaView, overlapView, roundAuto, roundDown,
          roundSelection, roundUp, totalLength, wrapper);
    }
    // id is left at the failed lookup, and getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
