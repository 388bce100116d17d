/*
 * Shows the Collection_ToDo passed in as the serializable extra "rec_data" in four text views. It
 * then scans the data file's "comments" array for entries whose "recipe_id" equals this recipe's
 * id and lists them through Comments_Adapter, passing the "flag" extra through unchanged. Each
 * comment is stored in Collection_ToDo as well, built with its seven-argument constructor.
 */
package com.cuztomiseananda;

import Adapters.Comments_Adapter;
import CommonClasses.Collection_ToDo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The recipe handed in as "rec_data" and, below it, the data file's comments on that recipe.
 */
public class Activity_Recipe_Deatil extends Activity {

    TextView rec_name, rec_dosha, rec_calori_count, method;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_deatil);

        // The cast needs the opener to have put a Collection_ToDo under "rec_data"; CollectionTest
        // shows collection rows doing so with flag "COLLECTION".
        Collection_ToDo recipe = (Collection_ToDo) getIntent().getSerializableExtra("rec_data");
        rec_name = (TextView) findViewById(R.id.rec_name);
        rec_dosha = (TextView) findViewById(R.id.dosha);
        rec_calori_count = (TextView) findViewById(R.id.rec_calo_count);
        method = (TextView) findViewById(R.id.method);
        rec_name.setText(recipe.getRecipe_title());
        rec_dosha.setText(recipe.getRecipe_dosha());
        // The stored count gets a suffix, so "450" becomes "450 Calories", the same form the
        // launcher rows use.
        rec_calori_count.setText(recipe.getRecipe_calorie_count() + " Calories");
        method.setText(recipe.getRecipe_full_method());

        ArrayList<Collection_ToDo> comments = new ArrayList<>();
        JSONArray array = Activity_All_Recepie.readData(this).optJSONArray("comments");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Ids are matched as exact strings, so a comment keyed "01" would not match recipe
            // "1".
            if (o.optString("recipe_id").equals(recipe.getRecipe_id())) {
                // Positional arguments: the order must follow the seven-argument constructor's
                // parameters.
                comments.add(new Collection_ToDo(o.optString("comment_id"), o.optString("user_id"),
                        o.optString("comment"), o.optString("profile_pic"), o.optString("username"),
                        o.optString("comment_time"), o.optString("recipe_id")));
            }
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The flag is null if the opener put no "flag" extra.
        recyclerView.setAdapter(new Comments_Adapter(this, comments, getIntent().getStringExtra("flag")));
    }
}
