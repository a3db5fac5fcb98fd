/*
 * Binds the common_layout_ship_calendar_time layout to typed fields: a CalendarView, an
 * AndroidTitleBar and two plain Views. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and hand the root to bind. bind checks the four ids in a fixed order and only
 * then calls the private constructor. Every instance therefore holds four non-null views, taken
 * from a root that must be a ConstraintLayout.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.calendarpicker.core.CalendarView;
import com.draravo.lib_common.R;

public final class CommonLayoutShipCalendarTimeBinding implements ViewBinding {
    /**
     * getRoot exposes this view. bind casts the root to ConstraintLayout, so a layout whose root
     * has a different type throws a ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final AndroidTitleBar layoutTitle;

    /**
     * viewStatusBar and viewTitle are typed only as View. The lookup accepts any view with these
     * ids, whatever its class.
     */
    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final View viewTitle;

    private CommonLayoutShipCalendarTimeBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull CalendarView calendarView, @NonNull AndroidTitleBar layoutTitle,
                                                @NonNull View viewStatusBar, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.layoutTitle = layoutTitle;
        this.viewStatusBar = viewStatusBar;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** @return The new instance of binding
     */
    @NonNull
    public static CommonLayoutShipCalendarTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** @param parent The parent view for the inflated layout
     * @param attachToParent true to add the inflated layout to parent
     * @return The new instance of binding
     */
    @NonNull
    public static CommonLayoutShipCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can create fitting layout params, and never
        // attaches the view. Attaching happens in the next step, which calls addView on parent, so
        // attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.common_layout_ship_calendar_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /** @param rootView The root view used to bind
     * @return The new instance of binding
     */
    @NonNull
    public static CommonLayoutShipCalendarTimeBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order calendar_view, layout_title, view_status_bar, view_title.
        // The first one that returns null breaks out of the block with id still set to that view's
        // id, and the later lookups are skipped.
        missingId: {
            id = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.layout_title;
            AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new CommonLayoutShipCalendarTimeBinding((ConstraintLayout) rootView, calendarView,
                    layoutTitle, viewStatusBar, viewTitle);
        }
        // Only a failed lookup reaches this point. The message carries the resource name of the id
        // that failed, such as view_title when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
