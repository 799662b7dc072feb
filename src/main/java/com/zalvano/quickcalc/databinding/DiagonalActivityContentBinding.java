/*
 * Binds the diagonal_activity_content layout, a LinearLayout that contains a top and a bottom
 * section, each bound by its own binding class. bind finds the bottom child and binds it, takes
 * the root itself as content, then finds and binds top; the first missing ID ends the lookup with
 * a NullPointerException.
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

import com.zalvano.quickcalc.R;

public final class DiagonalActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiagonalActivityBottomBinding bottom;

  /**
   * Same object as the root: bind assigns rootView here without any lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DiagonalActivityTopBinding top;

  private DiagonalActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull DiagonalActivityBottomBinding bottom, @NonNull LinearLayout content,
      @NonNull DiagonalActivityTopBinding top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagonalActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagonalActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagonal_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagonalActivityContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Nested bind runs before top is looked up, so a missing view inside the bottom section
      // throws from there first.
      DiagonalActivityBottomBinding binding_bottom = DiagonalActivityBottomBinding.bind(bottom);

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      DiagonalActivityTopBinding binding_top = DiagonalActivityTopBinding.bind(top);

      return new DiagonalActivityContentBinding((LinearLayout) rootView, binding_bottom, content,
          binding_top);
    }
    // Only bottom and top are looked up here, so the reported name is one of those two IDs;
    // failures inside the sections throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
