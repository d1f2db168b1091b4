final class ap implements aw {

    private final WhySoSerious app;
    private final dv about;
    private final dv exit;

    ap(WhySoSerious app, dv about, dv exit) {
        this.app = app;
        this.about = about;
        this.exit = exit;
    }

    /**
     * About shows the name and version from the app properties; Exit ends the MIDlet.
     */
    public final void a(u event) {
        if (event.a_2() == about) {
            bp.a("About", app.getAppProperty("MIDlet-Name") + " " + app.getAppProperty("MIDlet-Version"), "Ok", null);
        } else if (event.a_2() == exit) {
            app.destroyApp(true);
            app.notifyDestroyed();
        }
    }
}
