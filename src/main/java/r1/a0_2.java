package r1;

public final class a0_2 implements m1.n_2.a_2 {
    @Override
    public final void b(Object object) {
        ((b_2) object).getClass();
    }

    /**
     * Both arguments are ignored; b only null-checks its listener.
     */
    public a0_2(b_2.a_2 eventTime, int value) {}
}
