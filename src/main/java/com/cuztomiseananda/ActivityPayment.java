package com.cuztomiseananda;

import android.app.Activity;
import android.os.Bundle;

/**
 * Where a Basic member's tap on a paid recipe leads: it tells that paid recipes need a premium
 * membership. No payment service is here, and nothing changes the stored membership.
 */
public class ActivityPayment extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is shown. This screen reads and writes no stored state.
        setContentView(R.layout.activity_payment);
    }
}
