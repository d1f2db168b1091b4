/** Stand-in for the missing UI toolkit's action listener. */
public interface aw {

    void a(u event);
}
