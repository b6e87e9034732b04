// Stand-in for StfalconImageViewer's ImageLoader (not served); ImageViewerDialog loads the image itself, so it has no method.
package com.stfalcon.imageviewer.loader;

public interface ImageLoader<T> {
}
