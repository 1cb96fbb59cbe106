/*
 * Presents the main menu, which leads to play (CSelectGrid), help, about or exit, and holds
 * toggles for sound and keypad mode. On touch devices four stacked rectangles, spaced by a fixed y
 * distance, are hit-tested when a touch is released. On keypad devices a cursor object
 * (checkMenuItem) moves up and down between fixed y positions, and Keypad_Num_5 acts on whichever
 * row its y matches. Choosing a screen removes this one and adds the new one; exit first asks the
 * platform to open a fixed URL, then destroys the app. Sound and keypad state live in static
 * CDefine flags, so they persist across screens.
 */
package DalleBex;

import Entity.CObject;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CResourcesManager;
import Framework.CScreenManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CMainMenuScreen implements CGameScreen {
    CScreenManager              cScreenManager;
    public  Image                 textureBG;
    public  Image                 soundOn;
    public  Image                 soundOff;
    public  CRect                 btnPlay, btnAbout, btnHelps, btnSound, btnExit, btnKeyPad;
    /**
     * checkMenu and checkMenuItem share one image; checkMenu stays at a fixed position, while
     * checkMenuItem's y is the keypad selection and is changed in keyHnd.
     */
    public  CObject               checkMenu;
    public  Image                imgcheckMenu;
    public  CObject               checkMenuItem;
    

    /**
     * LoadContent runs before cScreenManager is set and does not use it.
     */
    public CMainMenuScreen(CScreenManager pScreenManager) {
        LoadContent();
        cScreenManager = pScreenManager;
    }

    //-------------------LIFE CYCLE-----------------//
    public void LoadContent() {
        //Load background image
        textureBG = CResourcesManager.getInst().imgBGMainMenu;

        // soundOn and soundOff exist only when isSound is set; draw and both toggles check isSound
        // before using them.
        if(CDefine.isSound == true) {
            //Load Image Sound On/Off
            soundOn = CResourcesManager.getInst().imgsoundOn;
            soundOff = CResourcesManager.getInst().imgsoundOff;
        }

        if (CDefine.isType == true) {
            //Load Image CheckMenu
            imgcheckMenu = CResourcesManager.getInst().imgCheckMenu;
            checkMenuItem = new CObject(imgcheckMenu, CDefine.MainMenu_CheckMenuItem_Pos_x, CDefine.MainMenu_CheckMenuItem_Pos_y);
            checkMenu = new CObject(imgcheckMenu,      CDefine.Touch_MainMenu_CheckMenu_x, CDefine.Touch_MainMenu_CheckMenu_y);
            
            // The last key starts as Keypad_Num_5, so a 5 still held from the previous screen does
            // not pick a row right away.
            CDefine.MainMenu_Old_KeyPad = CDefine.Keypad_Num_5;
        }

        //Load Size of Image Button
        if (CDefine.isTouch == true) {
            btnPlay  = new CRect(CDefine.Touch_MainMenu_Button_Pos_x, CDefine.Touch_MainMenu_Button_Pos_y, CDefine.Touch_MainMenu_Button_Width, CDefine.Touch_MainMenu_Button_Height);
            // Rows are Pos_y plus 0, 1, 2 and 3 times Pos_y_Distance: for example, with Pos_y 80
            // and distance 40, Play is at 80, Help at 120, About at 160 and Exit at 200.
            btnHelps = new CRect(CDefine.Touch_MainMenu_Button_Pos_x, CDefine.Touch_MainMenu_Button_Pos_y + CDefine.Touch_MainMenu_Button_Pos_y_Distance, CDefine.Touch_MainMenu_Button_Width, CDefine.Touch_MainMenu_Button_Height);
            btnAbout = new CRect(CDefine.Touch_MainMenu_Button_Pos_x, CDefine.Touch_MainMenu_Button_Pos_y + CDefine.Touch_MainMenu_Button_Pos_y_Distance * 2, CDefine.Touch_MainMenu_Button_Width, CDefine.Touch_MainMenu_Button_Height);
            btnExit  = new CRect(CDefine.Touch_MainMenu_Button_Pos_x, CDefine.Touch_MainMenu_Button_Pos_y + CDefine.Touch_MainMenu_Button_Pos_y_Distance * 3, CDefine.Touch_MainMenu_Button_Width, CDefine.Touch_MainMenu_Button_Height);
        }

        // btnKeyPad and btnSound stay null unless their flags are set, and pointerReleased tests
        // the flag before calling Contains.
        if (CDefine.isType == true && CDefine.isTouch == true) {
            btnKeyPad = new CRect(CDefine.Touch_MainMenu_Button_Keypad_Pos_x, CDefine.Touch_MainMenu_Button_Keypad_Pos_y, CDefine.Touch_MainMenu_Button_Keypad_Width, CDefine.Touch_MainMenu_Button_Keypad_Height);
        }
        if (CDefine.isSound == true && CDefine.isTouch == true) {
            btnSound = new CRect(CDefine.Touch_MainMenu_Button_Sound_Pos_x, CDefine.Touch_MainMenu_Button_Sound_Pos_y, CDefine.Touch_MainMenu_Button_Sound_Width, CDefine.Touch_MainMenu_Button_Sound_Height);
        }
    }

    public void keyHnd(int keys) {
        if (CDefine.isType == true && CDefine.isKeyPadEnabled == true) {
            if (keys == CDefine.Keypad_None) {
                CDefine.MainMenu_Old_KeyPad = CDefine.Keypad_None;
            }
            else if (keys == CDefine.Keypad_Num_8 || keys == CDefine.Keypad_Num_6) {
                // Keys 8 and 6 move the cursor down one step, stopping once y equals Max_y; the
                // move and the sound happen only on a fresh press.
                if (keys != CDefine.MainMenu_Old_KeyPad) {
                    CDefine.MainMenu_Old_KeyPad = keys;
                    if (checkMenuItem.y != CDefine.MainMenu_CheckMenuItem_Pos_Max_y) {
                        checkMenuItem.y += CDefine.MainMenu_CheckMenuItem_Pos_y_Distance;
                        if (CDefine.sound == true) {
                          cScreenManager.soundManager.startPlay();
                        }
                    }
                    // Prints the key and the cursor y to standard output on each fresh press.
                    System.out.println(keys);
                    System.out.println(checkMenuItem.y);
                }
            }
            else if (keys == CDefine.Keypad_Num_2 || keys == CDefine.Keypad_Num_4) {
                if (keys != CDefine.MainMenu_Old_KeyPad) {
                    CDefine.MainMenu_Old_KeyPad = keys;
                    // Keys 2 and 4 move it up, stopping at Min_y. Both stops use equality, so
                    // Min_y, Max_y and the step must line up.
                    if (checkMenuItem.y != CDefine.MainMenu_CheckMenuItem_Pos_Min_y) {
                        checkMenuItem.y -= CDefine.MainMenu_CheckMenuItem_Pos_y_Distance;
                        if (CDefine.sound == true) {
                          cScreenManager.soundManager.startPlay();
                        }
                    }
                    System.out.println(keys);
                    System.out.println(checkMenuItem.y);
                }
            }

            else if (keys == CDefine.Keypad_Num_5) {
                if (keys != CDefine.MainMenu_Old_KeyPad) {
                    CDefine.MainMenu_Old_KeyPad = keys;
                    // Rows are found by exact y: Min_y is play, one and two steps below are help
                    // and about, and Max_y is exit. For example, with Min_y 100, step 30 and Max_y
                    // 190, y 160 opens CAboutScreen.
                    if (checkMenuItem.y == CDefine.MainMenu_CheckMenuItem_Pos_Min_y) {
                        if (CDefine.sound == true) {
                          cScreenManager.soundManager.startPlay();
                        }
                        cScreenManager.removeScreen(this);
                        cScreenManager.addScreen(new CSelectGrid(cScreenManager));
                    }
                    else if (checkMenuItem.y == CDefine.MainMenu_CheckMenuItem_Pos_Min_y + CDefine.MainMenu_CheckMenuItem_Pos_y_Distance) {
                        if (CDefine.sound == true) {
                          cScreenManager.soundManager.startPlay();
                        }
                        cScreenManager.removeScreen(this);
                        cScreenManager.addScreen(new CHelpScreen(cScreenManager));
                    }
                    else if (checkMenuItem.y == CDefine.MainMenu_CheckMenuItem_Pos_Min_y + CDefine.MainMenu_CheckMenuItem_Pos_y_Distance * 2) {
                        if (CDefine.sound == true) {
                          cScreenManager.soundManager.startPlay();
                        }
                        cScreenManager.removeScreen(this);
                        cScreenManager.addScreen(new CAboutScreen(cScreenManager));
                    }
                    else if (checkMenuItem.y == CDefine.MainMenu_CheckMenuItem_Pos_Max_y) {
                        // Exit plays no sound, and the URL request is made before destroyApp.
                        callWriteReview();
                        cScreenManager.game.destroyApp(true);
                    }
                }
            }
            else if (keys == CDefine.Keypad_Num_Sao) {
                if (keys != CDefine.MainMenu_Old_KeyPad) {
                    CDefine.MainMenu_Old_KeyPad = keys;
                    // Keypad_Num_Sao toggles sound only when isSound is set; turning it on plays
                    // the sound at once, while turning it off is silent because sound is already
                    // false.
                    if (CDefine.isSound == true) {
                        if (CDefine.sound == true) {
                            CDefine.sound = false;
                        }
                        else if (CDefine.sound != true) {
                            CDefine.sound = true;
                            cScreenManager.soundManager.startPlay();
                        }
                        System.out.println(keys);
                    }
                }
            }
        }
    }

    public void pointerDragged(int x, int y) {
    }

    public void pointerPressed(int x, int y) {
    }

    /**
     * Hit tests run in order, and only the first matching rectangle acts.
     */
    public void pointerReleased(int x, int y) {
        if(CDefine.isTouch == true){
            if(btnPlay.Contains(x, y) == true){
                if(CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                }
                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CSelectGrid(cScreenManager));
            }
            else if(btnHelps.Contains(x, y) == true) {
                if(CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                }
                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CHelpScreen(cScreenManager));
            }
            else if(btnAbout.Contains(x, y) == true) {
                if(CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                }
                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CAboutScreen(cScreenManager));
            }
            else if(btnExit.Contains(x, y) == true && CDefine.is501 == false) {
                callWriteReview();
                cScreenManager.game.destroyApp(true);
            }
            else if(CDefine.isSound == true && btnSound.Contains(x, y) == true) {
                if(CDefine.isSound == true) {
                    if(CDefine.sound == true) {
                        CDefine.sound = false;
                    }
                    else {
                        CDefine.sound = true;
                        cScreenManager.soundManager.startPlay();
                    }
                }
            }
            else if(CDefine.isType == true && btnKeyPad.Contains(x, y) == true){
                // Toggling keypad mode also shows or hides the keypad cursor, since draw paints it
                // only while isKeyPadEnabled is true.
                if(CDefine.isKeyPadEnabled == false) {
                    CDefine.isKeyPadEnabled = true;
                    cScreenManager.soundManager.startPlay();
                }
                else {
                    CDefine.isKeyPadEnabled = false;
                    cScreenManager.soundManager.startPlay();
                }
            }
        }
    }

    public void update(long dt) {
    }

    public void draw(Graphics g) {
        //Background image
        g.drawImage(textureBG, CDefine.MainMenu_BG_Pos_x, CDefine.MainMenu_BG_Pos_y, Graphics.TOP | Graphics.LEFT);

        if(CDefine.isSound == true) {
            if(CDefine.sound == true) {
                // The sound icon is drawn at the touch button's position even without touch, and
                // it shows the current value of CDefine.sound.
                g.drawImage(soundOn, CDefine.Touch_MainMenu_Button_Sound_Pos_x, CDefine.Touch_MainMenu_Button_Sound_Pos_y, Graphics.TOP | Graphics.LEFT);
            }
            else {
                g.drawImage(soundOff, CDefine.Touch_MainMenu_Button_Sound_Pos_x, CDefine.Touch_MainMenu_Button_Sound_Pos_y, Graphics.TOP | Graphics.LEFT);
            }
        }

        if (CDefine.isType == true) {
            if (CDefine.isKeyPadEnabled == true) {
                checkMenu.draw(g);
                checkMenuItem.draw(g);
            }
        }
    }

    public void unloadResources() {
    }

    /**
     * Asks the MIDlet to open a fixed URL through platformRequest; any exception is printed and
     * swallowed, so the callers still go on to destroyApp.
     */
    public void callWriteReview(){
        try {
            cScreenManager.game.platformRequest("http://store.ovi.com/content/371379/comments/add");
        } catch (Exception e) {
        e.printStackTrace();
        }
    }
}
