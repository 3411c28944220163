/*
 * Builds the bundled recipe database on first use and hands out a cursor over all of its recipes.
 * When recipes.db does not exist yet, the helper's onCreate runs assets/recipes.sql one statement
 * at a time. Callers must call open before AllRecipes, and should read the cursor before calling
 * close.
 */
package com.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * Reads the recipes that ship with the app: assets/recipes.sql fills the database when it is created.
 */
public class MessagesAdapter {
    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public MessagesAdapter(final Context context) {
        helper = new SQLiteOpenHelper(context, "recipes.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                try (Scanner sql = new Scanner(context.getAssets().open("recipes.sql"), "UTF-8")) {
                    // A statement ends only at a ";" that is followed by optional whitespace and
                    // then a newline. So each statement in the script must end its line, and a ";"
                    // in the middle of a line does not split it.
                    sql.useDelimiter(";\\s*\n");
                    while (sql.hasNext()) {
                        db.execSQL(sql.next());
                    }
                } catch (IOException e) {
                    // Wraps the failure in an unchecked exception, because onCreate cannot throw
                    // IOException.
                    throw new SQLException("recipes.sql", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        // db stays null until this runs, so calling AllRecipes first fails.
        db = helper.getReadableDatabase();
    }

    public Cursor AllRecipes() {
        // Every column and every row, ordered by sno. HomeActivity's list takes this order.
        return db.query("recipes", null, null, null, null, null, "sno");
    }

    public void close() {
        // Closes the helper's database, which any cursor from AllRecipes reads from.
        helper.close();
    }
}
