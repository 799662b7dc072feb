/*
 * Wraps the views of the trellis_activity_top layout in one object so callers reach each widget
 * through a typed field instead of looking it up by id. Both inflate overloads build the view tree
 * and then hand its root to bind. bind fetches each required child by id and passes them all to
 * the private constructor. It fails fast if any one of them is absent. The root must be a
 * LinearLayout, and the wrapper field refers to that same root.
 */
package com.zalvano.quickcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.view.InputBoxView;
import com.zalvano.quickcalc.view.LabelBoxView;
import com.zalvano.quickcalc.view.ToggleBoxView;

public final class TrellisActivityTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InputBoxView gap;

    @NonNull
    public final LabelBoxView gapView;

    @NonNull
    public final ToggleBoxView gapsOnEnds;

    @NonNull
    public final MaterialRadioButton roundAuto;

    @NonNull
    public final MaterialRadioButton roundDown;

    @NonNull
    public final RadioGroup roundSelection;

    @NonNull
    public final MaterialRadioButton roundUp;

    @NonNull
    public final InputBoxView totalLength;

    @NonNull
    public final InputBoxView trellis;

    @NonNull
    public final LabelBoxView trellisesView;

    /**
     * Holds the same object as rootView, because bind reuses the cast root for it instead of
     * looking up a child.
     */
    @NonNull
    public final LinearLayout wrapper;

    /**
     * Private, so bind is the only way to build an instance, and only after every child has been
     * found.
     */
    private TrellisActivityTopBinding(@NonNull LinearLayout rootView, @NonNull InputBoxView gap,
            @NonNull LabelBoxView gapView, @NonNull ToggleBoxView gapsOnEnds,
            @NonNull MaterialRadioButton roundAuto, @NonNull MaterialRadioButton roundDown,
            @NonNull RadioGroup roundSelection, @NonNull MaterialRadioButton roundUp,
            @NonNull InputBoxView totalLength, @NonNull InputBoxView trellis,
            @NonNull LabelBoxView trellisesView, @NonNull LinearLayout wrapper) {
        this.rootView = rootView;
        this.gap = gap;
        this.gapView = gapView;
        this.gapsOnEnds = gapsOnEnds;
        this.roundAuto = roundAuto;
        this.roundDown = roundDown;
        this.roundSelection = roundSelection;
        this.roundUp = roundUp;
        this.totalLength = totalLength;
        this.trellis = trellis;
        this.trellisesView = trellisesView;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrellisActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new tree is returned detached and the caller must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrellisActivityTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the call returns the layout's
        // own root rather than the parent; the parent is still passed for sizing. When
        // attachToParent is true, the parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.trellis_activity_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrellisActivityTopBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // The id is set before each lookup so that after a break it names the view that
            // failed. For example, if gap is found but gap_view is not, id still holds
            // R.id.gap_view when control leaves the block.
            id = R.id.gap;
            // findChildViewById searches the descendants of rootView. Its type comes from the
            // variable, so a view of another class under this id fails at the assignment with a
            // ClassCastException rather than being caught by the null check.
            InputBoxView gap = ViewBindings.findChildViewById(rootView, id);
            if (gap == null) {
                break missingId;
            }

            id = R.id.gap_view;
            LabelBoxView gapView = ViewBindings.findChildViewById(rootView, id);
            if (gapView == null) {
                break missingId;
            }

            id = R.id.gaps_on_ends;
            ToggleBoxView gapsOnEnds = ViewBindings.findChildViewById(rootView, id);
            if (gapsOnEnds == null) {
                break missingId;
            }

            id = R.id.round_auto;
            MaterialRadioButton roundAuto = ViewBindings.findChildViewById(rootView, id);
            if (roundAuto == null) {
                break missingId;
            }

            id = R.id.round_down;
            MaterialRadioButton roundDown = ViewBindings.findChildViewById(rootView, id);
            if (roundDown == null) {
                break missingId;
            }

            id = R.id.round_selection;
            RadioGroup roundSelection = ViewBindings.findChildViewById(rootView, id);
            if (roundSelection == null) {
                break missingId;
            }

            id = R.id.round_up;
            MaterialRadioButton roundUp = ViewBindings.findChildViewById(rootView, id);
            if (roundUp == null) {
                break missingId;
            }

            id = R.id.total_length;
            InputBoxView totalLength = ViewBindings.findChildViewById(rootView, id);
            if (totalLength == null) {
                break missingId;
            }

            id = R.id.trellis;
            InputBoxView trellis = ViewBindings.findChildViewById(rootView, id);
            if (trellis == null) {
                break missingId;
            }

            id = R.id.trellises_view;
            LabelBoxView trellisesView = ViewBindings.findChildViewById(rootView, id);
            if (trellisesView == null) {
                break missingId;
            }

            // No lookup is needed because the wrapper is the root itself. The cast throws if the
            // layout root is not a LinearLayout.
            LinearLayout wrapper = (LinearLayout) rootView;

            return new TrellisActivityTopBinding((LinearLayout) rootView, gap, gapView, gapsOnEnds,
                    roundAuto, roundDown, roundSelection, roundUp, totalLength, trellis,
                    trellisesView, wrapper);
        }
        // Only reached after a break, and it turns the numeric id into its full resource name so
        // the exception message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
