// Stand-in for StfalconImageViewer's BuilderData (not served): the images to show; the loader is not kept.
package com.stfalcon.imageviewer.viewer.builder;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class BuilderData<T> {
    public final List<T> images;

    public BuilderData(List<T> images, ImageLoader<T> imageLoader) {
        this.images = images;
    }
}
