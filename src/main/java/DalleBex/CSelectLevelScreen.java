/*
 * Shows the level-select grid and lets the player start any level up to the stored progress value
 * plus one, or go back to the grid-select screen. The constructor calls LoadContent, which calls
 * LoadInfoMap. LoadInfoMap reads record 1 of the record store as an integer P and marks cells in
 * arrMap. It then builds parallel lists of unlock overlays and one hit rectangle per cell. Key
 * input moves a cursor, clamped by maxX and maxY, across those rectangles; touch input tests them
 * directly. Both paths compare the chosen index with P + 1 before replacing this screen with
 * CMainGameScreen.
 */
package DalleBex;

import Entity.CObject;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CResourcesManager;
import Framework.CScreenManager;
import Framework.CStoreRMS;
import Framework.CVector2D;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStoreException;

public class CSelectLevelScreen implements CGameScreen {

    public Image textureBG;
    public Image textureCurMap;
    /**
     * Unlock overlay images; entry k pairs with entry k of listPosTextureUnlock, because both are
     * appended together in LoadInfoMap.
     */
    public Vector listTextureUnlock;
    public Vector listPosTextureUnlock;
    /**
     * One CRect per grid cell in row-major order, so index i is row * column count + column and is
     * passed as the level index to CMainGameScreen.
     */
    public Vector listRectTexture;

    CRect btnBack;
    /**
     * Cell states: 0 is left as is, 1 gets an unlock overlay, and 3 marks the cell at index P + 1.
     */
    public int[][] arrMap = new int[CDefine.SelectLevel_Number_Of_Lock_Row][CDefine.SelectLevel_Number_Of_Lock_Column];
    CScreenManager cScreenManager;

    public Image imgcheckMenu;
    public CObject checkMenuItem;
    /**
     * Cursor limits in pixels: the cell at index P + 1, or the last cell once every level is
     * passed.
     */
    int maxX;
    int maxY;

    public CSelectLevelScreen(CScreenManager screenManager) {
        for (int i = 0; i < CDefine.SelectLevel_Number_Of_Lock_Row; i++) {
            for (int j = 0; j < CDefine.SelectLevel_Number_Of_Lock_Column; j++) {
                arrMap[i][j] = 0;
            }
        }
        listTextureUnlock = new Vector();
        listPosTextureUnlock = new Vector();
        listRectTexture = new Vector();
        cScreenManager = screenManager;
        LoadContent();
    }

