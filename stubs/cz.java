import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/** Stand-in for the analytics tracker's helper: closes record stores and enumerations quietly. */
public class cz {

    public void a_3(RecordStore store) {
        try {
            if (store != null) {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            // already closed
        }
    }

    public void a_3(RecordEnumeration records) {
        if (records != null) {
            records.destroy();
        }
    }
}
