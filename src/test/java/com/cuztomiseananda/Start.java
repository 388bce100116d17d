package com.cuztomiseananda;

import static com.cuztomiseananda.TestSupport.row;
import static com.cuztomiseananda.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (README): starts the launcher under Robolectric and prints what its list shows.
 * Not a test; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * This runs under Robolectric's test runner only to start the launcher off a device.
     */
    @Test
    public void start() {
        // this machine reaches no picture server: the device reports no network, and the launcher says so
        TestSupport.network(-1, 0);
        Activity_All_Recepie activity = Robolectric.buildActivity(Activity_All_Recepie.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // row() lays the list out again on each call, so every position has a holder.
            View row = row(list, i);
            System.out.println(text(row, R.id.rec_name) + " | " + text(row, R.id.dosha) + " | "
                    + text(row, R.id.rec_calo_count) + " | " + text(row, R.id.recep_cook_time) + " min");
        }
        // The alert exists only when the launcher's network check failed.
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            System.out.println("Alert: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        }
    }
}
