import javax.microedition.io.ConnectionNotFoundException;

final class an implements aw {

    private final WhySoSerious app;
    // set to the page of more apps before release, like the zone ids
    private final String moreAppsUrl = "http://YOUR_MORE_APPS_PAGE";

    an(WhySoSerious app) {
        this.app = app;
    }

    /**
     * Hands the more-apps page to the device.
     */
    public final void a(u event) {
        try {
            app.platformRequest(moreAppsUrl);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
}
