/*
 * Binds a list of recipe records to card rows in a RecyclerView and routes taps on those cards.
 * The constructor reads the membership type from shared preferences once. Each bind fills the
 * card's text, then sets the featured, premium and recommended markers from record fields, login
 * state and the stored dosha, loads the picture with Picasso and prepares the diet-tag labels. A
 * tap on a card opens the detail screen or the payment screen, depending on membership and the
 * record's paid flag. A private helper copies one record into the cart table and opens the cart
 * screen.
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
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class All_Recepie_Adapter extends RecyclerView.Adapter<All_Recepie_Adapter.CustomViewHolder>
        implements View.OnClickListener {

    /**
     * Every bind and tap reads records from rec_data by adapter position. The caller's list is
     * stored as passed, so later changes to it show up here.
     */
    ArrayList<Collection_ToDo> rec_data, ingred_data;
    ArrayList<Integer> arrayList;
    private final Context mContext;
    Typeface slab;
    /**
     * Passed on to the detail screen. The value "MY" also hides the recommended badge.
     */
    String flag;
    /**
     * Read once in the constructor, with "Basic" as the default. A later change in preferences
     * does not reach an adapter that already exists.
     */
    String membership_type;
    SharedPreferences preferences;
    int width, height;

    /**
     * The parameter order is height before width.
     */
    public All_Recepie_Adapter(Context mActivity, ArrayList<Collection_ToDo> data, String flag, int height, int width) {
        this.rec_data = data;
        this.mContext = mActivity;
        this.flag = flag;
        this.height=height;
        this.width=width;

        // The adapter keeps the preferences object so that each bind can read the login and dosha
        // values as they are at that moment.
        preferences = mActivity.getSharedPreferences("AnandaPrefs", Context.MODE_PRIVATE);
        membership_type = preferences.getString("membership_type", "Basic");
        // This first load fills the shared animation field that is declared further down. The tag
        // tap handlers replace it with a fresh instance on each tap.
        font_animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_font);

        }

    @Override
    public All_Recepie_Adapter.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with no parent, so the root's XML layout params are dropped. The
        // lines below give it explicit full-width, wrap-height params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_item_all_recepie, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
        return new CustomViewHolder(v);
    }

    Animation font_animation;
    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int i) {

        // The typeface is loaded from assets on every bind and kept in the shared slab field. The
        // tag labels further down reuse that field.
        slab = Typeface.createFromAsset(mContext.getAssets(), "fonts/RobotoSlab-Regular.ttf");
        holder.recep_name.setTypeface(slab);
        holder.recep_name.setText(rec_data.get(i).getRecipe_title());
        holder.rec_price.setText("600 Credits");
        holder.rec_price.setVisibility(View.GONE);
        holder.rec_dosha.setText(rec_data.get(i).getRecipe_dosha());
        holder.rec_calori_count.setText(rec_data.get(i).getRecipe_calorie_count() + " Calories");
        holder.like_count.setText(rec_data.get(i).getRec_like_count());

        holder.buy.setVisibility(View.GONE);
        //set favourite recipe
        if (rec_data.get(i).getRecipe_is_featured().equalsIgnoreCase("1")) {
            holder.favorite.setVisibility(View.VISIBLE);
        } else {
            holder.favorite.setVisibility(View.INVISIBLE);
        }

        // The lock shows only for a paid recipe seen by a Basic member. For example, is_paid 1
        // with "basic" shows it, while is_paid 0, or any other membership, hides it.
        if (rec_data.get(i).getIs_paid() == 1 && membership_type.equalsIgnoreCase("Basic")) {
            holder.premium.setVisibility(View.VISIBLE);
        } else {
            holder.premium.setVisibility(View.INVISIBLE);
        }

        // This listener captures the bind-time index i, not the holder's current position.
        holder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Activity_Recipe_Deatil.class);
                intent.putExtra("rec_data", rec_data.get(i));
                intent.putExtra("flag", flag);
                mContext.startActivity(intent);
            }
        });

        // The cook time is shown as the plain number that ServiceHandler.toMins returns, with no
        // unit appended.
        int time = ServiceHandler.toMins(rec_data.get(i).getRecipe_cook_time());
        holder.recep_cook_time.setText("" + time);

        //set image for recepie type
        if (rec_data.get(i).getRecipe_veg_nonveg().equalsIgnoreCase("veg")) {
            holder.imgType.setImageResource(R.drawable.veg);
        } else {
            holder.imgType.setImageResource(R.drawable.non_veg);
        }

        // The recommended badge shows only when is_login is "1", a dosha is stored, it equals the
        // recipe's dosha ignoring case, and flag is not "MY". If the user is logged in but has no
        // stored dosha, the badge's visibility is left as it was.
        if (preferences.getString("is_login", "0").equalsIgnoreCase("1")) {
            if (preferences.contains("dosha")) {
                if (rec_data.get(i).getRecipe_dosha().equalsIgnoreCase(preferences.getString("dosha", "0"))) {
                    if (flag.equalsIgnoreCase("MY")) {
                        holder.recommend.setVisibility(View.INVISIBLE);
                    } else {
                        holder.recommend.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.recommend.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            holder.recommend.setVisibility(View.INVISIBLE);
        }

        // The recipe's picture file name is appended to the upload base path. The placeholder
        // shows while loading and on error. Picasso cancels any earlier request on the same
        // ImageView, so a recycled row does not show the old image.
        Picasso.with(mContext).load("http://dev.app-server.example/ananda/ananda_admin/upload/" + rec_data.get(i).getRecipe_pics())
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.img);

        // A tag string of exactly "0" means no diet tags, so all three labels are removed from the
        // layout.
        if (rec_data.get(i).getTags().equalsIgnoreCase("0")) {
            holder.nf.setVisibility(View.GONE);
            holder.gf.setVisibility(View.GONE);
            holder.df.setVisibility(View.GONE);
        } else {
            // A recycled holder may have made these GONE for a "0"-tagged recipe: back to INVISIBLE,
            // the state the tap handlers act on.
            holder.nf.setVisibility(View.INVISIBLE);
            holder.gf.setVisibility(View.INVISIBLE);
            holder.df.setVisibility(View.INVISIBLE);
            // The split uses a bare comma with no trimming. For example, "NF,GF" matches both
            // tags, but "NF, GF" yields " GF", which matches nothing.
            List<String> items = Arrays.asList(rec_data.get(i).getTags().split(","));
            if (items.contains("NF")) {
                // Only the typeface is set here. The label text is filled in when the matching
                // icon is tapped.
                holder.nf.setTypeface(slab);
            }
            if (items.contains("GF")) {
                holder.gf.setTypeface(slab);
            }
            if (items.contains("DF")) {
                holder.df.setTypeface(slab);
            }
        }

        // The handler acts only while the label is INVISIBLE, so taps on rows tagged "0", whose
        // labels are GONE, do nothing.
        holder.img_nf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.nf.getVisibility() == View.INVISIBLE) {
                    // A fresh Animation is loaded on each tap, so each label gets its own
                    // instance, and the shared field keeps the latest one.
                    font_animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_font);
                    holder.nf.setText("Nut Free");
                    holder.nf.startAnimation(font_animation);
                    holder.nf.setVisibility(View.INVISIBLE);
                }
            }
        });

        holder.img_gf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.gf.getVisibility() == View.INVISIBLE) {
                    font_animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_font);
                    holder.gf.setText("Gluten Free");
                    holder.gf.startAnimation(font_animation);
                    holder.gf.setVisibility(View.INVISIBLE);
                }
            }
        });
        holder.img_df.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.df.getVisibility() == View.INVISIBLE) {
                    font_animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_font);
                    holder.df.setVisibility(View.VISIBLE);
                    holder.df.setText("Dairy Free");
                    holder.df.startAnimation(font_animation);
                    holder.df.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Scales the color's alpha by ratio and keeps its RGB channels. For example, alpha 255 with
     * ratio 0.5 gives Math.round(127.5) = 128. A ratio between 0 and 1 keeps alpha within 0 to
     * 255.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return (rec_data != null) ? rec_data.size() : 0;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Looks up all row views once per holder, so binds reuse the references.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgType, premium;
        TextView recep_name, rec_dosha, df, buy;
        TextView rec_price;
        TextView rec_calori_count, recommend, favorite, like_count;
        TextView recep_cook_time, nf, gf;
        ImageView img_gf, img_nf, img_df;
        ImageView likeImg;
        LinearLayout linDf, linGf, linNf;

        public CustomViewHolder(final View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            recep_name = (TextView) view.findViewById(R.id.rec_name);
            rec_dosha = (TextView) view.findViewById(R.id.dosha);
            rec_price = (TextView) view.findViewById(R.id.rec_price);
            rec_calori_count = (TextView) view.findViewById(R.id.rec_calo_count);
            recommend = (TextView) view.findViewById(R.id.recommend);
            imgType = (ImageView) view.findViewById(R.id.imgType);
            recep_cook_time = (TextView) view.findViewById(R.id.recep_cook_time);
            gf = (TextView) view.findViewById(R.id.gf);
            nf = (TextView) view.findViewById(R.id.nf);
            df = (TextView) view.findViewById(R.id.df);
            img_df = (ImageView) view.findViewById(R.id.img_df);
            img_gf = (ImageView) view.findViewById(R.id.img_gf);
            img_nf = (ImageView) view.findViewById(R.id.img_nf);
            favorite = (TextView) view.findViewById(R.id.favorite);
            buy = (TextView) view.findViewById(R.id.buy);
            likeImg = (ImageView) view.findViewById(R.id.likeImg);
            like_count = (TextView) view.findViewById(R.id.like_count);
            premium = (ImageView) view.findViewById(R.id.prem);
            linDf = (LinearLayout) view.findViewById(R.id.linDf);
            linGf = (LinearLayout) view.findViewById(R.id.linGf);
            linNf = (LinearLayout) view.findViewById(R.id.linNf);

            // basic members may only open free recipes; paid ones lead to the payment screen
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The membership check ignores case, so the default "Basic" matches "basic".
                    // The record is looked up with getAdapterPosition at tap time, so the holder's
                    // current position is used.
                    if (membership_type.equalsIgnoreCase("basic")) {
                        // is_paid 0 opens the detail screen with the record and flag. Any other
                        // value opens the payment screen with no extras.
                        if (rec_data.get(getAdapterPosition()).getIs_paid() == 0) {
                            Intent intent = new Intent(mContext, Activity_Recipe_Deatil.class);
                            intent.putExtra("rec_data", rec_data.get(getAdapterPosition()));
                            intent.putExtra("flag", flag);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ActivityPayment.class);
                            mContext.startActivity(intent);
                        }

                    } else {
                        // Non-basic members reach the detail screen for every recipe, paid or not.
                        Intent intent = new Intent(mContext, Activity_Recipe_Deatil.class);
                        intent.putExtra("rec_data", rec_data.get(getAdapterPosition()));
                        intent.putExtra("flag", flag);
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Copies seven fields of the record at position into a new cart-table row and closes the
     * database. It then starts the cart screen in a new task, which a non-Activity context needs.
     */
    private void insertToCart(int position) {
        DataBaseHelper helper = new DataBaseHelper(mContext);
        SQLiteDatabase db = helper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("recipe_id", rec_data.get(position).getRecipe_id());
        values.put("recipe_title", rec_data.get(position).getRecipe_title());
        values.put("recipe_price", rec_data.get(position).getRecipe_price());
        values.put("recipe_dosha", rec_data.get(position).getRecipe_dosha());
        values.put("recipe_calorie_count", rec_data.get(position).getRecipe_calorie_count());
        values.put("img_path", rec_data.get(position).getRecipe_pics());
        values.put("recipe_type", rec_data.get(position).getRecipe_veg_nonveg());
        // The return value of insert, which is the new row id or -1, is not checked.
        db.insert(DataBaseHelper.TABLE_CART, null, values);
        //to close dataBase
        db.close();
        Intent myIntent = new Intent(mContext, Activity_Cart.class);
        myIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK); //Set to start in a new task
        mContext.startActivity(myIntent);
    }
}
