package CommonClasses;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for the recipe rows and the comments.
 */
public class ServiceHandler {

	/**
	 * A cook time "HH:mm:ss" in whole minutes: "01:30:00" gives 90; text it cannot read gives 0.
	 */
	public static int toMins(String time) {
		// A null time throws a NullPointerException, and a missing minutes part throws an index
		// error; both are caught here and give 0.
		try {
			String[] parts = time.split(":");
			// Only the hours and minutes are read, so seconds are ignored: "01:30:59" and "01:30"
			// both give 90.
			return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/**
	 * A comment time "yyyy-MM-dd HH:mm:ss" as "just now", "N minutes ago", "N hours ago" or
	 * "N days ago"; text it cannot read gives "---".
	 */
	public String timetoAgo(String time) {
		Date date;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
		} catch (ParseException | RuntimeException e) {
			return "---";
		}
		// Integer division drops part minutes: 59 seconds gives 0. A time in the future gives a
		// negative count, which falls under "just now".
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
		if (minutes < 1) {
			return "just now";
		} else if (minutes < 60) {
			return minutes + " minutes ago";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + " hours ago";
		}
		return minutes / (24 * 60) + " days ago";
	}
}
