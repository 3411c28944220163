/*
 * Body fat percent: 1.20 × BMI + 0.23 × age − 5.4, minus another 10.8 when male. For 70 kg, 175
 * cm, age 30 and male, that is 18.1.
 */
package com.bratevex.chapatisidedishes.fragment;

public class BodyFatCalculator extends BodyCalculator {

    public BodyFatCalculator() {
        super(true, true, " %");
    }

    @Override
    double compute(int weight, int height, int age, boolean male) {
        return 1.20 * BMICalculator.bmi(weight, height) + 0.23 * age - (male ? 10.8 : 0) - 5.4;
    }
}
