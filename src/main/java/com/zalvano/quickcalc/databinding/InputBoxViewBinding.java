/*
 * Binds the input_box_view layout, whose LinearLayout root holds a label TextView, an ImageView
 * with ID calculation_icon, a MaterialSwitch, and a TextInputLayout with an
 * UnfilteredAutoCompleteTextView. inflate builds the tree and passes it to bind, which resolves
 * five children by ID and then uses the root itself as wrapper. The first ID not found stops the
 * lookups and is reported through a NullPointerException.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.view.UnfilteredAutoCompleteTextView;

public final class InputBoxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calculationIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MaterialSwitch toggleSwitch;

  @NonNull
  public final TextInputLayout valueOutline;

  @NonNull
  public final UnfilteredAutoCompleteTextView valueView;

  /**
   * The root itself; bind assigns rootView here, so wrapper and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout wrapper;

  private InputBoxViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView calculationIcon,
      @NonNull TextView labelView, @NonNull MaterialSwitch toggleSwitch,
      @NonNull TextInputLayout valueOutline,
      @NonNull UnfilteredAutoCompleteTextView valueView, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.calculationIcon = calculationIcon;
    this.labelView = labelView;
    this.toggleSwitch = toggleSwitch;
    this.valueOutline = valueOutline;
    this.valueView = valueView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is invoked on it
    // directly.
    View root = inflater.inflate(R.layout.input_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBoxViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported.
    int id;
    // A null lookup breaks out with id holding that lookup's ID, so the constructor is skipped and
    // only the first missing view is named.
    missingId: {
      id = R.id.calculation_icon;
      ImageView calculationIcon = ViewBindings.findChildViewById(rootView, id);
      if (calculationIcon == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.value_outline;
      TextInputLayout valueOutline = ViewBindings.findChildViewById(rootView, id);
      if (valueOutline == null) {
        break missingId;
      }

      id = R.id.value_view;
      // The typed assignment casts, so value_view must be an UnfilteredAutoCompleteTextView in the
      // layout or ClassCastException is thrown.
      UnfilteredAutoCompleteTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // No lookup: the root is reused, so this cast and the one below both require a LinearLayout
      // root.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new InputBoxViewBinding((LinearLayout) rootView, calculationIcon, labelView,
          toggleSwitch, valueOutline, valueView, wrapper);
    }
    // For example, if toggle_switch is missing, the first two lookups succeed and the message ends
    // with toggle_switch's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
