/** Stand-in for the missing UI toolkit's animation. */
public interface dw {

    boolean a_8();

    void a(c graphics);
}
