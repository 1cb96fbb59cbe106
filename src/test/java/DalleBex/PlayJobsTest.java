/*
 * Drives the running game through GameHost taps on the live screen manager, then checks which
 * screen is on top, the board's tiles and move count, and the progress kept in CStoreRMS record 1.
 * Each test starts from GameHost.start's fresh main menu with no stores, and the setup below taps
 * through to the level select of the 5x5 two-emotion board. The helpers turn a level id or a
 * button into the middle of its CDefine touch rectangle. win() asks GameHost.solve for the taps
 * that make every tile smile, taps them and waits for the game loop to show CWinScreen. Record 1
 * holds a level id as text, "-1" before any win.
 */
package DalleBex;

import static org.junit.Assert.*;

import Entity.CBoard;
import Entity.CListMap;
import Entity.CTile;

import Framework.CDefine;
import Framework.CScreenManager;
import Framework.CStoreRMS;
import Framework.GameHost;

import org.junit.Before;
import org.junit.Test;

/** The two-emotion 5x5 board played by touch: level select, play, win, pause, final screen, saved progress. */
public class PlayJobsTest {
    /**
     * The manager GameHost.start returned; its listScreens is the stack of shown screens.
     */
    CScreenManager screenManager;

    @Before
    public void startGame() throws Exception {
        screenManager = GameHost.start();
        // Main menu -> Play -> 5x5 with two emotions.
        GameHost.tapMenu(0);
        // Board button 0 is the 5x5 board, which sets two emotions and pack 55.
        GameHost.tapGrid(0);
    }

    static void tapLevel(int id) {
        // Ids run row by row, so the quotient picks the row and the remainder the column.
        int row = id / CDefine.SelectLevel_Number_Of_Lock_Column, column = id % CDefine.SelectLevel_Number_Of_Lock_Column;
        GameHost.tap(CDefine.Touch_SelectLevel_Button_Pos_x + column * CDefine.Touch_SelectLevel_Button_Pos_x_Distance,
                CDefine.Touch_SelectLevel_Button_Pos_y + row * CDefine.Touch_SelectLevel_Button_Pos_y_Distance,
                CDefine.Touch_SelectLevel_Button_Width, CDefine.Touch_SelectLevel_Button_Height);
    }

    /**
     * All win buttons share one y and size, so only x picks the button; the pause helper below
     * works the same way.
     */
    static void tapWin(int x) {
        GameHost.tap(x, CDefine.Touch_Win_Button_Pos_y, CDefine.Touch_Win_Button_Width, CDefine.Touch_Win_Button_Height);
    }

    static void tapPause(int x) {
        GameHost.tap(x, CDefine.Touch_Pause_Button_Pos_y, CDefine.Touch_Pause_Button_Width, CDefine.Touch_Pause_Button_Height);
    }

    static void tapPauseButton() {
        GameHost.tap(CDefine.Touch_MainGame_Button_Pause_Pos_x, CDefine.Touch_MainGame_Button_Pause_Pos_y,
                CDefine.Touch_MainGame_Button_Pause_Width, CDefine.Touch_MainGame_Button_Pause_Height);
    }

    /** Plays the level on screen to its win by tapping its solution. */
    static CWinScreen win() throws Exception {
        // solve returns null for a map it cannot win, and then the loop throws at taps.length and
        // fails the test.
        int[][] taps = GameHost.solve(CMainGameScreen.mainBoard.arrBoard, CDefine.emo);
        for (int i = 0; i < taps.length; i++) {
            for (int j = 0; j < taps[i].length; j++) {
                // Each tap moves the tile and its neighbours one emotion on, so a cell tapped
                // twice under two emotions would come back to where it was; solve already gives
                // counts below the emotion count.
                for (int k = 0; k < taps[i][j]; k++) {
                    GameHost.tapTile(i, j);
                }
            }
        }
        // The win screen is put on top by the game loop, not during the tap, so this polls for up
        // to about two seconds.
        return (CWinScreen) GameHost.waitFor(CWinScreen.class);
    }

    static int[] statuses(CBoard board) {
        int[] statuses = new int[board.listTile.size()];
        for (int i = 0; i < statuses.length; i++) {
            // Copies each tile's status in listTile order, so two snapshots can be compared index
            // by index.
            statuses[i] = ((CTile) board.listTile.elementAt(i)).sttTile;
        }
        return statuses;
    }

    @Test
    public void levelSelectOpensLevelsUpToTheNextOne() throws Exception {
        CSelectLevelScreen select = (CSelectLevelScreen) GameHost.top();
        assertEquals(12, select.listRectTexture.size());
        // The count of unlock textures and the arrMap entries both follow the saved record, so
        // they are checked before and after the save.
        assertEquals(3, select.arrMap[0][0]);
        // Level 1 is still locked before any win, so the tap leaves the same screen on top.
        tapLevel(1);
        assertSame(select, GameHost.top());
        // Saving 4 as if level 4 were won; the select screen reads the store only when it is made,
        // so the test goes back and opens the board again.
        CStoreRMS.saveData("AngryAndSmile2emo55v12", 1, CStoreRMS.toByte(4));
        GameHost.tapBack();
        assertTrue(GameHost.top() instanceof CSelectGrid);
        GameHost.tapGrid(0);
        select = (CSelectLevelScreen) GameHost.top();
        assertEquals(5, select.listTextureUnlock.size());
        assertEquals(3, select.arrMap[1][2]);
        // Level 6 stays locked, while 5, the one after the saved level, opens.
        tapLevel(6);
        assertSame(select, GameHost.top());
        tapLevel(5);
        assertTrue(GameHost.top() instanceof CMainGameScreen);
        assertEquals(5, CBoard.idMap);
    }

