/*
 * Tests the launcher's list against the bundled data file. launch() connects Wi-Fi so no alert
 * appears, builds the launcher, and returns its list. The tests check row texts and icons, the
 * premium badge by stored membership, the recommend badge by login state, stored dosha and list
 * mode, the tag labels for tags "0", and the offline alert.
 */
package com.cuztomiseananda;

import static com.cuztomiseananda.TestSupport.prefs;
import static com.cuztomiseananda.TestSupport.row;
import static com.cuztomiseananda.TestSupport.text;
import static com.cuztomiseananda.TestSupport.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import Adapters.All_Recepie_Adapter;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The launcher's list, and the row rules it rests on. Rows: 0 free veg featured "NF,GF,DF"
 * Vata, 1 paid non-veg tags "0" Pitta, 2 free, 3 paid Vata.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    static RecyclerView launch() {
        TestSupport.network(ConnectivityManager.TYPE_WIFI, 0);
        Activity_All_Recepie activity = Robolectric.buildActivity(Activity_All_Recepie.class).setup().get();
        return (RecyclerView) activity.findViewById(R.id.recycler);
    }

    @Test
    public void listShowsTheDataFileRecipes() {
        RecyclerView list = launch();
        // The data file holds four recipes.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = row(list, 1);
        assertEquals("Coconut Fish Curry", text(row, R.id.rec_name));
        assertEquals("Pitta", text(row, R.id.dosha));
        assertEquals("450 Calories", text(row, R.id.rec_calo_count));
        // The cook time is shown as a whole-minute count.
        assertEquals("90", text(row, R.id.recep_cook_time));
        assertEquals("7", text(row, R.id.like_count));
        // Row 1 is not featured, so its favorite icon is hidden, while featured row 0 shows it.
        assertEquals(View.INVISIBLE, visibility(row, R.id.favorite));
        assertEquals(R.drawable.non_veg, shadowOf(((ImageView) row.findViewById(R.id.imgType))
                .getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, visibility(row(list, 0), R.id.favorite));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void premiumBadgeOnlyOnPaidRecipesForBasicMembers() {
        RecyclerView list = launch();
        // With no membership stored, paid row 1 shows the premium badge and free row 0 does not.
        assertEquals(View.VISIBLE, visibility(row(list, 1), R.id.prem));
        assertEquals(View.INVISIBLE, visibility(row(list, 0), R.id.prem));

        prefs().edit().putString("membership_type", "Premium").commit();
        // A stored "Premium" membership hides the badge even on the paid row.
        assertEquals(View.INVISIBLE, visibility(row(launch(), 1), R.id.prem));
    }

    @Test
    public void recommendBadgeNeedsLoginAndTheStoredDosha() {
        prefs().edit().putString("is_login", "1").commit();
        // logged in with no dosha stored yet: nothing is recommended
        assertEquals(View.INVISIBLE, visibility(row(launch(), 0), R.id.recommend));

        // A stored dosha alone is not enough while logged out.
        prefs().edit().putString("is_login", "0").putString("dosha", "vata").commit();
        assertEquals(View.INVISIBLE, visibility(row(launch(), 0), R.id.recommend));

        prefs().edit().putString("is_login", "1").commit();
        RecyclerView list = launch();
        // The stored lowercase "vata" matches row 0's Vata, while row 1's Pitta stays unmarked.
        assertEquals(View.VISIBLE, visibility(row(list, 0), R.id.recommend));
        assertEquals(View.INVISIBLE, visibility(row(list, 1), R.id.recommend));

        // the "MY" list never recommends
        RecyclerView mine = launch();
        // The same recipes rebuilt in "MY" mode with zero screen sizes.
        mine.setAdapter(new All_Recepie_Adapter(mine.getContext(),
                Activity_All_Recepie.readRecipes(Activity_All_Recepie.readData(mine.getContext())), "MY", 0, 0));
        assertEquals(View.INVISIBLE, visibility(row(mine, 0), R.id.recommend));
    }

    @Test
    public void tagsZeroRemoveTheTagLabels() {
        RecyclerView list = launch();
        View untagged = row(list, 1);
        // Tags "0" remove all three tag labels with GONE.
        assertEquals(View.GONE, visibility(untagged, R.id.nf));
        assertEquals(View.GONE, visibility(untagged, R.id.gf));
        assertEquals(View.GONE, visibility(untagged, R.id.df));
        // A tagged row keeps its labels INVISIBLE until its icon is tapped.
        assertEquals(View.INVISIBLE, visibility(row(list, 0), R.id.nf));
    }

    @Test
    public void offlineLauncherShowsTheNetworkAlert() {
        // Type -1 leaves no network connected, so the launcher shows the alert.
        TestSupport.network(-1, 0);
        Robolectric.buildActivity(Activity_All_Recepie.class).setup();
        assertEquals("Working Intenet Connection Required",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
