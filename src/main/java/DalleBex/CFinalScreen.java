/*
 * Shows the final background image and leads back to the main menu in the same two ways as the
 * about screen: Keypad_Num_Thang on keypad devices, or releasing a touch inside btnBack. Each exit
 * plays the sound when CDefine.sound is on, removes this screen and adds a new CMainMenuScreen.
 */
package DalleBex;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CResourcesManager;
import Framework.CScreenManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CFinalScreen implements CGameScreen {
    CScreenManager  cScreenManager;
    public Image  bgTexture;
    public CRect  btnBack;

     /**
      * LoadContent runs before cScreenManager is assigned, so it must not use the manager.
      */
     public CFinalScreen(CScreenManager pScreenManager) {
          LoadContent();
          cScreenManager = pScreenManager;
     }

     //-------------------LIFE CYCLE-----------------//
     public void LoadContent() {
         //Load background image
          bgTexture = CResourcesManager.getInst().imgBGFinal;
          //Load Size of Image Button
          if(CDefine.isTouch == true) {
              btnBack = new CRect(CDefine.Touch_Arrow_Back_Pos_x, CDefine.Touch_Arrow_Back_Pos_y, CDefine.Touch_Arrow_Back_Width, CDefine.Touch_Arrow_Back_Height);
          }

          // Unlike the about screen, the last key starts as Keypad_Num_Thang, so if that key is
          // still held when this screen appears nothing happens until a Keypad_None report re-arms
          // it.
          if(CDefine.isType == true) {
              CDefine.Final_Old_KeyPad = CDefine.Keypad_Num_Thang;
          }
     }

     /**
      * Acts only on a change of key: holding Keypad_Num_Thang repeats the same value, which equals
      * Final_Old_KeyPad after the first call and is then ignored.
      */
     public void keyHnd(int keys) {
          if(CDefine.isType == true && CDefine.isKeyPadEnabled == true) { 
              if (keys == CDefine.Keypad_None) {
                  CDefine.Final_Old_KeyPad = CDefine.Keypad_None;
              }
              else if (keys == CDefine.Keypad_Num_Thang && keys != CDefine.Final_Old_KeyPad) {
                  CDefine.Final_Old_KeyPad = keys;
                  if (CDefine.sound == true)
                    cScreenManager.soundManager.startPlay();
                  cScreenManager.removeScreen(this);
                  cScreenManager.addScreen(new CMainMenuScreen(cScreenManager));
              }
          }
     }

     public void pointerPressed(int x, int y) {
          // Do nothing
     }

     public void pointerDragged(int x, int y) {
          // Do nothing
     }

     public void pointerReleased(int x, int y) {
          if(CDefine.isTouch == true) {
              if(btnBack.Contains(x, y) == true) {
                  if(CDefine.sound == true) {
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
          g.drawImage(bgTexture, CDefine.Final_BG_Pos_x, CDefine.Final_BG_Pos_y, Graphics.TOP | Graphics.LEFT);
     }

     public void unloadResources() {
     }
}
