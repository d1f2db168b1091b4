final class ak implements aw {

    private final WhySoSerious app;

    ak(WhySoSerious app) {
        this.app = app;
    }

    /**
     * The first use creates the ed with the current text; later uses reuse it, refresh the text
     * and also call y().
     */
    public final void a(u event) {
        if (app.mainPage == null) {
            app.mainPage = new ed(app.form, app.isSymbian, app.is501);

            app.mainPage.e(app.textArea.d_4());
            app.mainPage.p_2();
        } else {
            app.mainPage.e(app.textArea.d_4());
            app.mainPage.p_2();
            app.mainPage.y();
        }

    }
}
