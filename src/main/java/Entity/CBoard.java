/*
 * Builds a grid of face tiles from a level array and runs one puzzle: picking a tile flips it and
 * its four orthogonal neighbours, and the level is won once every tile smiles. Grid size, images
 * and screen geometry come from the global CDefine.pack, and the two- or three-face cycle from
 * CDefine.emo, so both must be set before construction and LoadContent. LoadContent must run
 * before draw or any input, since it sets the images and cursor bounds and then builds the tiles
 * through ResetBoard. Touch input arrives through UpdateInput and keypad input through handle;
 * both end in the same flip, move count, win check and progress save.
 */
package Entity;

import Framework.CDefine;
import Framework.CResourcesManager;
import Framework.CScreenManager;
import Framework.CStoreRMS;
import Framework.CVector2D;

import DalleBex.CMainGameScreen;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStoreException;

public class CBoard {
	
	/**
	 * Static, so it holds the id of the most recently constructed board; the win path compares it
	 * against the saved progress.
	 */
	public static int idMap;
	
	/**
	 * Number of rows: the first index into arrBoard and posOnBoard.x. NUM_BOARD_HEIGHT is the
	 * number of columns: the second index and posOnBoard.y.
	 */
	public int NUM_BOARD_WIDTH;
	public int NUM_BOARD_HEIGHT;	
	/**
	 * Start layout, never written here, so ResetBoard can always rebuild the original puzzle from
	 * it; cells holding no face code get no tile and act as holes.
	 */
	public int [][] arrBoard;
	public Vector listTile;
	/**
	 * Counts only flips that hit a tile; zeroed by ResetBoard.
	 */
	public int countMove;
	
	public Image bgTexture;
	CScreenManager cScreenManager;
	
	public Image imgcheckMenu;
	/**
	 * Keypad cursor, created in LoadContent only when CDefine.isType is set, otherwise null.
	 */
	public CObject checkMenuItem;
	
	/**
	 * Cursor bounds in screen pixels: minX/minY is the cursor position on the top-left cell,
	 * maxX/maxY the one on the bottom-right cell, and edge the step between neighbouring cells.
	 */
	int maxX;
	int maxY;
	int minX;
	int minY;
	int edge;
	
	public CBoard(int[][] _arrMap,int _id,CScreenManager _cScreenManager)
	{
		// Any pack other than these four leaves both sizes at zero, so no tiles are built and
		// every input misses.
		if(CDefine.pack==55)
		{
			NUM_BOARD_WIDTH=5;
			NUM_BOARD_HEIGHT=5;
		}
		else if(CDefine.pack==65)
		{
			NUM_BOARD_WIDTH=5;
			NUM_BOARD_HEIGHT=6;
		}
		else if(CDefine.pack==66)
		{
			NUM_BOARD_WIDTH=6;
			NUM_BOARD_HEIGHT=6;
		}
		else if(CDefine.pack==77)
		{
			NUM_BOARD_WIDTH=7;
			NUM_BOARD_HEIGHT=7;
		}
		
		arrBoard=_arrMap;
		idMap=_id;
		listTile=new Vector();
		
		cScreenManager=_cScreenManager;
	}

	
	/**
	 * Rebuilds the tile list from arrBoard, discarding all flips, and zeroes the move count. With
	 * isType set it uses checkMenuItem, so it must follow LoadContent.
	 */
	public void ResetBoard()
	{
		countMove=0;
		
		if(listTile.size()>0){
			listTile.removeAllElements();
		}
					
		// Each cell holding one of the three face codes becomes a tile at (row i, column j); any
		// other value is skipped.
		for(int i=0;i<NUM_BOARD_WIDTH;i++)
		{
			for(int j=0;j<NUM_BOARD_HEIGHT;j++)
			{
				switch (arrBoard[i][j]) {
				case EStatus.ANGRY:
				{
					CTile newTile = new CTile(EStatus.ANGRY,new CVector2D(i,j));
					listTile.addElement(newTile);
				}
					break;
				case EStatus.SMILE:
				{
					CTile newTile1 = new CTile(EStatus.SMILE,new CVector2D(i,j));
					listTile.addElement(newTile1);
				}
					break;
				case EStatus.PURPLE:
				{
					CTile newTile2 = new CTile(EStatus.PURPLE,new CVector2D(i,j));
					listTile.addElement(newTile2);
				}
					break;
				default:
					break;
				}	
			}
		}
	
		
		// Tiles get their images and screen position only in their own LoadContent, so this pass
		// is needed before draw.
		for(int i=0; i<listTile.size(); i++){
			CTile tile = (CTile)listTile.elementAt(i);	
			tile.LoadContent();
		}
		
		// Returns the keypad cursor to the top-left cell.
		if(CDefine.isType)
		{
			checkMenuItem.x=minX;
			checkMenuItem.y=minY;			
		}
	}
	
