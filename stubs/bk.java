import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the missing UI toolkit's resource file, read as plain text: a line naming a theme,
 * then that theme's key=value lines.
 */
public class bk {

    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    public static bk a(String path) throws IOException {
        InputStream in = bk.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path + " not found");
        }
        bk res = new bk();
        Hashtable theme = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            int eq = line.indexOf('=');
            if (eq < 0 && line.trim().length() > 0) {
                theme = new Hashtable();
                res.names.addElement(line.trim());
                res.themes.put(line.trim(), theme);
            } else if (eq > 0) {
                theme.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        reader.close();
        return res;
    }

    public String[] a_2() {
        String[] ids = new String[names.size()];
        names.copyInto(ids);
        return ids;
    }

    public Hashtable a_4(String name) {
        return (Hashtable) themes.get(name);
    }
}
