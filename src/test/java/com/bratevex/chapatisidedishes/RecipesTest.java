/*
 * Checks the recipe screens end to end with Robolectric: the home list, the three tabs of
 * RecipesDetails, sharing and opening a recipe link, the back button, favourites and notification
 * news. Screens are started with StartApp.launch and followed with next. The helpers read a tab's
 * text, the resource an ImageView was built from, and every stored news row as one string.
 */
package com.bratevex.chapatisidedishes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratevex.chapatisidedishes.activity.HomeActivity;
import com.bratevex.chapatisidedishes.activity.RecipesDetails;
import com.bratevex.chapatisidedishes.activity.SplashActivity;
import com.bratevex.chapatisidedishes.database.DatabaseHandler;
import com.bratevex.chapatisidedishes.ui.CustomeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.bratevex.chapatisidedishes.StartApp.launch;
import static com.bratevex.chapatisidedishes.StartApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    /**
     * The name of the second recipe in sno order. The tests reach it as list index 1 or as
     * position 2.
     */
    private static final String CHANNA = "சன்னா மசாலா";
    private final Context context = RuntimeEnvironment.getApplication();

    private RecipesDetails details(int position) throws Exception {
        // Opens the detail screen directly, with a position that starts at 1.
        return launch(new Intent(context, RecipesDetails.class).putExtra("position", position));
    }

    private static String tab(RecipesDetails details, int tab) {
        // Reads the text view of the tab-th fragment the activity's fragment manager holds.
        return ((TextView) details.getSupportFragmentManager().getFragments().get(tab).getView()
                .findViewById(R.id.text)).getText().toString();
    }

    private static int image(Activity activity, int id) {
        // The resource id the shown drawable was created from, so the test can compare it with an
        // R.drawable value.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String news() {
        // Joins every column of every News row into one string. With no rows, group_concat gives
        // NULL and the method returns null.
        return DatabaseUtils.stringForQuery(new DatabaseHandler(context).getReadableDatabase(),
                "SELECT group_concat(title || message || link || image || date_time) FROM News", null);
    }

    @Test
    public void homeListsEveryRecipeAndOpensTheTappedOne() throws Exception {
        Activity home = launch(null);
        ListView list = home.findViewById(R.id.list);
        // Two recipes ship with the app.
        assertEquals(2, list.getCount());
        assertEquals(CHANNA, list.getItemAtPosition(1));
        // Opening the app normally stores no news.
        assertNull(news());
        // Tapping index 1 sends position 2.
        list.performItemClick(null, 1, 0);
        RecipesDetails details = next(home);
        TabLayout tabs = details.findViewById(R.id.tabLayout);
        assertEquals("குழம்பு தேவையானவை செய்முறை",
                tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        assertTrue(tab(details, 0).startsWith(CHANNA + "\n\nதயாரிப்பு நேரம்: 40"));
        assertEquals(R.drawable.channa, image(details, R.id.image));
        // Ingredients are bulleted, and the first one starts the tab.
        assertTrue(tab(details, 1).startsWith("• ஊறவைத்த"));
        // Steps are numbered, and the last one is the fourth, so four step slots are filled.
        assertTrue(tab(details, 2).endsWith("\n4. கொத்தமல்லி தூவி இறக்கவும்."));
    }

    @Test
    public void sharedTextNamesTheRecipeAndItsLinkOpensIt() throws Exception {
        RecipesDetails details = details(2);
        details.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must hold this link with a newline after it.
        String link = "chapatisidedishes://recipe/2";
        assertTrue(text.contains(CHANNA) && text.contains(link + "\n"));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // launch reads the intent's component, so the activity that handles the link is resolved
        // and set explicitly first.
        view.setClassName(context, context.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        assertTrue(tab(launch(view), 0).startsWith(CHANNA));
        // Position 0 in a link matches no recipe, and the screen finishes at once.
        assertTrue(launch(view.setData(Uri.parse("chapatisidedishes://recipe/0"))).isFinishing());
    }

    @Test
    public void backCountsTowardsAnAdAndCloses() throws Exception {
        RecipesDetails details = details(1);
        details.findViewById(R.id.back).performClick();
        // One press of back adds one to ad_count in MyPrefs.
        assertEquals(1, context.getSharedPreferences("MyPrefs", 0).getInt("ad_count", 0));
        assertTrue(details.isFinishing());
    }

    @Test
    public void favouriteIsStoredForEachRecipe() throws Exception {
        RecipesDetails details = details(1);
        // A recipe starts out as not a favourite.
        assertEquals(R.drawable.ic_fav_recipe_outline, image(details, R.id.favorite_icon));
        details.findViewById(R.id.favorite_icon).performClick();
        assertEquals(R.drawable.ic_fav_outline, image(details, R.id.favorite_icon));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" " + details.getString(R.string.added)));
        // Marking recipe 1 leaves recipe 2 unmarked.
        assertEquals(R.drawable.ic_fav_recipe_outline, image(details(2), R.id.favorite_icon));
        details = details(1);
        // A fresh screen for recipe 1 still shows it marked, so the choice was stored and not only
        // held in the view.
        assertEquals(R.drawable.ic_fav_outline, image(details, R.id.favorite_icon));
        details.findViewById(R.id.favorite_icon).performClick();
        // A second click removes the mark, and the toast ends with the remove string.
        assertEquals(R.drawable.ic_fav_recipe_outline, image(details, R.id.favorite_icon));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" " + details.getString(R.string.remove)));
    }

    @Test
    public void notificationStoresNewsAndOpensItsPage() throws Exception {
        // The splash gets notification extras, and next follows it to the page it opens.
        CustomeWebView page = next(launch(new Intent(context, SplashActivity.class).putExtra("linkUrl", "http://a/b")
                .putExtra("title", "T").putExtra("message", "M").putExtra("imageUrl", "I")
                .putExtra("currentDateandTime", "D")));
        assertEquals("T", page.getTitle());
        // CustomeWebView uses the WebView itself as its content view, so it is the only child of
        // the content frame.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://a/b", shadowOf(web).getLastLoadedUrl());
        // One row, holding title, message, link, image and date_time in that order.
        assertEquals("TMhttp://a/bID", news());
        page.onBackPressed();
        // Back on a page the splash opened starts HomeActivity, the branch CustomeWebView takes
        // when FromActivity is 0.
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
