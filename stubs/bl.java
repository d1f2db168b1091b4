import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/** Stand-in for the missing UI toolkit's label: text or a centred image. */
public class bl extends ag {

    public bl(String text) {
        item = new StringItem(null, text);
    }

    public bl(bq image) {
        item = new ImageItem(null, image.image, Item.LAYOUT_CENTER, null);
    }
}