	/**
	 * Picks this pack's images and cursor bounds, then builds the tiles. Pack 65 uses its own
	 * background but the 6x6 geometry and selection image, so its cursor spans 6 columns and 5
	 * rows.
	 */
	public void LoadContent() {
	
		if(CDefine.pack==55)
		{
			bgTexture=CResourcesManager.getInst().imgBGMainGame55;		
			imgcheckMenu=CResourcesManager.getInst().imgSquareSelectGame55;		// ANH NEW VE VI TRI CHECK MENU
			minX=CDefine.Board_55_SelectedTile_Min_Pos_x;
			minY=CDefine.Board_55_SelectedTile_Min_Pos_y;
			// maxX spans the columns and maxY the rows: on a 5x5 board maxX = minX + 4*distance.
			maxX=CDefine.Board_55_SelectedTile_Min_Pos_x+CDefine.Tile_55_Distance*(NUM_BOARD_HEIGHT-1);
			maxY=CDefine.Board_55_SelectedTile_Min_Pos_y+CDefine.Tile_55_Distance*(NUM_BOARD_WIDTH-1);
			edge=CDefine.Tile_55_Distance;
		}
		else if(CDefine.pack==65)
		{
			bgTexture=CResourcesManager.getInst().imgBGMainGame65;			
			imgcheckMenu=CResourcesManager.getInst().imgSquareSelectGame66;	// ANH NEW VE VI TRI CHECK MENU
			minX=CDefine.Board_66_SelectedTile_Min_Pos_x;
			minY=CDefine.Board_66_SelectedTile_Min_Pos_y;
			maxX=CDefine.Board_66_SelectedTile_Min_Pos_x+CDefine.Tile_66_Distance*(NUM_BOARD_HEIGHT-1);
			maxY=CDefine.Board_66_SelectedTile_Min_Pos_y+CDefine.Tile_66_Distance*(NUM_BOARD_WIDTH-1);
			edge=CDefine.Tile_66_Distance;
		}
		else if(CDefine.pack==66)
		{
			bgTexture=CResourcesManager.getInst().imgBGMainGame66;			
			imgcheckMenu=CResourcesManager.getInst().imgSquareSelectGame66;		// ANH NEW VE VI TRI CHECK MENU
			minX=CDefine.Board_66_SelectedTile_Min_Pos_x;
			minY=CDefine.Board_66_SelectedTile_Min_Pos_y;
			maxX=CDefine.Board_66_SelectedTile_Min_Pos_x+CDefine.Tile_66_Distance*(NUM_BOARD_HEIGHT-1);
			maxY=CDefine.Board_66_SelectedTile_Min_Pos_y+CDefine.Tile_66_Distance*(NUM_BOARD_WIDTH-1);
			edge=CDefine.Tile_66_Distance;
		}
		else if(CDefine.pack==77)
		{
			bgTexture=CResourcesManager.getInst().imgBGMainGame77;	
			imgcheckMenu=CResourcesManager.getInst().imgSquareSelectGame77;	// ANH NEW VE VI TRI CHECK MENU
			minX=CDefine.Board_77_SelectedTile_Min_Pos_x;
			minY=CDefine.Board_77_SelectedTile_Min_Pos_y;
			maxX=CDefine.Board_77_SelectedTile_Min_Pos_x+CDefine.Tile_77_Distance*(NUM_BOARD_HEIGHT-1);
			maxY=CDefine.Board_77_SelectedTile_Min_Pos_y+CDefine.Tile_77_Distance*(NUM_BOARD_WIDTH-1);
			edge=CDefine.Tile_77_Distance;
		}
		
		// Recording key 5 as the last key means a 5 still held from the previous screen is ignored
		// until another key or no key is reported.
		if(CDefine.isType)
		{
			CDefine.Board_Old_KeyPad=CDefine.Keypad_Num_5;
			//  Khoi tao lai gia tri mac dinh la nut so 5
			
			checkMenuItem=new CObject(imgcheckMenu,minX,minY);
		}
				
		ResetBoard();
	}
	
