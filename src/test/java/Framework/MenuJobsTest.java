/*
 * Each test starts from GameHost's fresh main menu, taps the menu, help, about, sound, exit and
 * board-chooser buttons, and checks the screen on top, how many screens are stacked and the
 * CDefine settings each tap leaves. The sound is checked through the player's state and by drawing
 * the menu into an image and reading one pixel of the sound icon. The keypad test calls
 * CSelectGrid.keyHnd directly while it holds the screen list.
 */
package Framework;

import static org.junit.Assert.*;

import DalleBex.CAboutScreen;
import DalleBex.CHelpScreen;
import DalleBex.CMainMenuScreen;
import DalleBex.CSelectGrid;
import DalleBex.CSelectLevelScreen;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** The menus played by touch: start, help, about, sound, exit and the board chooser. */
public class MenuJobsTest {
    CScreenManager screenManager;

    @Before
    public void startGame() throws Exception {
        screenManager = GameHost.start();
    }

    @Test
    public void startSetsUpTheStoreAndShowsTheMainMenu() throws Exception {
        // Running startApp again must leave exactly one record, "-1", in the 5x5 two-emotion
        // store, and show the game's canvas.
        GameHost.startAgain();
        assertEquals("-1", CStoreRMS.readRecords(1));
        RecordStore store = RecordStore.openRecordStore("AngryAndSmile2emo55v12", false);
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();
        assertEquals(1, screenManager.listScreens.size());
        CMainMenuScreen menu = (CMainMenuScreen) GameHost.top();
        assertNotNull(menu.textureBG);
        assertNotNull(menu.btnSound);
        assertSame(screenManager.getCanvas(), screenManager.game.display.getCurrent());
    }

    /**
     * Opens a screen from the menu and checks that its back arrow leaves the main menu as the only
     * screen.
     */
    void opensAndComesBack(int button, Class screen) {
        GameHost.tapMenu(button);
        assertTrue(screen.isInstance(GameHost.top()));
        GameHost.tapBack();
        assertTrue(GameHost.top() instanceof CMainMenuScreen);
        assertEquals(1, screenManager.listScreens.size());
    }

    @Test
    public void helpOpensAndItsBackArrowReturns() {
        opensAndComesBack(1, CHelpScreen.class);
    }

    @Test
    public void aboutOpensAndItsBackArrowReturns() {
        opensAndComesBack(2, CAboutScreen.class);
    }

