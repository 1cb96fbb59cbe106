package Framework;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Wraps one Player built from a bundled resource; with CDefine.isSound false, or when the player
 * cannot be made, player stays null and every method does nothing.
 */
public class CSoundManager {
	Player player;
	public CSoundManager(String sound) {
		if (CDefine.isSound) {
			try {
				String fileSpec = "/" + sound;
				InputStream is = getClass().getResourceAsStream(fileSpec);
				// The media type comes from the file suffix only; an unknown suffix leaves player
				// null, and the methods below then do nothing.
				if (fileSpec.endsWith("amr")) {
					player = Manager.createPlayer(is, "audio/amr");
				} else if (fileSpec.endsWith("mid")) {
					player = Manager.createPlayer(is, "audio/midi");
				} else if (fileSpec.endsWith("wav")) {
					player = Manager.createPlayer(is, "audio/wav");
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	public CSoundManager() {
		if (CDefine.isSound) {
			try {
				InputStream is = getClass().getResourceAsStream("/Touch.wav");
				player = Manager.createPlayer(is, "audio/wav");
				player.setLoopCount(1);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * true loops forever (-1), false plays once.
	 */
	public void setLooping(boolean flag) {
		if (CDefine.isSound && player != null) {
			if (flag) {
				player.setLoopCount(-1);
			} else {
				player.setLoopCount(1);
			}
		}
	}
	public void startPlay() {
		// Begin playing the sound
		if (CDefine.isSound && player != null) {
			try {
				// prefetch() realizes first if needed, so the realize() after it changes nothing.
				player.prefetch();
				player.realize();
				player.start();
			} catch (MediaException ex) {
				ex.printStackTrace();
			}
		}
	}
	public void stopPlay() {
		// Sound off
		if (CDefine.isSound && player != null) {
			try {
				player.stop();
			} catch (MediaException ex) {
				ex.printStackTrace();
			}
		}
	}
}
