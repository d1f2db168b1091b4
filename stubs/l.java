/** Stand-in for the analytics tracker's event hit. */
public class l {

    private final String hit;

    public l(String category, String action, String label, Integer value) {
        hit = "Event: " + category + " / " + action + " / " + label + (value == null ? "" : " / " + value);
    }

    public String toString() {
        return hit;
    }
}
