/** Stand-in for the missing UI toolkit's dimension. */
public class du {

    private final int width, height;

    public du() {
        this(0, 0);
    }

    public du(int w, int h) {
        width = w;
        height = h;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }

    public String toString() {
        return width + " x " + height;
    }
}
