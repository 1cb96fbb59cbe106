/*
 * Stand-in for the handset's sound (MMAPI's Manager), not MicroEmulator's: on a machine with no
 * sound device the emulator cannot play, so this one hands out a silent Player. It goes ahead of
 * MicroEmulator on the class path of the tests and of the start, and is not in the game's jar.
 */
package javax.microedition.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Manager {

    /**
     * Reads the whole media from the stream, as a handset does before it plays it.
     */
    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
        if (stream == null) {
            throw new IllegalArgumentException("no media stream");
        }
        ByteArrayOutputStream media = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer)) > 0; ) {
            media.write(buffer, 0, n);
        }
        if (media.size() == 0) {
            throw new MediaException("empty media");
        }
        // Unlike MMAPI, the bytes read are dropped and never played.
        return new SilentPlayer(type);
    }
}
