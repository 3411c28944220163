/*
 * The steps tab numbers each non-empty step from 1, so a skipped slot leaves no gap in the
 * numbering.
 */
package com.bratevex.chapatisidedishes.fragment;

import com.adapter.Message;

import java.util.ArrayList;

public class instructions extends RecipePage {

    public instructions(ArrayList<Message> messages, int position) {
        super(messages, position);
    }

    @Override
    String text() {
        return lines(message.getSteps(), true);
    }
}
