/*
 * Serializable holder for one row of recipe-related data, filled through one of several
 * constructors or through setters. Each constructor covers a different kind of row: an
 * image-and-flag pair, an ingredient, a full recipe record, a user comment, or a short recipe
 * summary with its own id. Every field starts as null, or 0 for the two ints, and only the fields
 * a given constructor or setter touches are ever filled. A reader must therefore know which kind
 * of row it holds before relying on a getter. Getters and setters are plain reads and writes with
 * no checks or conversion.
 */
package CommonClasses;

import java.io.Serializable;

import org.json.JSONArray;

public class Collection_ToDo implements Serializable{
    /**
     * Parsed JSON array, kept apart from the String field jsonarray; their accessors differ only
     * by case (getJsonArray versus getJsonarray), and no constructor fills this one, only
     * setJsonArray.
     */
    JSONArray jsonArray;
    /**
     * Set only by the package-private image/flag constructor or the setters; no other constructor
     * touches image or flag.
     */
    int image;
    String flag;
    /**
     * Ingredient fields, filled together by the six-argument constructor, which also sets
     * recipe_id so an ingredient row carries the recipe it belongs to.
     */
    String ingredient_id, ingredient_name, ingredient_unit, ingredient_quantity, ingredient_text;
    /**
     * comment_id through comment_time are filled by the seven-argument comment constructor;
     * recipe_id is shared with the ingredient and recipe rows, and id is set only by the
     * eight-argument summary constructor or setId. Fields have package access, so classes in
     * CommonClasses can read or write them without the accessors.
     */
    String recipe_id, comment_id, user_id, comment, profile_pic, username, comment_time, id;
    /**
     * Recipe fields, all kept as String whatever they hold, so values such as price or calorie
     * count are stored as received and any parsing is left to the caller. Most are filled by the
     * large recipe constructor; jsonarray here is a String, not the JSONArray field above.
     */
    String recipe_title, recipe_calorie_count, recipe_dosha, recipe_pics, recipe_price, recipe_veg_nonveg, recipe_preview_method, recipe_full_method, recipe_chef_id, recipe_chef_name, recipe_chef_email, recipe_chef_contact, recipe_good_for, recipe_cook_time, recipe_is_featured, recipe_is_active, recipe_last_updated,rec_like_count,jsonarray,rec_buy,rec_like,rec_carb,rec_fat,rec_protien,tags,portion_size;

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    /**
     * Returns the String field, not the JSONArray; which one holds data depends on whether the
     * full recipe constructor or setJsonArray was used.
     */
    public String getJsonarray() {
        return jsonarray;
    }

