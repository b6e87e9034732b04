package app.util;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The app's shared helpers: dialogs, row inflation and collecting input texts.
 */
public final class FormHelpers {

    /**
     * Builds the dialog with the given view and cancelable flag.
     */
    public static AlertDialog buildDialog(AlertDialog.Builder b, View v, boolean cancelable) {
        b.setView(v);
        b.setCancelable(cancelable);
        return b.create();
    }

    /**
     * root and attach are passed straight to LayoutInflater.inflate. With attach true, the
     * returned view is root, not the inflated layout.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    public static void addText(EditText e, List<String> l) {
        l.add(e.getText().toString());
    }

    /**
     * An existing value under key is replaced. An empty field puts an empty string.
     */
    public static void putText(EditText e, Map<String, String> m, String key) {
        m.put(key, e.getText().toString());
    }

    /**
     * Shows the list size followed by suffix in the text view.
     */
    public static void showSize(List<?> l, StringBuilder sb, String suffix, TextView t) {
        // sb is appended to, not cleared. A builder holding "Total: " with 3 items and suffix "
        // bids" shows "Total: 3 bids".
        sb.append(l.size()).append(suffix);
        t.setText(sb.toString());
    }
}
