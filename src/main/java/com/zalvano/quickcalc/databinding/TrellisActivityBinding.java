/*
 * Binds a LinearLayout screen made of a MaterialToolbar, a plain View and a nested content section
 * wrapped in TrellisActivityContentBinding. bind finds the content view first and binds it, which
 * in turn binds its own top and bottom sections, then looks up the remaining two ids; any missing
 * view, at any depth, ends in a NullPointerException naming its id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.zalvano.quickcalc.R;

public final class TrellisActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by TrellisActivityContentBinding.bind, so reaching it through content also gives access
   * to that section's top and bottom bindings.
   */
  @NonNull
  public final TrellisActivityContentBinding content;

  /**
   * Held only as a View; the layout may use any View class for this id.
   */
  @NonNull
  public final View focusThief;

  @NonNull
  public final MaterialToolbar toolbar;

  private TrellisActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TrellisActivityContentBinding content, @NonNull View focusThief,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.focusThief = focusThief;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrellisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrellisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trellis_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrellisActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This nested bind throws on its own for ids missing inside the section, before focus_thief
      // or toolbar are checked.
      TrellisActivityContentBinding binding_content = TrellisActivityContentBinding.bind(content);

      id = R.id.focus_thief;
      View focusThief = ViewBindings.findChildViewById(rootView, id);
      if (focusThief == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TrellisActivityBinding((LinearLayout) rootView, binding_content, focusThief,
          toolbar);
    }
    // id is the lookup that failed at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
