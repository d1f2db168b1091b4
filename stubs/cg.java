import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

/**
 * Stand-in for the missing UI toolkit's button: a lcdui ChoiceGroup of one choice, since that is
 * what the emulator's forms can focus and select. Selecting it presses the button.
 */
public class cg extends ag {

    private final Vector listeners = new Vector();
    private dv command;

    public cg(String label) {
        item = new ChoiceGroup(null, Choice.MULTIPLE, new String[] {label}, null);
    }

    /** A button for the command: pressing it dispatches the command to its form's listeners. */
    public cg(dv c) {
        this(c.getLabel());
        command = c;
    }

    public void a(aw listener) {
        listeners.addElement(listener);
    }

    void changed(int index) {
        ((ChoiceGroup) item).setSelectedIndex(0, false);
        if (command != null) {
            parent.a_9().a(command, new u(command));
        }
        for (int k = 0; k < listeners.size(); k++) {
            ((aw) listeners.elementAt(k)).a(new u(this));
        }
    }
}
