import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;

/** Stand-in for the missing UI toolkit's dialog: a lcdui Alert over the current screen until dismissed. */
public class bp {

    public static void a(String title, String text, String ok, String cancel) {
        Alert alert = new Alert(title, text, null, null);
        alert.setTimeout(Alert.FOREVER);
        alert.addCommand(new Command(ok, Command.OK, 1));
        t.a_3().lcdui.setCurrent(alert);
    }
}
