package com.bratevex.chapatisidedishes.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.Message;
import com.bratevex.chapatisidedishes.R;

import java.util.ArrayList;

/** A tab of RecipesDetails that shows, as text, the recipe at position in the list. */
abstract class RecipePage extends Fragment {
    final Message message;

    RecipePage(ArrayList<Message> messages, int position) {
        message = messages.get(position);
    }

    abstract String text();

    /** The name of a drawable to show above the text, or null. */
    String image() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recipe_page, container, false);
        ((TextView) view.findViewById(R.id.text)).setText(text());
        if (image() != null) {
            ImageView image = view.findViewById(R.id.image);
            image.setImageResource(getResources().getIdentifier(image(), "drawable", getActivity().getPackageName()));
            image.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /** The items that are not empty, one a line, numbered from 1 or bulleted. */
    static String lines(String[] items, boolean numbered) {
        StringBuilder text = new StringBuilder();
        int n = 0;
        for (String item : items) {
            if (!TextUtils.isEmpty(item)) {
                text.append(numbered ? ++n + ". " : "• ").append(item).append('\n');
            }
        }
        return text.toString().trim();
    }
}
