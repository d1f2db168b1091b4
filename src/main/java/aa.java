import javax.microedition.lcdui.TextField;

final class aa extends bs {

    private final boolean enabled;
    private final x owner;

    aa(x owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * Acts only when constructed with enabled true, passing the text length plus 1000, e.g. 5
     * characters gives 1005.
     */
    public final void a_11(int type, int index) {
        if (enabled) {
            int k = owner.a_4.d_4().length() + 1000;
            t.a_3().a(owner.a_4, k, TextField.ANY,
                    owner.a_4.d_4());
        }
    }
}
