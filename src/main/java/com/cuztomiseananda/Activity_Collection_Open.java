/*
 * Builds the collection screen from the same data file. It reads the "collection" object, gathers
 * the recipes whose ids appear in its "recipe_ids" in that listed order, and passes them with the
 * collection's description and name to MyRecyclerAdapter_open, along with the incoming "id" extra.
 */
package com.cuztomiseananda;

import Adapters.MyRecyclerAdapter_open;
import CommonClasses.Collection_ToDo;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The collection of the data file, its recipes in the order of its "recipe_ids"; the intent extra
 * "id" names the recipe whose like count the adapter shows plus one.
 */
public class Activity_Collection_Open extends Activity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_open);

        JSONObject data = Activity_All_Recepie.readData(this);
        JSONObject collection = data.optJSONObject("collection");
        JSONArray ids = collection.optJSONArray("recipe_ids");
        ArrayList<Collection_ToDo> all = Activity_All_Recepie.readRecipes(data);
        ArrayList<Collection_ToDo> recipes = new ArrayList<>();
        // The outer loop runs over the ids, so rows follow the collection's order, not the file's.
        // An id that matches no recipe adds nothing, and an id listed twice adds its recipe twice.
        for (int i = 0; i < ids.length(); i++) {
            for (Collection_ToDo recipe : all) {
                if (recipe.getRecipe_id().equals(ids.optString(i))) {
                    recipes.add(recipe);
                }
            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The "id" extra is null when the screen is opened from the launcher button.
        // CollectionTest shows that id "1" turns a like count of 12 into 13.
        recyclerView.setAdapter(new MyRecyclerAdapter_open(this, recipes, collection.optString("collection_desc"),
                collection.optString("collection_name"), getIntent().getStringExtra("id")));
    }
}
