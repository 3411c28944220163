/*
 * Keeps the user's own data in user.db, apart from the bundled recipes. It has a News table
 * written by addContact, and a table_favorites table of recipe id and name. addOneFavorite and
 * deleteFavorites add and remove one entry, and isExist checks either table by id.
 */
package com.bratevex.chapatisidedishes.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.adapter.Message;

/** Keeps what the user gathers: news from tapped notifications and favourite recipes. */
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        super(context, "user.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY and addContact never sets it, so SQLite assigns each news row
        // a new id.
        db.execSQL("CREATE TABLE News (id INTEGER PRIMARY KEY, title TEXT, message TEXT, link TEXT,"
                + " image TEXT, date_time TEXT)");
        // Here id is the recipe's own id. Adding the same recipe twice breaks the primary key, and
        // insert reports that by returning -1 instead of throwing.
        db.execSQL("CREATE TABLE table_favorites (id INTEGER PRIMARY KEY, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * table is not fixed, so any table with these five columns can be used. The News table fits.
     */
    public void addContact(News news, String table) {
        ContentValues values = new ContentValues();
        values.put("title", news.title);
        values.put("message", news.message);
        values.put("link", news.link);
        values.put("image", news.image);
        values.put("date_time", news.dateTime);
        getWritableDatabase().insert(table, null, values);
    }

    public boolean isExist(String table, String id) {
        // True when at least one row in the table has that id, whether it is a news id or a recipe
        // id.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), table, "id = ?", new String[]{id}) > 0;
    }

    public void addOneFavorite(Message message) {
        ContentValues values = new ContentValues();
        values.put("id", message.getId());
        values.put("name", message.getRecipe_name());
        getWritableDatabase().insert("table_favorites", null, values);
    }

    public void deleteFavorites(Message message) {
        // The id is turned into a string for the ? argument. Deleting an id that is not stored
        // changes nothing.
        getWritableDatabase().delete("table_favorites", "id = ?", new String[]{"" + message.getId()});
    }
}
