import javax.microedition.io.ConnectionNotFoundException;

final class ao implements aw {

    private final WhySoSerious app;
    // set to the app's Facebook page before release, like the zone ids
    private final String facebookUrl = "http://YOUR_FACEBOOK_PAGE";

    ao(WhySoSerious app) {
        this.app = app;
    }

    /**
     * Hands the Facebook page to the device.
     */
    public final void a(u event) {
        try {
            app.platformRequest(facebookUrl);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
}
