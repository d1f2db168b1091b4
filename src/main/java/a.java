/**
 * Runnable that passes its stored command, and a new u built from it, to t.a_3().b_3().a.
 */
final class a implements Runnable {

    private final dv command;

    a(dm dialog, dv command) {
        this.command = command;
    }

    public final void run() {
        t.a_3().b_3().a(command, new u(command));
    }
}
