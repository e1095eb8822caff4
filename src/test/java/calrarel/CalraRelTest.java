/*
 * Checks, on the headless emulator Phone starts, that CalraRel's record-store and global key calls
 * reach the platform. A store opened without create is null until it is created, keeps a record
 * across close and reopen, and is null again after delete. Presses, repeats and releases each come
 * back to the target passed in, in call order.
 */
package calrarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import calrarel.misc.PublicKeys;

public class CalraRelTest {

    @BeforeClass
    public static void phone() {
        // Phone.start builds the emulator only on its first call, so every test class can call it
        // here.
        Phone.start();
    }

    @Test
    public void aMissingStoreIsNullUnlessCreatedAndKeepsItsRecords() throws Exception {
        assertNull(CalraRel.openRecordStore("calrarel-test", false, "test"));
        RecordStore store = CalraRel.openRecordStore("calrarel-test", true, "test");
        int id = store.addRecord(new byte[] {1, 2, 3}, 0, 3);
        store.closeRecordStore();
        RecordStore again = CalraRel.openRecordStore("calrarel-test", false, "test");
        assertNotNull(again);
        assertArrayEquals(new byte[] {1, 2, 3}, again.getRecord(id));
        again.closeRecordStore();
        // Deleting the store at the end lets the last assert see the null case again, and a later
        // test can start from an empty store.
        CalraRel.deleteRecordStore("calrarel-test", "test");
        assertNull(CalraRel.openRecordStore("calrarel-test", false, "test"));
    }

    @Test
    public void keysComeBackToTheirTarget() {
        // The letters p, r and u mark which callback ran, so the expected string shows that each
        // code reached its own callback in the order called.
        final StringBuffer seen = new StringBuffer();
        PublicKeys target = new PublicKeys() {
            public void __keyPressed(int keyCode) { seen.append("p").append(keyCode); }
            public void __keyRepeated(int keyCode) { seen.append("r").append(keyCode); }
            public void __keyReleased(int keyCode) { seen.append("u").append(keyCode); }
        };
        CalraRel.globalKeyPressed(target, 53);
        CalraRel.globalKeyRepeated(target, 53);
        CalraRel.globalKeyReleased(target, -5);
        assertEquals("p53r53u-5", seen.toString());
    }
}
