/*
 * Binds a LinearLayout with nested top and bottom sections, each held as its own binding; content
 * is the root itself. bind locates and binds bottom, then top, so the nested binds' own checks run
 * within this call and can throw before it returns.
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

public final class TrellisActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from TrellisActivityBottomBinding.bind, which gives this section's measures and
   * calculations views.
   */
  @NonNull
  public final TrellisActivityBottomBinding bottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TrellisActivityTopBinding top;

  private TrellisActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull TrellisActivityBottomBinding bottom, @NonNull LinearLayout content,
      @NonNull TrellisActivityTopBinding top) {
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
  public static TrellisActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrellisActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trellis_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrellisActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for errors: if bottom exists but lacks measures, that failure throws from the
    // nested bind even when top is also missing.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      TrellisActivityBottomBinding binding_bottom = TrellisActivityBottomBinding.bind(bottom);

      // Casting here needs the root to be a LinearLayout; content and rootView then refer to the
      // same view.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TrellisActivityTopBinding binding_top = TrellisActivityTopBinding.bind(top);

      return new TrellisActivityContentBinding((LinearLayout) rootView, binding_bottom, content,
          binding_top);
    }
    // id holds the failed lookup at this level only; ids missing inside sections are reported by
    // the nested binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
