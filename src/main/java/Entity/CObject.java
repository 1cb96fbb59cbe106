/*
 * Holds an image and a movable top-left position and draws the image there; CBoard uses it as the
 * keypad cursor.
 */
package Entity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CObject {

	
	Image image;
	
	public int x,y;
	
	public CObject(Image _image, int _x, int _y)
	{
		image=_image;
		x=_x;
		y=_y;
	}
	
	public void draw(Graphics g) {
		g.drawImage(image, x, y,Graphics.LEFT|Graphics.TOP);
	}

}
