/*
 * Supplies the pages of a tabbed pager, mapping positions 0 to 3 to the BMI, calorie, body-fat and
 * ideal-weight calculator fragments. The page count is whatever the caller passes in, and any
 * position past 3 yields null, so that count must stay within the four cases.
 */
package com.bratevex.chapatisidedishes.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class Pager extends FragmentStatePagerAdapter {

    int tabCount;


    //Constructor to the class
    public Pager(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {

        // A new fragment instance is built on each call rather than cached here.
        switch (position) {
            case 0:
                BMICalculator tab1 = new BMICalculator();
                return tab1;
            case 1:
                CalorieCalculator tab2 = new CalorieCalculator();
                return tab2;
            case 2:
                BodyFatCalculator tab3 = new BodyFatCalculator();
                return tab3;
            case 3:
                IdealBodyWeight tab4= new IdealBodyWeight();
                return tab4;
            default:
                return null;
        }
    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        // The count comes from the constructor, not from the switch.
        return tabCount;
    }
}
