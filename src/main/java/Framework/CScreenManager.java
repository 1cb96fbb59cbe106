/*
 * Runs one game-loop thread that drives a stack of screens held in listScreens. Input and update
 * go only to the top screen, while draw paints every screen from bottom to top and then flushes
 * the canvas. start launches the thread and pushes the main menu. pause and resume block and wake
 * the loop through this object's monitor, and stop ends it after the current frame.
 */
package Framework;

import DalleBex.CMainMenuScreen;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class CScreenManager implements Runnable {
	//--- Attr ---//
	public CGame game;
	public CMyCanvas myCanvas;
	public Graphics graphics;
	public boolean paused;
	public boolean stopped;
	public Vector listScreens;	
	public CSoundManager soundManager;
	//--- Con ---//
	public CScreenManager(CGame _game){		
		game = _game;
		myCanvas = new CMyCanvas(true, this);
		graphics = myCanvas.getGraphics();
		stopped = true;		
		listScreens = new Vector();
		soundManager = new CSoundManager("Touch.wav");
		soundManager.setLooping(false);
	}
	public void pointerPressed(int _x, int _y){
		synchronized(listScreens){
			if (!listScreens.isEmpty()){
				// Only the top of the stack receives touch input; screens under it keep being
				// drawn but get no events.
				CGameScreen gameScreen = (CGameScreen)listScreens.lastElement();				
					gameScreen.pointerPressed(_x, _y);				
			}							
		}		
	}
	public void pointerDragged(int _x, int _y) {
		synchronized(listScreens){
			if (!listScreens.isEmpty()){
				CGameScreen gameScreen = (CGameScreen)listScreens.lastElement();
				gameScreen.pointerDragged(_x, _y);
			}						
		}		
	}
	public void pointerReleased(int _x, int _y) {
		synchronized(listScreens){
			if (!listScreens.isEmpty()){
				CGameScreen gameScreen = (CGameScreen)listScreens.lastElement();				
					gameScreen.pointerReleased(_x, _y);				
			}			
		}
	}
	public void update(){		
		synchronized(listScreens){
			if (listScreens.size()!=0){
				CGameScreen gameScreen = (CGameScreen)listScreens.lastElement();
				if (gameScreen!=null){
					int keys = myCanvas.getKeyStates();
					gameScreen.keyHnd(keys);
					// elapsedTime returns the time since its previous call, so each frame gets the
					// milliseconds since the last update.
					gameScreen.update(CTimeCounter.elapsedTime());
				}
			}
		}		
	}
	public void draw(Graphics g){	
		synchronized(listScreens){
			Enumeration enumeration = listScreens.elements();
			while (enumeration.hasMoreElements()){
				CGameScreen gameScreen = (CGameScreen)
				enumeration.nextElement();
				gameScreen.draw(g);
			}
			myCanvas.flushGraphics();
		}
	}	
	public void start(){
		if (stopped) {
			// Resets the time baseline so the first update measures from start, not from class
			// load.
			CTimeCounter.elapsedTime();
			Thread t = new Thread(this);
			t.start();	
			CResourcesManager.getInst();			
			addScreen(new CMainMenuScreen(this));
		}
	}
	public void run() {
		stopped = false;
		while (!stopped){
			try {
				synchronized(this){
					if (paused){
						// Blocks until resume calls notify; pause only sets the flag, so the loop
						// halts at the top of its next frame.
						this.wait();
					}
				}
				long interval = System.currentTimeMillis();
				update();
				draw(graphics);
				interval = System.currentTimeMillis() - interval;
				// frame budget of 33 ms
				interval = 33L - interval;
				Thread.sleep(interval > 0 ? interval:0);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		stopped = true;
	}
	public void stop(){
		if (!stopped) stopped = true;
	}
	public void resume(){
		synchronized(this){
			if (paused){
				paused = false;
			}
			this.notify();
		}
	}
	public void pause(){
		synchronized(this){
			if (!paused){
				paused = true;
			}
		}
	}
	public void addScreen(CGameScreen _screen){
		synchronized(listScreens){
			if (!listScreens.contains(_screen)){
				listScreens.addElement(_screen);
			}			
		}
	}
	public void removeScreen(CGameScreen _screen){
		synchronized(listScreens){
			listScreens.removeElement(_screen);
		}		
	}
	public void removeScreen(){		
		synchronized(listScreens){
			// Pops the top screen; on an empty stack the index is -1 and Vector throws.
			listScreens.removeElementAt(listScreens.size()-1);
		}		
	}
	public void removeAllScreen(){		
			listScreens.removeAllElements();
	}
	public Displayable getCanvas(){
		return myCanvas;
	}
}
