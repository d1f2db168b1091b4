/** Stand-in for the missing UI toolkit's graphics type. */
public class c {
}
