/*
 * The ingredients tab shows each non-empty ingredient on its own bulleted line, in slot order.
 */
package com.bratevex.chapatisidedishes.fragment;

import com.adapter.Message;

import java.util.ArrayList;

public class Ingredients extends RecipePage {

    public Ingredients(ArrayList<Message> messages, int position) {
        super(messages, position);
    }

    @Override
    String text() {
        return lines(message.getIngredients(), false);
    }
}
