/*
 * Binds the left_over_activity_content layout, a LinearLayout whose bottom and top children are
 * wrapped in their own binding classes. LeftOverActivityBinding.bind hands its content child to
 * this bind. This bind then calls LeftOverActivityBottomBinding.bind and
 * LeftOverActivityTopBinding.bind, so the outer binding's fields reach the whole screen.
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

public final class LeftOverActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftOverActivityBottomBinding bottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LeftOverActivityTopBinding top;

  private LeftOverActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull LeftOverActivityBottomBinding bottom, @NonNull LinearLayout content,
      @NonNull LeftOverActivityTopBinding top) {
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
  public static LeftOverActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftOverActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_over_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftOverActivityContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom binding is built as soon as its view is found.
      // LeftOverActivityBottomBinding.bind does no child lookups, so here it fails only if that
      // view is not a LinearLayout.
      LeftOverActivityBottomBinding binding_bottom = LeftOverActivityBottomBinding.bind(bottom);

      // content is the root itself, so the content field and getRoot return the same LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top section is bound last. A child missing inside it throws from
      // LeftOverActivityTopBinding, naming that inner id rather than top.
      LeftOverActivityTopBinding binding_top = LeftOverActivityTopBinding.bind(top);

      return new LeftOverActivityContentBinding((LinearLayout) rootView, binding_bottom, content,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
