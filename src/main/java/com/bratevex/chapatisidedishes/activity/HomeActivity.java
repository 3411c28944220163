/*
 * Lists the bundled recipes by name, in sno order, and opens RecipesDetails for the one tapped. A
 * button opens CalculatorActivity. The names are copied out of the cursor, so the database is
 * closed before the list is shown.
 */
package com.bratevex.chapatisidedishes.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.adapter.MessagesAdapter;
import com.bratevex.chapatisidedishes.R;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ArrayList<String> names = new ArrayList<>();
        MessagesAdapter adp = new MessagesAdapter(this);
        adp.open();
        Cursor c = adp.AllRecipes();
        while (c.moveToNext()) {
            // Only recipe_name is kept. The row order here fixes which position each item sends.
            names.add(c.getString(c.getColumnIndex("recipe_name")));
        }
        // The cursor is closed before the adapter closes the database it reads.
        c.close();
        adp.close();
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, pos, id) ->
                startActivity(new Intent(this, RecipesDetails.class).putExtra("position", pos + 1)));
        findViewById(R.id.calculators).setOnClickListener(v ->
                startActivity(new Intent(this, CalculatorActivity.class)));
    }
}
