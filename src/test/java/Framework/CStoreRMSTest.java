/*
 * LoadDefault writes "-1" to record 1 only when the store is empty, so a saved value survives a
 * second call.
 */
package Framework;

import static org.junit.Assert.*;

import org.junit.Test;

public class CStoreRMSTest {

    @Test
    public void loadDefaultFillsOnlyAnEmptyStoreAndThrowsNothing() throws Exception {
        GameHost.start();
        CStoreRMS.LoadDefault("AngryAndSmile2emo55v12");
        assertEquals("-1", CStoreRMS.readRecords(1));
        CStoreRMS.saveData("AngryAndSmile2emo55v12", 1, CStoreRMS.toByte(5));
        CStoreRMS.LoadDefault("AngryAndSmile2emo55v12");
        assertEquals("5", CStoreRMS.readRecords(1));
    }
}
