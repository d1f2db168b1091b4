/*
 * Expects a(...) to accept points and boxes that reach the far edges of a 10 by 10 box at the
 * origin, such as (10, 10), and b(...) to reject boxes that only touch an edge or have zero width
 * or height.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The toolkit rectangle's containment and overlap rules. */
public class ahTest {

    @Test
    public void edgesCountForContainmentButTouchingEdgesAndZeroSizesDoNotOverlap() {
        ah r = new ah(0, 0, 10, 10);
        assertTrue(r.a(0, 0, 10, 10));
        assertTrue(r.a(10, 10));
        assertFalse(r.a(5, 5, 6, 1));
        assertFalse(r.a(-1, 0));
        assertTrue(r.b(5, 5, 10, 10));
        assertTrue(r.b(2, 2, 3, 3));
        assertFalse(r.b(10, 0, 5, 5));
        assertFalse(r.b(0, 10, 5, 5));
        assertFalse(r.b(-20, 0, 5, 5));
        assertFalse(r.b(2, 2, 0, 5));
        assertFalse(new ah(0, 0, 0, 10).b(0, 0, 5, 5));
    }
}
