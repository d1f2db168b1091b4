/** Stand-in for the missing UI toolkit's fade-in holder. */
public class bx {

    public final bm a;

    public bx(bm form) {
        a = form;
    }
}
