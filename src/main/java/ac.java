import java.util.Enumeration;
import java.util.Vector;

final class ac implements aw {

    private final dv target;
    private final ed screen;
    private final x owner;

    ac(x commandlistscreen, dv icommand, ed list) {
        owner = commandlistscreen;
        target = icommand;
        screen = list;
    }

    /**
     * Only the target command rebuilds the list, but y() runs for every event. Each rebuild
     * replaces owner.b, skips empty strings and hands the new Vector to screen.
     */
    public final void a(u kvmevent) {
        if (kvmevent.a_2() == target) {
            x commandlistscreen = owner;
            Enumeration enumeration = commandlistscreen.a_3.elements();
            commandlistscreen.b = new Vector();
            while (enumeration.hasMoreElements()) {
                String s = ((bu) enumeration.nextElement()).d_4();
                if (s.length() != 0) {
                    commandlistscreen.b.addElement(s);
                }
            }
            Vector vector = commandlistscreen.b;
            System.out.println(vector);


            screen.a(vector);


        }
        screen.y();

    }
}
