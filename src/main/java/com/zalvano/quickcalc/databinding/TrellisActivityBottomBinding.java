/*
 * Binds a LinearLayout section whose root is exposed as calculations and which contains a
 * RecyclerView named measures. bind needs no labeled block because only one id is looked up: it
 * throws at once if measures is absent.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvano.quickcalc.R;

public final class TrellisActivityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned from the same view as rootView in bind.
   */
  @NonNull
  public final LinearLayout calculations;

  @NonNull
  public final RecyclerView measures;

  private TrellisActivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calculations, @NonNull RecyclerView measures) {
    this.rootView = rootView;
    this.calculations = calculations;
    this.measures = measures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrellisActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrellisActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.trellis_activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrellisActivityBottomBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // even when measures is present.
    LinearLayout calculations = (LinearLayout) rootView;

    int id = R.id.measures;
    RecyclerView measures = ViewBindings.findChildViewById(rootView, id);
    if (measures == null) {
      // getResourceName turns the missing id into package:type/name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TrellisActivityBottomBinding((LinearLayout) rootView, calculations, measures);
  }
}
