package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The app's shared helpers: parsing and checking inputs, building dialogs and strings, list layouts,
 * preferences and backgrounds.
 */
public final class ViewHelpers {

    /**
     * Parses the input's text as an int; a number past the int range gives Integer.MAX_VALUE, so an amount
     * check refuses it.
     */
    public static int parseAmount(EditText e) {
        // Decimals are cut toward zero, so "12.9" gives 12. A large negative saturates at
        // Integer.MIN_VALUE through the cast. Empty or non-numeric text throws
        // NumberFormatException.
        return (int) Math.min(Integer.MAX_VALUE, Double.parseDouble(e.getText().toString()));
    }

    /**
     * Sets the message text, then builds the dialog with the given view and cancelable flag.
     */
    public static AlertDialog buildMessageDialog(TextView t, String text, AlertDialog.Builder b, View v, boolean cancelable) {
        t.setText(text);
        b.setView(v);
        b.setCancelable(cancelable);
        return b.create();
    }

    public static StringBuilder stringBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder stringBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /**
     * Lays the list out in a grid of spanCount columns.
     */
    public static void setGridLayout(int spanCount, RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
    }

    public static void putString(SharedPreferences p, String key, String value) {
        // apply() writes to disk asynchronously, but later reads from the same preferences see the
        // new value at once.
        p.edit().putString(key, value).apply();
    }

    public static void setBackground(Context c, int drawableRes, View v) {
        // The drawable is loaded without a theme, so theme attributes inside it are not resolved.
        v.setBackground(c.getResources().getDrawable(drawableRes));
    }

    /**
     * Shows n followed by suffix in the text view.
     */
    public static void showCount(StringBuilder sb, int n, String suffix, TextView t) {
        // Appends to sb rather than replacing it. A builder holding "Bal: " with n 50 and suffix
        // "" shows "Bal: 50".
        sb.append(n).append(suffix);
        t.setText(sb.toString());
    }

    /**
     * The four values are added to the end of the list in argument order.
     */
    public static void addFour(List<String> l, String a, String b, String c, String d) {
        l.add(a);
        l.add(b);
        l.add(c);
        l.add(d);
    }

    /**
     * True when the input is empty.
     */
    public static boolean isEmpty(EditText e) {
        // Whitespace counts as text, so a field holding " " is not empty.
        return e.getText().toString().isEmpty();
    }
}
