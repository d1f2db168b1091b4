/** Stand-in for the missing UI toolkit's dialog type. */
public class dm {
}