    @Test
    public void playingLevelOneTurnsCrossesCountsMovesAndWinsAndSaves() throws Exception {
        tapLevel(0);
        CBoard board = CMainGameScreen.mainBoard;
        assertSame(CListMap.listMaps.elementAt(0), board.arrBoard);
        assertEquals(25, board.listTile.size());
        assertFalse(board.CheckWin());
        int[] before = statuses(board);
        GameHost.tapTile(2, 2);
        int[] after = statuses(board);
        for (int i = 0; i < 25; i++) {
            // Tile i sits at row i / 5 and column i % 5; it turns when its distance from the
            // centre (2, 2) is at most 1. For example i = 7 is (1, 2), distance 1, and turns; i =
            // 6 is (1, 1), distance 2, and stays.
            boolean inCross = Math.abs(i / 5 - 2) + Math.abs(i % 5 - 2) <= 1;
            // With two emotions the statuses are 0 and 1, so 1 - before is the turned value.
            assertEquals(inCross ? 1 - before[i] : before[i], after[i]);
        }
        assertEquals(1, board.countMove);
        // A second tap on the same tile turns the cross back but still counts as a move.
        GameHost.tapTile(2, 2);
        assertEquals(2, board.countMove);
        win();
        // Winning sets the pause flag, and record 1 then holds the won level's id.
        assertTrue(CMainGameScreen.isPauseGame);
        assertEquals("0", CStoreRMS.readRecords(1));
    }

    @Test
    public void winReplaysOrOpensTheNextLevel() throws Exception {
        tapLevel(0);
        win();
        // Reset replays the same level from its start map with no moves counted.
        tapWin(CDefine.Touch_Win_Button_Reset_Pos_x);
        assertTrue(GameHost.top() instanceof CMainGameScreen);
        assertFalse(CMainGameScreen.isPauseGame);
        assertEquals(0, CMainGameScreen.mainBoard.countMove);
        assertFalse(CMainGameScreen.mainBoard.CheckWin());
        // With 3 saved, winning level 0 again leaves "3", so the record keeps the highest won id
        // rather than the last.
        CStoreRMS.saveData("AngryAndSmile2emo55v12", 1, CStoreRMS.toByte(3));
        win();
        assertEquals("3", CStoreRMS.readRecords(1));
        tapWin(CDefine.Touch_Win_Button_GoSelectLevel_Pos_x);
        CSelectLevelScreen select = (CSelectLevelScreen) GameHost.top();
        // Going back to the level select leaves it as the only screen on the stack.
        assertEquals(1, screenManager.listScreens.size());
        assertEquals(3, select.arrMap[1][1]);
    }

    @Test
    public void pauseResumesResetsAndExits() throws Exception {
        tapLevel(0);
        CMainGameScreen game = (CMainGameScreen) GameHost.top();
        GameHost.tapTile(0, 0);
        int[] played = statuses(CMainGameScreen.mainBoard);
        tapPauseButton();
        assertTrue(GameHost.top() instanceof CPauseScreen);
        assertTrue(CMainGameScreen.isPauseGame);
        tapPause(CDefine.Touch_Pause_Button_Resume_Pos_x);
        assertSame(game, GameHost.top());
        assertFalse(CMainGameScreen.isPauseGame);
        assertEquals(1, CMainGameScreen.mainBoard.countMove);
        // Resume keeps both the move count and the tiles as they were before the pause.
        assertArrayEquals(played, statuses(CMainGameScreen.mainBoard));
        tapPauseButton();
        tapPause(CDefine.Touch_Pause_Button_Reset_Pos_x);
        assertSame(game, GameHost.top());
        assertEquals(0, CMainGameScreen.mainBoard.countMove);
        GameHost.tapTile(0, 0);
        // After reset the same single tap gives the same tiles as before, so reset put the board
        // back to its start map.
        assertArrayEquals(played, statuses(CMainGameScreen.mainBoard));
        tapPauseButton();
        tapPause(CDefine.Touch_Pause_Button_Exit_Pos_x);
        assertTrue(GameHost.top() instanceof CMainMenuScreen);
        assertEquals(1, screenManager.listScreens.size());
        assertFalse(CMainGameScreen.isPauseGame);
    }

    @Test
    public void twelfthLevelLeadsToTheFinalScreenAndItsBackArrowToTheMenu() throws Exception {
        // Saving 10 opens level 11, the twelfth and last; going back and opening the board again
        // makes the select screen read it.
        CStoreRMS.saveData("AngryAndSmile2emo55v12", 1, CStoreRMS.toByte(10));
        GameHost.tapBack();
        GameHost.tapGrid(0);
        tapLevel(11);
        win();
        assertEquals("11", CStoreRMS.readRecords(1));
        tapWin(CDefine.Touch_Win_Button_GoSelectLevel_Pos_x);
        // After the last level, the win screen's go-to-level-select button shows the final screen
        // instead.
        assertTrue(GameHost.top() instanceof CFinalScreen);
        GameHost.tapBack();
        assertTrue(GameHost.top() instanceof CMainMenuScreen);
        assertEquals(1, screenManager.listScreens.size());
    }

    @Test
    public void progressStaysAfterTheStartAndEachBoardKeepsItsOwn() throws Exception {
        // startAgain reruns CGame.startApp; the win made before must survive it.
        GameHost.startAgain();
        tapLevel(0);
        win();
        GameHost.startAgain();
        assertEquals("0", CStoreRMS.readRecords(1));
        CDefine.pack = 65;
        // Record 1 is read from the store of the current emotion count and pack, so a board with
        // no wins reads "-1".
        assertEquals("-1", CStoreRMS.readRecords(1));
        CDefine.emo = 3;
        CDefine.pack = 55;
        assertEquals("-1", CStoreRMS.readRecords(1));
    }
}
