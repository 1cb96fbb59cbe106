/*
 * Shows the pause overlay over a running game and handles the three choices it offers: resume,
 * reset and exit to the main menu. LoadContent builds touch hit boxes or a keypad cursor,
 * depending on CDefine.isTouch and CDefine.isType. keyHnd and pointerReleased apply the same three
 * actions. Each action clears CMainGameScreen.isPauseGame. Reset first calls
 * mainBoard.ResetBoard(), and exit also resets the board before replacing every screen with a new
 * CMainMenuScreen. Key input is edge-triggered through the shared static CDefine.Pause_Old_KeyPad,
 * which must see Keypad_None between presses.
 */
package DalleBex;

import Entity.CObject;

import Framework.CDefine;
import Framework.CGameScreen;
import Framework.CRect;
import Framework.CResourcesManager;
import Framework.CScreenManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CPauseScreen implements CGameScreen {
	public Image textureBG;
	public CRect btnReset;
	public CRect btnExit;
	public CRect btnResume;
	CScreenManager cScreenManager;
	public Image imgcheckMenu;
	public CObject checkMenuItem;

	/**
	 * LoadContent runs before cScreenManager is assigned. This order is harmless only because
	 * LoadContent never reads cScreenManager.
	 */
	public CPauseScreen(CScreenManager c) {
		LoadContent();
		cScreenManager = c;
	}

	@Override
	public void LoadContent() {
		textureBG = CResourcesManager.getInst().imgBGPause;
		if (CDefine.isTouch) {
			btnResume = new CRect(CDefine.Touch_Pause_Button_Resume_Pos_x,
					CDefine.Touch_Pause_Button_Pos_y,
					CDefine.Touch_Pause_Button_Width,
					CDefine.Touch_Pause_Button_Height);
			btnReset = new CRect(CDefine.Touch_Pause_Button_Reset_Pos_x,
					CDefine.Touch_Pause_Button_Pos_y,
					CDefine.Touch_Pause_Button_Width,
					CDefine.Touch_Pause_Button_Height);
			btnExit = new CRect(CDefine.Touch_Pause_Button_Exit_Pos_x,
					CDefine.Touch_Pause_Button_Pos_y,
					CDefine.Touch_Pause_Button_Width,
					CDefine.Touch_Pause_Button_Height);
		}
		// Khoi tao du lieu cho dang chon key
		if (CDefine.isType) {
			imgcheckMenu = CResourcesManager.getInst().imgcheck_pause_win;
			// The cursor starts on Resume. Its x value alone records which of the three options is
			// selected.
			checkMenuItem = new CObject(imgcheckMenu,
					CDefine.Pause_Resume_Pos_x, CDefine.Pause_Selecte_Pos_y);
			// Seeding the last key with Thang means a Thang still reported before any Keypad_None
			// is ignored, so it cannot resume the game at once.
			CDefine.Pause_Old_KeyPad = CDefine.Keypad_Num_Thang;
		}
	};

	@Override
	public void unloadResources() {

	};

	@Override
	public void keyHnd(int keys) {
		// A key acts only when it differs from the last recorded key, so holding a key fires once.
		// Keypad_None clears the record to allow the next press.
		if (CDefine.isType && CDefine.isKeyPadEnabled) {
			if (keys == CDefine.Keypad_None) {
				CDefine.Pause_Old_KeyPad = CDefine.Keypad_None;
			}
			// Thang resumes straight away, whatever option the cursor is on.
			if (keys == CDefine.Keypad_Num_Thang
					&& keys != CDefine.Pause_Old_KeyPad) {
				CDefine.Pause_Old_KeyPad = keys;
				if (CDefine.sound) {
					cScreenManager.soundManager.startPlay();
				}
				cScreenManager.removeScreen();
				CMainGameScreen.isPauseGame = false;
			} else {
				// Key 6 steps the cursor right: Resume to Reset, then Reset to Exit. On Exit it
				// stays put and plays no sound.
				if (keys == CDefine.Keypad_Num_6
						&& keys != CDefine.Pause_Old_KeyPad) {
					CDefine.Pause_Old_KeyPad = keys;
					if (checkMenuItem.x == CDefine.Pause_Resume_Pos_x) {
						checkMenuItem.x = CDefine.Pause_Reset_Pos_x;
						if (CDefine.sound) {
							cScreenManager.soundManager.startPlay();
						}
					} else {
						if (checkMenuItem.x == CDefine.Pause_Reset_Pos_x) {
							checkMenuItem.x = CDefine.Pause_Exit_Pos_x;
							if (CDefine.sound) {
								cScreenManager.soundManager.startPlay();
							}
						}
					}
				} else {
					// Key 4 mirrors key 6: Exit to Reset, then Reset to Resume, and it stops on
					// Resume.
					if (keys == CDefine.Keypad_Num_4
							&& keys != CDefine.Pause_Old_KeyPad) {
						CDefine.Pause_Old_KeyPad = keys;
						if (checkMenuItem.x == CDefine.Pause_Exit_Pos_x) {
							checkMenuItem.x = CDefine.Pause_Reset_Pos_x;
							if (CDefine.sound) {
								cScreenManager.soundManager.startPlay();
							}
						} else {
							if (checkMenuItem.x == CDefine.Pause_Reset_Pos_x) {
								checkMenuItem.x = CDefine.Pause_Resume_Pos_x;
								if (CDefine.sound) {
									cScreenManager.soundManager.startPlay();
								}
							}
						}
					} else {
						// Key 5 confirms the option whose x matches the cursor. If x matches none
						// of the three positions, it only records the key.
						if (keys == CDefine.Keypad_Num_5
								&& keys != CDefine.Pause_Old_KeyPad) {
							CDefine.Pause_Old_KeyPad = keys;
							if (checkMenuItem.x == CDefine.Pause_Resume_Pos_x) {
								if (CDefine.sound) {
									cScreenManager.soundManager.startPlay();
								}
								// Before this screen closes, the 5 that was just pressed is stored
								// as the board's last key.
								CDefine.Board_Old_KeyPad = CDefine.Keypad_Num_5;
								cScreenManager.removeScreen(this);
								CMainGameScreen.isPauseGame = false;
							} else {
								if (checkMenuItem.x == CDefine.Pause_Reset_Pos_x) {
									if (CDefine.sound) {
										cScreenManager.soundManager
												.startPlay();
									}
									CDefine.Board_Old_KeyPad = CDefine.Keypad_Num_5;
									CMainGameScreen.mainBoard.ResetBoard();
									cScreenManager.removeScreen(this);
									CMainGameScreen.isPauseGame = false;
								} else {
									// Exit does not set Board_Old_KeyPad. It resets the board and
									// clears the whole screen stack before pushing the main menu.
									if (checkMenuItem.x == CDefine.Pause_Exit_Pos_x) {
										if (CDefine.sound) {
											cScreenManager.soundManager
													.startPlay();
										}
										CMainGameScreen.isPauseGame = false;
										CMainGameScreen.mainBoard.ResetBoard();
										cScreenManager.removeAllScreen();
										cScreenManager
												.addScreen(new CMainMenuScreen(
														cScreenManager));
									}
								}
							}
						}
					}
				}
			}
		}
	};

	@Override
	public void pointerPressed(int x, int y) {
	};

	@Override
	public void pointerDragged(int x, int y) {

	};

	@Override
	public void pointerReleased(int x, int y) {
		// Only a release triggers an action. The boxes are tested in the order resume, reset,
		// exit, and the first box that contains the point wins.
		if (CDefine.isTouch) {
			if (btnResume.Contains(x, y)) {
				if (CDefine.sound) {
					cScreenManager.soundManager.startPlay();
				}
				cScreenManager.removeScreen(this);
				CMainGameScreen.isPauseGame = false;
			} else {
				if (btnReset.Contains(x, y)) {
					if (CDefine.sound) {
						cScreenManager.soundManager.startPlay();
					}
					CMainGameScreen.mainBoard.ResetBoard();
					cScreenManager.removeScreen(this);
					CMainGameScreen.isPauseGame = false;
				} else {
					if (btnExit.Contains(x, y)) {
						if (CDefine.sound) {
							cScreenManager.soundManager.startPlay();
						}
						CMainGameScreen.isPauseGame = false;
						CMainGameScreen.mainBoard.ResetBoard();
						cScreenManager.removeAllScreen();
						cScreenManager
								.addScreen(new CMainMenuScreen(cScreenManager));

					}
				}
			}
		}
	};

	@Override
	public void update(long elapsedTime) {

	};

	@Override
	public void draw(Graphics g) {
		g.drawImage(textureBG, CDefine.Pause_BG_Pos_x,
				CDefine.Pause_BG_Pos_y, Graphics.TOP | Graphics.LEFT);

		// The keypad cursor is drawn only when keypad input is active, because checkMenuItem is
		// created only when isType is set.
		if (CDefine.isType && CDefine.isKeyPadEnabled) {
			checkMenuItem.draw(g);
		}
	};

}
