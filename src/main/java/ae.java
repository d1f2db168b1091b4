/*
 * Applies per-component values to a panel on each a_8 call until duration milliseconds have
 * passed, then detaches itself from the panel's form and wakes any thread waiting in run. values
 * is indexed by row and then by component: rows 0 to 3 feed c, d, f and g of the component at the
 * same index. run checks finished every 50 ms and returns once it is set.
 */
import java.util.Vector;

final class ae implements dw, Runnable {

    private int state;
    /**
     * Taken in the constructor, so the duration counts from creation rather than from the first
     * a_8 call.
     */
    private long startTime;
    private int duration;
    private boolean started;
    private f panel;
    private boolean finished;
    private cs values[][];

    public ae(f panel, int duration, cs values[][]) {
        started = false;
        finished = false;
        startTime = System.currentTimeMillis();
        state = 2;
        this.duration = duration;
        this.panel = panel;
        this.values = values;
    }

    public final boolean a_8() {
        switch (state) {
            default:
                if (!started) {
                    ((dk) null).a(null, null);
                    ((dk) null).a_2();
                    started = true;
                    if (f.a_24(panel) == null) {
                        f.a(panel, new Vector());
                    }
                    f.a_24(panel).addElement(this);
                }
                boolean flag = ((dk) null).a_8();
                if (!flag) {
                    f.a_24(panel).removeElement(this);
                    a_2();
                }
                return flag;

            case 2:
                // Each of the four values rows needs at least c_8() entries; a null component is
                // skipped and its values are not read.
                int j = panel.c_8();
                for (int i = 0; i < j; i++) {
                    ag component = panel.a(i);
                    if (component != null) {
                        component.c(values[0][i].a_4());
                        component.d(values[1][i].a_4());
                        component.f(values[2][i].a_4());
                        component.g(values[3][i].a_4());
                    }
                }


                panel.p_2();
                // Example: with duration 300 and creation at time T, calls before T+300 only apply
                // values, and the first call at or after T+300 also finishes.
                if (System.currentTimeMillis() - startTime >= duration) {
                    f.a_23(true);
                    bm form = panel.a_9();
                    form.d(this);
                    form.g_4();
                    // finished is set and notify is called while holding this object's lock, which
                    // pairs with the wait in run.
                    synchronized (this) {
                        finished = true;
                        notify();
                    }

                }
                // This branch returns false whether or not the duration has passed.
                return false;
        }
    }

    public final void a_2() {
        ((bm) null).c(this);
        ((ag) null).a((f) null);
        panel.a(null, null, false);
        ((dk) null).b_2();
        if (f.a_24(panel).size() == 0) {
            ((bm) null).g_4();
        }
        synchronized (this) {
            finished = true;
            notify();
        }
    }

    public final void a(c g) {
        ((dk) null).a(g);
    }

    public final void run() {
        while (true) {
            if (finished) {
                return;
            }
            try {
                synchronized (this) {
                    // The 50 ms timeout lets run see finished even if the notify happened before
                    // it began waiting.
                    wait(50L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

}
