import javax.microedition.lcdui.Item;

/** Stand-in for the missing UI toolkit's component: its bounds, styles and the lcdui Item showing it. */
public class ag {

    int x, y, width, height;
    f parent;
    String style;
    Item item;
    private final cx style1 = new cx(), style2 = new cx(), style3 = new cx();

    public void c(int i) {
        x = i;
    }

    public void d(int i) {
        y = i;
    }

    public void f(int i) {
        width = i;
    }

    public void g(int i) {
        height = i;
    }

    public void a(f container) {
        parent = container;
    }

    /** Refresh: the lcdui item shows the component's current state. */
    public void p_2() {
    }

    /** The user changed the item at that index of its form. */
    void changed(int index) {
    }

    public cx a_12() {
        return style1;
    }

    public cx b_7() {
        return style2;
    }

    public cx e_4() {
        return style3;
    }

    public void a_4(String name) {
        style = name;
    }
}
