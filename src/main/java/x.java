import java.util.Vector;

/**
 * The recipients screen: one text field a number, Add for another. Done hands the non-empty ones
 * to the share screen (through ac), Back returns to it.
 */
final class x extends bm implements aw {

    Vector a_3 = new Vector();
    bu a_4;
    Vector b;
    private final boolean nativeEdit;

    x(ed screen, boolean nativeEdit) {
        super("To");
        this.nativeEdit = nativeEdit;
        cg add = new cg("Add");
        add.a((aw) this);
        b(add);
        dv done = new dv("Done");
        dv back = new dv("Back");
        f(done);
        f(back);
        c(back);
        a(new ac(this, done, screen));
        // starts with one field, added as Add adds one
        a((u) null);
    }

    /**
     * Add: appends a field, which becomes the one being typed, and shows the screen.
     */
    public final void a(u event) {
        a_4 = new bu();
        a_4.a(new aa(this, nativeEdit));
        a_3.addElement(a_4);
        b(a_4);
        y();
    }
}
