/*
 * Holds the views of the left_over_activity layout: a toolbar, a focus_thief view and a content
 * child, all under a LinearLayout root. The content child is wrapped in
 * LeftOverActivityContentBinding, which in turn binds its top and bottom sections. One call to
 * inflate or bind therefore reaches every view on the screen through nested fields.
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

public final class LeftOverActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftOverActivityContentBinding content;

  @NonNull
  public final View focusThief;

  @NonNull
  public final MaterialToolbar toolbar;

  private LeftOverActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LeftOverActivityContentBinding content, @NonNull View focusThief,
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
  public static LeftOverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftOverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is what bind needs. With
    // true, the inflater would return the parent instead, so attaching is handled by the branch
    // below.
    View root = inflater.inflate(R.layout.left_over_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftOverActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // The content view is found as a plain View because its typed fields live in the nested
      // binding built next.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before focus_thief and toolbar are checked. If a view inside the
      // content tree is missing, the nested class throws with that inner id first.
      LeftOverActivityContentBinding binding_content = LeftOverActivityContentBinding.bind(content);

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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LeftOverActivityBinding((LinearLayout) rootView, binding_content, focusThief,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
