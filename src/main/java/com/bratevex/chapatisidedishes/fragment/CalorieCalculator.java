/*
 * Reads weight in kg, height in cm and age in years from three text fields, plus a gender label
 * from a spinner, and on a button press shows a daily calorie estimate from one of two
 * Harris-Benedict style formulas. The spinner listener stores the chosen label in the shared
 * gender field, which the click listener reads later. Views are bound and the click listener
 * attached in onCreateView, so a click can only arrive after that has run.
 */
package com.bratevex.chapatisidedishes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratevex.chapatisidedishes.R;

public class CalorieCalculator extends Fragment {
    EditText weight,height,age;
    /**
     * gender holds the label last picked in the spinner and stays null until the first selection
     * callback; number holds the text last shown.
     */
    String gender,number;
    ImageView Chart;
    TextView calorie_counter;
    Spinner spin;
    public View.OnClickListener btnListener = new View.OnClickListener() {
        public void onClick(View v) {

            // The keyboard is hidden first so it does not cover the result text.
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            int calories= 0;
            try {
                // A blank or non-numeric field makes parseInt throw, and the catch below returns,
                // leaving the earlier result on screen; a still-null gender also ends there
                // through contains.
                int kg = Integer.parseInt(weight.getText().toString().trim());
                int years = Integer.parseInt(age.getText().toString().trim());
                int cm = Integer.parseInt(height.getText().toString().trim());

                // A zero in any field skips the formulas and shows 0, and a label matching neither
                // branch also leaves 0.
                if(kg==0 || years==0 || cm==0) {
                    calories=0;
                }
                else if (gender.contains("ஆண்")){
                    // Revised Harris-Benedict for men: kg=70, cm=175, years=30 gives
                    // 88.362+937.79+839.825-170.31 = 1695.667, shown as 1696.
                    calories= (int) Math.round(88.362 + (13.397 * kg) + (4.799 * cm) - (5.677 * years));
                }
                else if(gender.contains("பெண்")){
                    // Same shape with the second label's constants: kg=60, cm=165, years=30 gives
                    // 447.593+554.82+511.17-129.9 = 1383.683, shown as 1384.
                    calories=  (int) Math.round(447.593 + (9.247 * kg) + (3.098 * cm) - (4.330 * years));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // The shown text is the integer, a space, then the unit string resource.
                number = calories + " " + getString(R.string.calorie_unit);
                calorie_counter.setText("" + number);
                if(number!=null)
                    Chart.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState)
    {
            View view = layoutInflater.inflate(R.layout.calorie_calculator, viewGroup,
                    false);
            Button calculate= view.findViewById(R.id.button1);
            weight= view.findViewById(R.id.editText1);
            height= view.findViewById(R.id.EditText02);
            age= view.findViewById(R.id.EditText01);
            // The chart image is revealed once a result has been written.
            Chart= view.findViewById(R.id.chart);
            calculate.setOnClickListener(btnListener);
            calorie_counter= view.findViewById(R.id.textView6);

        spin = view.findViewById(R.id.spinner1);
        // Spinner entries come from the gender string array, and they must contain the exact words
        // tested in the click listener, or the result stays 0.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.gender, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);
        spin.setOnItemSelectedListener(new SpinnerListener());

        return view;
    }
    public class SpinnerListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Stores the display text of the chosen entry for the click listener to match.
            gender=  parent.getItemAtPosition(pos).toString();
        }
        public void onNothingSelected(AdapterView<?> parent) {}
        public void onItemSelected1(AdapterView<?> parent, View view, int pos, long id) {}

    }
}
