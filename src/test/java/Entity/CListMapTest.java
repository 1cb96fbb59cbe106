/*
 * For both emotion counts and every pack, builds each of CListMap's twelve maps into a CBoard and
 * checks its size, its tile values, that it starts unwon and that GameHost.solve's taps win it.
 * Two smaller tests check the three-emotion cycle of a tile and how touches on the 6-column board
 * map to tiles and moves. Boards are built straight from a map with no screen, but GameHost.start
 * still runs so that CGame.screenManager exists for the CBoard constructor.
 */
package Entity;

import static org.junit.Assert.*;

import Framework.CDefine;
import Framework.CGame;
import Framework.CVector2D;
import Framework.GameHost;

import org.junit.Before;
import org.junit.Test;

/** The level maps and the board rules they are played under. */
public class CListMapTest {
    /**
     * The four CDefine.pack values; together with CDefine.emo they pick which map set CListMap
     * loads.
     */
    static final int[] PACKS = {55, 65, 66, 77};

    @Before
    public void startGame() throws Exception {
        GameHost.start();
    }

    static CBoard board(int[][] map) {
        // Id 0 is passed for every map; LoadContent runs before any tile is read, as it would when
        // a screen shows the board.
        CBoard board = new CBoard(map, 0, CGame.screenManager);
        board.LoadContent();
        return board;
    }

    @Test
    public void everyMapHasItsBoardsSizeAndCanBeWonUnderItsRules() {
        for (int emo = 2; emo <= 3; emo++) {
            for (int p = 0; p < PACKS.length; p++) {
                CDefine.emo = emo;
                CDefine.pack = PACKS[p];
                // Constructing CListMap reloads the static listMaps for the emo and pack just set,
                // so both must be set first.
                new CListMap();
                assertEquals(12, CListMap.listMaps.size());
                for (int id = 0; id < 12; id++) {
                    String level = emo + " emotions, pack " + PACKS[p] + ", level " + (id + 1);
                    int[][] map = (int[][]) CListMap.listMaps.elementAt(id);
                    CBoard board = board(map);
                    assertEquals(level, board.NUM_BOARD_WIDTH, map.length);
                    assertEquals(level, board.NUM_BOARD_HEIGHT, map[0].length);
                    assertEquals(level, board.NUM_BOARD_WIDTH * board.NUM_BOARD_HEIGHT, board.listTile.size());
                    for (int i = 0; i < map.length; i++) {
                        assertEquals(level, map[0].length, map[i].length);
                        for (int j = 0; j < map[i].length; j++) {
                            // Each cell holds an emotion index below the emotion count, which
                            // solve relies on.
                            assertTrue(level, map[i][j] >= 0 && map[i][j] < emo);
                        }
                    }
                    assertFalse(level, board.CheckWin());
                    int[][] taps = GameHost.solve(map, emo);
                    assertNotNull(level, taps);
                    for (int i = 0; i < taps.length; i++) {
                        for (int j = 0; j < taps[i].length; j++) {
                            for (int k = 0; k < taps[i][j]; k++) {
                                // The taps are applied through ChangeStatusTile on the tile at
                                // (row, column), with no touch and so no coordinate mapping.
                                board.ChangeStatusTile(board.GetTile(new CVector2D(i, j)));
                            }
                        }
                    }
                    assertTrue(level, board.CheckWin());
                }
            }
        }
    }

    @Test
    public void threeEmotionsCycleAngryPurpleSmile() {
        CDefine.emo = 3;
        CDefine.pack = 55;
        CTile tile = new CTile(EStatus.ANGRY, new CVector2D(0, 0));
        tile.ChangeStatus();
        assertEquals(EStatus.PURPLE, tile.sttTile);
        tile.ChangeStatus();
        assertEquals(EStatus.SMILE, tile.sttTile);
        tile.ChangeStatus();
        assertEquals(EStatus.ANGRY, tile.sttTile);
    }

    @Test
    public void tapsOnTheFiveBySixBoardTurnRowsAndColumnsAndOffBoardTapsAreNoMoves() {
        CDefine.emo = 2;
        CDefine.pack = 65;
        // Five rows of six columns, all 0, which is ANGRY.
        int[][] map = new int[5][6];
        CBoard board = board(map);
        // The last column's bottom tile: a corner, so three tiles turn.
        board.UpdateInput(new CVector2D(CDefine.Tile_66_Min_Pos_x + 5 * CDefine.Tile_66_Distance + 1, CDefine.Tile_66_Min_Pos_y + 4 * CDefine.Tile_66_Distance + 1));
        assertEquals(1, board.countMove);
        int smiles = 0;
        for (int i = 0; i < board.listTile.size(); i++) {
            CTile tile = (CTile) board.listTile.elementAt(i);
            // The corner (4, 5) turns along with its neighbours (4, 4) and (3, 5); no other tile
            // changes.
            boolean turned = tile.posOnBoard.x == 4 && tile.posOnBoard.y >= 4 || tile.posOnBoard.x == 3 && tile.posOnBoard.y == 5;
            assertEquals(turned ? EStatus.SMILE : EStatus.ANGRY, tile.sttTile);
            // SMILE is 1 and ANGRY 0, so the sum counts the smiling tiles.
            smiles += tile.sttTile;
        }
        assertEquals(3, smiles);
        // Column 6 and row 5 lie past the board's edges; touches there turn nothing and count no
        // move.
        board.UpdateInput(new CVector2D(CDefine.Tile_66_Min_Pos_x + 6 * CDefine.Tile_66_Distance + 1, CDefine.Tile_66_Min_Pos_y));
        board.UpdateInput(new CVector2D(CDefine.Tile_66_Min_Pos_x, CDefine.Tile_66_Min_Pos_y + 5 * CDefine.Tile_66_Distance + 1));
        assertEquals(1, board.countMove);
        // Row 5 does not exist on a five-row board, so no tile is found.
        assertNull(board.GetTile(new CVector2D(5, 0)));
    }
}
