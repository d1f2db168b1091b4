import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Stand-in for the analytics library's settings: key=value records in a record store. */
public class ck {

    private static ck settings;
    private String name;
    private final Hashtable values = new Hashtable();

    /** Opens (creating) the named store and loads its records. */
    public static void a(String storeName) {
        settings = new ck();
        settings.name = storeName;
        try {
            RecordStore store = RecordStore.openRecordStore(settings.name, true);
            RecordEnumeration records = store.enumerateRecords(null, null, false);
            while (records.hasNextElement()) {
                String record = new String(records.nextRecord(), "UTF-8");
                int eq = record.indexOf('=');
                settings.values.put(record.substring(0, eq), record.substring(eq + 1));
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean a_3(String key) {
        return settings.values.containsKey(key);
    }

    public static ck a_2() {
        return settings;
    }

    /** Stores the value, so that it survives a restart. */
    public void a(String key, String value) {
        values.put(key, value);
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            byte[] record = (key + "=" + value).getBytes("UTF-8");
            store.addRecord(record, 0, record.length);
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