    static int iconPixel(CMainMenuScreen menu) {
        // Draws the menu into a 360x640 image and reads one pixel 5 in from the sound button's
        // top-left corner.
        Image screen = Image.createImage(360, 640);
        menu.draw(screen.getGraphics());
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, CDefine.Touch_MainMenu_Button_Sound_Pos_x + 5, CDefine.Touch_MainMenu_Button_Sound_Pos_y + 5, 1, 1);
        return pixel[0];
    }

    /**
     * The top-left pixel of an icon image, compared with the drawn screen to tell which icon is
     * shown.
     */
    static int colour(Image image) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        return pixel[0];
    }

    @Test
    public void soundButtonTurnsTheClickOffAndOn() throws Exception {
        CMainMenuScreen menu = (CMainMenuScreen) GameHost.top();
        // Stops any click left playing so that the checks below see only what this tap starts.
        screenManager.soundManager.stopPlay();
        GameHost.tap(CDefine.Touch_MainMenu_Button_Sound_Pos_x, CDefine.Touch_MainMenu_Button_Sound_Pos_y,
                CDefine.Touch_MainMenu_Button_Sound_Width, CDefine.Touch_MainMenu_Button_Sound_Height);
        assertFalse(CDefine.sound);
        assertFalse(GameHost.clickPlaying());
        assertEquals(colour(menu.soundOff), iconPixel(menu));
        // With sound off, a menu tap plays no click.
        GameHost.tapMenu(1);
        assertFalse(GameHost.clickPlaying());
        GameHost.tapBack();
        // The menu is read again after coming back from help, since the one on top may be another
        // object.
        menu = (CMainMenuScreen) GameHost.top();
        GameHost.tap(CDefine.Touch_MainMenu_Button_Sound_Pos_x, CDefine.Touch_MainMenu_Button_Sound_Pos_y,
                CDefine.Touch_MainMenu_Button_Sound_Width, CDefine.Touch_MainMenu_Button_Sound_Height);
        assertTrue(CDefine.sound);
        // Turning sound on plays the click at once, and the next menu tap plays it again after it
        // is stopped.
        assertTrue(GameHost.clickPlaying());
        assertEquals(colour(menu.soundOn), iconPixel(menu));
        screenManager.soundManager.stopPlay();
        GameHost.tapMenu(1);
        assertTrue(GameHost.clickPlaying());
    }

    @Test
    public void aMissingClickOrNoSoundSupportStopsNoMenuTap() {
        // A click file that cannot be loaded must still let setLooping, startPlay and stopPlay run
        // without throwing.
        CSoundManager missing = new CSoundManager("NoSuchClick.wav");
        missing.setLooping(false);
        missing.startPlay();
        missing.stopPlay();
        CDefine.isSound = false;
        try {
            // With no sound support a menu tap must not throw; the finally restores isSound for
            // the other tests.
            new CMainMenuScreen(screenManager).pointerReleased(5, 5);
        } finally {
            CDefine.isSound = true;
        }
    }

    @Test
    public void exitAsksForTheReviewPageAndEndsTheMidlet() throws Exception {
        final Vector messages = new Vector();
        // MicroEmulator's message listener collects the text of each message the emulator shows.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.addElement(text);
            }
        });
        GameHost.tapMenu(3);
        // The message comes from another thread, so this waits up to about two seconds.
        for (int i = 0; i < 100 && messages.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(messages), messages.toString().indexOf("http://store.ovi.com/content/371379/comments/add") >= 0);
        // Exit ends the game, so it is no longer the emulator's current MIDlet.
        assertNotSame(screenManager.game, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void boardChooserPagesAndBoards() {
        GameHost.tapMenu(0);
        CSelectGrid grid = (CSelectGrid) GameHost.top();
        assertSame(CResourcesManager.getInst().imgbgSelectGrid, grid.bgTexture);
        GameHost.tapNext();
        // Two next taps go to page 2, which shows the third chooser background.
        GameHost.tapNext();
        assertEquals(2, CDefine.SelectGrid_Background);
        assertSame(CResourcesManager.getInst().imgbgSelectGrid3, grid.bgTexture);
        // Board button 0 does nothing on page 2, and back there goes to page 1, not to the menu.
        GameHost.tapGrid(0);
        assertSame(grid, GameHost.top());
        GameHost.tapBack();
        assertEquals(1, CDefine.SelectGrid_Background);
        // Button 3 on page 1 opens the level select with three emotions and pack 77.
        GameHost.tapGrid(3);
        assertTrue(GameHost.top() instanceof CSelectLevelScreen);
        assertEquals(3, CDefine.emo);
        assertEquals(77, CDefine.pack);
        GameHost.tapBack();
        grid = (CSelectGrid) GameHost.top();
        // From the chooser, back on page 1 goes to page 0.
        GameHost.tapBack();
        assertEquals(0, CDefine.SelectGrid_Background);
        // Button 1 on page 0 picks two emotions and pack 65, and the level select shows that
        // pack's background.
        GameHost.tapGrid(1);
        assertEquals(2, CDefine.emo);
        assertEquals(65, CDefine.pack);
        assertSame(CResourcesManager.getInst().imgBGSelectLevel65, ((CSelectLevelScreen) GameHost.top()).textureBG);
        GameHost.tapBack();
        GameHost.tapBack();
        assertTrue(GameHost.top() instanceof CMainMenuScreen);
        assertEquals(1, screenManager.listScreens.size());
    }

    @Test
    public void keypadSelectsABoardOnPageZeroOnly() {
        synchronized (screenManager.listScreens) { // the game loop neither draws nor sends keys meanwhile
            CDefine.isType = CDefine.isKeyPadEnabled = true;
            try {
                CDefine.emo = 3;
                screenManager.removeAllScreen();
                CSelectGrid grid = new CSelectGrid(screenManager);
                screenManager.addScreen(grid);
                // Each key is preceded by Keypad_None; from page 0, the key named Sao goes to page
                // 1, where key 5 selects nothing.
                int[] keys = {CDefine.Keypad_None, CDefine.Keypad_Num_Sao, CDefine.Keypad_None, CDefine.Keypad_Num_5};
                for (int i = 0; i < keys.length; i++) {
                    grid.keyHnd(keys[i]);
                }
                assertEquals(1, CDefine.SelectGrid_Background);
                assertSame(grid, GameHost.top());
                grid.keyHnd(CDefine.Keypad_None);
                // The key named Thang goes back to page 0, where key 5 opens the 5x5 board and
                // sets emotions back to 2 from the 3 set above.
                grid.keyHnd(CDefine.Keypad_Num_Thang);
                grid.keyHnd(CDefine.Keypad_None);
                grid.keyHnd(CDefine.Keypad_Num_5);
                assertTrue(GameHost.top() instanceof CSelectLevelScreen);
                assertEquals(2, CDefine.emo);
                assertEquals(55, CDefine.pack);
            } finally {
                // Keypad mode is turned off again even when an assertion fails, so later tests get
                // touch input.
                CDefine.isType = CDefine.isKeyPadEnabled = false;
            }
        }
    }
}