	public void update(long elapsedTime) {
	}
		
		
	/**
	 * Background goes first so the tiles and then the cursor paint over it.
	 */
	public void draw(Graphics g) {
		
		g.drawImage(bgTexture,CDefine.Board_BG_Pos_x,CDefine.Board_BG_Pos_y,Graphics.LEFT | Graphics.TOP);
		
		for (int i=0; i<listTile.size(); i++) {
			CTile tile = (CTile)listTile.elementAt(i);
			tile.draw(g);
        }
		
		if(CDefine.isType&&CDefine.isKeyPadEnabled)
		{
			checkMenuItem.draw(g);
		}
	}
		
	/**
	 * Keypad input. A key acts once per press: it fires only when it differs from
	 * Board_Old_KeyPad, which takes the key's value and is cleared by Keypad_None, so holding a
	 * key does not repeat. 6/4 move right/left, 8/2 down/up, 5 selects.
	 */
	public void handle(int keys)
	{		
		if(CDefine.isType&&CDefine.isKeyPadEnabled)
		{			
			if(keys == CDefine.Keypad_None)
			{
				CDefine.Board_Old_KeyPad=CDefine.Keypad_None;
			}
			else if(keys == CDefine.Keypad_Num_6 &&  keys != CDefine.Board_Old_KeyPad )
			{
				CDefine.Board_Old_KeyPad=keys;
				//  Gan gia tri old_Key=key hien tai de tranh truong hop giu phim

				if(CDefine.sound)
					cScreenManager.soundManager.startPlay();

				// Moves right; at the last column it drops to the start of the next row, and from
				// the bottom-right cell it wraps to the top-left. On 5x5, five presses from row 0
				// column 0 reach row 1 column 0.
				if(checkMenuItem.y<=maxY&&checkMenuItem.x<maxX)
				{
					checkMenuItem.x+=edge;
				}
				else if(checkMenuItem.y<maxY&&checkMenuItem.x==maxX)
				{
					checkMenuItem.y+=edge;
					checkMenuItem.x=minX;
				}
				else if(checkMenuItem.x==maxX&&checkMenuItem.y==maxY)
				{
					checkMenuItem.y=minY;
					checkMenuItem.x=minX;					
				}				
			}
			else if(keys == CDefine.Keypad_Num_4 &&  keys != CDefine.Board_Old_KeyPad )
			{
				CDefine.Board_Old_KeyPad=keys;
				//  Gan gia tri old_Key=key hien tai de tranh truong hop giu phim

				if(CDefine.sound)
					cScreenManager.soundManager.startPlay();
				
				// Mirror of key 6: moves left, at the first column climbs to the end of the
				// previous row, and from the top-left wraps to the bottom-right.
				if(checkMenuItem.y>=minY&&checkMenuItem.x>minX)
				{
					checkMenuItem.x-=edge;
				}
				else if(checkMenuItem.y>minY&&checkMenuItem.x==minX)
				{
					checkMenuItem.y-=edge;
					checkMenuItem.x=maxX;
				}
				else if(checkMenuItem.x==minX&&checkMenuItem.y==minY)
				{
					checkMenuItem.y=maxY;
					checkMenuItem.x=maxX;					
				}
			}
			else if(keys == CDefine.Keypad_Num_8 &&  keys != CDefine.Board_Old_KeyPad )
			{
				CDefine.Board_Old_KeyPad=keys;
				//  Gan gia tri old_Key=key hien tai de tranh truong hop giu phim

				if(CDefine.sound)
					cScreenManager.soundManager.startPlay();

				// Moves down within the same column, wrapping from the last row to the first.
				if(checkMenuItem.y<maxY)
				{
					checkMenuItem.y+=edge;
				}
				else if(checkMenuItem.y==maxY)
				{
					checkMenuItem.y=minY;
				}
			}
			else if(keys == CDefine.Keypad_Num_2 &&  keys != CDefine.Board_Old_KeyPad )
			{
				CDefine.Board_Old_KeyPad=keys;
				//  Gan gia tri old_Key=key hien tai de tranh truong hop giu phim

				if(CDefine.sound)
					cScreenManager.soundManager.startPlay();

				// Moves up within the same column, wrapping from the first row to the last.
				if(checkMenuItem.y>minY)
				{
					checkMenuItem.y-=edge;
				}
				else if(checkMenuItem.y==minY)
				{
					checkMenuItem.y=maxY;
				}
			}
			else if(keys == CDefine.Keypad_Num_5 &&  keys != CDefine.Board_Old_KeyPad )
			{
				CDefine.Board_Old_KeyPad=keys;
				//  Gan gia tri old_Key=key hien tai de tranh truong hop giu phim

				// lay diem o giua bong vuong minimenu
				CVector2D _pos=new CVector2D(checkMenuItem.x+CDefine.Board_Bonus_In_Rect,checkMenuItem.y+CDefine.Board_Bonus_In_Rect);
                // The point is resolved like a touch, so keypad and touch share GetPosTouch and
                // GetTile; a miss gives null and the key press does nothing.
                CTile selectTile = GetTile(GetPosTouch(_pos));
                if (selectTile != null)
                {
                	if(CDefine.sound)
                		cScreenManager.soundManager.startPlay();
                    ChangeStatusTile(selectTile);
                    countMove++;
                    // Progress is saved only if the number read from record 1 is below idMap, so
                    // replaying an earlier level never lowers it.
                    if (CheckWin())
                    {
                        try {
                        	if(Integer.parseInt(CStoreRMS.readRecords(1))<idMap){
                        		// Each emo/pack pair writes to its own record store and record id;
                        		// other emo or pack values save nothing.
                        		if(CDefine.emo == 2)
                        		{
                        			if(CDefine.pack==55)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile2emo55v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_55, CStoreRMS.toByte(idMap));
                        			}
                        			else if(CDefine.pack==65)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile2emo65v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_65, CStoreRMS.toByte(idMap));
                        			}
                        			else if(CDefine.pack==66)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile2emo66v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_66, CStoreRMS.toByte(idMap));
                        			}
                        			else if(CDefine.pack==77)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile2emo77v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_77, CStoreRMS.toByte(idMap));
                        			}
                        		}
                        		else if(CDefine.emo == 3)
                        		{
                        			if(CDefine.pack==55)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile3emo55v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_55, CStoreRMS.toByte(idMap));
                        			}
                        			else if(CDefine.pack==65)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile3emo65v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_65, CStoreRMS.toByte(idMap));
                        			}
                        			else if(CDefine.pack==66)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile3emo66v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_66, CStoreRMS.toByte(idMap));
                        			}
                        			else if(CDefine.pack==77)
                        			{
                        				CStoreRMS.saveData("AngryAndSmile3emo77v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_77, CStoreRMS.toByte(idMap));
                        			}
                        		}
                        	}
                        	
                        	
						} catch (RecordStoreException e) {
							e.printStackTrace();
						}	                            
                   	 	// Only a record store failure is caught and printed, so the win is still
                   	 	// flagged when saving fails; returning ends this key's handling.
                   	 	CMainGameScreen.isWin=true;
                    	return;

                    }
                }
				
			}
		}
	}

	/**
	 * Touch input: the same flip, count, win check and save as keypad 5, but fed with the raw
	 * screen point.
	 */
	public void UpdateInput(CVector2D _pos) 
	{
        CTile selectTile = GetTile(GetPosTouch(_pos));
        if (selectTile != null)
        {
        	if(CDefine.sound)
        		cScreenManager.soundManager.startPlay();
            ChangeStatusTile(selectTile);
            countMove++;
            if (CheckWin())
            {
                try {
                	// Same progress rule and store choice as the keypad 5 branch.
                	if(Integer.parseInt(CStoreRMS.readRecords(1))<idMap){
                		if(CDefine.emo == 2)
                		{
                			if(CDefine.pack==55)
                			{
                				CStoreRMS.saveData("AngryAndSmile2emo55v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_55, CStoreRMS.toByte(idMap));
                			}
                			else if(CDefine.pack==65)
                			{
                				CStoreRMS.saveData("AngryAndSmile2emo65v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_65, CStoreRMS.toByte(idMap));
                			}
                			else if(CDefine.pack==66)
                			{
                				CStoreRMS.saveData("AngryAndSmile2emo66v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_66, CStoreRMS.toByte(idMap));
                			}
                			else if(CDefine.pack==77)
                			{
                				CStoreRMS.saveData("AngryAndSmile2emo77v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_2EMO_77, CStoreRMS.toByte(idMap));
                			}
                		}
                		else if(CDefine.emo == 3)
                		{
                			if(CDefine.pack==55)
                			{
                				CStoreRMS.saveData("AngryAndSmile3emo55v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_55, CStoreRMS.toByte(idMap));
                			}
                			else if(CDefine.pack==65)
                			{
                				CStoreRMS.saveData("AngryAndSmile3emo65v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_65, CStoreRMS.toByte(idMap));
                			}
                			else if(CDefine.pack==66)
                			{
                				CStoreRMS.saveData("AngryAndSmile3emo66v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_66, CStoreRMS.toByte(idMap));
                			}
                			else if(CDefine.pack==77)
                			{
                				CStoreRMS.saveData("AngryAndSmile3emo77v12", CStoreRMS.ID_CUR_LEVEL_IN_PACK_3EMO_77, CStoreRMS.toByte(idMap));
                			}
                		}
                	}
				} catch (RecordStoreException e) {
					e.printStackTrace();
				}	                            
           	 	// Signals the win to the game screen even if the save failed.
           	 	CMainGameScreen.isWin=true;
            	return;

            }
        }
	}
	
	/**
	 * Maps a screen point to a cell, returning (row, column) in (x, y), or (-1,-1) outside the
	 * grid area so GetTile yields null. Screen x gives the column and screen y the row by
	 * truncating division by the tile spacing: with min x 10 and spacing 40, x=95 gives column
	 * (95-10)/40 = 2.
	 */
	public CVector2D GetPosTouch(CVector2D _pos)
    {
        CVector2D res = new CVector2D(-1,-1);
        if(CDefine.pack==55)
        {
        	// The area ends one Edge past the last tile's start, covering that tile's full extent;
        	// pack 65 uses the 66 constants, matching the layout CTile uses for it.
        	if (_pos.x >= CDefine.Tile_55_Min_Pos_x && _pos.x <= CDefine.Tile_55_Min_Pos_x+CDefine.Tile_55_Distance*(NUM_BOARD_HEIGHT - 1)+CDefine.Tile_55_Edge&&
            	_pos.y >= CDefine.Tile_55_Min_Pos_y && _pos.y <= CDefine.Tile_55_Min_Pos_y+CDefine.Tile_55_Distance*(NUM_BOARD_WIDTH -1)+CDefine.Tile_55_Edge)
        	                                                                        
            {
        		res.y=(int)((_pos.x - CDefine.Tile_55_Min_Pos_x) / CDefine.Tile_55_Distance);
                res.x=(int)((_pos.y - CDefine.Tile_55_Min_Pos_y) / CDefine.Tile_55_Distance);
            }
        }
        else if(CDefine.pack==65)
        {
        	if (_pos.x >= CDefine.Tile_66_Min_Pos_x && _pos.x <= CDefine.Tile_66_Min_Pos_x+CDefine.Tile_66_Distance*(NUM_BOARD_HEIGHT - 1)+CDefine.Tile_66_Edge&&
            	_pos.y >= CDefine.Tile_66_Min_Pos_y && _pos.y <= CDefine.Tile_66_Min_Pos_y+CDefine.Tile_66_Distance*(NUM_BOARD_WIDTH -1)+CDefine.Tile_66_Edge)
        	                                                                        
            {
        		res.y=(int)((_pos.x - CDefine.Tile_66_Min_Pos_x) / CDefine.Tile_66_Distance);
                res.x=(int)((_pos.y - CDefine.Tile_66_Min_Pos_y) / CDefine.Tile_66_Distance);
            }
        }
        else if(CDefine.pack==66)
        {
        	if (_pos.x >= CDefine.Tile_66_Min_Pos_x && _pos.x <= CDefine.Tile_66_Min_Pos_x+CDefine.Tile_66_Distance*(NUM_BOARD_HEIGHT - 1)+CDefine.Tile_66_Edge&&
            	_pos.y >= CDefine.Tile_66_Min_Pos_y && _pos.y <= CDefine.Tile_66_Min_Pos_y+CDefine.Tile_66_Distance*(NUM_BOARD_WIDTH -1)+CDefine.Tile_66_Edge)
        	                                                                        
            {
        		res.y=(int)((_pos.x - CDefine.Tile_66_Min_Pos_x) / CDefine.Tile_66_Distance);
                res.x=(int)((_pos.y - CDefine.Tile_66_Min_Pos_y) / CDefine.Tile_66_Distance);
            }
        }
        else if(CDefine.pack==77)
        {
        	if (_pos.x >= CDefine.Tile_77_Min_Pos_x && _pos.x <= CDefine.Tile_77_Min_Pos_x+CDefine.Tile_77_Distance*(NUM_BOARD_HEIGHT - 1)+CDefine.Tile_77_Edge&&
            	_pos.y >= CDefine.Tile_77_Min_Pos_y && _pos.y <= CDefine.Tile_77_Min_Pos_y+CDefine.Tile_77_Distance*(NUM_BOARD_WIDTH -1)+CDefine.Tile_77_Edge)
        	                                                                        
            {
        		res.y=(int)((_pos.x - CDefine.Tile_77_Min_Pos_x) / CDefine.Tile_77_Distance);
                res.x=(int)((_pos.y - CDefine.Tile_77_Min_Pos_y) / CDefine.Tile_77_Distance);
            }
        }
        
        return res;
    }
	
	/**
	 * Linear search for the tile at a grid position; null for positions off the grid or on a hole.
	 */
	public CTile GetTile(CVector2D _pos)
    {
        if (_pos.x >= 0 && _pos.x <= NUM_BOARD_WIDTH - 1 && _pos.y >= 0 && _pos.y <= NUM_BOARD_HEIGHT - 1)
        {
            for (int i = 0; i < listTile.size(); i++)
            {
            	CTile temp = (CTile)listTile.elementAt(i);
                if (temp.posOnBoard.x == _pos.x && temp.posOnBoard.y == _pos.y)
                    return temp;
            }
        }
        return null;
    }
	
	/**
	 * Flips the tile and each existing neighbour once: left/right differ in column (y), top/bottom
	 * in row (x). Neighbours off the edge or on holes come back null and are skipped, so a corner
	 * flip changes three tiles.
	 */
	public void ChangeStatusTile(CTile _tile)
    {
		CTile left = GetTile(new CVector2D(_tile.posOnBoard.x, _tile.posOnBoard.y - 1));
        CTile right = GetTile(new CVector2D(_tile.posOnBoard.x, _tile.posOnBoard.y + 1));
        CTile bot = GetTile(new CVector2D(_tile.posOnBoard.x+1 , _tile.posOnBoard.y));
        CTile top = GetTile(new CVector2D(_tile.posOnBoard.x-1 , _tile.posOnBoard.y));
		
        _tile.ChangeStatus();
        if (left != null)
            left.ChangeStatus();
        if (right != null)
            right.ChangeStatus();
        if (bot != null)
            bot.ChangeStatus();
        if(top != null)
        	top.ChangeStatus();
    }
	
	 /**
	  * True when every tile is SMILE; a board with no tiles counts as won.
	  */
	 public boolean CheckWin()
     {
         for (int i=0; i<listTile.size(); i++)
         {
        	 CTile temp = (CTile)listTile.elementAt(i);
             if (temp.sttTile!=EStatus.SMILE)
                 return false;
         }
         return true;
     }
}
