import java.util.Hashtable;

/** Stand-in for the missing UI toolkit's theme manager: keeps the theme. */
public class ad {

    private static final ad manager = new ad();
    Hashtable theme;

    public static ad a() {
        return manager;
    }

    public void a(Hashtable h) {
        theme = h;
    }
}
