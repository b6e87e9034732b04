package app.math;

import checks.ArgumentChecks;

import java.math.RoundingMode;
import java.util.Objects;

public final class LongMath {

    /**
     * Divides p by q and rounds the quotient by mode. A null mode throws before any work is done.
     */
    public static long divide(long p, long q, RoundingMode mode) {
        Objects.requireNonNull(mode);
        long div = p / q;           // throws if q == 0
        // rem carries the sign of p, or is zero. For example, p = -7 and q = 2 give div = -3 and
        // rem = -1.
        long rem = p - q * div;     // equals p % q

        if (rem == 0) {
            return div;
        }

        /*
         * Normal Java division rounds towards 0, consistently with
         * RoundingMode.DOWN.  We just have to deal with the cases where rounding
         * towards 0 is wrong, which typically depends on the sign of p / q.
         *
         * signum is 1 if p and q are both nonnegative or both negative, and -1
         * otherwise.
         */
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        // Each case decides whether to step div one unit away from zero. A step uses signum, so it
        // goes in the direction of the true quotient.
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                if (!(rem == 0))
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                // fall through
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = (signum > 0);
                break;
            case FLOOR:
                increment = (signum < 0);
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                // This compares absRem with abs(q) - absRem, which avoids halving q. For example,
                // q = 4 and rem = 2 give 0, an exact tie.
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative longs can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    // On a tie, HALF_EVEN steps only when div is odd, so the result is even. For
                    // example, 5 / 2 gives 2, and 7 / 2 gives 4.
                    increment = (mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN
                            && (1L & div) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

    /**
     * Both a and b must be nonnegative. The result is never negative, and gcd(0, 0) is 0.
     */
    public static long gcd(long a, long b) {
        ArgumentChecks.checkNonNegative("a", a);
        ArgumentChecks.checkNonNegative("b", b);
        if (a == 0) {
            // 0 % b == 0, so b divides a, but the converse doesn't hold.
            return b;
        } else if (b == 0) {
            return a; // similar logic
        }
        /*
         * Uses the binary GCD algorithm.
         */
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2s
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2s
        while (a != b) { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            // We bend over backwards to avoid branching.

            long delta = a - b; // can't overflow, since a and b are nonnegative

            // The arithmetic shift fills the word with the sign bit, giving all ones only when
            // delta is negative. The mask then keeps delta or yields 0.
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2s, since 2 doesn't divide b
        }
        // The common power of two is put back. For example, gcd(12, 8) takes 3 and 1 as odd parts,
        // whose gcd is 1, and shifts by min(2, 3) to give 4.
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Returns a * b, or Long.MAX_VALUE or Long.MIN_VALUE when the exact product would not fit.
     */
    public static long saturatedMultiply(long a, long b) {
        int leadingZeros =
                Long.numberOfLeadingZeros(a)
                        + Long.numberOfLeadingZeros(~a)
                        + Long.numberOfLeadingZeros(b)
                        + Long.numberOfLeadingZeros(~b);
        // With enough redundant sign bits between a and b, the product fits in 64 bits and is
        // returned directly.
        if (leadingZeros > Long.SIZE + 1) {
            return a * b;
        }
        // the return value if we will overflow (which we calculate by overflowing a long :) )
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        // MIN_VALUE times a negative number always overflows, and this includes MIN_VALUE * -1.
        if (leadingZeros < Long.SIZE | (a < 0 & b == Long.MIN_VALUE)) {
            // overflow
            return limit;
        }
        long result = a * b;
        // Borderline cases are checked by dividing back. The a == 0 test keeps the division from
        // throwing.
        if (a == 0 || result / a == b) {
            return result;
        }
        return limit;
    }
}
