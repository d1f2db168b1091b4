import javax.microedition.lcdui.TextField;

/** Stand-in for the missing UI toolkit's text field: an editable lcdui TextField. */
public class bu extends ar {

    bs listener;

    public bu() {
        item = new TextField(null, text, 1000, TextField.ANY);
    }

    /** Sets the listener told when the user changes the text. */
    public void a(bs changeListener) {
        listener = changeListener;
    }

    void changed(int index) {
        if (listener != null) {
            listener.a_11(0, index);
        }
    }

    public String d_4() {
        return ((TextField) item).getString();
    }

    public void p_2() {
        ((TextField) item).setString(text);
    }
}
