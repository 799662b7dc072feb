/*
 * Binds the diagonal_activity layout: a LinearLayout root holding a toolbar, a view with ID
 * focus_thief, and an included content layout. bind resolves each child by ID in order, handing
 * the content view to DiagonalActivityContentBinding.bind, which in turn binds its own top and
 * bottom sections, so one call wires the whole screen. The first ID not found ends the lookup with
 * a NullPointerException naming it.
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

public final class DiagonalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiagonalActivityContentBinding content;

  @NonNull
  public final View focusThief;

  @NonNull
  public final MaterialToolbar toolbar;

  private DiagonalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DiagonalActivityContentBinding content, @NonNull View focusThief,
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
  public static DiagonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the addView below is done by hand.
    View root = inflater.inflate(R.layout.diagonal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagonalActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before focus_thief and toolbar are checked, so a view missing inside the content
      // layout throws from the nested bind first.
      DiagonalActivityContentBinding binding_content = DiagonalActivityContentBinding.bind(content);

      id = R.id.focus_thief;
      View focusThief = ViewBindings.findChildViewById(rootView, id);
      if (focusThief == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The typed assignment casts, so a view with this ID that is not a MaterialToolbar throws
      // ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the layout root is a LinearLayout.
      return new DiagonalActivityBinding((LinearLayout) rootView, binding_content, focusThief,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
