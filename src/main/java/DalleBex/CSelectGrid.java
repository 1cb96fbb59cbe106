/*
 * Runs the grid-size choice screen, which has three pages kept in the static
 * CDefine.SelectGrid_Background (0, 1 or 2), each with its own background image. Back and next
 * arrows, or the Thang and Sao keys, move between pages, and Back on page 0 returns to a new
 * CMainMenuScreen. Choosing one of four stacked grid buttons sets CDefine.pack (55, 65, 66 or 77)
 * and CDefine.emo (2 on page 0, 3 on page 1), then replaces this screen with CSelectLevelScreen.
 * Page 2 offers no grid choice, and the keypad can only pick a grid on page 0. Key handling is
 * edge-triggered through CDefine.SelectGrid_Old_KeyPad.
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

public class CSelectGrid implements CGameScreen {
	/**
	 * The page's background image. Page changes swap it together with SelectGrid_Background, so
	 * the two always name the same page.
	 */
	public Image bgTexture;
	CScreenManager cScreenManager;
	public CRect btnBack;
	public CRect btnNext;
	public CRect btn5x5;
	public CRect btn6x5;
	public CRect btn6x6;
	public CRect btn7x7;
	public Image imgcheckMenu;
	public CObject checkMenuItem;

	public CSelectGrid(CScreenManager c) {
		// LoadContent runs before cScreenManager is assigned. It does not use cScreenManager, so
		// this order is harmless.
		LoadContent();
		cScreenManager = c;
	}

	@Override
	public void LoadContent() {
		// The page number is static, so a newly built screen reopens on the page last shown. Any
		// value other than 0 or 1 shows the third image.
		if (CDefine.SelectGrid_Background == 0) {
			bgTexture = CResourcesManager.getInst().imgbgSelectGrid;
		} else if (CDefine.SelectGrid_Background == 1) {
			bgTexture = CResourcesManager.getInst().imgbgSelectGrid2;
		} else {
			bgTexture = CResourcesManager.getInst().imgbgSelectGrid3;
		}
		if (CDefine.isTouch) {
			btnBack = new CRect(CDefine.Touch_Arrow_Back_Pos_x,
					CDefine.Touch_Arrow_Back_Pos_y,
					CDefine.Touch_Arrow_Back_Width,
					CDefine.Touch_Arrow_Back_Height);
			btnNext = new CRect(CDefine.Touch_Arrow_Next_Pos_x,
					CDefine.Touch_Arrow_Next_Pos_y,
					CDefine.Touch_Arrow_Next_Width,
					CDefine.Touch_Arrow_Next_Height);
			btn5x5 = new CRect(CDefine.Touch_SelectGrid_Button_Pos_x,
					CDefine.Touch_SelectGrid_Button_Pos_y,
					CDefine.Touch_SelectGrid_Button_Width,
					CDefine.Touch_SelectGrid_Button_Height);
			// The four grid buttons share x and size and are spaced by Pos_y_Distance. For
			// example, with Pos_y 100 and Distance 40, they sit at y 100, 140, 180 and 220.
			btn6x5 = new CRect(CDefine.Touch_SelectGrid_Button_Pos_x,
					CDefine.Touch_SelectGrid_Button_Pos_y
							+ CDefine.Touch_SelectGrid_Button_Pos_y_Distance,
					CDefine.Touch_SelectGrid_Button_Width,
					CDefine.Touch_SelectGrid_Button_Height);
			btn6x6 = new CRect(CDefine.Touch_SelectGrid_Button_Pos_x,
					CDefine.Touch_SelectGrid_Button_Pos_y
							+ CDefine.Touch_SelectGrid_Button_Pos_y_Distance
							* 2,
					CDefine.Touch_SelectGrid_Button_Width,
					CDefine.Touch_SelectGrid_Button_Height);
			btn7x7 = new CRect(CDefine.Touch_SelectGrid_Button_Pos_x,
					CDefine.Touch_SelectGrid_Button_Pos_y
							+ CDefine.Touch_SelectGrid_Button_Pos_y_Distance
							* 3,
					CDefine.Touch_SelectGrid_Button_Width,
					CDefine.Touch_SelectGrid_Button_Height);

		}
		// Khoi tao du lieu cho dang chon key
		if (CDefine.isType) {
			imgcheckMenu = CResourcesManager.getInst().imgCheckMenu;
			// The cursor starts on the first row. Only its y value changes after this, so y alone
			// identifies the selected row.
			checkMenuItem = new CObject(imgcheckMenu,
					CDefine.SelectGrid_CheckMenuItem_Pos_x,
					CDefine.SelectGrid_CheckMenuItem_Pos_y);
			// Seeding the last key with 5 means a 5 still reported before any Keypad_None is
			// ignored, so it cannot pick a row at once.
			CDefine.SelectGrid_Old_KeyPad = CDefine.Keypad_Num_5;
		}
	};

	@Override
	public void unloadResources() {

	};

	@Override
	public void pointerPressed(int x, int y) {
	};

	@Override
	public void pointerDragged(int x, int y) {

	};

	@Override
	public void keyHnd(int keys) {
		// The branches form one if-else chain, so the first key-and-page condition that matches
		// wins. Each one also needs a key different from the last recorded key.
		if (CDefine.isType && CDefine.isKeyPadEnabled) {
			if (keys == CDefine.Keypad_None) {
				CDefine.SelectGrid_Old_KeyPad = CDefine.Keypad_None;
			}
			// Keys 8 and 6 both move the cursor down one row. The cursor position is kept when the
			// page changes.
			if ((keys == CDefine.Keypad_Num_8 || keys == CDefine.Keypad_Num_6)
					&& keys != CDefine.SelectGrid_Old_KeyPad) {
				CDefine.SelectGrid_Old_KeyPad = keys;
				// Movement stops only at exact equality with Max_y. Min_y plus a whole number of
				// Distance steps must therefore land on Max_y; for example, with Min_y 100 and
				// Distance 30, Max_y must be 190 so the cursor halts on row 3.
				if (checkMenuItem.y != CDefine.SelectGrid_CheckMenuItem_Pos_Max_y) {
					checkMenuItem.y += CDefine.SelectGrid_CheckMenuItem_Pos_y_Distance;
					if (CDefine.sound) {
						cScreenManager.soundManager.startPlay();
					}
				}
			} else {
				// Keys 2 and 4 both move the cursor up one row, stopping when y equals Min_y
				// exactly.
				if ((keys == CDefine.Keypad_Num_2 || keys == CDefine.Keypad_Num_4)
						&& keys != CDefine.SelectGrid_Old_KeyPad) {
					CDefine.SelectGrid_Old_KeyPad = keys;
					if (checkMenuItem.y != CDefine.SelectGrid_CheckMenuItem_Pos_Min_y) {
						checkMenuItem.y -= CDefine.SelectGrid_CheckMenuItem_Pos_y_Distance;
						if (CDefine.sound) {
							cScreenManager.soundManager.startPlay();
						}
					}
				} else {
					// Key 5 is tested only on page 0. On pages 1 and 2 it falls through the later
					// tests, which all need Thang or Sao, so it does nothing and does not update
					// the last key.
					if (keys == CDefine.Keypad_Num_5
							&& keys != CDefine.SelectGrid_Old_KeyPad
							&& CDefine.SelectGrid_Background == 0) {
						CDefine.SelectGrid_Old_KeyPad = keys;
						// The selected row is found from the cursor y. Rows 0 to 3 map to packs
						// 55, 65, 66 and 77. A y value between rows selects nothing. As with touch
						// on page 0, emo is 2.
						CDefine.emo = 2;
						if (checkMenuItem.y == CDefine.SelectGrid_CheckMenuItem_Pos_Min_y) {
							CDefine.pack = 55; // Add pack code
							if (CDefine.sound) {
								cScreenManager.soundManager.startPlay();
							}
							cScreenManager.removeScreen(this);
							cScreenManager
									.addScreen(new CSelectLevelScreen(
											cScreenManager));
						} else {
							if (checkMenuItem.y == CDefine.SelectGrid_CheckMenuItem_Pos_Min_y
									+ CDefine.SelectGrid_CheckMenuItem_Pos_y_Distance) {
								CDefine.SelectGrid_Old_KeyPad = keys;
								CDefine.pack = 65; // Add pack code
								if (CDefine.sound) {
									cScreenManager.soundManager.startPlay();
								}
								cScreenManager.removeScreen(this);
								cScreenManager
										.addScreen(new CSelectLevelScreen(
												cScreenManager));
							} else {
								if (checkMenuItem.y == CDefine.SelectGrid_CheckMenuItem_Pos_Min_y
										+ CDefine.SelectGrid_CheckMenuItem_Pos_y_Distance
										* 2) {
									CDefine.SelectGrid_Old_KeyPad = keys;
									CDefine.pack = 66; // Add pack code
									if (CDefine.sound) {
										cScreenManager.soundManager
												.startPlay();
									}
									cScreenManager.removeScreen(this);
									cScreenManager
											.addScreen(new CSelectLevelScreen(
													cScreenManager));
								} else {
									if (checkMenuItem.y == CDefine.SelectGrid_CheckMenuItem_Pos_Min_y
											+ CDefine.SelectGrid_CheckMenuItem_Pos_y_Distance
											* 3) {
										CDefine.SelectGrid_Old_KeyPad = keys;
										CDefine.pack = 77; // Add pack code
										if (CDefine.sound) {
											cScreenManager.soundManager
													.startPlay();
										}
										cScreenManager.removeScreen(this);
										cScreenManager
												.addScreen(new CSelectLevelScreen(
														cScreenManager));
									}
								}
							}
						}
					} else {
						// Thang works as Back: page 0 opens the main menu, page 1 goes to page 0,
						// and page 2 goes to page 1.
						if (keys == CDefine.Keypad_Num_Thang
								&& keys != CDefine.SelectGrid_Old_KeyPad
								&& CDefine.SelectGrid_Background == 0) {
							CDefine.SelectGrid_Old_KeyPad = keys;
							if (CDefine.sound) {
								cScreenManager.soundManager.startPlay();
							}
							cScreenManager.removeScreen(this);
							cScreenManager
									.addScreen(new CMainMenuScreen(
											cScreenManager));
						} else {
							if (keys == CDefine.Keypad_Num_Thang
									&& keys != CDefine.SelectGrid_Old_KeyPad
									&& CDefine.SelectGrid_Background == 1) {
								CDefine.SelectGrid_Old_KeyPad = keys;
								if (CDefine.sound) {
									cScreenManager.soundManager.startPlay();
								}
								bgTexture = CResourcesManager.getInst().imgbgSelectGrid;
								CDefine.SelectGrid_Background = 0;
							} else {
								if (keys == CDefine.Keypad_Num_Thang
										&& keys != CDefine.SelectGrid_Old_KeyPad
										&& CDefine.SelectGrid_Background == 2) {
									CDefine.SelectGrid_Old_KeyPad = keys;
									if (CDefine.sound) {
										cScreenManager.soundManager.startPlay();
									}
									bgTexture = CResourcesManager.getInst().imgbgSelectGrid2;
									CDefine.SelectGrid_Background = 1;
								} else {
									// Sao works as Next: page 0 goes to page 1, and page 1 goes to
									// page 2. Page 2 has no next page, so Sao does nothing there.
									if (keys == CDefine.Keypad_Num_Sao
											&& keys != CDefine.SelectGrid_Old_KeyPad
											&& CDefine.SelectGrid_Background == 0) {
										CDefine.SelectGrid_Old_KeyPad = keys;
										if (CDefine.sound) {
											cScreenManager.soundManager
													.startPlay();
										}
										bgTexture = CResourcesManager.getInst().imgbgSelectGrid2;
										CDefine.SelectGrid_Background = 1;
									} else {
										if (keys == CDefine.Keypad_Num_Sao
												&& keys != CDefine.SelectGrid_Old_KeyPad
												&& CDefine.SelectGrid_Background == 1) {
											CDefine.SelectGrid_Old_KeyPad = keys;
											if (CDefine.sound) {
												cScreenManager.soundManager
														.startPlay();
											}
											bgTexture = CResourcesManager
													.getInst().imgbgSelectGrid3;
											CDefine.SelectGrid_Background = 2;
										}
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
	public void pointerReleased(int x, int y) {
		// Only a release acts. Tests run in a fixed order (back, next, then the grid buttons on
		// page 0, then on page 1), and the first rectangle that contains the point on the current
		// page wins.
		if (CDefine.isTouch) {
			// Back on page 0 leaves for the main menu. On later pages it only steps the page down
			// and keeps this screen.
			if (btnBack.Contains(x, y)
					&& CDefine.SelectGrid_Background == 0) {
				if (CDefine.sound) {
					cScreenManager.soundManager.startPlay();
				}
				cScreenManager.removeScreen(this);
				cScreenManager
						.addScreen(new CMainMenuScreen(cScreenManager));
			} else {
				if (btnBack.Contains(x, y)
						&& CDefine.SelectGrid_Background == 1) {
					if (CDefine.sound) {
						cScreenManager.soundManager.startPlay();
					}
					bgTexture = CResourcesManager.getInst().imgbgSelectGrid;
					CDefine.SelectGrid_Background = 0;
				} else {
					if (btnBack.Contains(x, y)
							&& CDefine.SelectGrid_Background == 2) {
						if (CDefine.sound) {
							cScreenManager.soundManager.startPlay();
						}
						bgTexture = CResourcesManager.getInst().imgbgSelectGrid2;
						CDefine.SelectGrid_Background = 1;
					} else {
						// Next on page 2 matches no branch, so the tap does nothing there.
						if (btnNext.Contains(x, y)
								&& CDefine.SelectGrid_Background == 0) {
							if (CDefine.sound) {
								cScreenManager.soundManager.startPlay();
							}
							bgTexture = CResourcesManager.getInst().imgbgSelectGrid2;
							CDefine.SelectGrid_Background = 1;
						} else {
							if (btnNext.Contains(x, y)
									&& CDefine.SelectGrid_Background == 1) {
								if (CDefine.sound) {
									cScreenManager.soundManager.startPlay();
								}
								bgTexture = CResourcesManager.getInst().imgbgSelectGrid3;
								CDefine.SelectGrid_Background = 2;
							} else {
								// On page 0, each grid button sets emo to 2 and its own pack code
								// before it opens the level screen.
								if (btn5x5.Contains(x, y)
										&& CDefine.SelectGrid_Background == 0) {
									CDefine.emo = 2;
									CDefine.pack = 55;
									if (CDefine.sound) {
										cScreenManager.soundManager.startPlay();
									}
									cScreenManager.removeScreen(this);
									cScreenManager
											.addScreen(new CSelectLevelScreen(
													cScreenManager));
								} else {
									if (btn6x5.Contains(x, y)
											&& CDefine.SelectGrid_Background == 0) {
										CDefine.emo = 2;
										CDefine.pack = 65;
										if (CDefine.sound) {
											cScreenManager.soundManager
													.startPlay();
										}
										cScreenManager.removeScreen(this);
										cScreenManager
												.addScreen(new CSelectLevelScreen(
														cScreenManager));

									} else {
										if (btn6x6.Contains(x, y)
												&& CDefine.SelectGrid_Background == 0) {
											CDefine.emo = 2;
											CDefine.pack = 66;
											if (CDefine.sound) {
												cScreenManager.soundManager
														.startPlay();
											}
											cScreenManager.removeScreen(this);
											cScreenManager
													.addScreen(new CSelectLevelScreen(
															cScreenManager));
										} else {
											if (btn7x7.Contains(x, y)
													&& CDefine.SelectGrid_Background == 0) {
												CDefine.emo = 2;
												CDefine.pack = 77;
												if (CDefine.sound) {
													cScreenManager.soundManager
															.startPlay();
												}
												cScreenManager
														.removeScreen(this);
												cScreenManager
														.addScreen(new CSelectLevelScreen(
																cScreenManager));
											} else {
												// On page 1, the same four buttons give the same
												// pack codes but set emo to 3, which the keypad path
												// cannot select.
												if (btn5x5
														.Contains(x, y)
														&& CDefine.SelectGrid_Background == 1) {
													CDefine.emo = 3;
													CDefine.pack = 55;
													if (CDefine.sound) {
														cScreenManager.soundManager
																.startPlay();
													}
													cScreenManager
															.removeScreen(this);
													cScreenManager
															.addScreen(new CSelectLevelScreen(
																	cScreenManager));
												} else {
													if (btn6x5
															.Contains(x, y)
															&& CDefine.SelectGrid_Background == 1) {
														CDefine.emo = 3;
														CDefine.pack = 65;
														if (CDefine.sound) {
															cScreenManager.soundManager
																	.startPlay();
														}
														cScreenManager
																.removeScreen(this);
														cScreenManager
																.addScreen(new CSelectLevelScreen(
																		cScreenManager));
													} else {
														if (btn6x6
																.Contains(x, y)
																&& CDefine.SelectGrid_Background == 1) {
															CDefine.emo = 3;
															CDefine.pack = 66;
															if (CDefine.sound) {
																cScreenManager.soundManager
																		.startPlay();
															}
															cScreenManager
																	.removeScreen(this);
															cScreenManager
																	.addScreen(new CSelectLevelScreen(
																			cScreenManager));
														} else {
															// A tap on any grid button while on page 2 reaches
															// no branch, so it is ignored.
															if (btn7x7
																	.Contains(
																			x,
																			y)
																	&& CDefine.SelectGrid_Background == 1) {
																CDefine.emo = 3;
																CDefine.pack = 77;
																if (CDefine.sound) {
																	cScreenManager.soundManager
																			.startPlay();
																}
																cScreenManager
																		.removeScreen(this);
																cScreenManager
																		.addScreen(new CSelectLevelScreen(
																				cScreenManager));
															}
														}
													}
												}
											}
										}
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
	public void update(long elapsedTime) {

	};

	@Override
	public void draw(Graphics g) {
		// The background is drawn first so that the cursor drawn after it appears on top.
		g.drawImage(bgTexture, CDefine.SelectGrid_BG_Pos_x,
				CDefine.SelectGrid_BG_Pos_y, Graphics.TOP | Graphics.LEFT);
		
		// The cursor is hidden on pages 1 and 2, where key 5 selects nothing.
		if (CDefine.isType && CDefine.isKeyPadEnabled
				&& CDefine.SelectGrid_Background == 0) {
			checkMenuItem.draw(g);
		}
	};

}
