/*
 * Binds the panelling_activity_bottom layout, a LinearLayout root that holds a RecyclerView named
 * measures. The root is exposed both by getRoot and as calculations. bind resolves measures and
 * throws with its resource name when absent. The holder only gives access to the list view and
 * does not configure it.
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

public final class PanellingActivityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calculations;

  @NonNull
  public final RecyclerView measures;

  private PanellingActivityBottomBinding(@NonNull LinearLayout rootView,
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
  public static PanellingActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanellingActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panelling_activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanellingActivityBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // calculations is the root itself, cast before any lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before id is set, so the error path below can never run
      // without an id.
      LinearLayout calculations = (LinearLayout) rootView;

      id = R.id.measures;
      // The RecyclerView is found anywhere under the root. A view of another class under this id
      // throws ClassCastException at assignment.
      RecyclerView measures = ViewBindings.findChildViewById(rootView, id);
      if (measures == null) {
        break missingId;
      }

      return new PanellingActivityBottomBinding((LinearLayout) rootView, calculations, measures);
    }
    // Only measures can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
