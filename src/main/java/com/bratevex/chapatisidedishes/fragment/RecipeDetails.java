/*
 * The first recipe tab shows the name, a blank line, then prep time and category. The recipe's
 * image name is looked up as a drawable and shown above the text.
 */
package com.bratevex.chapatisidedishes.fragment;

import com.adapter.Message;

import java.util.ArrayList;

public class RecipeDetails extends RecipePage {

    public RecipeDetails(ArrayList<Message> messages, int position) {
        super(messages, position);
    }

    @Override
    String text() {
        return message.getRecipe_name() + "\n\nதயாரிப்பு நேரம்: " + message.getPreptime()
                + "\nவகை: " + message.getCategory_name();
    }

    @Override
    String image() {
        return message.getRecipe_image();
    }
}
