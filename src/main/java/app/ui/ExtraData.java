package app.ui;

import java.util.HashMap;

/**
 * A plain holder with public mutable fields. The extras map is raw-typed and created empty.
 */
public final class ExtraData {
    public final HashMap extras = new HashMap<>();
    public String label;
    public String name;
    public String value;
}
