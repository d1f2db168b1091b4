/**
 * Thread that runs newJoke off the caller's thread, passes the result to textArea.d, then calls
 * p_2 on textArea and form.
 */
final class ai extends Thread {

    private final WhySoSerious app;

    ai(WhySoSerious app) {
        this.app = app;
    }

    public final void run() {
        app.textArea.d(app.newJoke());
        app.textArea.c(true);
        app.textArea.p_2();
        app.form.p_2();
    }
}