    public void setJsonarray(String jsonarray) {
        this.jsonarray = jsonarray;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public int getImage() {
        return image;
    }

    /**
     * Package-private, so only classes in CommonClasses can build an image/flag row; every text
     * field stays null.
     */
    Collection_ToDo(int image, String flag) {
        this.image = image;
        this.flag = flag;
    }

    public String getIngredient_id() {
        return ingredient_id;
    }

    public void setIngredient_id(String ingredient_id) {
        this.ingredient_id = ingredient_id;
    }

    public String getIngredient_name() {
        return ingredient_name;
    }

    public void setIngredient_name(String ingredient_name) {
        this.ingredient_name = ingredient_name;
    }

    public String getIngredient_unit() {
        return ingredient_unit;
    }

    public void setIngredient_unit(String ingredient_unit) {
        this.ingredient_unit = ingredient_unit;
    }

    public String getIngredient_quantity() {
        return ingredient_quantity;
    }

    public void setIngredient_quantity(String ingredient_quantity) {
        this.ingredient_quantity = ingredient_quantity;
    }

    public String getIngredient_text() {
        return ingredient_text;
    }

    public void setIngredient_text(String ingredient_text) {
        this.ingredient_text = ingredient_text;
    }

    /**
     * Ingredient row: recipe_id is the last argument, and all recipe, comment and summary fields
     * stay null.
     */
    public Collection_ToDo(String ingredient_id, String ingredient_name, String ingredient_unit, String ingredient_quantity, String ingredient_text, String recipe_id) {
        this.ingredient_id = ingredient_id;
        this.ingredient_name = ingredient_name;
        this.ingredient_unit = ingredient_unit;
        this.ingredient_quantity = ingredient_quantity;
        this.ingredient_text = ingredient_text;
        this.recipe_id = recipe_id;
    }

    public String getRecipe_title() {
        return recipe_title;
    }

    public void setRecipe_title(String recipe_title) {
        this.recipe_title = recipe_title;
    }

    public String getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getRecipe_preview_method() {
        return recipe_preview_method;
    }

    public void setRecipe_preview_method(String recipe_preview_method) {
        this.recipe_preview_method = recipe_preview_method;
    }

    public String getRecipe_full_method() {
        return recipe_full_method;
    }

    public void setRecipe_full_method(String recipe_full_method) {
        this.recipe_full_method = recipe_full_method;
    }

    public String getRecipe_chef_id() {
        return recipe_chef_id;
    }

    public void setRecipe_chef_id(String recipe_chef_id) {
        this.recipe_chef_id = recipe_chef_id;
    }

    public String getRecipe_chef_name() {
        return recipe_chef_name;
    }

    public void setRecipe_chef_name(String recipe_chef_name) {
        this.recipe_chef_name = recipe_chef_name;
    }

    public String getRecipe_chef_email() {
        return recipe_chef_email;
    }

    public void setRecipe_chef_email(String recipe_chef_email) {
        this.recipe_chef_email = recipe_chef_email;
    }

    public String getRecipe_chef_contact() {
        return recipe_chef_contact;
    }

    public void setRecipe_chef_contact(String recipe_chef_contact) {
        this.recipe_chef_contact = recipe_chef_contact;
    }

    public String getRecipe_price() {
        return recipe_price;
    }

    public void setRecipe_price(String recipe_price) {
        this.recipe_price = recipe_price;
    }

    public String getRecipe_good_for() {
        return recipe_good_for;
    }

    public void setRecipe_good_for(String recipe_good_for) {
        this.recipe_good_for = recipe_good_for;
    }

    public String getRecipe_pics() {
        return recipe_pics;
    }

    public void setRecipe_pics(String recipe_pics) {
        this.recipe_pics = recipe_pics;
    }

    public String getRecipe_cook_time() {
        return recipe_cook_time;
    }

    public void setRecipe_cook_time(String recipe_cook_time) {
        this.recipe_cook_time = recipe_cook_time;
    }

    public String getRecipe_is_featured() {
        return recipe_is_featured;
    }

    public void setRecipe_is_featured(String recipe_is_featured) {
        this.recipe_is_featured = recipe_is_featured;
    }

    public String getRecipe_veg_nonveg() {
        return recipe_veg_nonveg;
    }

    public void setRecipe_veg_nonveg(String recipe_veg_nonveg) {
        this.recipe_veg_nonveg = recipe_veg_nonveg;
    }

    public String getRecipe_is_active() {
        return recipe_is_active;
    }


    public void setRecipe_is_active(String recipe_is_active) {
        this.recipe_is_active = recipe_is_active;
    }

    public String getRecipe_last_updated() {
        return recipe_last_updated;
    }

    public void setRecipe_last_updated(String recipe_last_updated) {
        this.recipe_last_updated = recipe_last_updated;
    }

    public String getRecipe_calorie_count() {
        return recipe_calorie_count;
    }

    public void setRecipe_calorie_count(String recipe_calorie_count) {
        this.recipe_calorie_count = recipe_calorie_count;
    }

    public String getRecipe_dosha() {
        return recipe_dosha;
    }

    public void setRecipe_dosha(String recipe_dosha) {
        this.recipe_dosha = recipe_dosha;
    }

    /**
     * The like count is a String such as "12", not an int, so callers doing arithmetic must parse
     * it.
     */
    public String getRec_like_count() {
        return rec_like_count;
    }

    public void setRec_like_count(String rec_like_count) {
        this.rec_like_count = rec_like_count;
    }

    public String getRec_buy() {
        return rec_buy;
    }

    public void setRec_buy(String rec_buy) {
        this.rec_buy = rec_buy;
    }

    public String getRec_like() {
        return rec_like;
    }

    public void setRec_like(String rec_like) {
        this.rec_like = rec_like;
    }

    public String getRec_fat() {
        return rec_fat;
    }

    public void setRec_fat(String rec_fat) {
        this.rec_fat = rec_fat;
    }

    public String getRec_carb() {
        return rec_carb;
    }

    public void setRec_carb(String rec_carb) {
        this.rec_carb = rec_carb;
    }

    public String getRec_protien() {
        return rec_protien;
    }

    public void setRec_protien(String rec_protien) {
        this.rec_protien = rec_protien;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPortion_size() {
        return portion_size;
    }

    public void setPortion_size(String portion_size) {
        this.portion_size = portion_size;
    }

    /**
     * Full recipe row, assigned by parameter name, so callers must match this argument order
     * exactly: rec_carb, rec_protien and rec_fat come in that order, and is_paid is the only int.
     * The ingredient, comment and summary fields, and the JSONArray field, stay null.
     */
    public Collection_ToDo(String recipe_title, String recipe_id, String recipe_preview_method, String recipe_full_method, String recipe_chef_id, String recipe_chef_name, String recipe_chef_email, String recipe_chef_contact, String recipe_price, String recipe_good_for, String recipe_pics, String recipe_cook_time, String recipe_is_featured,  String recipe_veg_nonveg,String recipe_is_active, String recipe_last_updated,String recipe_calorie_count, String recipe_dosha,String rec_like_count,String jsonarray,String rec_buy,String rec_like,String rec_carb,String rec_protien,String rec_fat,String tags,String portion_size,int is_paid ) {
        this.recipe_title = recipe_title;
        this.recipe_id = recipe_id;
        this.recipe_preview_method = recipe_preview_method;
        this.recipe_full_method = recipe_full_method;
        this.recipe_chef_id = recipe_chef_id;
        this.recipe_chef_name = recipe_chef_name;
        this.recipe_chef_email = recipe_chef_email;
        this.recipe_chef_contact = recipe_chef_contact;
        this.recipe_price = recipe_price;
        this.recipe_good_for = recipe_good_for;
        this.recipe_pics = recipe_pics;
        this.recipe_cook_time = recipe_cook_time;
        this.recipe_is_featured = recipe_is_featured;
        this.recipe_veg_nonveg = recipe_veg_nonveg;
        this.recipe_is_active = recipe_is_active;
        this.recipe_last_updated = recipe_last_updated;
        this.recipe_calorie_count = recipe_calorie_count;
        this.recipe_dosha = recipe_dosha;
        this.rec_like_count = rec_like_count;
        this.jsonarray=jsonarray;
        this.rec_buy=rec_buy;
        this.rec_like=rec_like;
        this.rec_carb=rec_carb;
        this.rec_fat=rec_fat;
        this.rec_protien=rec_protien;
        this.tags=tags;
        this.portion_size=portion_size;
        // is_paid is declared below this constructor; a Java field declaration applies to the
        // whole class regardless of its position, so the assignment compiles.
        this.is_paid=is_paid;

    }
    /**
     * Set only by the full recipe constructor or setIs_paid; it stays 0 when any other constructor
     * built the object.
     */
    int is_paid;

    public int getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    /**
     * Comment row: seven String arguments keep it distinct from the eight-argument summary
     * constructor, and recipe_id links the comment to its recipe.
     */
    public Collection_ToDo(String comment_id, String user_id, String comment, String profile_pic, String username, String comment_time, String recipe_id) {
        this.comment_id = comment_id;
        this.user_id = user_id;
        this.comment = comment;
        this.profile_pic = profile_pic;
        this.username = username;
        this.comment_time = comment_time;
        this.recipe_id = recipe_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Summary row with its own id separate from recipe_id. The argument order differs from the
     * full constructor: dosha precedes calorie count and price precedes pics. Because all
     * arguments are Strings, a call copied from the other constructor would swap values without a
     * compile error.
     */
    public Collection_ToDo(String id,String recipe_id, String recipe_title, String recipe_dosha,String recipe_calorie_count,String recipe_price,String recipe_pics,String recipe_veg_nonveg){
        this.id = id;
        this.recipe_id = recipe_id;
        this.recipe_title = recipe_title;
        this.recipe_calorie_count=recipe_calorie_count;
        this.recipe_dosha=recipe_dosha;
        this.recipe_pics = recipe_pics;
        this.recipe_price = recipe_price;
        this.recipe_veg_nonveg =recipe_veg_nonveg;
    }

}
