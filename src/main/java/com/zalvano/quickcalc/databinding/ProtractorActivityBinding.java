/*
 * Gives typed access to the views of a RelativeLayout screen: a ProtractorView, two TextView
 * labels and an ImageView. inflate loads the layout, optionally adds it to a parent, and passes
 * the root to bind, which looks up the four ids in turn and throws, naming the first one that is
 * missing.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.view.ProtractorView;

public final class ProtractorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final ProtractorView protractor;

  @NonNull
  public final TextView sensorAccuracy;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ProtractorActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull ImageView labelIcon, @NonNull ProtractorView protractor,
      @NonNull TextView sensorAccuracy) {
    this.rootView = rootView;
    this.label = label;
    this.labelIcon = labelIcon;
    this.protractor = protractor;
    this.sensorAccuracy = sensorAccuracy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtractorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtractorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, when given, only supplies layout parameters;
    // attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.protractor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtractorActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Order decides the report: with label and protractor both absent, the message names label.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.protractor;
      // The found view must really be a ProtractorView; a different class under this id fails with
      // ClassCastException on assignment.
      ProtractorView protractor = ViewBindings.findChildViewById(rootView, id);
      if (protractor == null) {
        break missingId;
      }

      id = R.id.sensor_accuracy;
      TextView sensorAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (sensorAccuracy == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new ProtractorActivityBinding((RelativeLayout) rootView, label, labelIcon, protractor,
          sensorAccuracy);
    }
    // id still holds the failed lookup's value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
