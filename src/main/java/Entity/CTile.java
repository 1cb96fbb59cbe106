/*
 * Holds one board cell's face status and grid position. LoadContent picks the current pack's face
 * images and turns the grid position into a screen position, draw paints the image matching the
 * status, and ChangeStatus steps the status through the two- or three-face cycle chosen by
 * CDefine.emo.
 */
package Entity;

import Framework.CDefine;
import Framework.CResourcesManager;
import Framework.CVector2D;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CTile {

	public int sttTile;

	public Image textureAngry;

	public Image textureSmile;
	public Image texturePurple;

	/**
	 * x is the row and y the column, matching CBoard's arrBoard indices.
	 */
	public CVector2D posOnBoard;
	public CVector2D posTexture;

	public CTile(int _stt, CVector2D _pos) {
		sttTile = _stt;
		posOnBoard = _pos;

	}
	/**
	 * Must run after construction and before draw; with an unknown pack the images and posTexture
	 * stay null.
	 */
	public void LoadContent() 
	{
		if(CDefine.pack==55)
		{
			textureAngry=CResourcesManager.getInst().imgAngry55;
			textureSmile=CResourcesManager.getInst().imgSmile55;
			texturePurple=CResourcesManager.getInst().imgPurple55;
			// Screen x comes from the column and screen y from the row: column 2, row 1 draws at
			// (min x + 2*distance, min y + distance).
			posTexture=new CVector2D(CDefine.Tile_55_Min_Pos_x+posOnBoard.y*CDefine.Tile_55_Distance,CDefine.Tile_55_Min_Pos_y+posOnBoard.x*CDefine.Tile_55_Distance);
		}
		else if(CDefine.pack==65)
		{
			textureAngry=CResourcesManager.getInst().imgAngry66;
			textureSmile=CResourcesManager.getInst().imgSmile66;
			texturePurple=CResourcesManager.getInst().imgPurple66;
			posTexture=new CVector2D(CDefine.Tile_66_Min_Pos_x+posOnBoard.y*CDefine.Tile_66_Distance,CDefine.Tile_66_Min_Pos_y+posOnBoard.x*CDefine.Tile_66_Distance);
	
		}
		else if(CDefine.pack==66)
		{
			textureAngry=CResourcesManager.getInst().imgAngry66;
			textureSmile=CResourcesManager.getInst().imgSmile66;
			texturePurple=CResourcesManager.getInst().imgPurple66;
			posTexture=new CVector2D(CDefine.Tile_66_Min_Pos_x+posOnBoard.y*CDefine.Tile_66_Distance,CDefine.Tile_66_Min_Pos_y+posOnBoard.x*CDefine.Tile_66_Distance);
	
		}
		else if(CDefine.pack==77)
		{
			textureAngry=CResourcesManager.getInst().imgAngry77;
			textureSmile=CResourcesManager.getInst().imgSmile77;
			texturePurple=CResourcesManager.getInst().imgPurple77;
			posTexture=new CVector2D(CDefine.Tile_77_Min_Pos_x+posOnBoard.y*CDefine.Tile_77_Distance,CDefine.Tile_77_Min_Pos_y+posOnBoard.x*CDefine.Tile_77_Distance);
	
		}
		
	}


	public void update(float elapsedTime) {
	}

	public void draw(Graphics g) {
		// A status outside the three codes draws nothing.
		if (sttTile == EStatus.ANGRY) {
			g.drawImage(textureAngry, (int)posTexture.x, (int)posTexture.y,
					Graphics.LEFT|Graphics.TOP);
		}
		if (sttTile == EStatus.SMILE) {
			g.drawImage(textureSmile, (int)posTexture.x, (int)posTexture.y,
					Graphics.LEFT|Graphics.TOP);
		}
		if(sttTile==EStatus.PURPLE)
		{
			g.drawImage(texturePurple, (int)posTexture.x, (int)posTexture.y,
					Graphics.LEFT|Graphics.TOP);
		}

	}

	/**
	 * With three faces the cycle is ANGRY, PURPLE, SMILE, ANGRY; with two, ANGRY becomes SMILE and
	 * any other status becomes ANGRY. Any other emo value leaves the status unchanged.
	 */
	public void ChangeStatus() {
		if(CDefine.emo==3)
		{
			if (sttTile == EStatus.ANGRY) {
				sttTile = EStatus.PURPLE;
			} else if (sttTile == EStatus.PURPLE) {
				sttTile = EStatus.SMILE;
			} else
				sttTile = EStatus.ANGRY;
		}
		else if(CDefine.emo==2)
		{
			if (sttTile == EStatus.ANGRY) {
				sttTile = EStatus.SMILE;
			} else
				sttTile = EStatus.ANGRY;
		}
		
		
	}

}
