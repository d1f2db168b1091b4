import java.util.TimerTask;

final class al extends TimerTask {

    private bm form;

    al(bm kform) {
        form = kform;
    }

    /**
     * Runs on the Timer thread once the scheduled delay has passed.
     */
    public final void run() {
        form.y();
    }
}
