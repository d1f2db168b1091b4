/**
 * Share handler: on the first press it creates sharePage from form and the platform flags, and on
 * every press it passes textArea's current text to it. y() is called only on later presses.
 */
final class ak implements aw {

    private final WhySoSerious app;

    ak(WhySoSerious app) {
        this.app = app;
    }

    public final void a(u event) {
        if (app.sharePage == null) {
            app.sharePage = new ed(app.form, app.isSymbian, app.is501);

            app.sharePage.e(app.textArea.d_4());
            app.sharePage.p_2();
        } else {
            app.sharePage.e(app.textArea.d_4());
            app.sharePage.p_2();
            app.sharePage.y();
        }

    }
}
