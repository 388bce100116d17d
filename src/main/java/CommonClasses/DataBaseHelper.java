/*
 * Opens the app's SQLite database file and, when the database is first created, builds a single
 * cart table whose rows store recipe details as text.
 */
package CommonClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

	public static String TABLE_CART = "table_cart";

	private static final String KEY_ID = "id";

	private static final int DATABASE_VERSION = 1;
	static final String DATABASE_NAME = "ananda.db";

	SQLiteDatabase db1;
	SharedPreferences sp;

	String CREATE_TABLE_CART = "CREATE TABLE " + TABLE_CART + "("+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + "recipe_id TEXT," + "recipe_title TEXT," + "recipe_price TEXT," + "recipe_dosha TEXT," + "recipe_calorie_count TEXT," + "img_path TEXT,"+"recipe_type TEXT)";
	


	public DataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_CART);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
