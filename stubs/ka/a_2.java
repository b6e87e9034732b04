// Stand-in for StfalconImageViewer's BuilderData (obfuscated ka.a_2, not served): the images to show; the loader is not kept.
package ka;

import java.util.List;

public class a_2<T> {
    public final List<T> images;

    public a_2(List<T> images, ia.a_2<T> imageLoader) {
        this.images = images;
    }
}
