// Compile-only stand-in for media3's Player (obfuscated j1.d0_2) and Player.Listener (d0_2.c_2); used only by library-internal code.
package j1;

import java.util.List;

public interface d0_2 {

    boolean E(int command);

    m0_2 R();

    void o(m0_2 parameters);

    interface c_2 {

        void R(List<?> cues);

        void K(n_2 deviceInfo);
    }
}
