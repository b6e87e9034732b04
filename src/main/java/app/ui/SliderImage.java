package app.ui;

import java.util.HashMap;

/**
 * One image of the home screen slider: name is its URL, value and label its "data" text.
 * A plain holder with public mutable fields. The extras map is raw-typed and created empty.
 */
public final class SliderImage {
    /**
     * The map reference is final, but its contents can still change.
     */
    public final HashMap extras = new HashMap<>();
    public String label;
    public String name;
    public String value;
}
