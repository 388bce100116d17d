/*
 * Robolectric tests covering several areas. The cart test fills the cart table directly, then
 * builds Activity_Cart and reads its list strings. The network tests switch the shadow network
 * with TestSupport.network and check ConnectionDetector's status and its strength and label texts.
 * A final test checks how All_Recepie_Adapter scales a colour's alpha.
 */
package com.cuztomiseananda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Adapters.All_Recepie_Adapter;
import CommonClasses.ConnectionDetector;
import CommonClasses.DataBaseHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The cart, the network helpers and getColorWithAlpha.
 */
@RunWith(RobolectricTestRunner.class)
public class CartAndNetworkTest {

    @Test
    public void cartListsTheRowsPutInTheCartTable() {
        // This bare activity serves only as a context for the database helper.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the adapters' insertToCart does
        SQLiteDatabase db = new DataBaseHelper(activity).getReadableDatabase();
        // Prices are stored as text, "0" and "600", and come back unchanged after the " - "
        // separator.
        for (String[] recipe : new String[][]{{"1", "Moong Dal Khichdi", "0"}, {"2", "Coconut Fish Curry", "600"}}) {
            ContentValues values = new ContentValues();
            values.put("recipe_id", recipe[0]);
            values.put("recipe_title", recipe[1]);
            values.put("recipe_price", recipe[2]);
            db.insert(DataBaseHelper.TABLE_CART, null, values);
        }
        db.close();

        ListView list = (ListView) Robolectric.buildActivity(Activity_Cart.class).setup().get().findViewById(R.id.list);
        // Two inserted rows give two list items, read back in id order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Moong Dal Khichdi - 0", list.getAdapter().getItem(0));
        assertEquals("Coconut Fish Curry - 600", list.getAdapter().getItem(1));
    }

    @Test
    public void networkStatusAndStrengthFollowTheConnectedNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type -1 matches neither network, so both report disconnected and there is no active
        // network.
        TestSupport.network(-1, 0);
        assertFalse(ConnectionDetector.checkNetworkStatus(activity));
        // The argument is typed as Context here, so the call is resolved against the Context
        // parameter type; both calls must agree.
        assertFalse(ConnectionDetector.checkNetworkStatus((Context) activity));
        assertEquals("Not connected", ConnectionDetector.checkstrength(activity));

        TestSupport.network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertTrue(ConnectionDetector.checkNetworkStatus(activity));
        // An EDGE mobile connection yields its label text in place of a signal level.
        assertEquals("NETWORK TYPE EDGE (2.75G) Speed: 100-120 Kbps", ConnectionDetector.checkstrength(activity));

        TestSupport.network(ConnectivityManager.TYPE_WIFI, 0);
        assertTrue(ConnectionDetector.checkNetworkStatus((Context) activity));
        ScanResult near = new ScanResult();
        near.level = -40;
        ScanResult far = new ScanResult();
        far.level = -80;
        shadowOf((WifiManager) activity.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(near, far));
        // Once Wi-Fi is connected, strength comes from the scan results. With levels -40 and -80
        // in that order, the expected text is "-80".
        assertEquals("-80", ConnectionDetector.checkstrength(activity));
    }

    @Test
    public void isConnectionFastLabelsMobileSubtypes() {
        assertEquals("NETWORK TYPE LTE (4G) Speed: 10+ Mbps",
                ConnectionDetector.isConnectionFast(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        // A mobile subtype with no label, here NR, yields the empty string.
        assertEquals("", ConnectionDetector.isConnectionFast(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR));
        assertEquals("CONNECTED VIA WIFI", ConnectionDetector.isConnectionFast(ConnectivityManager.TYPE_WIFI, 0));
    }

    @Test
    public void getColorWithAlphaScalesTheAlphaChannel() {
        // Alpha 0xFF is 255, and 255 × 0.5 = 127.5. The expected 0x80 (128) shows the result is
        // rounded to nearest; truncation would give 0x7F.
        assertEquals(0x80336699, All_Recepie_Adapter.getColorWithAlpha(0xFF336699, 0.5f));
    }
}
