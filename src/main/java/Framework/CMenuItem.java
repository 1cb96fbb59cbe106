/*
 * Menu entry holding an id, an image and a hit rectangle built once from its position and a
 * width-height pair. draw places the image's top-left corner at the position, and isContainTouch
 * hit-tests a point.
 */
package Framework;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CMenuItem {
    public int idItem;
    public CRect rectItem;
    public Image imgItem;
    public CVector2D posItem;
    public CMenuItem(int _id, CVector2D _pos, CVector2D _wh, Image _img) {
        idItem = _id;
        imgItem = _img;
        posItem = _pos;
        rectItem = new CRect(posItem.x, posItem.y, _wh.x, _wh.y);
    }
    public void draw(Graphics g) {
        // A null image draws nothing, but the item still hit-tests.
        if (imgItem != null) {
            g.drawImage(imgItem, (int)posItem.x, (int)posItem.y, Graphics.TOP | Graphics.LEFT);
        }
    }
    public boolean isContainTouch(int _x,int _y) {
        if (rectItem.Contains(_x, _y)) {
            return true;
        }
        return false;
    }
}
