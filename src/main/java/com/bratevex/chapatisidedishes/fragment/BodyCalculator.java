package com.bratevex.chapatisidedishes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * A calculator on CalorieCalculator's screen with a formula of its own, shown to one decimal; the
 * inputs that it doesn't use are hidden. Input is handled as CalorieCalculator handles it.
 */
abstract class BodyCalculator extends CalorieCalculator {
    private final boolean usesAge, usesGender;

    BodyCalculator(boolean usesAge, boolean usesGender, String unit) {
        this.usesAge = usesAge;
        this.usesGender = usesGender;
        btnListener = v -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            double result;
            try {
                int kg = Integer.parseInt(weight.getText().toString().trim());
                int cm = Integer.parseInt(height.getText().toString().trim());
                int years = usesAge ? Integer.parseInt(age.getText().toString().trim()) : 1;
                result = kg == 0 || cm == 0 || years == 0 ? 0 : compute(kg, cm, years, usesGender && gender.contains("ஆண்"));
            } catch (Exception e) {
                return;
            }
            calorie_counter.setText(Math.round(result * 10) / 10.0 + unit);
            Chart.setVisibility(View.VISIBLE);
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        age.setVisibility(usesAge ? View.VISIBLE : View.GONE);
        spin.setVisibility(usesGender ? View.VISIBLE : View.GONE);
        return view;
    }

    /** The figure from weight in kg, height in cm, age in years and the gender picked. */
    abstract double compute(int weight, int height, int age, boolean male);
}
