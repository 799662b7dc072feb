/*
 * Binds the left_over_activity_bottom layout and exposes only its root LinearLayout, both through
 * getRoot and through calculations. There are no child lookups, so bind fails only on a null root
 * or a root that is not a LinearLayout.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvano.quickcalc.R;

public final class LeftOverActivityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calculations;

  private LeftOverActivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calculations) {
    this.rootView = rootView;
    this.calculations = calculations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftOverActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftOverActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_over_activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftOverActivityBottomBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // calculations and rootView refer to the same LinearLayout object.
    LinearLayout calculations = (LinearLayout) rootView;
    return new LeftOverActivityBottomBinding((LinearLayout) rootView, calculations);
  }
}
