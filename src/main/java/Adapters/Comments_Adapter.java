/*
 * Binds a list of comment records to rows showing the comment text, the author's name, a relative
 * time and an avatar loaded with Glide. Each bind reads shared preferences to see whether the
 * comment belongs to the signed-in user. If it does and a local picture path is stored, that local
 * picture is shown instead of the remote one.
 */
package Adapters;

import CommonClasses.Collection_ToDo;
import CommonClasses.ServiceHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cuztomiseananda.R;

import java.util.ArrayList;

public class Comments_Adapter extends RecyclerView.Adapter<Comments_Adapter.CustomViewHolder> {

    ArrayList<Collection_ToDo> comment_data;
    SharedPreferences sp;
    private final Context mContext;
    String flag;

    public Comments_Adapter(Context mActivity, ArrayList<Collection_ToDo> data, String flag) {
        this.comment_data = data;
        this.mContext = mActivity;
        this.flag = flag;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with no parent, so its XML layout params are dropped and replaced
        // with full-width, wrap-height params below.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comments_item, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
        return new CustomViewHolder(v);
    }


    @Override
    public void onBindViewHolder(CustomViewHolder holder, int i) {

        // A new ServiceHandler is created on every bind, only for the timetoAgo conversion.
        ServiceHandler handler = new ServiceHandler();
        holder.comment.setText(comment_data.get(i).getComment());
        holder.name.setText(comment_data.get(i).getUsername());

        // A time equal to the text "null" shows "---". Every other string is passed to timetoAgo.
        if (!comment_data.get(i).getComment_time().equals("null")) {
            holder.datetime.setText(handler.timetoAgo(comment_data.get(i).getComment_time()));
        } else {
            holder.datetime.setText("---");
        }
        // Preferences are fetched again on each bind and stored in the sp field.
        sp = mContext.getSharedPreferences("AnandaPrefs", Context.MODE_PRIVATE);

        // own comments use the locally stored profile picture when available
        if (sp.getString("id", "").equalsIgnoreCase(comment_data.get(i).getUser_id())) {
            if (sp.contains("Local_path")) {
                // The local path is loaded with no placeholder or error image, unlike the remote
                // avatar.
                Glide.with(mContext).load(sp.getString("Local_path", "")).into(holder.profile_img);
            } else {
                loadImages(i, holder.profile_img);
            }
        } else {
            loadImages(i, holder.profile_img);
        }
    }

    /**
     * Builds the remote avatar URL by appending the record's profile_pic name to a fixed storage
     * path. The circle outline shows while loading and on error.
     */
    void loadImages(int i, ImageView imageView) {
        Glide.with(mContext).load("https://s3-us-west-2.amazonaws.com/example-uploads/" + comment_data.get(i).getProfile_pic())
                .placeholder(R.drawable.circle_line).error(R.drawable.circle_line).into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (comment_data != null) ? comment_data.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_img;
        TextView name, comment, datetime;

        public CustomViewHolder(final View view) {
            super(view);
            profile_img = (ImageView) view.findViewById(R.id.profil_pic);
            name = (TextView) view.findViewById(R.id.name);
            comment = (TextView) view.findViewById(R.id.comment);
            datetime = (TextView) view.findViewById(R.id.time);
        }
    }
}
