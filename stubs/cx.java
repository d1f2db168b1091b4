/** Stand-in for the missing UI toolkit's style: keeps what it is given. */
public class cx {

    byte transparency;
    bq image;
    int background, margin;
    boolean flag;

    public void a(byte b) {
        transparency = b;
    }

    public void a(bq img) {
        image = img;
    }

    public void a(int i, boolean b) {
        background = i;
        flag = b;
    }

    public void c(int i) {
        margin = i;
    }

    public byte c_3() {
        return transparency;
    }
}
