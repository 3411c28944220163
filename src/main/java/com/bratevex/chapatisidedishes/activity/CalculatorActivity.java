/*
 * Sets up a TabLayout with four Tamil titles over a ViewPager fed by Pager. Two listeners keep the
 * two in step, so swiping moves the tab and picking a tab moves the page.
 */
package com.bratevex.chapatisidedishes.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.bratevex.chapatisidedishes.R;
import com.bratevex.chapatisidedishes.fragment.Pager;

/** Hosts the four health calculators of Pager, one tab each. */
public class CalculatorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        for (String title : new String[]{"உடல் நிறை குறியீடு", "கலோரி", "உடல் கொழுப்பு", "சரியான எடை"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        ViewPager viewPager = findViewById(R.id.pager);
        // Pager gets the tab count, which is 4 here because the loop above adds exactly four tabs.
        viewPager.setAdapter(new Pager(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swiping a page selects the matching tab, and the next line makes a tab selection move
        // the pager. CalculatorsTest checks both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
