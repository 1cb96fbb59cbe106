/*
 * Game canvas that passes pointer events and show and hide notices to the screen manager and
 * records its own size in CDefine. When CDefine.is501 is set it also carries a BACK command. The
 * handler checks the type of the top screen on the manager's stack and then goes back, pauses or
 * quits. It shares CDefine.SelectGrid_Background and CMainGameScreen.isPauseGame with the screens
 * it switches between.
 */
package Framework;

import Entity.CBoard;

import DalleBex.CAboutScreen;
import DalleBex.CFinalScreen;
import DalleBex.CHelpScreen;
import DalleBex.CMainGameScreen;
import DalleBex.CMainMenuScreen;
import DalleBex.CPauseScreen;
import DalleBex.CSelectGrid;
import DalleBex.CSelectLevelScreen;
import DalleBex.CWinScreen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class CMyCanvas extends GameCanvas implements CommandListener {
	
	public CScreenManager screenManager;
        private Command backCommand;
	
	protected CMyCanvas(boolean _isFullScreen, CScreenManager _screenManager) {
		// true suppresses the key-event callbacks for game keys, so those keys are read as key
		// states instead.
		super(true);
		screenManager = _screenManager;
		setFullScreenMode(_isFullScreen);

		// CDefine's screen size stays 0 until this constructor runs.
		CDefine.SCREEN_WIDTH = this.getWidth();
		CDefine.SCREEN_HEIGHT = this.getHeight();
                if (CDefine.is501) {
                    backCommand = new Command("BACK", Command.BACK, 1);
                    addCommand(backCommand);
                    setCommandListener(this);
                }
	}

    /**
     * GameCanvas declares getGraphics protected; this override makes it public so other classes
     * can draw to the off-screen buffer.
     */
    public Graphics getGraphics() {
        return super.getGraphics();
    }
	public void pointerPressed(int x,int y){
		screenManager.pointerPressed(x, y);
	}
	public void pointerDragged(int x,int y){
		screenManager.pointerDragged(x, y);
	}
	public void pointerReleased(int x,int y){
		screenManager.pointerReleased(x, y);
	}
	/**
	 * Called when the canvas leaves the display; the manager stays paused until showNotify resumes
	 * it.
	 */
	protected void hideNotify() {
		screenManager.pause();
	}
	protected void showNotify() {
		screenManager.resume();
	}

    /**
     * Acts only on the BACK command and only when is501 is set. Each branch reads the top screen
     * with lastElement, which throws if the stack is empty. When CDefine.sound is true, each
     * branch plays the sound before it switches screens. Most branches replace the top screen by
     * removing it and adding the target.
     */
    public void commandAction(Command c, Displayable d) {
        if (CDefine.is501 && c == backCommand) {
            if (screenManager.listScreens.lastElement() instanceof CMainMenuScreen) {
                // The review request is made before destroyApp, so it goes out before the program
                // exits.
                callWriteReview();
                screenManager.game.destroyApp(true);
            }
            else if (screenManager.listScreens.lastElement() instanceof CHelpScreen) {
                if (CDefine.sound)
                    screenManager.soundManager.startPlay();
                screenManager.removeScreen();
                screenManager.addScreen(new CMainMenuScreen(screenManager));
            }
            else if (screenManager.listScreens.lastElement() instanceof CFinalScreen) {
                if (CDefine.sound)
                    screenManager.soundManager.startPlay();
                screenManager.removeScreen();
                screenManager.addScreen(new CMainMenuScreen(screenManager));
            }
            else if (screenManager.listScreens.lastElement() instanceof CAboutScreen) {
                if (CDefine.sound)
                    screenManager.soundManager.startPlay();
                screenManager.removeScreen();
                screenManager.addScreen(new CMainMenuScreen(screenManager));
            }
            else if (screenManager.listScreens.lastElement() instanceof CSelectGrid) {
                // Counts grid pages back. From 2, BACK sets 1 and reopens the grid, and the next
                // BACK sets 0 and reopens it again. A third BACK goes to the main menu.
                if (CDefine.SelectGrid_Background == 0) {
                    if (CDefine.sound)
                        screenManager.soundManager.startPlay();
                    screenManager.removeScreen();
                    screenManager.addScreen(new CMainMenuScreen(screenManager));
                }
                else if (CDefine.SelectGrid_Background == 1) {
                    if (CDefine.sound)
                        screenManager.soundManager.startPlay();
                    CDefine.SelectGrid_Background = 0;
                    screenManager.removeScreen();
                    screenManager.addScreen(new CSelectGrid(screenManager));
                }
                else if (CDefine.SelectGrid_Background == 2) {
                    if (CDefine.sound)
                        screenManager.soundManager.startPlay();
                    CDefine.SelectGrid_Background = 1;
                    screenManager.removeScreen();
                    screenManager.addScreen(new CSelectGrid(screenManager));
                }
            }
            else if (screenManager.listScreens.lastElement() instanceof CSelectLevelScreen) {
                if (CDefine.sound)
                    screenManager.soundManager.startPlay();
                screenManager.removeScreen();
                screenManager.addScreen(new CSelectGrid(screenManager));
            }
            else if (screenManager.listScreens.lastElement() instanceof CMainGameScreen) {
                if (CDefine.sound)
                    screenManager.soundManager.startPlay();
                // The game screen stays on the stack under the pause screen, so popping the pause
                // screen returns to the same game.
                CMainGameScreen.isPauseGame = true;
                screenManager.addScreen(new CPauseScreen(screenManager));
            }
            else if (screenManager.listScreens.lastElement() instanceof CPauseScreen) {
                if (CDefine.sound)
                    screenManager.soundManager.startPlay();
                screenManager.removeScreen();
                CMainGameScreen.isPauseGame = false;
            }
            else if (screenManager.listScreens.lastElement() instanceof CWinScreen) {
                if (CDefine.sound)
                    screenManager.soundManager.startPlay();
                // After the win screen is popped every screen is cleared, so the new target is the
                // only one. idMap 11 leads to the final screen, and any other value leads to level
                // selection.
                screenManager.removeScreen();
                CMainGameScreen.isPauseGame = false;
                screenManager.removeAllScreen();
                if (CBoard.idMap == 11) {
                    screenManager.addScreen(new CFinalScreen(screenManager));
                }
                else {
                    screenManager.addScreen(new CSelectLevelScreen(screenManager));
                }
            }
        }
    }
    
    /**
     * Asks the platform to open a fixed web address. Any exception is printed and swallowed, so
     * the exit that follows still happens.
     */
    public void callWriteReview() {
        try {
            screenManager.game.platformRequest("http://store.ovi.com/content/371379/comments/add");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
