/*
 * Opens the calculator screen through the home screen's button, then fills each tab's inputs,
 * presses its button and checks the text it shows. The tabs share the test's TabLayout and
 * ViewPager, and a fragment keeps its last result between calls.
 */
package com.bratevex.chapatisidedishes;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bratevex.chapatisidedishes.StartApp.launch;
import static com.bratevex.chapatisidedishes.StartApp.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void openFromHome() throws Exception {
        // launch(null) goes through the splash to the home screen. The click then only queues the
        // calculator intent, and next starts it.
        Activity home = launch(null);
        home.findViewById(R.id.calculators).performClick();
        Activity calculators = next(home);
        tabs = calculators.findViewById(R.id.tabLayout);
        pager = calculators.findViewById(R.id.pager);
    }

    private Fragment open(int tab) {
        tabs.getTabAt(tab).select();
        // Asks the adapter for the fragment at the page that selecting the tab moved the pager to.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Gender 0 is ஆண், 1 பெண்; inputs are weight, age and height. */
    private String calculate(int tab, int gender, String... inputs) {
        View view = open(tab).getView();
        // The fields are filled in the order weight, age, height, matching the order of inputs.
        int[] fields = {R.id.editText1, R.id.EditText01, R.id.EditText02};
        for (int i = 0; i < 3; i++) {
            ((TextView) view.findViewById(fields[i])).setText(inputs[i]);
        }
        ((Spinner) view.findViewById(R.id.spinner1)).setSelection(gender);
        // Runs the posted spinner selection callback before the click, so the button reads the
        // gender just picked.
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.button1).performClick();
        return ((TextView) view.findViewById(R.id.textView6)).getText().toString();
    }

    @Test
    public void fourTabsFollowThePagerBothWays() {
        assertEquals(4, tabs.getTabCount());
        open(3);
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void bmiKeepsItsResultOnBlankInput() {
        // BMI never reads age, so an empty age is fine. 70 kg at 175 cm gives 22.86, shown as
        // 22.9.
        assertEquals("22.9", calculate(0, 0, "70", "", "175"));
        // 45 / 1.5² = 20.0.
        assertEquals("20.0", calculate(0, 1, "45", "", "150"));
        // A blank weight makes parseInt throw, and the listener returns before setting any text,
        // so the earlier 20.0 is still shown.
        assertEquals("20.0", calculate(0, 1, "", "", "150"));
    }

    @Test
    public void calories() {
        assertEquals("1696 கலோரி", calculate(1, 0, "70", "30", "175"));
        assertEquals("1390 கலோரி", calculate(1, 1, "60", "25", "160"));
    }

    @Test
    public void bodyFat() {
        assertEquals("18.1 %", calculate(2, 0, "70", "30", "175"));
        // Female, 55 kg, 160 cm, 40 years: BMI 21.48, then 1.2 × 21.48 + 9.2 − 5.4 = 29.58, shown
        // as 29.6.
        assertEquals("29.6 %", calculate(2, 1, "55", "40", "160"));
    }

    @Test
    public void idealBodyWeight() {
        // Weight is ignored. 175 cm is 68.90 inches, so 50 + 2.3 × 8.90 = 70.47, shown as 70.5.
        assertEquals("70.5 கிலோ", calculate(3, 0, "70", "", "175"));
        // 160 cm is 62.99 inches, so 45.5 + 2.3 × 2.99 = 52.38, shown as 52.4.
        assertEquals("52.4 கிலோ", calculate(3, 1, "70", "", "160"));
    }
}
