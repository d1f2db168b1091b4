/** Stand-in for the missing UI toolkit's action event. */
public class u {

    private final Object source;

    public u(Object s) {
        source = s;
    }

    public Object a_2() {
        return source;
    }
}
