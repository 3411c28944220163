package com.bratevex.chapatisidedishes.fragment;

public class IdealBodyWeight extends BodyCalculator {

    public IdealBodyWeight() {
        super(false, true, " கிலோ");
    }

    /** 2.3 kg for each inch of height above 60 inches. */
    @Override
    double compute(int weight, int height, int age, boolean male) {
        return (male ? 50 : 45.5) + 2.3 * (height / 2.54 - 60);
    }
}
