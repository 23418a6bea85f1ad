package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class StarsDao {
    private FeedReaderDbHelper helper;

    public StarsDao(Context context) {
        helper = new FeedReaderDbHelper(context);
    }

    /**
     * Keyed by category; if several rows share a category, the last row read overwrites earlier
     * counts. An empty table gives an empty map.
     */
    public Map getStarCounts() {
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = db.query(
                "th_stars", // The table to query
                new String[]{"th_stars_category", "th_stars_quatity"},
                null, // The columns for the WHERE clause
                null, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        Map mapStars = new HashMap();

        int categoryIndex = cursor.getColumnIndex("th_stars_category");
        int quantityIndex = cursor.getColumnIndex("th_stars_quatity");
        while (cursor.moveToNext()) {
            // A null quantity is read by getInt as 0, so missing counts come back as zero stars.
            mapStars.put(cursor.getString(categoryIndex), cursor.getInt(quantityIndex));
        }

        cursor.close();

        return mapStars;
    }
}
