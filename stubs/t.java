import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.microemu.device.DeviceFactory;

/**
 * Stand-in for the missing UI toolkit's display: the MIDlet, its lcdui Display, the form shown last
 * and the native text editor. Touch answers come from the emulator's device.
 */
public class t implements CommandListener {

    private static t display;
    MIDlet midlet;
    Display lcdui;
    af keyboard;
    boolean flag, touch;
    private bm current;
    private ar edited;
    private TextBox editor;

    public static void a(MIDlet m) {
        display = new t();
        display.midlet = m;
        display.lcdui = Display.getDisplay(m);
    }

    public static t a_3() {
        return display;
    }

    public void a(af virtualKeyboard) {
        keyboard = virtualKeyboard;
    }

    public void c(boolean b) {
        flag = b;
    }

    public bm b_3() {
        return current;
    }

    void show(bm form) {
        current = form;
        lcdui.setCurrent(form.form);
    }

    /** Native editor: a TextBox whose Ok writes its text back into the component. */
    public void a(ar component, int max, int constraint, String text) {
        edited = component;
        editor = new TextBox(null, text, max, constraint);
        editor.addCommand(new Command("Ok", Command.OK, 1));
        editor.setCommandListener(this);
        lcdui.setCurrent(editor);
    }

    public void commandAction(Command command, Displayable screen) {
        edited.e(editor.getString());
        show(current);
    }

    public boolean i_2() {
        return DeviceFactory.getDevice().hasPointerEvents();
    }

    public boolean l() {
        return DeviceFactory.getDevice().hasPointerMotionEvents();
    }

    public boolean c_2() {
        return i_2();
    }

    public void d(boolean b) {
        touch = b;
    }

    /** Hands the URL to the device. */
    public boolean platformRequest(String url) {
        try {
            return midlet.platformRequest(url);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
