/*
 * Binds a list of Collection_ToDo recipes to the rows of a RecyclerView and sends taps to other
 * screens. The constructor reads the membership type from shared preferences once and loads the
 * tag font and the label animation. onBindViewHolder fills each row and decides which badges to
 * show, and it uses row 0 as a header that also carries the collection's description. The buy
 * label and the whole row send Basic members to payment for paid recipes, and everyone else to the
 * recipe detail screen. insertToCart writes one cart row to the local database and opens the cart.
 */
package Adapters;

import CommonClasses.Collection_ToDo;
import CommonClasses.DataBaseHelper;
import CommonClasses.ServiceHandler;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cuztomiseananda.ActivityPayment;
import com.cuztomiseananda.Activity_Cart;
import com.cuztomiseananda.Activity_Recipe_Deatil;
import com.cuztomiseananda.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyRecyclerAdapter_open extends RecyclerView.Adapter<MyRecyclerAdapter_open.CustomViewHolder>   {

    /**
     * The list being displayed; the adapter position is used directly as an index into it, for
     * binding and for clicks.
     */
    ArrayList<Collection_ToDo> rec_data;
    private final Context mContext;
    /**
     * id names one recipe whose like count is shown one higher than the stored value.
     */
    String collection_desc, collection_name,id;
    SharedPreferences preferences;
    /**
     * Read once in the constructor, so a membership change only takes effect when a new adapter is
     * created; it defaults to "Basic" when the preference is missing.
     */
    String membership_type;
    Animation font_animation;
    ArrayList<Integer> arrayList;
    ArrayList<Collection_ToDo> ingred_data;
    /**
     * Loaded once from assets and applied to each tag label whose code appears in the recipe's
     * tags.
     */
    Typeface slab;

    public MyRecyclerAdapter_open(Context context, ArrayList<Collection_ToDo> data, String coll_desc, String coll_name, String reciepe_Id) {
        this.rec_data = data;
        this.mContext = context;
        collection_desc = coll_desc;
        collection_name = coll_name;
        id = reciepe_Id;
        preferences = context.getSharedPreferences("AnandaPrefs", Context.MODE_PRIVATE);
        membership_type = preferences.getString("membership_type", "Basic");
        font_animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_font);
        slab = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoSlab-Regular.ttf");

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before any data arrives.
        return (rec_data != null) ? rec_data.size() : 0;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int i) {

        customViewHolder.recep_name.setText(rec_data.get(i).getRecipe_title());
        customViewHolder.rec_price.setText(rec_data.get(i).getRecipe_price());
        customViewHolder.rec_dosha.setText(rec_data.get(i).getRecipe_dosha());
        customViewHolder.rec_calori_count.setText(rec_data.get(i).getRecipe_calorie_count() + " Calories");
        customViewHolder.txt_about.setText("About " + collection_name.toLowerCase() + " collection");
        // The price text is set above but always hidden here.
        customViewHolder.rec_price.setVisibility(View.INVISIBLE);

        // If the stored count is "12" for the matching recipe, the label shows "13". A count that
        // is not an integer makes Integer.parseInt throw NumberFormatException.
        if (rec_data.get(i).getRecipe_id().equals(id)){
            int likes = Integer.parseInt(rec_data.get(i).getRec_like_count()) + 1;
            customViewHolder.like_count.setText("" + likes);

        }else{
            customViewHolder.like_count.setText(rec_data.get(i).getRec_like_count());
         }
        if (rec_data.get(i).getRecipe_is_featured().equalsIgnoreCase("1")) {
            customViewHolder.favorite.setVisibility(View.VISIBLE);
        } else {
            customViewHolder.favorite.setVisibility(View.INVISIBLE);
        }

        // ServiceHandler.toMins turns the stored cook time into a whole number, and only that
        // number is shown.
        int cookMins = ServiceHandler.toMins(rec_data.get(i).getRecipe_cook_time());
        customViewHolder.recep_cook_time.setText(String.valueOf(cookMins));

        // Only the first row carries the collection header. Other rows set these views to GONE,
        // because a holder recycled from row 0 would otherwise keep showing them.
        if (i == 0) {
            customViewHolder.desc.setVisibility(View.VISIBLE);
            customViewHolder.txt_rec.setVisibility(View.VISIBLE);
            customViewHolder.desc.setText(collection_desc);
            customViewHolder.txt_about.setVisibility(View.VISIBLE);
            customViewHolder.view1.setVisibility(View.VISIBLE);
            customViewHolder.view2.setVisibility(View.VISIBLE);
            customViewHolder.view3.setVisibility(View.VISIBLE);
            customViewHolder.view4.setVisibility(View.VISIBLE);
        } else {
            customViewHolder.txt_rec.setVisibility(View.GONE);
            customViewHolder.desc.setVisibility(View.GONE);
            customViewHolder.txt_about.setVisibility(View.GONE);
            customViewHolder.view1.setVisibility(View.GONE);
            customViewHolder.view2.setVisibility(View.GONE);
            customViewHolder.view3.setVisibility(View.GONE);
            customViewHolder.view4.setVisibility(View.GONE);

        }

        // Any value other than "veg" (case ignored), including an empty string, shows the non-veg
        // icon.
        if (rec_data.get(i).getRecipe_veg_nonveg().equalsIgnoreCase("veg")) {
            customViewHolder.imgType.setImageResource(R.drawable.veg);
        } else {
            customViewHolder.imgType.setImageResource(R.drawable.non_veg);
        }
        // The badge needs a paid flag of exactly 1, while both click handlers treat any nonzero
        // flag as paid. With a flag of 2, a Basic member sees no badge but is still sent to
        // payment.
        if (rec_data.get(i).getIs_paid() == 1 && membership_type.equalsIgnoreCase("Basic")) {
            customViewHolder.premium.setVisibility(View.VISIBLE);
        } else{
            customViewHolder.premium.setVisibility(View.INVISIBLE);
        }
        // The image name is appended to a fixed upload path. The placeholder shows while loading
        // and also replaces the image if the load fails.
        Picasso.with(mContext).load("http://dev.app.example/admin/upload/" + rec_data.get(i).getRecipe_pics()).
                placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(customViewHolder.img);

        // Replaced further down by the listener that opens the recipe detail
        customViewHolder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertToCart(i);
            }
        });

        // The badge shows when the user is logged in ("1") and the recipe's dosha equals the saved
        // one, ignoring case. If no dosha is saved, the badge's visibility is left as the recycled
        // holder had it.
        if (preferences.getString("is_login", "0").equalsIgnoreCase("1")) {
            if (preferences.contains("dosha")) {
                if (rec_data.get(i).getRecipe_dosha().equalsIgnoreCase(preferences.getString("dosha", "0"))) {
                    customViewHolder.recommend.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.recommend.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            customViewHolder.recommend.setVisibility(View.INVISIBLE);
        }
        // A Basic member tapping a recipe with a nonzero paid flag goes to payment and nothing
        // else happens. Otherwise the detail screen opens with the whole recipe under "rec_data"
        // and the flag "COLLECTION".
        customViewHolder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (membership_type.equalsIgnoreCase("basic") && rec_data.get(i).getIs_paid() != 0) {
                    Intent intent = new Intent(mContext, ActivityPayment.class);
                    mContext.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, Activity_Recipe_Deatil.class);
                intent.putExtra("rec_data", rec_data.get(i));
                intent.putExtra("flag", "COLLECTION");
                mContext.startActivity(intent);
            }
        });

          // A tags value of "0" means there are no tags, so all three labels are removed. Any
          // other value is split on commas and matched exactly against NF, GF and DF, with no
          // trimming, so " GF" does not match. In that case the labels go back to INVISIBLE, as a
          // recycled holder may keep GONE from an earlier row.
          if (rec_data.get(i).getTags().equalsIgnoreCase("0")) {
            customViewHolder.nf.setVisibility(View.GONE);
            customViewHolder.gf.setVisibility(View.GONE);
            customViewHolder.df.setVisibility(View.GONE);
        } else {
            customViewHolder.nf.setVisibility(View.INVISIBLE);
            customViewHolder.gf.setVisibility(View.INVISIBLE);
            customViewHolder.df.setVisibility(View.INVISIBLE);
            // Tags such as "NF,DF" split into ["NF", "DF"], which gives GF no typeface, but all
            // three labels stay INVISIBLE either way.
            List<String> list = Arrays.asList(rec_data.get(i).getTags().split(","));

            // A match only changes the typeface; labels whose code is absent keep whatever
            // typeface the recycled view had.
            if (list.contains("NF")) {
                customViewHolder.nf.setTypeface(slab);
            }
            if (list.contains("GF")) {
                customViewHolder.gf.setTypeface(slab);
            }
            if (list.contains("DF")) {
                customViewHolder.df.setTypeface(slab);
            }
        }
        // The tap does something only while the label is INVISIBLE, which is the state set when
        // the recipe has tags. With tags "0" the label is GONE and the tap does nothing.
        customViewHolder.img_nf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (customViewHolder.nf.getVisibility() == View.INVISIBLE) {
                    // A new animation is loaded on each tap and stored in the shared field, so the
                    // label never restarts an Animation object that another label is already
                    // running.
                    font_animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_font);
                    customViewHolder.nf.setText("Nut Free");
                    customViewHolder.nf.startAnimation(font_animation);
                    // The label is left INVISIBLE again, so the next tap passes the visibility
                    // check and replays the text and animation.
                    customViewHolder.nf.setVisibility(View.INVISIBLE);
                }
            }
        });
        customViewHolder.img_gf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (customViewHolder.gf.getVisibility() == View.INVISIBLE) {
                    font_animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_font);
                    customViewHolder.gf.setText("Gluten Free");
                    customViewHolder.gf.startAnimation(font_animation);
                    customViewHolder.gf.setVisibility(View.INVISIBLE);
                }
            }
        });
        customViewHolder.img_df.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (customViewHolder.df.getVisibility() == View.INVISIBLE) {
                    font_animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_font);
                    // Unlike the other two labels, this one is briefly made VISIBLE before its
                    // text and animation are set, and it ends INVISIBLE all the same.
                    customViewHolder.df.setVisibility(View.VISIBLE);
                    customViewHolder.df.setText("Dairy Free");
                    customViewHolder.df.startAnimation(font_animation);
                    customViewHolder.df.setVisibility(View.INVISIBLE);
                }
            }
        });

    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so the XML root's layout parameters are not
        // applied. The next line sets full width and content height explicitly.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CustomViewHolder(view);
    }


    /**
     * Copies the recipe at position i into a new row of the cart table, closes the database, and
     * opens the cart screen. The column names here must match the cart table that DataBaseHelper
     * defines.
     */
    private void insertToCart(int i) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(mContext);
        // This is a readable handle, but the insert below goes through it.
        SQLiteDatabase db = dataBaseHelper.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("recipe_id", rec_data.get(i).getRecipe_id());
        values.put("recipe_title", rec_data.get(i).getRecipe_title());
        values.put("recipe_price", rec_data.get(i).getRecipe_price());
        values.put("recipe_dosha", rec_data.get(i).getRecipe_dosha());
        values.put("recipe_calorie_count", rec_data.get(i).getRecipe_calorie_count());
        values.put("img_path", rec_data.get(i).getRecipe_pics());
        values.put("recipe_type", rec_data.get(i).getRecipe_veg_nonveg());

        db.insert(DataBaseHelper.TABLE_CART, null, values);
        db.close();
        Intent intent = new Intent(mContext, Activity_Cart.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity, such as
        // an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    /**
     * Looks up every row view once, when the holder is created, and attaches a click listener to
     * the whole row that stays with the holder across rebinds.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        ImageView img, rec_type, img_nf, img_gf, img_df, imgType;
        TextView recep_name, desc, txt_rec, txt_about, rec_dosha, rec_price, rec_calori_count, recep_cook_time,
                favorite, like_count, buy, recommend, nf, gf, df;
        View view1, view2, view3, view4;
        ImageView premium;
        ImageView likeImg;

        public CustomViewHolder(View view) {
            super(view);
            img_nf = (ImageView) view.findViewById(R.id.img_nf);
            img_gf = (ImageView) view.findViewById(R.id.img_gf);
            img_df = (ImageView) view.findViewById(R.id.img_df);
            imgType = (ImageView) view.findViewById(R.id.imgType);

            img = (ImageView) view.findViewById(R.id.img);

            gf = (TextView) view.findViewById(R.id.gf);
            nf = (TextView) view.findViewById(R.id.nf);
            df = (TextView) view.findViewById(R.id.df);
            recep_cook_time = (TextView) view.findViewById(R.id.recep_cook_time);
            recep_name = (TextView) view.findViewById(R.id.rec_name);
            rec_type = (ImageView) view.findViewById(R.id.rectype);
            desc = (TextView) view.findViewById(R.id.desc);
            txt_rec = (TextView) view.findViewById(R.id.txt_rec);
            txt_about = (TextView) view.findViewById(R.id.txt_about);
            rec_dosha = (TextView) view.findViewById(R.id.dosha);
            rec_price = (TextView) view.findViewById(R.id.rec_price);
            rec_calori_count = (TextView) view.findViewById(R.id.rec_calo_count);

            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            view3 = view.findViewById(R.id.view3);
            view4 = view.findViewById(R.id.view4);
            favorite = (TextView) view.findViewById(R.id.favorite);
            likeImg = (ImageView) view.findViewById(R.id.likeImg);

            like_count = (TextView) view.findViewById(R.id.like_count);
            buy = (TextView) view.findViewById(R.id.buy);
            recommend = (TextView) view.findViewById(R.id.recommend);

            premium = (ImageView) view.findViewById(R.id.prem);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This is the same routing as the buy label, but seen from the free side: a
                    // Basic member opens the detail screen only when the paid flag is exactly 0.
                    // Any other membership value always opens the detail screen.
                    if (membership_type.equalsIgnoreCase("basic")) {
                        // Reading the position at tap time keeps the click tied to the recipe the
                        // holder currently shows, even after the holder has been rebound to
                        // another row.
                        if (rec_data.get(getAdapterPosition()).getIs_paid() == 0) {
                            Intent intent = new Intent(mContext, Activity_Recipe_Deatil.class);
                            intent.putExtra("rec_data", rec_data.get(getAdapterPosition()));
                            intent.putExtra("flag", "COLLECTION");
                            mContext.startActivity(intent);
                        } else{
                            Intent intent = new Intent(mContext, ActivityPayment.class);
                            mContext.startActivity(intent);
                        }
                    } else {

                        Intent intent = new Intent(mContext, Activity_Recipe_Deatil.class);
                        intent.putExtra("rec_data", rec_data.get(getAdapterPosition()));
                        intent.putExtra("flag", "COLLECTION");
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }
}
