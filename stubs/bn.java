/** Stand-in for the missing UI toolkit's border layout. */
public class bn {

    int scale;

    public void a(int i) {
        scale = i;
    }
}
