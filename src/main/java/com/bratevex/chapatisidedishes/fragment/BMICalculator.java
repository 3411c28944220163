/*
 * Body mass index from weight and height only, so the age field and gender spinner are hidden and
 * no unit is shown.
 */
package com.bratevex.chapatisidedishes.fragment;

public class BMICalculator extends BodyCalculator {

    public BMICalculator() {
        super(false, false, "");
    }

    static double bmi(int weight, int height) {
        // 70 kg at 175 cm gives 70 / 1.75² = 22.86, which is shown as 22.9.
        double metres = height / 100.0;
        return weight / (metres * metres);
    }

    @Override
    double compute(int weight, int height, int age, boolean male) {
        return bmi(weight, height);
    }
}
