/*
 * Timer task that calls y() on the bm it was built with each time it runs.
 */
import java.util.TimerTask;

final class al extends TimerTask {

    private bm form;

    al(bm form) {
        this.form = form;
    }

    public final void run() {
        form.y();
    }
}
