/*
 * Checks LongMath's rounding division, gcd and saturated multiplication with JUnit 4. The division
 * cases use quotients that fall below, on and above a half, so each rounding mode gives its own
 * answer. Other cases use values at the edges of the long range.
 */
package app.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.RoundingMode;

import org.junit.Test;

public class LongMathTest {

    @Test
    public void divideRoundsByMode() {
        assertEquals(3, LongMath.divide(6, 2, RoundingMode.UNNECESSARY));
        // -7 / 2 is -3.5. DOWN goes toward zero (-3), UP goes away from it (-4), CEILING goes
        // toward positive infinity (-3) and FLOOR goes toward negative infinity (-4).
        assertEquals(-3, LongMath.divide(-7, 2, RoundingMode.DOWN));
        assertEquals(-4, LongMath.divide(-7, 2, RoundingMode.UP));
        assertEquals(-3, LongMath.divide(-7, 2, RoundingMode.CEILING));
        assertEquals(-4, LongMath.divide(-7, 2, RoundingMode.FLOOR));
        assertEquals(4, LongMath.divide(7, 2, RoundingMode.CEILING));
        assertEquals(3, LongMath.divide(7, 2, RoundingMode.FLOOR));
        // 7 / 2 is exactly 3.5, a tie: HALF_UP gives 4, HALF_DOWN gives 3, and HALF_EVEN takes the
        // even neighbour 4. For 5 / 2 = 2.5, HALF_EVEN takes 2.
        assertEquals(4, LongMath.divide(7, 2, RoundingMode.HALF_UP));
        assertEquals(3, LongMath.divide(7, 2, RoundingMode.HALF_DOWN));
        assertEquals(4, LongMath.divide(7, 2, RoundingMode.HALF_EVEN));
        assertEquals(2, LongMath.divide(5, 2, RoundingMode.HALF_EVEN));
        // These are not ties. 7 / 3 = 2.33 rounds down under HALF_UP, and 8 / 3 = 2.67 rounds up
        // under HALF_DOWN, because the half rule only decides exact .5 cases.
        assertEquals(2, LongMath.divide(7, 3, RoundingMode.HALF_UP));
        assertEquals(3, LongMath.divide(8, 3, RoundingMode.HALF_DOWN));
    }

    @Test
    public void divideErrorPaths() {
        // UNNECESSARY throws when the division leaves a remainder, as 7 / 2 does.
        assertThrows(ArithmeticException.class, () -> LongMath.divide(7, 2, RoundingMode.UNNECESSARY));
        assertThrows(ArithmeticException.class, () -> LongMath.divide(1, 0, RoundingMode.DOWN));
        assertThrows(NullPointerException.class, () -> LongMath.divide(1, 1, null));
    }

    @Test
    public void gcdOfNonNegativeValues() {
        assertEquals(4, LongMath.gcd(12, 8));
        assertEquals(5, LongMath.gcd(0, 5));
        assertEquals(5, LongMath.gcd(5, 0));
        assertEquals(0, LongMath.gcd(0, 0));
        assertEquals(1, LongMath.gcd(17, 5));
        // 3 is odd, so 3·2^40 and 2^41 share exactly 2^40.
        assertEquals(1L << 40, LongMath.gcd(3L << 40, 1L << 41));
    }

    @Test
    public void gcdRejectsNegativeArguments() {
        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> LongMath.gcd(-4, 2));
        assertEquals("a (-4) must be >= 0", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> LongMath.gcd(4, -2));
    }

    @Test
    public void saturatedMultiplyClampsOnOverflow() {
        assertEquals(42, LongMath.saturatedMultiply(6, 7));
        assertEquals(-42, LongMath.saturatedMultiply(-6, 7));
        assertEquals(0, LongMath.saturatedMultiply(0, Long.MIN_VALUE));
        assertEquals(Long.MAX_VALUE, LongMath.saturatedMultiply(Long.MAX_VALUE, 2));
        assertEquals(Long.MIN_VALUE, LongMath.saturatedMultiply(Long.MAX_VALUE, -2));
        // The true product here is 2^63, one past MAX_VALUE, so it clamps up. 2^32 · 2^31 is also
        // 2^63 and clamps, while 2^31 · 2^31 = 2^62 still fits.
        assertEquals(Long.MAX_VALUE, LongMath.saturatedMultiply(Long.MIN_VALUE, -1));
        assertEquals(Long.MAX_VALUE, LongMath.saturatedMultiply(1L << 32, 1L << 31));
        assertEquals(1L << 62, LongMath.saturatedMultiply(1L << 31, 1L << 31));
    }
}
