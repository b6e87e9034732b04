package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.naseeb.live.R;

import java.util.ArrayList;

/**
 * Slider adapter whose slide count is the size of images.
 */
public final class ImageSliderAdapter extends com.smarteist.autoimageslider.b_2<ImageSliderAdapter.SliderViewHolder> {
    public final Context context;
    /**
     * Starts empty, so the slider shows no slides until URLs are added to this list.
     */
    public final ArrayList<String> images = new ArrayList<>();

    public final class SliderViewHolder extends com.smarteist.autoimageslider.b_2.b_3 {
        public final ImageView imageView;
        public final View view;

        public SliderViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_auto_image_slider);
            this.view = view;
        }
    }

    @Override
    public final int c() {
        return this.images.size();
    }

    /**
     * The activity is kept as the Context for later view and image work.
     */
    public ImageSliderAdapter(f.d_2 activity) {
        this.context = activity;
    }
}
