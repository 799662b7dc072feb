/*
 * Binds the main_activity layout under a LinearLayout root. It holds six AppCompatButtons, a
 * MaterialToolbar, a RulerView, and the rulerSpacer and rulerWrapper views. bind resolves ten ids
 * one by one in alphabetical id order and returns a holder only when all are present. Otherwise it
 * throws with the resource name of the first missing id. Callers reach the widgets through the
 * public final fields, and place getRoot's view on screen.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.view.RulerView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton amountButton;

  @NonNull
  public final AppCompatButton diagonalButton;

  @NonNull
  public final AppCompatButton leftOverButton;

  @NonNull
  public final AppCompatButton panellingButton;

  @NonNull
  public final AppCompatButton protractorButton;

  @NonNull
  public final RulerView ruler;

  @NonNull
  public final View rulerSpacer;

  @NonNull
  public final FrameLayout rulerWrapper;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatButton trellisButton;

  /**
   * The constructor is private, so instances come only from bind. Every field is therefore
   * non-null once an instance exists.
   */
  private MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton amountButton, @NonNull AppCompatButton diagonalButton,
      @NonNull AppCompatButton leftOverButton, @NonNull AppCompatButton panellingButton,
      @NonNull AppCompatButton protractorButton, @NonNull RulerView ruler,
      @NonNull View rulerSpacer, @NonNull FrameLayout rulerWrapper,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatButton trellisButton) {
    this.rootView = rootView;
    this.amountButton = amountButton;
    this.diagonalButton = diagonalButton;
    this.leftOverButton = leftOverButton;
    this.panellingButton = panellingButton;
    this.protractorButton = protractorButton;
    this.ruler = ruler;
    this.rulerSpacer = rulerSpacer;
    this.rulerWrapper = rulerWrapper;
    this.toolbar = toolbar;
    this.trellisButton = trellisButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent. The parent, if
    // given, only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order with id updated before each one. That order decides which id
      // the error reports when several views are missing.
      id = R.id.amount_button;
      AppCompatButton amountButton = ViewBindings.findChildViewById(rootView, id);
      if (amountButton == null) {
        break missingId;
      }

      id = R.id.diagonal_button;
      AppCompatButton diagonalButton = ViewBindings.findChildViewById(rootView, id);
      if (diagonalButton == null) {
        break missingId;
      }

      id = R.id.left_over_button;
      AppCompatButton leftOverButton = ViewBindings.findChildViewById(rootView, id);
      if (leftOverButton == null) {
        break missingId;
      }

      id = R.id.panelling_button;
      AppCompatButton panellingButton = ViewBindings.findChildViewById(rootView, id);
      if (panellingButton == null) {
        break missingId;
      }

      id = R.id.protractor_button;
      AppCompatButton protractorButton = ViewBindings.findChildViewById(rootView, id);
      if (protractorButton == null) {
        break missingId;
      }

      // RulerView is found with the same generic lookup. A view of another class under this id
      // throws ClassCastException at assignment, not the missing-view error.
      id = R.id.ruler;
      RulerView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.ruler_spacer;
      View rulerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (rulerSpacer == null) {
        break missingId;
      }

      id = R.id.ruler_wrapper;
      FrameLayout rulerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rulerWrapper == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant LeftOverActivityBinding and PanellingActivityBinding
      // use. The search stays within this rootView, so only this layout's toolbar is found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trellis_button;
      AppCompatButton trellisButton = ViewBindings.findChildViewById(rootView, id);
      if (trellisButton == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, amountButton, diagonalButton,
          leftOverButton, panellingButton, protractorButton, ruler, rulerSpacer, rulerWrapper,
          toolbar, trellisButton);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
