/*
 * Starts the program. The constructor builds one CScreenManager for this MIDlet. startApp loads
 * default data from a record store whose name comes from CDefine.pack and CDefine.emo, then shows
 * the manager's canvas and starts the manager.
 */
package Framework;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreException;

public class CGame extends MIDlet implements CommandListener{

    public Display display = Display.getDisplay(this);    
    /**
     * Static, so other classes reach the one manager through CGame.
     */
    public static CScreenManager screenManager;

    public CGame() {
         screenManager = new CScreenManager(this);       
    }

    @Override
    public void startApp() {
        try {
            if (CDefine.pack == 55) {
                CStoreRMS.LoadDefault("AngryAndSmile" + CDefine.emo + "emo55v12");
            }
            else if (CDefine.pack == 65) {
                CStoreRMS.LoadDefault("AngryAndSmile" + CDefine.emo + "emo65v12");
            }
            else if (CDefine.pack == 66) {
                CStoreRMS.LoadDefault("AngryAndSmile" + CDefine.emo + "emo66v12");
            }
            else if (CDefine.pack == 77) {
                CStoreRMS.LoadDefault("AngryAndSmile" + CDefine.emo + "emo77v12");
            }
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        display.setCurrent(screenManager.getCanvas());
        screenManager.start();
    }

    @Override
    public void pauseApp() {
        
    }

    @Override
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public void commandAction(Command c, Displayable d) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
