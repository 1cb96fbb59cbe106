/*
 * Runs one level: builds a CBoard from the map picked by index, forwards input to it, advances it
 * on each update unless paused, and draws it with the level number and move count on top. Pause
 * and win are public static flags; when either applies, an overlay screen (CPauseScreen or
 * CWinScreen) is added while this screen stays in the manager underneath.
 */
package DalleBex;

import Entity.CBoard;
import Entity.CListMap;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CScreenManager;
import Framework.CVector2D;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class CMainGameScreen  implements CGameScreen{
    public static CBoard mainBoard;
    public  CRect     btnPause;
    public static boolean isPauseGame = false;
    public static boolean isWin = false;
    CScreenManager  cScreenManager;

    public CMainGameScreen(int _idMap, CScreenManager pScreenManager){
        // Constructing CListMap fills the static map list
        new CListMap();
        cScreenManager = pScreenManager;
        // _idMap must be a valid index into the map list, and its entry is cast to int[][].
        // cScreenManager is set first because the board receives it.
        mainBoard = new CBoard((int[][]) CListMap.listMaps.elementAt(_idMap), _idMap, cScreenManager);
        LoadContent();
    }
    
    public void LoadContent(){
        if(CDefine.isTouch == true) {
            btnPause = new CRect(CDefine.Touch_MainGame_Button_Pause_Pos_x, CDefine.Touch_MainGame_Button_Pause_Pos_y, CDefine.Touch_MainGame_Button_Pause_Width, CDefine.Touch_MainGame_Button_Pause_Height);
        }
        // Requires mainBoard, so the constructor builds the board before calling LoadContent.
        mainBoard.LoadContent();

        if(CDefine.isType == true) {
            CDefine.MainGame_Old_KeyPad = CDefine.Keypad_Num_5;
        }
    }
    public void keyHnd(int keys) {
        if (CDefine.isType == true && CDefine.isKeyPadEnabled == true) {
           // Every key, Keypad_Num_Thang included, goes to the board before the pause check.
           mainBoard.handle(keys);
           if(keys == CDefine.Keypad_None)   CDefine.MainGame_Old_KeyPad = CDefine.Keypad_None;
           else if (keys == CDefine.Keypad_Num_Thang ) {
              if (keys != CDefine.MainGame_Old_KeyPad) {
                  CDefine.MainGame_Old_KeyPad = keys;
                  if (CDefine.sound == true) {
                    cScreenManager.soundManager.startPlay();
                  }
                  isPauseGame = true;
                  cScreenManager.addScreen(new CPauseScreen(cScreenManager));
              }
           }
        }
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
        if(CDefine.isTouch == true){
            if(btnPause.Contains(x, y)) {
                if (CDefine.sound == true) {
                  cScreenManager.soundManager.startPlay();
                }
                // A touch pause records Keypad_Num_Thang as the last key, the same state a keypad
                // pause leaves.
                CDefine.MainGame_Old_KeyPad = CDefine.Keypad_Num_Thang;
                isPauseGame = true;
                cScreenManager.addScreen(new CPauseScreen(cScreenManager));
            }
            else {
                mainBoard.UpdateInput(new CVector2D(x, y));
            }
        }
    }

    public void update(long dt) {
        // isWin is checked before the board update, so a win flagged during one update is acted on
        // at the next call.
        if(isWin == true) {
            isPauseGame = true;
            cScreenManager.addScreen(new CWinScreen(cScreenManager));
        }
        if(!isPauseGame){
            mainBoard.update(dt);
        }
    }

    public void draw(Graphics g){
        mainBoard.draw(g);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
        g.setColor(CDefine.MainGame_Color_r, CDefine.MainGame_Color_g, CDefine.MainGame_Color_b);
        // Levels are shown 1-based: idMap 0 is drawn as "1".
        g.drawString(String.valueOf(CBoard.idMap + 1), CDefine.MainGame_String_Level_Pos_x, CDefine.MainGame_String_Level_Pos_y, Graphics.TOP | Graphics.LEFT);
        g.drawString(String.valueOf(mainBoard.countMove), CDefine.MainGame_String_Move_Pos_x, CDefine.MainGame_String_Move_Pos_y, Graphics.TOP | Graphics.LEFT);
    }

    public void unloadResources(){

    }
}
