/*
 * Feeds an auto image slider. The images list is the data source, and each slide inflates one
 * layout holding a single image view. Binding loads that slide's URL into the view with Glide,
 * using the activity given at construction. getCount follows the list's size, so an empty list
 * gives no slides.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.naseeb.live.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {
    /**
     * The activity passed in; Glide loads are tied to it rather than to the parent view's context.
     */
    public final Context context;
    public final ArrayList<SliderImage> images = new ArrayList<>();

    public final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView imageView;
        /**
         * The slide's root view, kept beside the image view that binding fills.
         */
        public final View view;

        public SliderViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_auto_image_slider);
            this.view = view;
        }
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the slider adds the inflated view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_item, parent, false);
        return new SliderViewHolder(view);
    }

    /**
     * The slide's image URL is the name of the SliderImage at this position.
     */
    @Override
    public final void onBindViewHolder(SliderViewHolder holder, int position) {
        Glide.with(context).load(this.images.get(position).name).into(holder.imageView);
    }

    public ImageSliderAdapter(AppCompatActivity activity) {
        this.context = activity;
    }
}
