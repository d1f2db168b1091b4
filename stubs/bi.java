/** Stand-in for the analytics tracker's page view hit. */
public class bi {

    private final String hit;

    public bi(String title, String path) {
        hit = "Page view: " + path + " (" + title + ")";
    }

    public String toString() {
        return hit;
    }
}
