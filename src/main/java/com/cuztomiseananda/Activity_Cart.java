/*
 * Reads every row of the cart table, ordered by its id column, formats each as "title - price",
 * and shows the strings in a plain list. The rows are written elsewhere; CartAndNetworkTest
 * inserts them directly.
 */
package com.cuztomiseananda;

import CommonClasses.DataBaseHelper;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The rows of the cart table, title and price of each.
 */
public class Activity_Cart extends Activity {

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        ArrayList<String> rows = new ArrayList<>();
        SQLiteDatabase db = new DataBaseHelper(this).getReadableDatabase();
        Cursor cursor = db.query(DataBaseHelper.TABLE_CART, new String[]{"recipe_title", "recipe_price"},
                null, null, null, null, "id");
        // An empty table yields an empty list, with no placeholder row.
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + " - " + cursor.getString(1));
        }
        // The strings are already copied out, so the cursor and database can be closed before the
        // adapter is set.
        cursor.close();
        db.close();

        list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
