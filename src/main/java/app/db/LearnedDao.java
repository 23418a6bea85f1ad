package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class LearnedDao {
    private FeedReaderDbHelper helper;

    public LearnedDao(Context context) {
        helper = new FeedReaderDbHelper(context);
    }

    /**
     * Returns one entry per row in table order, so a category stored twice appears twice; an empty
     * table gives an empty list.
     */
    public List getLearnedCategories() {
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = db.query(
                "th_learned", // The table to query
                new String[]{"th_learned_category"},
                null, // The columns for the WHERE clause
                null, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        List listLearned = new ArrayList<>();

        // Looked up once outside the loop because the projection fixes the column for every row.
        int columnIndex = cursor.getColumnIndex("th_learned_category");
        while (cursor.moveToNext()) {
            listLearned.add(cursor.getString(columnIndex));
        }

        cursor.close();

        return listLearned;
    }
}
