/**
 * Next handler: calls newJoke on the event's own thread, passes the joke to textArea.d, then calls
 * p_2 on textArea and form.
 */
final class am implements aw {

    private final WhySoSerious app;

    am(WhySoSerious app) {
        this.app = app;
    }

    public final void a(u event) {


        app.textArea.d(app.newJoke());
        app.textArea.c(true);
        app.textArea.p_2();
        app.form.p_2();
    }
}
