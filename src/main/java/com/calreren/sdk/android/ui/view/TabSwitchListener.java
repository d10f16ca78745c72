/*
 * Shows one picker and hides the other based on the selected tab's position.
 */
package com.calreren.sdk.android.ui.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.google.android.material.tabs.TabLayout;

public final class TabSwitchListener implements TabLayout.OnTabSelectedListener {
    public final TimePicker timePicker;
    public final DatePicker datePicker;

    public TabSwitchListener(TimePicker timePicker, DatePicker datePicker) {
        this.timePicker = timePicker;
        this.datePicker = datePicker;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Position 0 shows the date picker, and any other position shows the time picker.
        if (tab.getPosition() == 0) {
            this.timePicker.setVisibility(View.GONE);
            this.datePicker.setVisibility(View.VISIBLE);
        } else {
            this.timePicker.setVisibility(View.VISIBLE);
            this.datePicker.setVisibility(View.GONE);
        }
    }

    /**
     * No action, so reselecting or leaving a tab keeps the current visibility.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
