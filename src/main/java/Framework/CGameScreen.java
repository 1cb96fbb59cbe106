/*
 * Contract for one screen: load its content, take key and pointer input, advance by elapsed time
 * dt, draw, and release its resources.
 */
package Framework;

import javax.microedition.lcdui.Graphics;

public interface CGameScreen {
    public final int tagName = -1;

    public void LoadContent();

    public void keyHnd(int key);

    public void pointerPressed(int x, int y);

    public void pointerDragged(int x, int y);

    public void pointerReleased(int x, int y);

    public void update(long dt);

    public void draw(Graphics g);

    public void unloadResources();
}
