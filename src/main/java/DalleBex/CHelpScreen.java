/*
 * Shows a two-page help screen whose current page is kept in the shared CDefine.Help_Old_BG (0 for
 * the first page, 1 for the second), with bgTexture switched to match. On keypad devices
 * Keypad_Num_Sao turns to the second page and Keypad_Num_Thang steps back, leaving for the main
 * menu only from the first page. On touch devices btnBack steps back or leaves in the same way and
 * btnNext turns the page. draw only paints whichever texture is current.
 */
package DalleBex;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CResourcesManager;
import Framework.CScreenManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CHelpScreen implements CGameScreen {
    CScreenManager  cScreenManager;
    public Image  bgTexture;
    public CRect  btnBack, btnNext;
    
    public CHelpScreen(CScreenManager pScreenManager) {
        LoadContent();
        cScreenManager = pScreenManager;
    }

    //-------------------LIFE CYCLE-----------------//
    public void LoadContent() {
        //Load background image
        bgTexture = CResourcesManager.getInst().imgBGHelp;

        //Load Size of Image Button
        if(CDefine.isTouch == true) {
             btnBack = new CRect(CDefine.Touch_Arrow_Back_Pos_x, CDefine.Touch_Arrow_Back_Pos_y, CDefine.Touch_Arrow_Back_Width, CDefine.Touch_Arrow_Back_Height);
             // btnNext is built only when isType is also true, and pointerReleased checks isType
             // before calling btnNext.Contains.
             if(CDefine.isType == true)
                btnNext = new CRect(CDefine.Touch_Arrow_Next_Pos_x, CDefine.Touch_Arrow_Next_Pos_y, CDefine.Touch_Arrow_Next_Width, CDefine.Touch_Arrow_Next_Height);
        }

        if(CDefine.isType == true) {
            CDefine.Help_Old_KeyPad = CDefine.Keypad_None;
        }
	// The page flag is static, so it is reset here; otherwise a revisit could start with the
	// second-page flag but the first-page image.
	CDefine.Help_Old_BG = 0;
    }

    /**
     * Branches are chosen by key and current page, and each acts once per press because
     * Help_Old_KeyPad must differ from the key.
     */
    public void keyHnd(int keys) {
        if(CDefine.isType == true && CDefine.isKeyPadEnabled == true) { 
            if (keys == CDefine.Keypad_None) {
                CDefine.Help_Old_KeyPad = CDefine.Keypad_None;
            }
            else if (keys == CDefine.Keypad_Num_Thang && keys != CDefine.Help_Old_KeyPad && CDefine.Help_Old_BG == 0) {
                CDefine.Help_Old_KeyPad = keys;
                if (CDefine.sound == true)
                    cScreenManager.soundManager.startPlay();
                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CMainMenuScreen(cScreenManager));
            }
            else if (keys == CDefine.Keypad_Num_Thang && keys != CDefine.Help_Old_KeyPad && CDefine.Help_Old_BG == 1) {
                // Going back records the key in Help_Old_KeyPad, so holding Keypad_Num_Thang after
                // returning to page 0 does not also leave the screen; it must be released
                // (Keypad_None) and pressed again.
                CDefine.Help_Old_KeyPad = keys;
                if (CDefine.sound == true)
                    cScreenManager.soundManager.startPlay();
                bgTexture = CResourcesManager.getInst().imgBGHelp;
                CDefine.Help_Old_BG = 0;
            }
            else if (keys == CDefine.Keypad_Num_Sao && keys != CDefine.Help_Old_KeyPad && CDefine.Help_Old_BG == 0 && CDefine.isKeyPadEnabled == true) {
                CDefine.Help_Old_KeyPad = keys;
                if (CDefine.sound == true)
                    cScreenManager.soundManager.startPlay();
                bgTexture = CResourcesManager.getInst().imghelpbg2;
                CDefine.Help_Old_BG = 1;
            }
        }
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
        if(CDefine.isTouch == true) {
            // The back rectangle has two meanings: it leaves from page 0, and it returns to page 0
            // from page 1.
            if(btnBack.Contains(x, y) == true && CDefine.Help_Old_BG == 0) {
                if(CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                }
                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CMainMenuScreen(cScreenManager));
            }
			else if(btnBack.Contains(x, y) == true && CDefine.Help_Old_BG == 1) {
                if(CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                }
                bgTexture = CResourcesManager.getInst().imgBGHelp;
                CDefine.Help_Old_BG = 0;
            }
			else if (CDefine.isType == true && btnNext.Contains(x, y) == true && CDefine.Help_Old_BG == 0) {
                if(CDefine.sound == true) {
                   cScreenManager.soundManager.startPlay();
                }
                // Turning pages swaps only the image and the flag; this screen stays in the
                // manager.
                bgTexture = CResourcesManager.getInst().imghelpbg2;
                CDefine.Help_Old_BG = 1;
            }
        }
    }

    public void update(long dt) {
    }

    public void draw(Graphics g) {
        //Background image
        g.drawImage(bgTexture, CDefine.Help_BG_Pos_x, CDefine.Help_BG_Pos_y, Graphics.TOP | Graphics.LEFT);
    }

    public void unloadResources() {
    }
}
