/** Stand-in for the missing cache type. */
public class cq {
}
