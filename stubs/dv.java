import javax.microedition.lcdui.Command;

/** Stand-in for the missing UI toolkit's command: one lcdui Command. */
public class dv extends Command {

    public dv(String label) {
        super(label, Command.SCREEN, 1);
    }
}
