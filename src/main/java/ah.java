/**
 * Stores a rectangle as origin x, y and a du size whose a() extends along x and b() along y; the
 * copy constructor builds a new du from those two values instead of sharing the source's. The
 * containment tests include edges, so origin 0,0 with size 10 by 10 contains the point 10,10. The
 * static a returns false for any zero or negative size, or when one rectangle ends at or before
 * the other begins on either axis, so 0,0,10,10 and 10,0,5,5, which only touch, do not overlap.
 */
public final class ah {

    private int x;
    private int y;
    private du size;

    public ah() {
        size = new du();
    }

    public ah(int i, int j, du size1) {
        x = i;
        y = j;
        this.size = size1;
    }

    public ah(int i, int j, int k, int l) {
        x = i;
        y = j;
        size = new du(k, l);
    }

    public ah(ah rectangle) {
        this(rectangle.x, rectangle.y, rectangle.size.a(),
                rectangle.size.b());
    }

    public final du a() {
        return size;
    }

    public final int a_2() {
        return x;
    }

    public final int b() {
        return y;
    }

    public final String toString() {
        return "x = " + x + " y = " + y + " size = " + size;
    }

    public final void a(int i) {
        x = i;
    }

    public final void b(int i) {
        y = i;
    }

    public final boolean a(int i, int j, int k, int l) {
        return x <= i && y <= j && x + size.a() >= i + k && y + size.b() >= j + l;
    }

    public final boolean a(int i, int j) {
        return x <= i && y <= j && x + size.a() >= i && y + size.b() >= j;
    }

    public final boolean b(int i, int j, int k, int l) {
        int i1 = size.a();
        int j1 = size.b();
        return a(x, y, i1, j1, i, j, k, l);
    }

    public static boolean a(int i, int j, int k, int l, int i1,
            int j1, int k1, int l1) {
        if (k1 <= 0 || l1 <= 0 || k <= 0 || l <= 0) {
            return false;
        }
        boolean flag = true;
        int i2 = k1 + i1;
        int j2 = l1 + j1;
        int k2 = k + i;
        int l2 = l + j;
        if (i2 >= i1 && i2 <= i) {
            flag = false;
        }
        if (j2 >= j1 && j2 <= j) {
            flag = false;
        }
        if (k2 >= i && k2 <= i1) {
            flag = false;
        }
        if (l2 >= j && l2 <= j1) {
            flag = false;
        }
        return flag;
    }
}
