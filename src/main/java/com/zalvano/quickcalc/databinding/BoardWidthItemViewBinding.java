/*
 * Holds typed references into the board_width_item_view layout: a FrameLayout root plus the width
 * TextView and wrapper LinearLayout found beneath it. inflate builds the view tree and hands it to
 * bind, which looks up each child by ID and stops at the first one absent.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvano.quickcalc.R;

public final class BoardWidthItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView width;

  @NonNull
  public final LinearLayout wrapper;

  private BoardWidthItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView width,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.width = width;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardWidthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardWidthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.board_width_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardWidthItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported.
    int id;
    // Any lookup that finds nothing breaks out of this block with id still holding that lookup's
    // ID, skipping the constructor.
    missingId: {
      id = R.id.width;
      // The typed assignment casts the found view, so a child with this ID but another class
      // throws ClassCastException.
      TextView width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new BoardWidthItemViewBinding((FrameLayout) rootView, width, wrapper);
    }
    // Turns the numeric ID into its resource name for the message; if width is missing, that
    // view's name is reported and wrapper is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
