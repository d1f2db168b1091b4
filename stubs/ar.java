import javax.microedition.lcdui.StringItem;

/** Stand-in for the missing UI toolkit's text area, shown as a lcdui StringItem. */
public class ar extends ag {

    String text = "";
    boolean editable, flag;

    public ar() {
        item = new StringItem(null, text);
    }

    public void a(boolean b) {
        editable = b;
    }

    public void c(boolean b) {
        flag = b;
    }

    public void d(String s) {
        text = s;
        p_2();
    }

    public void e(String s) {
        d(s);
    }

    public String d_4() {
        return text;
    }

    public void p_2() {
        ((StringItem) item).setText(text);
    }
}
