/*
 * Creates and migrates the SQLite database FeedReader.db through Android's SQLiteOpenHelper. A
 * fresh install runs onCreate, which builds th_favorite, th_stars and th_learned at once. An
 * existing database below DATABASE_VERSION goes through onUpgrade, which calls applyVersionStep
 * for each version above the stored one, in ascending order. Steps 3 to 5 reshape tables, while
 * steps 6 to 8 delete fixed category names from th_learned, so they rely on th_learned already
 * existing from step 5 or onCreate.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FeedReaderDbHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 8;
    public static final String DATABASE_NAME = "FeedReader.db";

    public FeedReaderDbHelper(Context context) {
        // The null cursor factory makes queries return the default cursor type; the database is
        // only opened or created on the first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Deletes only th_learned rows whose category is one of the listed keys; other rows stay, and
     * listed keys with no rows cause no error.
     */
    private void removeAnimalsAndHospitalCategories(SQLiteDatabase db) {
        db.execSQL(
                "DELETE FROM th_learned" +
                        " WHERE th_learned_category IN (" +
                        "'animals_bat'," +
                        "'animals_bee'," +
                        "'animals_beetle'," +
                        "'animals_bird'," +
                        "'animals_butterfly'," +
                        "'animals_chicken'," +
                        "'animals_dolphin'," +
                        "'animals_duck'," +
                        "'animals_fish'," +
                        "'animals_shark'," +
                        "'animals_snake'," +
                        "'animals_turtle'," +
                        "'animals_whale'," +
                        "'animals_rooster'," +
                        "'animals_parrot'," +
                        "'animals_owl'," +
                        "'nature_tree'," +
                        "'nature_flower'," +
                        "'nature_grass'," +
                        "'hospital_mask'," +
                        "'hospital_ointment'," +
                        "'hospital_serum'," +
                        "'hospital_medication'" +
                        ")"
        );
    }


    /**
     * Same pattern as the step 6 helper with a two-key list, run as upgrade step 7.
     */
    private void removeShoppingCategories(SQLiteDatabase db) {
        db.execSQL(
                "DELETE FROM th_learned" +
                        " WHERE th_learned_category IN (" +
                        "'shopping_stationery'," +
                        "'shopping_luggage'" +
                        ")"
        );
    }

    private void removeAdjectiveCategories(SQLiteDatabase db) {
        db.execSQL(
                "DELETE FROM th_learned" +
                        " WHERE th_learned_category IN (" +
                        "'adjectives_boring'," +
                        "'adjectives_nice'," +
                        "'beach_wave'," +
                        "'adjectives_2_careful'," +
                        "'adjectives_insecure'," +
                        "'people_parents'," +
                        "'adjectives_confident'" +
                        ")"
        );
    }

    private void applyVersionStep(SQLiteDatabase db, int version) {
        // Each branch matches exactly one target version; versions 1, 2 and anything above 8 match
        // no branch and change nothing.
        if (version == 3) {
            db.execSQL("CREATE TABLE th_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,th_stars_category TEXT,th_stars_quatity INT)");
        } else if (version == 4) {
            // Dropping before recreating empties th_stars, so star counts stored before version 4
            // are lost; IF EXISTS keeps the step from failing when the table is absent.
            db.execSQL("DROP TABLE IF EXISTS th_stars");
            db.execSQL("CREATE TABLE th_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,th_stars_category TEXT,th_stars_quatity INT)");
        } else if (version == 5) {
            // th_favorite is removed without copying its rows, and th_learned starts empty for
            // steps 6 to 8.
            db.execSQL("DROP TABLE IF EXISTS th_favorite");
            db.execSQL("CREATE TABLE th_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,th_learned_category TEXT)");
        } else if (version == 6) {
            removeAnimalsAndHospitalCategories(db);
        } else if (version == 7) {
            removeShoppingCategories(db);
        } else if (version == 8) {
            removeAdjectiveCategories(db);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE th_favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT,th_languageSelected TEXT,th_languageCell TEXT,th_txt TEXT)");
        db.execSQL("CREATE TABLE th_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT,th_stars_category TEXT,th_stars_quatity INT)");
        db.execSQL("CREATE TABLE th_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT,th_learned_category TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // applies every migration step after the old version up to the new one
        for (int step = oldVersion + 1; step <= newVersion; step++) {
            applyVersionStep(db, step);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Here oldVersion is above newVersion, so the loop in onUpgrade starts past its bound, no
        // step runs and the schema is left unchanged.
        onUpgrade(db, oldVersion, newVersion);
    }
}
