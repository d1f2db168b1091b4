/** Stand-in for the missing UI toolkit's flow layout. */
public class bv {

    final int alignment;

    public bv(int i) {
        alignment = i;
    }
}
