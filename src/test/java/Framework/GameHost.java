package Framework;

import DalleBex.CMainGameScreen;
import DalleBex.CMainMenuScreen;

import Entity.EStatus;

import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator inside the test's JVM, with record stores in memory, and
 * taps the live screen manager as the phone's touch screen does.
 */
public class GameHost {
    /** Starts the game if it is not running, and puts it back on a fresh main menu with no progress. */
    public static CScreenManager start() throws RecordStoreException {
        // All tests in one JVM share the running game, which is restarted only when it is absent
        // or another MIDlet is current.
        if (CGame.screenManager == null || MIDletBridge.getCurrentMIDlet() != CGame.screenManager.game) {
            Headless.main(new String[] {"--usesystemclassloader", "Framework.CGame"});
        }
        CScreenManager screenManager = CGame.screenManager;
        // These statics outlive each test, so they are set back to the same board, page and pause
        // state.
        CDefine.sound = true;
        CDefine.emo = 2;
        CDefine.pack = 55;
        CDefine.SelectGrid_Background = 0;
        CMainGameScreen.isPauseGame = false;
        CMainGameScreen.isWin = false;
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; i++) {
            // Only the game's stores, the names ending in "v12", are deleted.
            if (names[i].endsWith("v12")) {
                RecordStore.deleteRecordStore(names[i]);
            }
        }
        // Clearing and adding happen under the list's lock, so they do not interleave with other
        // code that locks the same list.
        synchronized (screenManager.listScreens) {
            screenManager.removeAllScreen();
            screenManager.addScreen(new CMainMenuScreen(screenManager));
        }
        return screenManager;
    }

    /**
     * The phone shows something else (a call) and then starts the game again: CGame.startApp runs
     * once more, with its store setup, and the game comes back when its canvas is shown.
     */
    public static void startAgain() throws InterruptedException {
        CGame game = CGame.screenManager.game;
        // Showing a Form hides the game canvas. The test waits for the manager to report paused
        // before calling pauseApp and startApp.
        game.display.setCurrent(new Form("call"));
        waitForPaused(true);
        game.pauseApp();
        game.startApp();
        waitForPaused(false);
    }

    static void waitForPaused(boolean paused) throws InterruptedException {
        // This polls at most 100 times 20 ms, about 2 seconds, and then returns anyway, leaving
        // the caller's assertions to fail.
        for (int i = 0; i < 100 && CGame.screenManager.paused != paused; i++) {
            Thread.sleep(20);
        }
    }

    public static Object top() {
        return CGame.screenManager.listScreens.lastElement();
    }

    /** Taps the middle of a CDefine.Touch_* rectangle. */
    public static void tap(int x, int y, int width, int height) {
        // Screens act on release only. With x 10 and width 40, the tap lands at x 30.
        CGame.screenManager.pointerReleased(x + width / 2, y + height / 2);
    }

    /** Taps main menu button 0 to 3: Play, Help, About, Exit. */
    public static void tapMenu(int button) {
        tap(CDefine.Touch_MainMenu_Button_Pos_x, CDefine.Touch_MainMenu_Button_Pos_y + button * CDefine.Touch_MainMenu_Button_Pos_y_Distance,
                CDefine.Touch_MainMenu_Button_Width, CDefine.Touch_MainMenu_Button_Height);
    }

    /** Taps the back arrow of the help, about, board chooser, level select and final screens. */
    public static void tapBack() {
        tap(CDefine.Touch_Arrow_Back_Pos_x, CDefine.Touch_Arrow_Back_Pos_y, CDefine.Touch_Arrow_Back_Width, CDefine.Touch_Arrow_Back_Height);
    }

    public static void tapNext() {
        tap(CDefine.Touch_Arrow_Next_Pos_x, CDefine.Touch_Arrow_Next_Pos_y, CDefine.Touch_Arrow_Next_Width, CDefine.Touch_Arrow_Next_Height);
    }

    /** Taps board chooser button 0 to 3: 5x5, 6x5, 6x6, 7x7. */
    public static void tapGrid(int button) {
        tap(CDefine.Touch_SelectGrid_Button_Pos_x, CDefine.Touch_SelectGrid_Button_Pos_y + button * CDefine.Touch_SelectGrid_Button_Pos_y_Distance,
                CDefine.Touch_SelectGrid_Button_Width, CDefine.Touch_SelectGrid_Button_Height);
    }

    /** Waits for the game loop to put a screen of the given class on top. */
    public static Object waitFor(Class screen) throws InterruptedException {
        for (int i = 0; i < 100 && !screen.isInstance(top()); i++) {
            Thread.sleep(20);
        }
        return top();
    }

    /** Whether the click is playing, as the sound manager's player reports it. */
    public static boolean clickPlaying() {
        return CGame.screenManager.soundManager.player.getState() == javax.microedition.media.Player.STARTED;
    }

    /** Taps the middle of tile (row, column) of the 5x5 board. */
    public static void tapTile(int row, int column) {
        // Edge is the tile size, and Distance is the step from one tile to the next.
        tap(CDefine.Tile_55_Min_Pos_x + column * CDefine.Tile_55_Distance, CDefine.Tile_55_Min_Pos_y + row * CDefine.Tile_55_Distance,
                CDefine.Tile_55_Edge, CDefine.Tile_55_Edge);
    }

    /**
     * How often to tap each cell so that every tile smiles, found by elimination modulo the
     * emotion count (2 or 3, both prime); null when the map cannot be won.
     */
    public static int[][] solve(int[][] map, int emo) {
        // Each row is a cell and each column a tap, with a last column holding the steps that cell
        // needs to reach SMILE.
        int rows = map.length, columns = map[0].length, n = rows * columns;
        int[][] a = new int[n][n + 1];
        for (int cell = 0; cell < n; cell++) {
            for (int tap = 0; tap < n; tap++) {
                // A tap reaches its own cell and the four next to it. With 5 columns, tap 7 (row
                // 1, column 2) reaches cell 12 (row 2, column 2).
                int distance = Math.abs(tap / columns - cell / columns) + Math.abs(tap % columns - cell % columns);
                a[cell][tap] = distance <= 1 ? 1 : 0;
            }
            int status = map[cell / columns][cell % columns];
            // Steps to SMILE: ANGRY takes emo - 1 (1 or 2), PURPLE 1.
            a[cell][n] = status == EStatus.SMILE ? 0 : status == EStatus.PURPLE ? 1 : emo - 1;
        }
        int[] pivotColumn = new int[n];
        int rank = 0;
        for (int column = 0; column < n; column++) {
            int pivot = rank;
            // If no row at or below rank has a nonzero entry, that tap is free and left at 0.
            while (pivot < n && a[pivot][column] == 0) {
                pivot++;
            }
            if (pivot == n) {
                continue;
            }
            int[] swap = a[pivot]; a[pivot] = a[rank]; a[rank] = swap;
            int inverse = a[rank][column]; // 1 and 2 are their own inverses modulo 2 and 3
            for (int k = 0; k <= n; k++) {
                a[rank][k] = a[rank][k] * inverse % emo;
            }
            for (int r = 0; r < n; r++) {
                int factor = a[r][column];
                for (int k = 0; r != rank && factor != 0 && k <= n; k++) {
                    // Adding emo keeps the result non-negative, since Java's % keeps the sign. For
                    // example, (0 - 2) % 3 is -2, which becomes 1.
                    a[r][k] = ((a[r][k] - factor * a[rank][k]) % emo + emo) % emo;
                }
            }
            pivotColumn[rank++] = column;
        }
        // These rows have all-zero coefficients, so a nonzero last column would need 0 to equal
        // it, and the map has no solution.
        for (int r = rank; r < n; r++) {
            if (a[r][n] != 0) {
                return null;
            }
        }
        int[][] taps = new int[rows][columns];
        for (int r = 0; r < rank; r++) {
            // Free taps are 0, so each pivot row's last column is the tap count for its pivot
            // cell.
            taps[pivotColumn[r] / columns][pivotColumn[r] % columns] = a[r][n];
        }
        return taps;
    }
}
