/** Stand-in for the missing UI toolkit's motion. */
public class cs {

    int value;

    public int a_4() {
        return value;
    }
}
