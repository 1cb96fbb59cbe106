/*
 * Shows a fixed about image and goes back to the main menu when Keypad_Num_Thang is pressed on
 * keypad devices, or when a touch is released inside btnBack. Either way it plays the sound if
 * CDefine.sound is on, removes this screen from the manager and adds a new CMainMenuScreen.
 */
package DalleBex;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CResourcesManager;
import Framework.CScreenManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CAboutScreen implements CGameScreen {
    CScreenManager cScreenManager;
    public Image bgTexture;
    public CRect btnBack;

    /**
     * LoadContent runs before cScreenManager is assigned, so it must not use the manager.
     */
    public CAboutScreen(CScreenManager pScreenManager) {
        LoadContent();
        cScreenManager = pScreenManager;
    }

    //-------------------LIFE CYCLE-----------------//
    public void LoadContent() {
        //Load background image
        bgTexture = CResourcesManager.getInst().imgBGAbout;

        //Load Size of Image Button
        if (CDefine.isTouch == true) {
            btnBack = new CRect(CDefine.Touch_Arrow_Back_Pos_x, CDefine.Touch_Arrow_Back_Pos_y, CDefine.Touch_Arrow_Back_Width, CDefine.Touch_Arrow_Back_Height);
        }

        // Clearing the shared last-key value means the first Keypad_Num_Thang seen on this screen
        // counts as a new press.
        if (CDefine.isType == true) {
            CDefine.About_Old_KeyPad = CDefine.Keypad_None; 
        }
    }

    /**
     * Acts only on a change of key: About_Old_KeyPad holds the last key reported, so a key held
     * across several calls acts once, and a Keypad_None report re-arms it.
     */
    public void keyHnd(int keys) {
        if (CDefine.isType == true && CDefine.isKeyPadEnabled == true) {
            if (keys == CDefine.Keypad_None) {
                CDefine.About_Old_KeyPad = CDefine.Keypad_None;
            }
            else if (keys == CDefine.Keypad_Num_Thang && keys != CDefine.About_Old_KeyPad) {
                CDefine.About_Old_KeyPad = keys;
                if (CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                }
                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CMainMenuScreen(cScreenManager));
            }
        }
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
        if (CDefine.isTouch == true) {
            // btnBack exists only when isTouch is true, which the outer check guarantees.
            if (btnBack.Contains(x, y)) {
                if (CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                }
                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CMainMenuScreen(cScreenManager));
            }
        }
    }

    public void update(long dt) {
    }

    public void draw(Graphics g) {
        //Background image
        g.drawImage(bgTexture, CDefine.About_BG_Pos_x, CDefine.About_BG_Pos_y, Graphics.TOP | Graphics.LEFT);
    }

    public void unloadResources() {
    }
}
