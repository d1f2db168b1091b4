/*
 * Handles an event: when the event's a_2() is the target command, it rebuilds owner.b as a new
 * Vector of the non-empty d_4() texts of owner.a_3's elements and passes it to screen.a.
 * screen.y() is called for every event.
 */
import java.util.Enumeration;
import java.util.Vector;

final class ac implements aw {

    private final dv target;
    private final ed screen;
    private final x owner;

    ac(x owner, dv target, ed screen) {
        this.owner = owner;
        this.target = target;
        this.screen = screen;
    }

    public final void a(u event) {
        if (event.a_2() == target) {
            Enumeration enumeration = owner.a_3.elements();
            owner.b = new Vector();
            while (enumeration.hasMoreElements()) {
                String s = ((bu) enumeration.nextElement()).d_4();
                if (s.length() != 0) {
                    owner.b.addElement(s);
                }
            }
            System.out.println(owner.b);


            screen.a(owner.b);


        }
        screen.y();

    }
}
