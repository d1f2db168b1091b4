import java.util.Vector;

/**
 * The share screen: the joke and its recipients. To opens the recipients screen, Send hands the
 * joke to the device as an SMS, Back shows the screen it came from.
 */
final class ed extends bm implements aw {

    private final bm back;
    private final boolean nativeEdit;
    private final ar message = new ar();
    private final ar recipients = new ar();
    private Vector numbers = new Vector();
    private final dv to = new dv("To");
    private final dv send = new dv("Send");
    private final dv backCommand = new dv("Back");

    ed(bm back, boolean isSymbian, boolean is501) {
        super("Share");
        this.back = back;
        // Symbian has no virtual keyboard, so its fields use the native editor
        nativeEdit = isSymbian;
        b(message);
        b(recipients);
        if (is501) {
            b(new cg(to));
            b(new cg(send));
        } else {
            f(to);
            f(send);
        }
        f(backCommand);
        c(backCommand);
        a((aw) this);
        y();
    }

    void e(String joke) {
        message.e(joke);
    }

    void a(Vector list) {
        numbers = list;
        StringBuffer lines = new StringBuffer();
        for (int k = 0; k < list.size(); k++) {
            lines.append(list.elementAt(k)).append('\n');
        }
        recipients.e(lines.toString());
    }

    public final void a(u event) {
        Object command = event.a_2();
        if (command == to) {
            new x(this, nativeEdit);
        } else if (command == send) {
            StringBuffer url = new StringBuffer("sms:");
            for (int k = 0; k < numbers.size(); k++) {
                url.append(k == 0 ? "" : ",").append(numbers.elementAt(k));
            }
            t.a_3().platformRequest(url.append("?body=").append(message.d_4()).toString());
        } else if (command == backCommand) {
            back.y();
        }
    }
}
