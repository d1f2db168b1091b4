/** Stand-in for the missing UI toolkit's data-changed listener, for subclasses. */
public class bs {

    public void a_11(int type, int index) {
    }
}
