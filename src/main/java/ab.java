/*
 * Collects every record from a series of record stores into one byte array and then serves that
 * array as an InputStream. The store names are a letter followed by storeId, starting at A, and
 * reading stops at the first name that does not open. Each store's records are appended in
 * enumeration order. The read methods delegate to the array stream and add the value they return
 * to count.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

final class ab extends InputStream {

    private InputStream in;
    private int count;

    /**
     * A RecordStoreException hands store and ren to tracker.a_3 and is rethrown as an IOException
     * carrying its text; sneakyThrow lets that checked exception leave a constructor that declares
     * none.
     */
    public ab(cz tracker, short storeId) {
        try {
            RecordStore store = null;
            RecordEnumeration ren = null;
            char ch = 'A';
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // openStore returns null instead of throwing when a store cannot be opened, and
                // that null ends the loop.
                store = openStore("A" + storeId);
                while (store != null) {
                    ren = store.enumerateRecords(null, null, false);
                    while (ren.hasNextElement()) {
                        bos.write(ren.nextRecord());
                    }
                    ren.destroy();
                    store.closeRecordStore();
                    ch++;
                    store = openStore("" + ch + storeId);
                    // After the Z store is opened, ch is set to the backquote so that the next
                    // increment gives lowercase a; names therefore run from A to Z and then from a
                    // onward.
                    if (ch == 'Z') {
                        ch = '`';
                    }
                }
                bos.close();
                in = new ByteArrayInputStream(bos.toByteArray());
                return;
            } catch (RecordStoreException e) {
                e.printStackTrace();
                tracker.a_3(store);
                tracker.a_3(ren);
                throw new IOException(e.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static RecordStore openStore(String s) {
        try {
            return RecordStore.openRecordStore(s, false);
        } catch (RecordStoreException e) {
            return null;
        }
    }

    /**
     * The inherited skip works through this class's read methods, so skipped bytes also add to
     * count.
     */
    public final long skip(long l) throws IOException {
        return super.skip(l);
    }

    public final void close() throws IOException {
        in.close();
    }

    public final int read(byte buffer[]) throws IOException {
        int i = in.read(buffer);
        count += i;
        return i;
    }

    public final int read(byte buffer[], int i, int j) throws IOException {
        int k = in.read(buffer, i, j);
        count += k;
        return k;
    }

    public final int read() throws IOException {
        count++;
        return in.read();
    }

    // rethrows checked exceptions from the constructor without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
