// Compile-only stand-in for media3-ui's PlayerControlView and its adapters/holders (obfuscated androidx.media3.ui.c_2); used only by library-internal code.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class c_2 extends FrameLayout {
    public j1.d0_2 x0;
    public PopupWindow A;
    public int B;
    public View P;
    public g_2 v;
    public Object w;
    public Object y;

    public c_2(Context context) {
        super(context);
    }

    public static void a(c_2 controlView) {
    }

    public void e(Object adapter, View anchor) {
    }

    public void q() {
    }

    public static final class g_2 {
        public String[] u;
    }

    public static final class a_2 {
        public c_2 this$0$;
    }

    public static final class f_2 {
        public c_2 this$0;

        public int c() {
            return 0;
        }
    }

    public static final class i_2 {
        public c_2 this$0$;
    }
}
