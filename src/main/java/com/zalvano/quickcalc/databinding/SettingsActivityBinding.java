/*
 * Exposes typed references to the settings screen views under a LinearLayout root: a
 * MaterialToolbar, a RecyclerView, a TextInputEditText, many MaterialButton views, a
 * MaterialSwitch and several LinearLayout containers. inflate loads the layout unattached, adds it
 * to a parent on request, and hands the root to bind. bind checks all seventeen ids in a fixed
 * order and constructs the instance only when every one resolves; otherwise it throws, naming the
 * first absent id.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvano.quickcalc.R;

public final class SettingsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(); no public field refers to the root here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBoardWidth;

  @NonNull
  public final MaterialButton barbie;

  @NonNull
  public final RecyclerView boardWidths;

  @NonNull
  public final MaterialButton bosch;

  @NonNull
  public final MaterialButton cqc;

  @NonNull
  public final MaterialButton dewalt;

  @NonNull
  public final MaterialButton hikoki;

  @NonNull
  public final MaterialButton homebosch;

  @NonNull
  public final LinearLayout licenses;

  @NonNull
  public final MaterialButton makita;

  @NonNull
  public final MaterialButton milwaukee;

  @NonNull
  public final TextInputEditText newBoardWidth;

  @NonNull
  public final LinearLayout rulerFontAttribution;

  @NonNull
  public final LinearLayout rulerSetting;

  @NonNull
  public final MaterialSwitch rulerSwitch;

  @NonNull
  public final MaterialButton ryobi;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: instances come from bind, which passes seventeen non-null views plus the root.
   */
  private SettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addBoardWidth, @NonNull MaterialButton barbie,
      @NonNull RecyclerView boardWidths, @NonNull MaterialButton bosch, @NonNull MaterialButton cqc,
      @NonNull MaterialButton dewalt, @NonNull MaterialButton hikoki,
      @NonNull MaterialButton homebosch, @NonNull LinearLayout licenses,
      @NonNull MaterialButton makita, @NonNull MaterialButton milwaukee,
      @NonNull TextInputEditText newBoardWidth, @NonNull LinearLayout rulerFontAttribution,
      @NonNull LinearLayout rulerSetting, @NonNull MaterialSwitch rulerSwitch,
      @NonNull MaterialButton ryobi, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addBoardWidth = addBoardWidth;
    this.barbie = barbie;
    this.boardWidths = boardWidths;
    this.bosch = bosch;
    this.cqc = cqc;
    this.dewalt = dewalt;
    this.hikoki = hikoki;
    this.homebosch = homebosch;
    this.licenses = licenses;
    this.makita = makita;
    this.milwaukee = milwaukee;
    this.newBoardWidth = newBoardWidth;
    this.rulerFontAttribution = rulerFontAttribution;
    this.rulerSetting = rulerSetting;
    this.rulerSwitch = rulerSwitch;
    this.ryobi = ryobi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout parameters; adding to
    // the parent is a separate step.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Ids are tried in this order; if both ruler_switch and toolbar are absent, the message names
    // ruler_switch because it is checked first.
    missingId: {
      id = R.id.add_board_width;
      // Each lookup reassigns id before searching, which is what lets the shared error path name
      // the right view.
      MaterialButton addBoardWidth = ViewBindings.findChildViewById(rootView, id);
      if (addBoardWidth == null) {
        break missingId;
      }

      id = R.id.barbie;
      MaterialButton barbie = ViewBindings.findChildViewById(rootView, id);
      if (barbie == null) {
        break missingId;
      }

      id = R.id.board_widths;
      // findChildViewById looks below rootView, and assigning its result to RecyclerView inserts a
      // cast, so a same-id view of another class throws ClassCastException rather than reaching
      // the null check.
      RecyclerView boardWidths = ViewBindings.findChildViewById(rootView, id);
      if (boardWidths == null) {
        break missingId;
      }

      id = R.id.bosch;
      MaterialButton bosch = ViewBindings.findChildViewById(rootView, id);
      if (bosch == null) {
        break missingId;
      }

      id = R.id.cqc;
      MaterialButton cqc = ViewBindings.findChildViewById(rootView, id);
      if (cqc == null) {
        break missingId;
      }

      id = R.id.dewalt;
      MaterialButton dewalt = ViewBindings.findChildViewById(rootView, id);
      if (dewalt == null) {
        break missingId;
      }

      id = R.id.hikoki;
      MaterialButton hikoki = ViewBindings.findChildViewById(rootView, id);
      if (hikoki == null) {
        break missingId;
      }

      id = R.id.homebosch;
      MaterialButton homebosch = ViewBindings.findChildViewById(rootView, id);
      if (homebosch == null) {
        break missingId;
      }

      id = R.id.licenses;
      LinearLayout licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.makita;
      MaterialButton makita = ViewBindings.findChildViewById(rootView, id);
      if (makita == null) {
        break missingId;
      }

      id = R.id.milwaukee;
      MaterialButton milwaukee = ViewBindings.findChildViewById(rootView, id);
      if (milwaukee == null) {
        break missingId;
      }

      id = R.id.new_board_width;
      // The same rule holds for every lookup: the declared local type is the type the layout must
      // provide under that id.
      TextInputEditText newBoardWidth = ViewBindings.findChildViewById(rootView, id);
      if (newBoardWidth == null) {
        break missingId;
      }

      id = R.id.ruler_font_attribution;
      LinearLayout rulerFontAttribution = ViewBindings.findChildViewById(rootView, id);
      if (rulerFontAttribution == null) {
        break missingId;
      }

      id = R.id.ruler_setting;
      LinearLayout rulerSetting = ViewBindings.findChildViewById(rootView, id);
      if (rulerSetting == null) {
        break missingId;
      }

      id = R.id.ruler_switch;
      // MaterialSwitch, MaterialButton and MaterialToolbar come from the Material Components
      // library; the layout must use those exact classes or subclasses for these ids.
      MaterialSwitch rulerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rulerSwitch == null) {
        break missingId;
      }

      id = R.id.ryobi;
      MaterialButton ryobi = ViewBindings.findChildViewById(rootView, id);
      if (ryobi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the root cast needs the layout root to be
      // a LinearLayout, else ClassCastException.
      return new SettingsActivityBinding((LinearLayout) rootView, addBoardWidth, barbie, boardWidths,
          bosch, cqc, dewalt, hikoki, homebosch, licenses, makita, milwaukee, newBoardWidth,
          rulerFontAttribution, rulerSetting, rulerSwitch, ryobi, toolbar);
    }
    // id keeps the value of the lookup that failed, and getResourceName renders it as
    // package:type/name; a NullPointerException carries the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
