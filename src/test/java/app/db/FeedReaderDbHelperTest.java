/*
 * Checks what LearnedDao reads from a database left at version 5. The test builds th_learned by
 * hand with eight categories, sets the version and closes the file. It then expects exactly three
 * categories to remain, in insertion order.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedReaderDbHelperTest {

    @Test
    public void upgradeFromVersion5RemovesOnlyTheListedCategories() {
        Context context = RuntimeEnvironment.getApplication();
        // Opened directly by file name rather than through FeedReaderDbHelper, so no create or
        // upgrade runs while the old table is set up.
        SQLiteDatabase db = context.openOrCreateDatabase(FeedReaderDbHelper.DATABASE_NAME, 0, null);
        db.execSQL("CREATE TABLE th_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,th_learned_category TEXT)");
        db.execSQL("INSERT INTO th_learned (th_learned_category) VALUES (?), (?), (?), (?), (?), (?), (?), (?)",
                new Object[]{"animals_bat", "animals_cat", "hospital_medication", "shopping_stationery",
                        "shopping_food", "adjectives_confident", "people_parents", "people_friends"});
        db.setVersion(5);
        db.close();

        assertEquals(List.of("animals_cat", "shopping_food", "people_friends"),
                new LearnedDao(context).getLearnedCategories());
    }
}
