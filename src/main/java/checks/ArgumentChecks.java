package checks;

/**
 * Argument checks for app.math.LongMath.
 */
public final class ArgumentChecks {

    /**
     * Returns x, or throws IllegalArgumentException when it is negative.
     */
    public static long checkNonNegative(String role, long x) {
        // Zero passes; only a negative value throws.
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
