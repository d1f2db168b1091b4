import java.io.IOException;

import javax.microedition.lcdui.Image;

/** Stand-in for the missing UI toolkit's image, over a lcdui Image. */
public class bq {

    Image image;

    public static bq a(String path) throws IOException {
        bq q = new bq();
        q.image = Image.createImage(path);
        return q;
    }

    /** A copy scaled to w by h. */
    public bq b(int w, int h) {
        int sw = image.getWidth(), sh = image.getHeight();
        int[] from = new int[sw * sh], to = new int[w * h];
        image.getRGB(from, 0, sw, 0, 0, sw, sh);
        for (int k = 0; k < to.length; k++) {
            to[k] = from[(k / w) * sh / h * sw + (k % w) * sw / w];
        }
        bq q = new bq();
        q.image = Image.createRGBImage(to, w, h, true);
        return q;
    }
}