    /**
     * Derives the unlocked range from P. Cells 0 to P become 1, and cell P + 1 becomes 3. Example
     * with 5 columns and P = 7: r = 1 and c = 2, so row 0 and row 1 columns 0 to 2 are set to 1.
     * Cell 8 (row 1, column 3) becomes 3, and maxX and maxY point at it. With P = -1, Java's
     * truncating division gives r = 0 and c = -1, so only cell 0 is set (to 3) and no loop body
     * runs. The lists are appended without clearing; the constructor calls this once.
     */
    public void LoadInfoMap() {
        try {

            int r, c;
            // True when P + 1 fills the whole grid, so no next cell exists and the cursor limit is
            // the last cell.
            if (((Integer.parseInt(CStoreRMS.readRecords(1)) + 1) / CDefine.SelectLevel_Number_Of_Lock_Column) == CDefine.SelectLevel_Number_Of_Lock_Row) {
                maxX = CDefine.SelectLevel_SquareSelect_Pos_Min_x + CDefine.SelectLevel_SquareSelect_Pos_x_Distance * (CDefine.SelectLevel_Number_Of_Lock_Column - 1);
                maxY = CDefine.SelectLevel_SquareSelect_Pos_Min_y + CDefine.SelectLevel_SquareSelect_Pos_y_Distance * (CDefine.SelectLevel_Number_Of_Lock_Row - 1);
                r = CDefine.SelectLevel_Number_Of_Lock_Row - 1;
                c = CDefine.SelectLevel_Number_Of_Lock_Column - 1;
                arrMap[r][c] = 1;
            } else {
                // r and c locate cell P, the last cell to mark as 1; maxX and maxY locate cell P +
                // 1.
                r = Integer.parseInt(CStoreRMS.readRecords(1)) / CDefine.SelectLevel_Number_Of_Lock_Column;
                maxY = CDefine.SelectLevel_SquareSelect_Pos_Min_y + ((Integer.parseInt(CStoreRMS.readRecords(1)) + 1) / CDefine.SelectLevel_Number_Of_Lock_Column) * CDefine.SelectLevel_SquareSelect_Pos_y_Distance;
                c = Integer.parseInt(CStoreRMS.readRecords(1)) % CDefine.SelectLevel_Number_Of_Lock_Column;
                maxX = CDefine.SelectLevel_SquareSelect_Pos_Min_x + ((Integer.parseInt(CStoreRMS.readRecords(1)) + 1) % CDefine.SelectLevel_Number_Of_Lock_Column) * CDefine.SelectLevel_SquareSelect_Pos_x_Distance;
                arrMap[(Integer.parseInt(CStoreRMS.readRecords(1)) + 1) / CDefine.SelectLevel_Number_Of_Lock_Column][(Integer.parseInt(CStoreRMS.readRecords(1)) + 1) % CDefine.SelectLevel_Number_Of_Lock_Column] = 3;
            }

            // Fills every full row above row r.
            for (int i = 0; i < r; i++) {
                for (int j = 0; j < CDefine.SelectLevel_Number_Of_Lock_Column; j++) {
                    arrMap[i][j] = 1;
                }
            }

            // Fills row r up to and including column c, so the marked range ends exactly at cell
            // P.
            for (int j = 0; j <= c; j++) {
                arrMap[r][j] = 1;
            }

            for (int i = 0; i < CDefine.SelectLevel_Number_Of_Lock_Row; i++) {
                for (int j = 0; j < CDefine.SelectLevel_Number_Of_Lock_Column; j++) {

                    // Only cells with value 1 get an overlay; the cell marked 3 is drawn
                    // separately in draw with textureCurMap.
                    if (arrMap[i][j] == 1) {
                        Image newTexture = CResourcesManager.getInst().imgUnlock;
                        CVector2D posTexture = new CVector2D(CDefine.Touch_SelectLevel_Button_Pos_x + j * CDefine.Touch_SelectLevel_Button_Pos_x_Distance,
                                CDefine.Touch_SelectLevel_Button_Pos_y + i * CDefine.Touch_SelectLevel_Button_Pos_y_Distance);
                        listPosTextureUnlock.addElement(posTexture);
                        listTextureUnlock.addElement(newTexture);
                    }
                    // A rectangle is added for every cell, locked or not, so list indices stay
                    // aligned with level indices.
                    CRect rectTexture = new CRect(CDefine.Touch_SelectLevel_Button_Pos_x + j * CDefine.Touch_SelectLevel_Button_Pos_x_Distance, CDefine.Touch_SelectLevel_Button_Pos_y + i * CDefine.Touch_SelectLevel_Button_Pos_y_Distance,
                            CDefine.Touch_SelectLevel_Button_Width, CDefine.Touch_SelectLevel_Button_Height);
                    listRectTexture.addElement(rectTexture);
                }
            }
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    public void LoadContent() {

        // Picks the background for the pack value; any other value leaves textureBG unchanged.
        if (CDefine.pack == 55) {
            textureBG = CResourcesManager.getInst().imgBGSelectLevel;
        } else if (CDefine.pack == 65) {
            textureBG = CResourcesManager.getInst().imgBGSelectLevel65;
        } else if (CDefine.pack == 66) {
            textureBG = CResourcesManager.getInst().imgBGSelectLevel66;
        } else if (CDefine.pack == 77) {
            textureBG = CResourcesManager.getInst().imgBGSelectLevel77;
        }
        textureCurMap = CResourcesManager.getInst().imgCurLock;
        if (CDefine.isTouch) {
            btnBack = new CRect(CDefine.Touch_Arrow_Back_Pos_x, CDefine.Touch_Arrow_Back_Pos_y, CDefine.Touch_Arrow_Back_Width, CDefine.Touch_Arrow_Back_Height);
        }

        // Must run before the cursor is created below, because the cursor starts at maxX and maxY,
        // which LoadInfoMap sets.
        LoadInfoMap();

        if (CDefine.isType) {
            // Recording key 5 as already held stops the press that opened this screen from acting
            // again as a new selection.
            CDefine.SelectLevel_Old_KeyPad = CDefine.Keypad_Num_5;
            imgcheckMenu = CResourcesManager.getInst().imgCheckLevel;
            checkMenuItem = new CObject(imgcheckMenu, maxX, maxY);
        }

    }

    /**
     * Each key acts only on a new press: it must differ from SelectLevel_Old_KeyPad, which resets
     * when Keypad_None arrives. Cursor moves are in steps of one cell pitch.
     */
    public void keyHnd(int keys) {

        if (CDefine.isType == true && CDefine.isKeyPadEnabled == true) {
            if (keys == CDefine.Keypad_None) {
                CDefine.SelectLevel_Old_KeyPad = CDefine.Keypad_None;
            } else if (keys == CDefine.Keypad_Num_Thang && keys != CDefine.SelectLevel_Old_KeyPad) {
                CDefine.SelectLevel_Old_KeyPad = keys;
                if (CDefine.sound) {
                    cScreenManager.soundManager.startPlay();
                }

                cScreenManager.removeScreen(this);
                // Marking the back key as held in the grid screen keeps that screen from reacting
                // to the same press.
                cScreenManager.addScreen(new CSelectGrid(cScreenManager));
                CDefine.SelectGrid_Old_KeyPad = CDefine.Keypad_Num_Thang;

            } else if (keys == CDefine.Keypad_Num_6 && keys != CDefine.SelectLevel_Old_KeyPad) {
                CDefine.SelectLevel_Old_KeyPad = keys;
                // On rows above the limit row the cursor moves freely. Stepping past the last
                // column wraps to the first column of the next row. Example with 5 columns: x
                // reaching minX + 5 * dx resets x to minX and adds dy to y.
                if (checkMenuItem.y < maxY) {
                    checkMenuItem.x += CDefine.SelectLevel_SquareSelect_Pos_x_Distance;
                    if (CDefine.sound) {
                        cScreenManager.soundManager.startPlay();
                    }

                    if (checkMenuItem.x == CDefine.SelectLevel_SquareSelect_Pos_Min_x + CDefine.SelectLevel_SquareSelect_Pos_x_Distance * CDefine.SelectLevel_Number_Of_Lock_Column) {
                        checkMenuItem.y += CDefine.SelectLevel_SquareSelect_Pos_y_Distance;
                        checkMenuItem.x = CDefine.SelectLevel_SquareSelect_Pos_Min_x;
                    }
                } else if (checkMenuItem.y == maxY) {
                    // On the limit row the cursor stops at maxX, so it cannot move right past cell
                    // P + 1.
                    if (checkMenuItem.x < maxX) {
                        checkMenuItem.x += CDefine.SelectLevel_SquareSelect_Pos_x_Distance;
                        if (CDefine.sound) {
                            cScreenManager.soundManager.startPlay();
                        }
                    }
                }

            } else if (keys == CDefine.Keypad_Num_4 && keys != CDefine.SelectLevel_Old_KeyPad) {
                CDefine.SelectLevel_Old_KeyPad = keys;
                // Moving left from the first column wraps to the last column of the row above,
                // except on the top row.
                if (checkMenuItem.x != CDefine.SelectLevel_SquareSelect_Pos_Min_x) {
                    checkMenuItem.x -= CDefine.SelectLevel_SquareSelect_Pos_x_Distance;
                    if (CDefine.sound) {
                        cScreenManager.soundManager.startPlay();
                    }

                } else if (checkMenuItem.x == CDefine.SelectLevel_SquareSelect_Pos_Min_x) {
                    if (checkMenuItem.y != CDefine.SelectLevel_SquareSelect_Pos_Min_y) {
                        checkMenuItem.x = CDefine.SelectLevel_SquareSelect_Pos_Min_x + CDefine.SelectLevel_SquareSelect_Pos_x_Distance * (CDefine.SelectLevel_Number_Of_Lock_Column - 1);
                        checkMenuItem.y -= CDefine.SelectLevel_SquareSelect_Pos_y_Distance;
                        if (CDefine.sound) {
                            cScreenManager.soundManager.startPlay();
                        }
                    }
                }

            } else if (keys == CDefine.Keypad_Num_8 && keys != CDefine.SelectLevel_Old_KeyPad) {
                CDefine.SelectLevel_Old_KeyPad = keys;
                // Moves down one row unless already on the limit row; x is kept as it is.
                if (checkMenuItem.y != maxY) {
                    checkMenuItem.y += CDefine.SelectLevel_SquareSelect_Pos_y_Distance;
                    if (CDefine.sound) {
                        cScreenManager.soundManager.startPlay();
                    }
                }

            } else if (keys == CDefine.Keypad_Num_2 && keys != CDefine.SelectLevel_Old_KeyPad) {
                CDefine.SelectLevel_Old_KeyPad = keys;
                if (checkMenuItem.y != CDefine.SelectLevel_SquareSelect_Pos_Min_y) {
                    checkMenuItem.y -= CDefine.SelectLevel_SquareSelect_Pos_y_Distance;
                    if (CDefine.sound) {
                        cScreenManager.soundManager.startPlay();
                    }

                }
            } else if (keys == CDefine.Keypad_Num_5 && keys != CDefine.SelectLevel_Old_KeyPad) {
                CDefine.SelectLevel_Old_KeyPad = keys;

                // Finds the rectangle under the cursor. The index check allows only cells 0 to P +
                // 1 to start a game.
                for (int i = 0; i < listRectTexture.size(); i++) {
                    CRect rect = (CRect) listRectTexture.elementAt(i);
                    try {
                        // The bonus offset moves the cursor's top-left corner inside the target
                        // rectangle so that Contains succeeds.
                        if (rect.Contains(checkMenuItem.x + CDefine.SelectLevel_Bonus_In_Rect, checkMenuItem.y + CDefine.SelectLevel_Bonus_In_Rect) && i <= Integer.parseInt(CStoreRMS.readRecords(1)) + 1) {
                            if (CDefine.sound) {
                                cScreenManager.soundManager.startPlay();
                            }

                            cScreenManager.removeScreen(this);
                            cScreenManager.addScreen(new CMainGameScreen(i, cScreenManager));
                        }
                    } catch (RecordStoreException ex) {
                        ex.printStackTrace();
                    }
                }

            }

        }
    }

    /**
     * Only release events are handled on touch devices.
     */
    public void pointerPressed(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    /**
     * Starts the tapped level if its index is at most P + 1, then checks the back arrow. btnBack
     * is only built when isTouch is true, which the outer test also requires.
     */
    public void pointerReleased(int x, int y) {
        if (CDefine.isTouch) {
            for (int i = 0; i < listRectTexture.size(); i++) {
                CRect rect = (CRect) listRectTexture.elementAt(i);

                try {
                    if (rect.Contains(x, y) && i <= Integer.parseInt(CStoreRMS.readRecords(1)) + 1) {
                        if (CDefine.sound) {
                            cScreenManager.soundManager.startPlay();
                        }

                        cScreenManager.removeScreen(this);
                        cScreenManager.addScreen(new CMainGameScreen(i, cScreenManager));
                    }
                } catch (RecordStoreException ex) {
                    ex.printStackTrace();
                }
            }
            if (btnBack.Contains(x, y)) {
                if (CDefine.sound) {
                    cScreenManager.soundManager.startPlay();
                }

                cScreenManager.removeScreen(this);
                cScreenManager.addScreen(new CSelectGrid(cScreenManager));
            }
        }
    }

    /**
     * Nothing changes over time; all state changes happen in the input handlers.
     */
    public void update(long elapsedTime) {
    }

    public void draw(Graphics g) {
        g.drawImage(textureBG, CDefine.SelectLevel_BG_Pos_x, CDefine.SelectLevel_BG_Pos_y, Graphics.TOP | Graphics.LEFT);


        // Draws each unlock overlay at the position stored at the same index.
        for (int i = 0; i < listTextureUnlock.size(); i++) {
            Image texture = (Image) listTextureUnlock.elementAt(i);
            CVector2D pos = (CVector2D) listPosTextureUnlock.elementAt(i);
            g.drawImage(texture, (int) pos.x, (int) pos.y, Graphics.TOP | Graphics.LEFT);
        }

        try {
            // When P + 1 equals the cell count every level is passed and no marker is drawn.
            // Otherwise textureCurMap goes on cell P + 1.
            if (Integer.parseInt(CStoreRMS.readRecords(1)) + 1 != CDefine.SelectLevel_Number_Of_Lock_Column * CDefine.SelectLevel_Number_Of_Lock_Row) {
                CRect rect = (CRect) listRectTexture.elementAt(Integer.parseInt(CStoreRMS.readRecords(1)) + 1);
                g.drawImage(textureCurMap, (int) rect.x, (int) rect.y, Graphics.TOP | Graphics.LEFT);
            }

        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }


        // The cursor is shown only in keypad mode, the same condition keyHnd requires.
        if (CDefine.isType && CDefine.isKeyPadEnabled) {
            checkMenuItem.draw(g);
        }

    }

    public void unloadResources() {
    }
}
