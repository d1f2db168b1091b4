import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

/**
 * Stand-in for the missing UI toolkit's form: one lcdui Form holding its components' items, whose
 * commands reach every listener added with a(aw).
 */
public class bm extends f implements CommandListener, ItemStateListener {

    final Form form;
    private final Vector listeners = new Vector();
    private final Vector shown = new Vector();
    bv flow;
    dw animation;

    public bm(String title) {
        form = new Form(title);
        form.setCommandListener(this);
        form.setItemStateListener(this);
    }

    public void a(bv flowLayout) {
        flow = flowLayout;
    }

    public void a(bn borderLayout) {
        layout = borderLayout;
    }

    public void f(dv command) {
        form.addCommand(command);
    }

    /** The back command, added like any other. */
    public void c(dv command) {
        f(command);
    }

    public void a(aw listener) {
        listeners.addElement(listener);
    }

    public void a(dv command, u event) {
        for (int k = 0; k < listeners.size(); k++) {
            ((aw) listeners.elementAt(k)).a(event);
        }
    }

    public void commandAction(Command command, Displayable screen) {
        a((dv) command, new u(command));
    }

    public void itemStateChanged(Item changed) {
        for (int k = 0; k < shown.size(); k++) {
            if (((ag) shown.elementAt(k)).item == changed) {
                ((ag) shown.elementAt(k)).changed(k);
            }
        }
    }

    public int j() {
        return form.getWidth();
    }

    public int k() {
        return form.getHeight();
    }

    /** Shows the form with the current items of its components. */
    public void y() {
        form.deleteAll();
        shown.removeAllElements();
        put(this);
        t.a_3().show(this);
    }

    void show(ag component) {
        shown.addElement(component);
        form.append(component.item);
    }

    public void c(dw d) {
        animation = d;
    }

    public void d(dw d) {
        animation = d;
    }

    public void g_4() {
    }
}
