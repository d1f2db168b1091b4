final class ap implements aw {

    private final WhySoSerious app;
    private final dv about;
    private final dv exit;

    ap(WhySoSerious jmidlet, dv iabout, dv iexit) {
        app = jmidlet;
        about = iabout;
        exit = iexit;
    }

    /**
     * About shows the name and version from the app properties; Exit ends the MIDlet.
     */
    public final void a(u kvmevent) {
        if (kvmevent.a_2() == about) {
            bp.a("About", app.getAppProperty("MIDlet-Name") + " " + app.getAppProperty("MIDlet-Version"), "Ok", null);
        } else if (kvmevent.a_2() == exit) {
            app.destroyApp(true);
            app.notifyDestroyed();
        }
    }
}
