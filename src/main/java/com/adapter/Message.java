/*
 * Holds one recipe: its id, name, image name, prep time, category, up to 15 ingredients and up to
 * 7 steps, each filled through its own setter. Slots that are never set stay null, and
 * RecipePage.lines skips null and empty slots when it turns the arrays into text.
 */
package com.adapter;

/** One recipe; its unused ingredients and steps are null. */
public class Message {
    private int id;
    private String recipe_name, recipe_image, preptime, category_name, category_image;
    /**
     * Fixed at 15 slots. setIngredientsN writes index N−1, so setIngredients1 fills index 0 and
     * setIngredients15 fills index 14.
     */
    private final String[] ingredients = new String[15];
    /**
     * Fixed at 7 slots, filled the same way: setStep1 writes index 0 and setStep7 writes index 6.
     */
    private final String[] steps = new String[7];

    public int getId() { return id; }
    public String getRecipe_name() { return recipe_name; }
    public String getRecipe_image() { return recipe_image; }
    public String getPreptime() { return preptime; }
    public String getCategory_name() { return category_name; }
    /**
     * Returns the field's own array, not a copy, so a caller that writes into it changes this
     * recipe.
     */
    public String[] getIngredients() { return ingredients; }
    /**
     * Returns the array itself as well, with null in every step slot that was never set.
     */
    public String[] getSteps() { return steps; }

    public void setId(int id) { this.id = id; }
    public void setRecipe_name(String recipe_name) { this.recipe_name = recipe_name; }
    public void setRecipe_image(String recipe_image) { this.recipe_image = recipe_image; }
    public void setPreptime(String preptime) { this.preptime = preptime; }
    public void setCategory_name(String category_name) { this.category_name = category_name; }
    public void setCategory_image(String category_image) { this.category_image = category_image; }
    /**
     * The numbered setters are the only way to fill the array.
     */
    public void setIngredients1(String ingredient) { ingredients[0] = ingredient; }
    public void setIngredients2(String ingredient) { ingredients[1] = ingredient; }
    public void setIngredients3(String ingredient) { ingredients[2] = ingredient; }
    public void setIngredients4(String ingredient) { ingredients[3] = ingredient; }
    public void setIngredients5(String ingredient) { ingredients[4] = ingredient; }
    public void setIngredients6(String ingredient) { ingredients[5] = ingredient; }
    public void setIngredients7(String ingredient) { ingredients[6] = ingredient; }
    public void setIngredients8(String ingredient) { ingredients[7] = ingredient; }
    public void setIngredients9(String ingredient) { ingredients[8] = ingredient; }
    public void setIngredients10(String ingredient) { ingredients[9] = ingredient; }
    public void setIngredients11(String ingredient) { ingredients[10] = ingredient; }
    public void setIngredients12(String ingredient) { ingredients[11] = ingredient; }
    public void setIngredients13(String ingredient) { ingredients[12] = ingredient; }
    public void setIngredients14(String ingredient) { ingredients[13] = ingredient; }
    public void setIngredients15(String ingredient) { ingredients[14] = ingredient; }
    public void setStep1(String step) { steps[0] = step; }
    public void setStep2(String step) { steps[1] = step; }
    public void setStep3(String step) { steps[2] = step; }
    public void setStep4(String step) { steps[3] = step; }
    public void setStep5(String step) { steps[4] = step; }
    public void setStep6(String step) { steps[5] = step; }
    public void setStep7(String step) { steps[6] = step; }
}
