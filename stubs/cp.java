import java.io.Reader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Stand-in for the missing JSON parser, handing on to org.json: objects as Hashtable, arrays as Vector. */
public class cp {

    public Object a(Reader in) {
        return convert(new JSONTokener(in).nextValue());
    }

    private static Object convert(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Hashtable table = new Hashtable();
            for (Iterator keys = object.keys(); keys.hasNext();) {
                String key = (String) keys.next();
                table.put(key, convert(object.get(key)));
            }
            return table;
        }
        if (value instanceof JSONArray) {
            Vector list = new Vector();
            for (Iterator items = ((JSONArray) value).iterator(); items.hasNext();) {
                list.addElement(convert(items.next()));
            }
            return list;
        }
        return value;
    }
}
