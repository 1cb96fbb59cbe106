/*
 * Shows the level-complete overlay with two choices: replay the current board, or leave for the
 * level-select screen. The final screen is shown instead when CBoard.idMap is the last cell of the
 * grid. Keypad mode moves a cursor between two fixed x positions, and touch mode tests two
 * rectangles. Both paths clear CMainGameScreen.isPauseGame on the way out, and they share the
 * end-of-grid check. Old-key fields in CDefine stop one physical press from being read again by
 * the next screen.
 */
package DalleBex;

import Entity.CBoard;
import Entity.CObject;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CResourcesManager;
import Framework.CScreenManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CWinScreen implements CGameScreen {

    public Image textureBG;
    public CRect btnReset;
    public CRect btnGoSelectLevel;

    CScreenManager cScreenManager;
    public Image imgcheckMenu;
    public CObject checkMenuItem;

    /**
     * Clearing the static win flag at construction keeps the game screen from opening this overlay
     * again on its next check.
     */
    public CWinScreen(CScreenManager screenManager) {

        CMainGameScreen.isWin = false;
        cScreenManager = screenManager;
        LoadContent();
    }

    public void LoadContent() {
        textureBG = CResourcesManager.getInst().imgLevelComplete;

        if (CDefine.isTouch) {
            btnReset = new CRect(CDefine.Touch_Win_Button_Reset_Pos_x, CDefine.Touch_Win_Button_Pos_y, CDefine.Touch_Win_Button_Width, CDefine.Touch_Win_Button_Height);
            btnGoSelectLevel = new CRect(CDefine.Touch_Win_Button_GoSelectLevel_Pos_x, CDefine.Touch_Win_Button_Pos_y, CDefine.Touch_Win_Button_Width, CDefine.Touch_Win_Button_Height);
        }

        // The cursor starts on the go-to-select-level choice. Recording key 5 as held stops the
        // current press from confirming it at once.
        if (CDefine.isType) {
            imgcheckMenu = CResourcesManager.getInst().imgcheck_pause_win;
            checkMenuItem = new CObject(imgcheckMenu, CDefine.Win_GoSelectLevel_Pos_x, CDefine.Win_Selecte_Pos_y);
            CDefine.Win_Old_KeyPad = CDefine.Keypad_Num_5;
        }

    }

    /**
     * Keys act only on a new press that differs from Win_Old_KeyPad. Keys 4 and 6 toggle the
     * cursor between exactly two x positions; keys 5 and the back key confirm.
     */
    public void keyHnd(int keys) {

        if (CDefine.isType == true && CDefine.isKeyPadEnabled == true) {
            if (keys == CDefine.Keypad_None) {
                CDefine.Win_Old_KeyPad = CDefine.Keypad_None;
            } else if (keys == CDefine.Keypad_Num_6 && keys != CDefine.Win_Old_KeyPad) {
                CDefine.Win_Old_KeyPad = keys;
                if (checkMenuItem.x == CDefine.Win_Reset_Pos_x) {
                    if (CDefine.sound) {
                        cScreenManager.soundManager.startPlay();
                    }

                    checkMenuItem.x = CDefine.Win_GoSelectLevel_Pos_x;
                }
            } else if (keys == CDefine.Keypad_Num_4 && keys != CDefine.Win_Old_KeyPad) {
                CDefine.Win_Old_KeyPad = keys;
                if (checkMenuItem.x == CDefine.Win_GoSelectLevel_Pos_x) {
                    if (CDefine.sound) {
                        cScreenManager.soundManager.startPlay();
                    }
                    checkMenuItem.x = CDefine.Win_Reset_Pos_x;
                }
            } else if (keys == CDefine.Keypad_Num_Thang && keys != CDefine.Win_Old_KeyPad) {
                CDefine.Win_Old_KeyPad = keys;
                if (CDefine.sound) {
                    cScreenManager.soundManager.startPlay();
                }

                // Leaves the level: the pause flag is cleared, every screen is dropped, and one
                // new screen is pushed.
                cScreenManager.removeScreen();
                CMainGameScreen.isPauseGame = false;

                cScreenManager.removeAllScreen();
                // Example with 3 rows and 5 columns: the final screen appears only when idMap is
                // 14, the last cell index.
                if (CBoard.idMap == CDefine.SelectLevel_Number_Of_Lock_Row * CDefine.SelectLevel_Number_Of_Lock_Column - 1) {
                    cScreenManager.addScreen(new CFinalScreen(cScreenManager));
                } else {
                    cScreenManager.addScreen(new CSelectLevelScreen(cScreenManager));
                    // Marks the back key as held in the select screen so the same press does not
                    // send it on to the grid screen.
                    CDefine.SelectLevel_Old_KeyPad = CDefine.Keypad_Num_Thang;
                }

            } else if (keys == CDefine.Keypad_Num_5 && keys != CDefine.Win_Old_KeyPad) {
                CDefine.Win_Old_KeyPad = keys;
                if (CDefine.sound) {
                    cScreenManager.soundManager.startPlay();
                }
                // Reset keeps the game screen underneath. It only resets the board, removes this
                // overlay and unpauses; key 5 is marked as held for the board so the confirm press
                // is not replayed there.
                if (checkMenuItem.x == CDefine.Win_Reset_Pos_x) {
                    CMainGameScreen.mainBoard.ResetBoard();

                    cScreenManager.removeScreen(this);
                    CMainGameScreen.isPauseGame = false;
                    CDefine.Board_Old_KeyPad = CDefine.Keypad_Num_5;

                } else if (checkMenuItem.x == CDefine.Win_GoSelectLevel_Pos_x) {
                    CMainGameScreen.isPauseGame = false;
                    cScreenManager.removeAllScreen();
                    if (CBoard.idMap == CDefine.SelectLevel_Number_Of_Lock_Row * CDefine.SelectLevel_Number_Of_Lock_Column - 1) {
                        cScreenManager.addScreen(new CFinalScreen(cScreenManager));
                    } else {
                        cScreenManager.addScreen(new CSelectLevelScreen(cScreenManager));
                        CDefine.SelectLevel_Old_KeyPad = CDefine.Keypad_Num_5;
                    }
                }
            }
        }
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    /**
     * Both rectangles are tested one after another with no early return. A tap in btnGoSelectLevel
     * drops every screen, including the game screen below.
     */
    public void pointerReleased(int x, int y) {
        if (CDefine.isTouch) {

            if (btnReset.Contains(x, y)) {
                if (CDefine.sound) {
                    cScreenManager.soundManager.startPlay();
                }
                CMainGameScreen.mainBoard.ResetBoard();

                cScreenManager.removeScreen(this);
                CMainGameScreen.isPauseGame = false;
            }
            if (btnGoSelectLevel.Contains(x, y)) {
                if (CDefine.sound) {
                    cScreenManager.soundManager.startPlay();
                }

                CMainGameScreen.isPauseGame = false;

                cScreenManager.removeAllScreen();
                if (CBoard.idMap == CDefine.SelectLevel_Number_Of_Lock_Row * CDefine.SelectLevel_Number_Of_Lock_Column - 1) {
                    cScreenManager.addScreen(new CFinalScreen(cScreenManager));
                } else {
                    cScreenManager.addScreen(new CSelectLevelScreen(cScreenManager));
                }

            }
        }
    }

    public void update(long elapsedTime) {
    }

    /**
     * Draws the background, and draws the cursor only in keypad mode, matching the condition
     * keyHnd uses.
     */
    public void draw(Graphics g) {
        g.drawImage(textureBG, CDefine.Win_BG_Pos_x, CDefine.Win_BG_Pos_y, Graphics.TOP | Graphics.LEFT);

        if (CDefine.isType && CDefine.isKeyPadEnabled) {
            checkMenuItem.draw(g);
        }
    }

    public void unloadResources() {
    }
}
