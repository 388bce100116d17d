/*
 * Tests the collection screen as the launcher's button reaches it. open() launches the launcher,
 * clicks the button, takes the started intent, adds the "id" extra, and builds
 * Activity_Collection_Open from that intent. The tests cover the header shown only on the first
 * row, the raised like count, taps routed by paid status to ActivityPayment or to the detail
 * screen with flag "COLLECTION", and tag labels after a holder is rebound.
 */
package com.cuztomiseananda;

import static com.cuztomiseananda.TestSupport.row;
import static com.cuztomiseananda.TestSupport.text;
import static com.cuztomiseananda.TestSupport.visibility;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CommonClasses.Collection_ToDo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The collection screen, opened from the launcher's button. Its rows: 0 free "Ginger
 * Chicken Soup" (4 likes), 1 paid "Coconut Fish Curry", 2 free "Moong Dal Khichdi" (12 likes, id 1).
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    private static RecyclerView open(String id) {
        Activity launcher = (Activity) LauncherTest.launch().getContext();
        launcher.findViewById(R.id.btnCollection).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Checks that the button really targets the collection screen before building it from that
        // same intent.
        assertEquals(Activity_Collection_Open.class.getName(), intent.getComponent().getClassName());
        // Reusing the launcher's intent keeps the extras exactly as the button sent them, plus
        // "id".
        Activity collection = Robolectric.buildActivity(Activity_Collection_Open.class, intent.putExtra("id", id))
                .setup().get();
        return (RecyclerView) collection.findViewById(R.id.recycler);
    }

    @Test
    public void collectionShowsItsRecipesUnderOneHeader() {
        TestSupport.prefs().edit().putString("is_login", "1").commit(); // no dosha stored
        RecyclerView list = open(null);
        // Three rows means three ids in "recipe_ids" matched recipes.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Ginger Chicken Soup", text(first, R.id.rec_name));
        // The collection's about text and description appear on row 0 only; row 1 hides them with
        // GONE.
        assertEquals("About winter warmers collection", text(first, R.id.txt_about));
        assertEquals("Warm, grounding dishes for the cold months.", text(first, R.id.desc));
        assertEquals(View.VISIBLE, visibility(first, R.id.view1));
        // With a null id, the like count is shown unchanged.
        assertEquals("4", text(first, R.id.like_count));
        assertEquals(View.INVISIBLE, visibility(first, R.id.recommend));
        View second = row(list, 1);
        assertEquals("Coconut Fish Curry", text(second, R.id.rec_name));
        assertEquals(View.GONE, visibility(second, R.id.txt_about));
        assertEquals(View.GONE, visibility(second, R.id.desc));
    }

    @Test
    public void theRecipeHandedInShowsOneMoreLike() {
        RecyclerView list = open("1");
        // Row 2 is recipe "1", so its 12 likes show as 13; row 0 keeps 4.
        assertEquals("13", text(row(list, 2), R.id.like_count));
        assertEquals("4", text(row(list, 0), R.id.like_count));
    }

    @Test
    public void tapsFollowTheMembershipGate() {
        RecyclerView list = open(null);
        Activity activity = (Activity) list.getContext();
        // Row 1 is paid and no membership is stored, so the tap leads to ActivityPayment.
        row(list, 1).performClick();
        assertEquals(ActivityPayment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Row 0 is free, so the tap opens the detail screen.
        row(list, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Recipe_Deatil.class.getName(), opened.getComponent().getClassName());
        assertEquals("COLLECTION", opened.getStringExtra("flag"));

        // The buy button on free row 2 also opens the detail screen, carrying that recipe as
        // "rec_data".
        row(list, 2).findViewById(R.id.buy).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", ((Collection_ToDo) opened.getSerializableExtra("rec_data")).getRecipe_id());
        assertEquals("COLLECTION", opened.getStringExtra("flag"));
    }

    @Test
    public void aHolderRecycledFromAnUntaggedRecipeShowsItsTagsAgain() {
        // Binding the same holder to row 1 first removes its tag labels. Rebinding it to row 2
        // must bring them back as INVISIBLE rather than leaving them GONE.
        View row = TestSupport.rebound(open(null), 1, 2); // tags "0", then "NF,GF,DF"
        TextView label = (TextView) row.findViewById(R.id.df);
        assertEquals(View.INVISIBLE, label.getVisibility());
        // Tapping the dairy-free icon shows its label text.
        row.findViewById(R.id.img_df).performClick();
        assertEquals("Dairy Free", label.getText().toString());
    }
}
