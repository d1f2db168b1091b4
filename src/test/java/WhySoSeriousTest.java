/*
 * Starts the MIDlet once in MicroEmulator's headless mode, with records kept in memory and the
 * test JAD's properties, then works its lcdui screens through key presses and command actions. It
 * checks what the screens show and which URLs the device is asked to open. Tests run in name order
 * and share the one running MIDlet in app, so a test that leaves the main form shows it again
 * before it ends, and z_exitEndsTheMidlet must sort last. HTTP goes through a proxy port that is
 * closed except while a test points it at a local server.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import com.sun.management.UnixOperatingSystemMXBean;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.log.Logger;

/** The MIDlet's jobs, run once in MicroEmulator's headless mode and driven as its user would. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WhySoSeriousTest {

    /**
     * The running MIDlet, taken from the emulator once start-up is done; every test works on this
     * one instance.
     */
    static WhySoSerious app;
    /**
     * Messages from the emulator's logger; platform requests are checked by finding the "following
     * URL:" text it logs for them.
     */
    static final Vector<String> emulatorLog = new Vector<String>();
    /**
     * A port that was free when probed and then closed, so nothing listens there and proxied
     * connections are refused.
     */
    static String closedPort;

    @BeforeClass
    public static void start() throws Exception {
        ServerSocket probe = new ServerSocket(0);
        closedPort = "" + probe.getLocalPort();
        probe.close();
        // the joke API is reached through a proxy on this machine; nothing answers here
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", closedPort);
        // Registered before start-up so that log messages from the first screens are caught too.
        Logger.addAppender(event -> emulatorLog.add(event.getMessage()));
        // With the system class loader, the MIDlet's classes are the ones this test sees, so the
        // WhySoSerious casts and direct calls reach the running instance.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "WhySoSerious",
            "--propertiesjad", "src/test/resources/getjar.jad"});
        // Each part of this chain is null until the one before it is set, so the whole condition
        // is polled.
        waitFor(() -> t.a_3() != null && ((WhySoSerious) t.a_3().midlet).form != null
                && current() == ((WhySoSerious) t.a_3().midlet).form.form);
        app = (WhySoSerious) t.a_3().midlet;
        // Waiting past "Loading.." means a joke is on screen before any test runs, so a1 can check
        // where it came from.
        waitFor(() -> !app.textArea.d_4().equals("Loading.."));
    }

    /**
     * Polls every 50 ms for up to 200 tries, about ten seconds, then asserts once more, so a
     * condition that is never met fails instead of hanging.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int k = 0; k < 200 && !condition.getAsBoolean(); k++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Displayable current() {
        return Display.getDisplay(t.a_3().midlet).getCurrent();
    }

    static DisplayAccess device() {
        return MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    /**
     * A ChoiceGroup is read by its first entry, a TextField by its content and anything else as a
     * StringItem; any other item type throws ClassCastException.
     */
    static String text(Item item) {
        return item instanceof ChoiceGroup ? ((ChoiceGroup) item).getString(0)
                : item instanceof TextField ? ((TextField) item).getString() : ((StringItem) item).getText();
    }

    /** Moves the focus to the button on the screen shown, as the user does, and presses the fire key. */
    static void press(String label) throws Exception {
        // Searches up from the last item; a label that is not on the form drives the index below
        // zero, and get then throws IndexOutOfBoundsException.
        Form form = (Form) current();
        int button = form.size() - 1;
        while (!label.equals(text(form.get(button)))) {
            button--;
        }
        // focusItemIndex is a private field of the emulator's Form, read by reflection to learn
        // which item has the focus.
        Field focus = Form.class.getDeclaredField("focusItemIndex");
        focus.setAccessible(true);
        // Each key moves the focus by one item; the cap of 20 ends the loop if the button is never
        // reached, and FIRE is pressed after the loop either way.
        for (int k = 0; k < 20 && (int) focus.get(form) != button; k++) {
            key((int) focus.get(form) < button ? Canvas.DOWN : Canvas.UP);
        }
        key(Canvas.FIRE);
    }

    static void key(int gameAction) throws InterruptedException {
        // Maps the game action to the emulated device's key code; the 100 ms pause gives the event
        // thread time before the next step reads the screen.
        int code = DeviceFactory.getDevice().getInputMethod().getKeyCode(gameAction);
        device().keyPressed(code);
        device().keyReleased(code);
        Thread.sleep(100);
    }

    static Vector commands(Displayable screen) throws Exception {
        // getCommands is called by reflection to list the commands a screen holds.
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        return (Vector) m.invoke(screen);
    }

    /**
     * Fires the command as the device would, through the screen's command listener; a label the
     * screen lacks fails with that label in the message.
     */
    static void command(String label) throws Exception {
        for (Object c : commands(current())) {
            if (((Command) c).getLabel().equals(label)) {
                device().commandAction((Command) c, current());
                return;
            }
        }
        throw new AssertionError(label + " is no command");
    }

    /**
     * Reads or writes a private field of the MIDlet by name, for state the tests check or set up.
     */
    static Object field(String name) throws Exception {
        Field f = WhySoSerious.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(app);
    }

    static void setField(String name, Object value) throws Exception {
        Field f = WhySoSerious.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(app, value);
    }

    /**
     * System.out is restored in finally, so a failing run still leaves printing as it was; the
     * analytics test reads its events this way.
     */
    static String printed(Runnable run) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            System.setOut(saved);
        }
        return out.toString();
    }

    @Test
    public void a1_startShowsTheMainFormWithABuiltInJoke() throws Exception {
        Form form = app.form.form;
        assertEquals("Why So Serious", form.getTitle());
        String[] texts = new String[form.size()];
        for (int k = 0; k < texts.length; k++) {
            texts[k] = text(form.get(k));
        }
        // Item 1 is the joke, which later tests read through form.get(1).
        assertEquals(Arrays.asList("Jokes", app.textArea.d_4(), "More", "Next", "Share", "Like us in Facebook"),
                Arrays.asList(texts));
        // With the proxy refused at start-up, the first joke must come from the built-in list.
        assertTrue(Arrays.asList((String[]) field("staticJokes")).contains(app.textArea.d_4()));
        Set<String> labels = new HashSet<String>();
        for (Object c : commands(form)) {
            labels.add(((Command) c).getLabel());
        }
        // With is501 false, only About and Exit are commands, and More, Next and Share stay form
        // items.
        assertEquals(new HashSet<String>(Arrays.asList("About", "Exit")), labels);
        assertEquals("YOUR_GETJAR_ZONE_ID", WhySoSerious.getZoneId(app));
    }

    @Test
    public void a2_platformRules() throws Exception {
        // Each pair is a keyboard-type value, or null when the property is unset, and the platform
        // identifyPlatform must give; "none" and "NONE" agree, so case is ignored.
        String[][] rules = {{null, "TouchTypeDefault"}, {"none", "Symbian"}, {"NONE", "Symbian"},
            {"onekeyback", "501"}, {"limitedqwerty", "TouchType"}, {"full", ""}};
        try {
            for (String[] rule : rules) {
                if (rule[0] == null) {
                    System.clearProperty("com.nokia.keyboard.type");
                } else {
                    System.setProperty("com.nokia.keyboard.type", rule[0]);
                }
                assertEquals(rule[1], app.identifyPlatform());
            }
        } finally {
            // Cleared even on failure, since the later tests run in the same JVM.
            System.clearProperty("com.nokia.keyboard.type");
        }
        // the emulator's device is a touch screen: touch, unless it is a touch-and-type device
        setField("platform", "TouchTypeDefault");
        // setNTorFT goes by the platform field, which is set directly here so identifyPlatform
        // plays no part.
        app.setNTorFT();
        assertEquals("T", app.touchMode);
        setField("platform", "TouchType");
        app.setNTorFT();
        assertEquals("NT", app.touchMode);
        // Back to the value identifyPlatform gives with the property unset, as at start-up.
        setField("platform", "TouchTypeDefault");
    }

    @Test
    public void a3_on501TheButtonsStandTogetherWithAboutAndOnlyExitIsACommand() throws Exception {
        bm form = new bm("501");
        dv about = new dv("About");
        dv exit = new dv("Exit");
        Vector<Object> heard = new Vector<Object>();
        // Records the command object each event carries, so the press below can be matched to the
        // about dv itself.
        form.a(event -> heard.add(event.a_2()));
        // Reset in finally so that later tests see the usual layout.
        app.is501 = true;
        try {
            app.borderLayoutProblem(form, new cg("More"), new cg("Next"), new cg("Share"), about, exit);
        } finally {
            app.is501 = false;
        }
        // Only Exit stays a command; About joins the three buttons as an item, which makes four.
        assertEquals(Arrays.asList(exit), commands(form.form));
        form.y();
        waitFor(() -> current() == form.form);
        assertEquals(4, form.form.size());
        // Pressing the About item must deliver the same dv object that a command would.
        press("About");
        waitFor(() -> heard.contains(about));
        app.form.y();
        waitFor(() -> current() == app.form.form);
    }

    @Test
    public void b1_nextShowsAnotherJoke() throws Exception {
        // A marker text shows the change even if the next joke happened to equal the one on
        // screen.
        app.textArea.d("old joke");
        press("Next");
        waitFor(() -> !app.textArea.d_4().equals("old joke"));
        // The form item reads the same text, so the form shows what the text area holds.
        assertEquals(app.textArea.d_4(), text(app.form.form.get(1)));
    }

    @Test
    public void b2_newJokeComesFromTheWebApiOrElseFromTheBuiltInList() throws Exception {
        ServerSocket probe = new ServerSocket(0);
        String port = "" + probe.getLocalPort();
        probe.close();
        Thread server = new Thread(() -> {
            try {
                JokeServer.main(new String[] {port});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        server.setDaemon(true);
        server.start();
        System.setProperty("http.proxyPort", port);
        try {
            String joke = null;
            // Retries for up to five seconds, since the server thread may not be listening yet.
            for (int k = 0; k < 50 && (joke == null || !joke.contains("Joker")); k++) {
                Thread.sleep(100);
                joke = app.newJoke();
            }
            // Quotes sent as &quot; must come out as plain quote marks.
            assertTrue(joke, joke.contains("Joker") && joke.contains("\"") && !joke.contains("&quot;"));
        } finally {
            System.setProperty("http.proxyPort", closedPort);
        }
        // With the proxy on the closed port again, newJoke must fall back to the built-in list.
        assertTrue(Arrays.asList((String[]) field("staticJokes")).contains(app.newJoke()));
        // an API that answers "not found" gives built-in jokes and no connection is left open
        ServerSocket missing = new ServerSocket(0);
        // Answers each request with 404 once the headers are read; try-with-resources closes every
        // client, and errors are dropped so the loop keeps serving.
        Thread notFound = new Thread(() -> {
            while (true) {
                try (Socket client = missing.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    // If a client closes before the blank line, readLine returns null, and the
                    // NullPointerException this causes is caught below.
                    while (request.readLine().length() > 0) {
                    }
                    client.getOutputStream().write("HTTP/1.0 404 Not Found\r\nContent-Length: 9\r\n\r\nnot found".getBytes());
                } catch (Exception e) {
                }
            }
        });
        notFound.setDaemon(true);
        notFound.start();
        System.setProperty("http.proxyPort", "" + missing.getLocalPort());
        // Counting the process's open file descriptors needs the Unix MXBean; on other systems
        // this cast throws ClassCastException.
        UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        try {
            long open = os.getOpenFileDescriptorCount();
            for (int k = 0; k < 20; k++) {
                assertTrue(Arrays.asList((String[]) field("staticJokes")).contains(app.newJoke()));
            }
            // Twenty requests may leave at most four extra descriptors, so failed requests that
            // each kept a connection open would fail here.
            assertTrue(os.getOpenFileDescriptorCount() < open + 5);
        } finally {
            System.setProperty("http.proxyPort", closedPort);
        }
    }

    @Test
    public void b3_builtInJokesComeOnceARound() throws Exception {
        // Resets usedCount so both rounds start a cycle: 38 draws in a row must give 38 different
        // jokes, twice, so none repeats within a round.
        setField("usedCount", 0);
        for (int round = 0; round < 2; round++) {
            Set<String> seen = new HashSet<String>();
            for (int k = 0; k < 38; k++) {
                seen.add(app.newStaticJoke());
            }
            assertEquals(38, seen.size());
        }
    }

    @Test
    public void c1_aboutShowsNameAndVersion() throws Exception {
        command("About");
        waitFor(() -> current() instanceof Alert);
        Alert about = (Alert) current();
        assertEquals("About", about.getTitle());
        // Name and version come from the test JAD's properties.
        assertEquals("Why So Serious 1.0", about.getString());
        // Ok is the alert's only command, and dismissing it must lead back to the main form.
        command("Ok");
        waitFor(() -> current() == app.form.form);
    }

    @Test
    public void c2_moreAndLikeRequestTheirPages() throws Exception {
        // Both buttons hand their URL to the device, which logs each one; the wait needs both.
        press("More");
        press("Like us in Facebook");
        waitFor(() -> emulatorLog.toString().contains("following URL: http://YOUR_MORE_APPS_PAGE")
                && emulatorLog.toString().contains("following URL: http://YOUR_FACEBOOK_PAGE"));
    }

    @Test
    public void d1_shareShowsTheJokeAndSendsItToTheRecipients() throws Exception {
        press("Share");
        waitFor(() -> app.sharePage != null && current() == app.sharePage.form);
        // Item 0 of the share form is the message, set from the joke on screen.
        assertEquals(app.textArea.d_4(), text(app.sharePage.form.get(0)));
        command("Back");
        waitFor(() -> current() == app.form.form);
        // After Back, a new joke and Share again, item 0 must show the new joke, not the one from
        // the first visit.
        app.textArea.d("old joke");
        press("Next");
        waitFor(() -> !app.textArea.d_4().equals("old joke"));
        press("Share");
        waitFor(() -> current() == app.sharePage.form && text(app.sharePage.form.get(0)).equals(app.textArea.d_4()));

        command("To");
        // The recipients screen is reached through the displayed screen object, as the test holds
        // no other reference to it.
        waitFor(() -> t.a_3().b_3() instanceof x && current() == t.a_3().b_3().form);
        x recipients = (x) t.a_3().b_3();
        ((TextField) recipients.a_4.item).setString("123");
        // Two Adds leave three fields, "123", an empty one and "456"; Done must drop the empty
        // one.
        press("Add");
        waitFor(() -> recipients.a_3.size() == 2);
        press("Add");
        waitFor(() -> recipients.a_3.size() == 3);
        ((TextField) recipients.a_4.item).setString("456");
        command("Done");
        waitFor(() -> current() == app.sharePage.form);
        // Numbers keep field order, and the share screen lists each one on a line ending in a
        // newline.
        assertEquals(Arrays.asList("123", "456"), recipients.b);
        assertEquals("123\n456\n", text(app.sharePage.form.get(1)));
        command("Send");
        // The SMS URL joins the numbers with commas, then adds ?body= and the joke as it stands,
        // with no URL encoding.
        waitFor(() -> emulatorLog.toString().contains("following URL: sms:123,456?body=" + app.textArea.d_4()));
        command("Back");
        waitFor(() -> current() == app.form.form);
    }

    @Test
    public void d2_typingOpensTheNativeEditorOnlyWhenAsked() throws Exception {
        // A recipients screen shows itself as soon as it is made.
        x recipients = new x(app.sharePage, false);
        waitFor(() -> current() == recipients.form);
        ((TextField) recipients.a_4.item).setString("12");
        // With the native flag false, a change leaves the form on screen.
        new aa(recipients, false).a_11(0, 0);
        Thread.sleep(300);
        assertSame(recipients.form, current());
        // With it true, a TextBox opens holding the field's text.
        new aa(recipients, true).a_11(0, 0);
        waitFor(() -> current() instanceof TextBox);
        assertEquals("12", ((TextBox) current()).getString());
        app.form.y();
        waitFor(() -> current() == app.form.form);
    }

    @Test
    public void e1_analyticsTellsANewUserFromAnOldOne() throws Exception {
        // Deleting the store makes the next call a first run; the call after it finds the store
        // and counts as an old user.
        RecordStore.deleteRecordStore("Analytics");
        assertTrue(printed(() -> app.performAnalytics(app)).contains("Event: New User / Opening App / Why So Serious"));
        String again = printed(() -> app.performAnalytics(app));
        assertTrue(again.contains("Event: Old User / Opening App / Why So Serious"));
        assertTrue(again.contains("Page view: /mainPage"));
    }

    @Test
    public void e2_recordStoresAreReadInTurnUntilOneIsMissing() throws Exception {
        // No C7 store is made, so reading must stop after B7, and D7's "zz" must never show.
        String[][] stores = {{"A7", "ab", "cd"}, {"B7", "ef"}, {"D7", "zz"}};
        for (String[] store : stores) {
            RecordStore rs = RecordStore.openRecordStore(store[0], true);
            for (int k = 1; k < store.length; k++) {
                // Each record holds two bytes, so the ten-byte buffer has room beyond the six
                // expected.
                rs.addRecord(store[k].getBytes(), 0, 2);
            }
            rs.closeRecordStore();
        }
        InputStream in = new ab(new cz(), (short) 7);
        byte[] all = new byte[10];
        // One read must return the records of A7 and then B7, six bytes, and the next read must
        // give -1.
        int n = in.read(all);
        // the order of records within a store is not given
        assertTrue(Arrays.asList("abcdef", "cdabef").contains(new String(all, 0, n)));
        assertEquals(-1, in.read());
    }

    @Test
    public void z_exitEndsTheMidlet() throws Exception {
        // Exit must end the MIDlet, after which the emulator drops its context; the test's name
        // sorts last, since nothing can run after it.
        command("Exit");
        waitFor(() -> MIDletBridge.getMIDletContext(app) == null);
    }
}
