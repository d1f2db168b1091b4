import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/** Stand-in for the analytics tracker, whose server can't be had: it prints the hits it would send. */
public class ef {

    private final Vector hits = new Vector();

    public static ef a(MIDlet midlet, String id) {
        return new ef();
    }

    /** Queues a hit, an event (l) or a page view (bi). */
    public void a(Object hit) {
        hits.addElement(hit);
    }

    public void a(boolean now) {
        for (int k = 0; k < hits.size(); k++) {
            System.out.println(hits.elementAt(k));
        }
        hits.removeAllElements();
    }
}
