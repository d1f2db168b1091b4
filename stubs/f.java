import java.util.Vector;

/**
 * Stand-in for the missing UI toolkit's container. A border layout keeps its children in the order
 * West, Center, East, which is the order the form shows them in.
 */
public class f extends ag {

    private static boolean flag;
    final Vector children = new Vector(), constraints = new Vector();
    Vector animations;
    bn layout;
    ag replaced, replacement;
    boolean animate;

    public f() {
    }

    public f(bn borderLayout) {
        layout = borderLayout;
    }

    public void b(ag component) {
        a("", component);
    }

    public void a(Object constraint, ag component) {
        int k = children.size();
        while (layout != null && k > 0 && rank(constraints.elementAt(k - 1)) > rank(constraint)) {
            k--;
        }
        children.insertElementAt(component, k);
        constraints.insertElementAt(constraint, k);
        component.a(this);
    }

    private static int rank(Object constraint) {
        return "WestCenterEast".indexOf((String) constraint);
    }

    public int c_8() {
        return children.size();
    }

    public ag a(int i) {
        return (ag) children.elementAt(i);
    }

    /** The form this container is in; a form is its own. */
    public bm a_9() {
        return parent == null ? (bm) this : parent.a_9();
    }

    public static Vector a_24(f panel) {
        return panel.animations;
    }

    public static void a(f panel, Vector v) {
        panel.animations = v;
    }

    public static void a_23(boolean b) {
        flag = b;
    }

    public void a(ag old, ag now, boolean b) {
        replaced = old;
        replacement = now;
        animate = b;
    }

    /** Hands the items of the components, containers opened in place, to the form in order. */
    void put(bm form) {
        for (int k = 0; k < children.size(); k++) {
            ag component = a(k);
            if (component instanceof f) {
                ((f) component).put(form);
            } else {
                form.show(component);
            }
        }
    }
}
