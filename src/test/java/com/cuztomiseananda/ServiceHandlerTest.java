/*
 * Plain JUnit tests of ServiceHandler's two time helpers, run without the Android runtime.
 */
package com.cuztomiseananda;

import static org.junit.Assert.assertEquals;

import CommonClasses.ServiceHandler;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ServiceHandlerTest {

    @Test
    public void toMinsReadsHoursAndMinutes() {
        // "01:30:00" gives 1 × 60 + 30 = 90. "soon" fails to parse and null fails to split; both
        // are caught and give 0.
        assertEquals(90, ServiceHandler.toMins("01:30:00"));
        assertEquals(0, ServiceHandler.toMins("soon"));
        assertEquals(0, ServiceHandler.toMins(null));
    }

    private static String ago(long minutes) {
        // The extra 5 s keeps the gap above the whole minute. The formatted time drops
        // milliseconds, so without it ago(5) could land just under 5 minutes and divide down to 4.
        Date then = new Date(System.currentTimeMillis() - minutes * 60000 - 5000);
        return new ServiceHandler().timetoAgo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(then));
    }

    @Test
    public void timetoAgoCountsFromNow() {
        assertEquals("just now", ago(0));
        assertEquals("5 minutes ago", ago(5));
        assertEquals("3 hours ago", ago(3 * 60));
        // 2880 minutes ÷ 1440 = 2 days.
        assertEquals("2 days ago", ago(2 * 24 * 60));
        assertEquals("---", new ServiceHandler().timetoAgo("yesterday"));
    }
}
