/*
 * Keeps a single SQLiteOpenHelper over two one-column tables, clean and boost, each holding the
 * times the action ran. getInstance opens it once, and the two Daos built with it read a table
 * into a LiveData list. After each insert the Dao reads the table again, so its observers get the
 * new list.
 */
package com.lorvaria.base.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import unnamed.BoostDao;
import unnamed.CleanDao;

/** The app's clean and boost history on SQLite. */
public class XmRoomDatabase extends SQLiteOpenHelper {

    /**
     * Created lazily in getInstance, where synchronized keeps two first callers from opening two
     * helpers.
     */
    private static XmRoomDatabase instance;
    private final CleanDao cleanDao = new CleanDao(this);
    private final BoostDao boostDao = new BoostDao(this);

    private XmRoomDatabase(Context context) {
        super(context, "xm_room.db", null, 1);
    }

    public static synchronized XmRoomDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity that was
            // passed in.
            instance = new XmRoomDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs on the first open of version 1. Each row has only the time column, which Dao reads
        // at cursor index 0.
        db.execSQL("CREATE TABLE clean (time INTEGER)");
        db.execSQL("CREATE TABLE boost (time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public CleanDao cleanDao() {
        return cleanDao;
    }

    public BoostDao boostDao() {
        return boostDao;
    }

    /** A row: when the clean or boost ran. */
    public static class Record {
        public long time;
    }

    /** One table's rows, oldest first, as LiveData told again after each insert. */
    public static class Dao<T extends Record> {
        private final XmRoomDatabase db;
        private final String table;
        private final Supplier<T> rows;
        /**
         * There is one LiveData per Dao: every observeAll or insert sets a new list on this same
         * object, so earlier observers keep receiving updates.
         */
        private final MutableLiveData<List<T>> all = new MutableLiveData<>();

        public Dao(XmRoomDatabase db, String table, Supplier<T> rows) {
            this.db = db;
            this.table = table;
            this.rows = rows;
        }

        public LiveData<List<T>> observeAll() {
            List<T> list = new ArrayList<>();
            // The try-with-resources closes the cursor even when reading throws.
            try (Cursor cursor = db.getReadableDatabase().query(table, null, null, null, null, null, "time")) {
                while (cursor.moveToNext()) {
                    T row = rows.get();
                    row.time = cursor.getLong(0);
                    list.add(row);
                }
            }
            // LiveData.setValue must run on the main thread, so observeAll and insert are
            // main-thread calls.
            all.setValue(list);
            return all;
        }

        public LiveData<List<T>> queryAll() {
            return observeAll();
        }

        public void insert(T row) {
            ContentValues values = new ContentValues();
            values.put("time", row.time);
            db.getWritableDatabase().insert(table, null, values);
            observeAll();
        }
    }
}
