/*
 * Launcher screen. It loads the bundled JSON data file, turns its "recipes" array into
 * Collection_ToDo objects in file order, and hands them to All_Recepie_Adapter in "ALL" mode along
 * with the screen size in pixels. readData and readRecipes are static and package-visible, so the
 * collection and detail screens parse the same file the same way; each call reads the asset again.
 * A button starts the collection screen. The network check runs last, so the list is already set
 * up when the alert appears.
 */
package com.cuztomiseananda;

import Adapters.All_Recepie_Adapter;
import CommonClasses.Collection_ToDo;
import CommonClasses.ConnectionDetector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Launcher: every recipe of the data file, a button to the collection, and the network check.
 */
public class Activity_All_Recepie extends Activity {

    RecyclerView recyclerView;
    Button btnCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_recepie);

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // A RecyclerView lays out no rows until it has a layout manager, so this must come before
        // the adapter can show anything.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // In "ALL" mode rows may show the recommend badge; LauncherTest shows that a list built in
        // "MY" mode never does.
        recyclerView.setAdapter(new All_Recepie_Adapter(this, readRecipes(readData(this)), "ALL",
                metrics.heightPixels, metrics.widthPixels));

        btnCollection = (Button) findViewById(R.id.btnCollection);
        btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This intent carries no "id" extra, so the collection screen receives null for it
                // and raises no recipe's like count.
                startActivity(new Intent(Activity_All_Recepie.this, Activity_Collection_Open.class));
            }
        });

        // the recipe pictures come from the network
        if (!ConnectionDetector.checkNetworkStatus(this)) {
            // The alert is built with this activity as its context; LauncherTest checks its title
            // when the device reports no network.
            new ConnectionDetector(this).showNetworkAlert(this);
        }
    }

    /**
     * The app's data file, assets/recipes.json: "recipes", "comments" and "collection".
     */
    static JSONObject readData(Context context) {
        // try-with-resources closes the asset stream on every path. The "\A" delimiter matches
        // only at the start of input, so next() returns the whole file as a single token.
        try (InputStream in = context.getAssets().open("recipes.json")) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // Both read and parse failures become one unchecked exception, so onCreate of any
            // calling screen fails outright rather than showing an empty list.
            throw new IllegalStateException("assets/recipes.json cannot be read", e);
        }
    }

    /**
     * The "recipes" of the data file, whose keys are the field names of Collection_ToDo.
     */
    static ArrayList<Collection_ToDo> readRecipes(JSONObject data) {
        ArrayList<Collection_ToDo> recipes = new ArrayList<>();
        JSONArray array = data.optJSONArray("recipes");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Arguments are positional and must follow the constructor's parameter order.
            // optString gives "" for a missing key, and optInt gives 0 for a missing "is_paid".
            recipes.add(new Collection_ToDo(o.optString("recipe_title"), o.optString("recipe_id"),
                    o.optString("recipe_preview_method"), o.optString("recipe_full_method"),
                    o.optString("recipe_chef_id"), o.optString("recipe_chef_name"),
                    o.optString("recipe_chef_email"), o.optString("recipe_chef_contact"),
                    o.optString("recipe_price"), o.optString("recipe_good_for"), o.optString("recipe_pics"),
                    o.optString("recipe_cook_time"), o.optString("recipe_is_featured"),
                    o.optString("recipe_veg_nonveg"), o.optString("recipe_is_active"),
                    o.optString("recipe_last_updated"), o.optString("recipe_calorie_count"),
                    o.optString("recipe_dosha"), o.optString("rec_like_count"), o.optString("jsonarray"),
                    o.optString("rec_buy"), o.optString("rec_like"), o.optString("rec_carb"),
                    o.optString("rec_protien"), o.optString("rec_fat"), o.optString("tags"),
                    o.optString("portion_size"), o.optInt("is_paid")));
        }
        // Order matches the file's array; the tests' row positions 0 to 3 depend on it.
        return recipes;
    }
}
