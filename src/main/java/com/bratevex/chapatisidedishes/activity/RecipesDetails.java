/*
 * Shows one recipe, picked by a 1-based position, as three swipeable tabs, and lets the user
 * toggle it as a favorite, share it or go back. onCreate gets the position from a view link, the
 * saved state or intent extras, then loads every recipe row through getRecipes and closes the
 * screen when the position is outside 1..size. LoadData, the tab fragments and the favorite and
 * share handlers all index the list at position - 1, and each of them calls getRecipes again to
 * re-read the table. onBackPressed keeps a stored press counter that decides when an interstitial
 * ad is shown.
 */
package com.bratevex.chapatisidedishes.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.adapter.Message;
import com.adapter.MessagesAdapter;
import com.bratevex.chapatisidedishes.R;
import com.bratevex.chapatisidedishes.database.DatabaseHandler;
import com.bratevex.chapatisidedishes.fragment.Ingredients;
import com.bratevex.chapatisidedishes.fragment.RecipeDetails;
import com.bratevex.chapatisidedishes.fragment.instructions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class RecipesDetails extends AppCompatActivity {
    ImageView fav, share,back;
    String DEEP_LINK_TO_SHARE;

    ArrayList<Message> messages;
    private DatabaseHandler db;
    MessagesAdapter adp;

    /**
     * 1-based index into the recipe list; onCreate accepts only values from 1 to the list size.
     */
    int position;
    InterstitialAd interstitial;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    int FromActivity;
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    /**
     * Back presses since the last ad attempt, mirrored in the "ad_count" preference so it survives
     * restarts; it cycles through 0..3.
     */
    int counter;
    AdView adView;
    /**
     * Returns the recipe id, or -10 when none is found. A VIEW intent whose data string ends in
     * "/7" yields 7. If the last segment is not a number, the parse error is swallowed and the
     * extras or saved state are tried instead. Without saved state the "_ID" extra is read;
     * otherwise the saved "_ID" entry is used.
     */
    public static int getIdFromIntent(Intent intent, Bundle savedInstanceState) {

        final String action = intent.getAction();
        final String data = intent.getDataString();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            final String id = data.substring(data.lastIndexOf("/") + 1);
            try {
                return Integer.parseInt(id);
            } catch (Exception e) {}
        }

        if (savedInstanceState == null) {
            Bundle extras = intent.getExtras();

            if (extras != null) {
                return extras.getInt("_ID", -10);
            }
        } else {
            if (savedInstanceState.containsKey("_ID")) {
                return (Integer) savedInstanceState.getSerializable("_ID");
            }
        }
        return -10;
    }
    /**
     * Shows the interstitial only if one has finished loading; otherwise the call does nothing and
     * nothing is queued for later.
     */
    public void showvideo(){
        if (interstitial != null) {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.random_xml);
        DEEP_LINK_TO_SHARE = getResources().getString(R.string.string_url);
        adp = new MessagesAdapter(RecipesDetails.this);
        interstitial = new InterstitialAd(RecipesDetails.this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersitials));
        // Loading starts here so that an ad may be ready by the time onBackPressed calls
        // showvideo.
        interstitial.loadAd(new AdRequest.Builder().build());
        db = new DatabaseHandler(getApplicationContext());
        fav = findViewById(R.id.favorite_icon);
        back = findViewById(R.id.back);
        position = getIdFromIntent(getIntent(), savedInstanceState);
        // Any negative id, including the -10 marker, falls back to the "position" extra. That
        // extra defaults to 0, which the range check below then rejects.
        if (position < 0) {
            position = getIntent().getIntExtra("position", 0);
        }
        FromActivity = getIntent().getIntExtra("FromActivity", 0);
        sharedpreferences = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        counter = sharedpreferences.getInt("ad_count", 0);
        messages = getRecipes();
        // Stops before LoadData and the tabs, which index messages at position - 1 and would throw
        // for 0 or for a value above the list size.
        if (position < 1 || position > messages.size()) {
            finish();
            return;
        }
        LoadData(messages, position);
        viewPager= findViewById(R.id.pager);
        // A limit of 10 is more than the three pages added, so no tab fragment is torn down while
        // swiping.
        viewPager.setOffscreenPageLimit(10);
        addTabs(viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The favorites table decides the toggle. The icon is switched after each insert
                // or delete rather than tracked in a field, matching what LoadData set on entry.
                if (db.isExist("table_favorites", "" + getRecipes().get(position - 1).getId())) {
                    db.deleteFavorites(getRecipes().get(position - 1));
                    fav.setImageResource(R.drawable.ic_fav_recipe_outline);
                    Toast.makeText(RecipesDetails.this, getRecipes().get(position - 1).getRecipe_name() + " " + getString(R.string.remove), Toast.LENGTH_SHORT).show();
                } else {
                    db.addOneFavorite(getRecipes().get(position - 1));
                    fav.setImageResource(R.drawable.ic_fav_outline);
                    Toast.makeText(RecipesDetails.this, getRecipes().get(position - 1).getRecipe_name() + " " + getString(R.string.added), Toast.LENGTH_SHORT).show();
                }
            }


        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // Add data to the intent, the receiving app will decide
                // what to do with it.
                String ShareSub = getResources().getString(R.string.app_name);
                // The shared text holds the recipe name and a link made of the configured base,
                // "/" and the recipe id, which getIdFromIntent parses back when the link is
                // opened. It ends with a store page address for this package.
                String ShareBody =ShareSub+"\n"+"\n "+"எங்கள் பயன்பாட்டில்"+"\n"+"உங்கள் உணவு "+ getRecipes().get(position-1).getRecipe_name() +
                        "  விவரங்களை " +
                        " பாருங்கள் உங்கள் மொபைலில் சப்பாத்தி சமையல் பயன்பாடு நிறுவப்படவில்லை என்றால் இப்பொழுதே இன்ஸ்டால் செய்யுங்கள் ,"+
                        DEEP_LINK_TO_SHARE+"/"+getRecipes().get(position-1).getId()+
                        "\n \n http://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, ShareBody);
                // A chooser is used so the user picks the receiving app each time.
                startActivity(Intent.createChooser(i, "Share via"));

            }
        });


    }
    /**
     * Each fragment gets the full list plus the 0-based index, so position 3 shows the third row
     * in all three tabs.
     */
    private void addTabs(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new RecipeDetails(getRecipes(),position-1), "குழம்பு");
        adapter.addFrag(new Ingredients(getRecipes(),position-1), "தேவையானவை");
        adapter.addFrag(new instructions(getRecipes(),position-1),"செய்முறை");
        viewPager.setAdapter(adapter);

        Log.d("o/p", String.valueOf(getRecipes()));


    }

    /**
     * Sets the initial favorite icon. pos is 1-based like position, so callers must pass a value
     * that has already been range-checked.
     */
    private void LoadData(ArrayList<Message> messageArryList, int pos) {
        if (db.isExist("table_favorites", "" + messageArryList.get(pos - 1).getId())) {
            fav.setImageResource(R.drawable.ic_fav_outline);
        } else {
            fav.setImageResource( R.drawable.ic_fav_recipe_outline);
        }


    }
    /**
     * Reads every recipe row into a new list in cursor order. It copies the id, name, image, prep
     * time, category, 15 ingredient columns and 7 step columns into a Message. The adapter is
     * opened and closed inside each call, so every caller gets a fresh list that reflects the
     * current table. An empty cursor gives an empty list.
     */
    public ArrayList<Message> getRecipes() {

        ArrayList<Message> messages = new ArrayList<Message>();
        adp.open();

        Cursor c = adp.AllRecipes();

        // moveToFirst puts the cursor on row 0 so the loop can read before advancing; with zero
        // rows the loop body never runs.
        c.moveToFirst();

        Message mess;


        for (int i = 0; i < c.getCount(); i++) {
            mess = new Message();


            int id = c.getInt(c.getColumnIndex("sno"));
            String Title = c.getString(c.getColumnIndex("recipe_name"));
            String image = c.getString(c.getColumnIndex("recipe_image"));
            String preptime = c.getString(c.getColumnIndex("preptime"));
            String ctiltle = c.getString(c.getColumnIndex("category_name"));
            String cicon = c.getString(c.getColumnIndex("category_image"));

            String ing1 = c.getString(c.getColumnIndex("ingredients1"));
            String ing2 = c.getString(c.getColumnIndex("ingredients2"));
            String ing3 = c.getString(c.getColumnIndex("ingredients3"));
            String ing4 = c.getString(c.getColumnIndex("ingredients4"));
            String ing5 = c.getString(c.getColumnIndex("ingredients5"));
            String ing6 = c.getString(c.getColumnIndex("ingredients6"));
            String ing7 = c.getString(c.getColumnIndex("ingredients7"));
            String ing8 = c.getString(c.getColumnIndex("ingredients8"));
            String ing9 = c.getString(c.getColumnIndex("ingredients9"));

            String ing10 = c.getString(c.getColumnIndex("ingredients10"));
            String ing11 = c.getString(c.getColumnIndex("ingredients11"));
            String ing12 = c.getString(c.getColumnIndex("ingredients12"));
            String ing13 = c.getString(c.getColumnIndex("ingredients13"));
            String ing14 = c.getString(c.getColumnIndex("ingredients14"));
            String ing15 = c.getString(c.getColumnIndex("ingredients15"));

            String step1 = c.getString(c.getColumnIndex("step1"));
            String step2 = c.getString(c.getColumnIndex("step2"));
            String step3 = c.getString(c.getColumnIndex("step3"));
            String step4 = c.getString(c.getColumnIndex("step4"));
            String step5 = c.getString(c.getColumnIndex("step5"));
            String step6 = c.getString(c.getColumnIndex("step6"));
            String step7 = c.getString(c.getColumnIndex("step7"));



                mess.setId(id);
                mess.setRecipe_name(Title);
                mess.setRecipe_image(image);
                mess.setPreptime(preptime);
                mess.setCategory_name( ctiltle);
                mess.setCategory_image(cicon);

                mess.setIngredients1( ing1);
                mess.setIngredients2( ing2);
                mess.setIngredients3( ing3);
                mess.setIngredients4(ing4);
                mess.setIngredients5(ing5);
                mess.setIngredients6(ing6);
                mess.setIngredients7(ing7);
                mess.setIngredients8(ing8);
                mess.setIngredients9(ing9);
                mess.setIngredients10(ing10);
                mess.setIngredients11(ing11);
                mess.setIngredients12(ing12);
                mess.setIngredients13(ing13);
                mess.setIngredients14(ing14);
                mess.setIngredients15(ing15);

                mess.setStep1(step1);
                mess.setStep2(step2);
                mess.setStep3(step3);
                mess.setStep4(step4);
                mess.setStep5(step5);
                mess.setStep6(step6);
                mess.setStep7(step7);

                messages.add(mess);
                // Advances one row per pass; the loop is bounded by getCount, not by the result of
                // moveToNext.
                c.moveToNext();

        }

        // The cursor is closed before the adapter so the query result is released first.
        c.close();
        adp.close();

        return messages;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onBackPressed() {
        // Because counter cycles through 0..3, an ad is attempted on every fourth back press. A
        // stored 2 becomes 3 on one press, and the next press calls showvideo and stores 0. The
        // counter resets even when no ad was loaded.
        if(counter==3) {
           showvideo();
            counter=0;
            editor.putInt("ad_count", counter);
            editor.commit();
        }
        else
        {
            counter++;
            editor.putInt("ad_count", counter);
            editor.commit();
            // An ad that failed or was already shown is requested again here, so one may be ready
            // by the fourth press.
            if(interstitial !=null)
            {
                if (!interstitial.isLoaded()) {
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            }

        }
        if (FromActivity == 0) {
            finish();
        } else {

            finish();
        }
    }
    /**
     * Keeps fragments and their tab titles in two parallel lists. addFrag appends to both, so
     * index i in each list belongs together, and getCount follows the fragment list.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
