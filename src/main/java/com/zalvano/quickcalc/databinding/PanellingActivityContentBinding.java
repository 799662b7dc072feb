/*
 * Wraps a LinearLayout root with two nested sections, bottom and top, each exposed through its own
 * binding. Both inflate methods load the layout and pass the root to bind, which finds each
 * section, binds it and stops at the first id it cannot find.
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

public final class PanellingActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanellingActivityBottomBinding bottom;

  /**
   * The same view as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final PanellingActivityTopBinding top;

  private PanellingActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull PanellingActivityBottomBinding bottom, @NonNull LinearLayout content,
      @NonNull PanellingActivityTopBinding top) {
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
  public static PanellingActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation; the view is added afterwards when
   * attachToParent is set, which then needs a non-null parent.
   */
  @NonNull
  public static PanellingActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panelling_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanellingActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // Bottom is bound before top is searched, so an id missing inside the bottom section throws
    // from its own bind first.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      PanellingActivityBottomBinding binding_bottom = PanellingActivityBottomBinding.bind(bottom);

      LinearLayout content = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      PanellingActivityTopBinding binding_top = PanellingActivityTopBinding.bind(top);

      return new PanellingActivityContentBinding((LinearLayout) rootView, binding_bottom, content,
          binding_top);
    }
    // id still holds the last id tried, the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
