/*
 * Binds the measure_item_view layout, a FrameLayout wrapping a single TextView named measure.
 * inflate produces the view and bind resolves the one child, failing with its resource name if
 * absent. With a RecyclerView parent, the three-argument inflate with attachToParent false lets
 * the parent supply layout params while leaving attachment to the list.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvano.quickcalc.R;

public final class MeasureItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView measure;

  private MeasureItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView measure) {
    this.rootView = rootView;
    this.measure = measure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root. Passing true to the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.measure_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.measure;
      // The lookup searches descendants of the root, so measure may sit at any depth under the
      // FrameLayout.
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new MeasureItemViewBinding((FrameLayout) rootView, measure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
