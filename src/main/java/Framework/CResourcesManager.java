/*
 * Builds on first use a single shared holder of the program's images, all fetched through
 * CImageLoader. Field initializers load the tile sprites and the main menu and help backgrounds,
 * and the constructor then loads the remaining backgrounds and the lock icons. The sound images
 * and the selection images load only if CDefine.isSound and CDefine.isType are true when getInst
 * first runs; otherwise those fields stay null.
 */
package Framework;

import javax.microedition.lcdui.Image;

public class CResourcesManager {

    /**
     * Initializers run before the constructor body, so these load first, and an image that fails
     * to load leaves its field null.
     */
    public Image imgAngry55 = CImageLoader.getImage("/Angry55.png");
    public Image imgAngry66 = CImageLoader.getImage("/Angry66.png");
    public Image imgAngry77 = CImageLoader.getImage("/Angry77.png");
    public Image imgSmile55 = CImageLoader.getImage("/Smile55.png");
    public Image imgSmile66 = CImageLoader.getImage("/Smile66.png");
    public Image imgSmile77 = CImageLoader.getImage("/Smile77.png");
    public Image imgPurple55 = CImageLoader.getImage("/Purple55.png");
    public Image imgPurple66 = CImageLoader.getImage("/Purple66.png");
    public Image imgPurple77 = CImageLoader.getImage("/Purple77.png");
    public Image imgBGMainMenu = CImageLoader.getImage("/bgmainmenu.jpg");
    public Image imgBGAbout;
    public Image imgBGHelp = CImageLoader.getImage("/helpbg.jpg");
    public Image imgBGPause;
    public Image imgLevelComplete;
    public Image imgBGFinal;
    public Image imgbgSelectGrid;
    public Image imgbgSelectGrid2;
    public Image imgbgSelectGrid3;
    public Image imghelpbg2;
    public Image imgBGSelectLevel;
    public Image imgBGSelectLevel65;
    public Image imgBGSelectLevel66;
    public Image imgBGSelectLevel77;
    public Image imgCurLock;
    public Image imgUnlock;
    public Image imgBGMainGame55;
    public Image imgBGMainGame65;
    public Image imgBGMainGame66;
    public Image imgBGMainGame77;
    public Image imgsoundOn;
    public Image imgsoundOff;
    public Image imgCheckMenu;
    public Image imgCheckLevel;
    public Image imgSquareSelectGame55;
    public Image imgSquareSelectGame66;
    public Image imgSquareSelectGame77;
    public Image imgcheck_pause_win;

    /**
     * Null until the first getInst call.
     */
    private static CResourcesManager instance = null;
    private CResourcesManager() {
        imgBGAbout = CImageLoader.getImage("/bgAbout.jpg");
        imgBGPause = CImageLoader.getImage("/bgPause.png");
        imgLevelComplete = CImageLoader.getImage("/levelcomplete.png");
        imgBGFinal = CImageLoader.getImage("/bgFinal.jpg");
        imgbgSelectGrid = CImageLoader.getImage("/bgSelectGrid.jpg");
        imgbgSelectGrid2 = CImageLoader.getImage("/bgSelectGrid2.jpg");
        imgbgSelectGrid3 = CImageLoader.getImage("/bgSelectGrid3.jpg");
        // One select-level and one main-game background for each board size: 5x5, 6x5, 6x6 and
        // 7x7.
        imgBGSelectLevel = CImageLoader.getImage("/bgselectlevel5x5.jpg");
        imgBGSelectLevel65 = CImageLoader.getImage("/bgselectlevel6x5.jpg");
        imgBGSelectLevel66 = CImageLoader.getImage("/bgselectlevel6x6.jpg");
        imgBGSelectLevel77 = CImageLoader.getImage("/bgselectlevel7x7.jpg");
        imgUnlock = CImageLoader.getImage("/unlock.png");
        imgCurLock = CImageLoader.getImage("/curlock.png");
        imgBGMainGame55 = CImageLoader.getImage("/maingame55.jpg");
        imgBGMainGame65 = CImageLoader.getImage("/maingame65.jpg");
        imgBGMainGame66 = CImageLoader.getImage("/maingame66.jpg");
        imgBGMainGame77 = CImageLoader.getImage("/maingame77.jpg");
        // These flags are read only here and only once, so setting them after the first getInst
        // does not load the images.
        if (CDefine.isSound) {
            imgsoundOn = CImageLoader.getImage("/soundOn.png");
            imgsoundOff = CImageLoader.getImage("/soundOff.png");
        }
        if (CDefine.isType) {
            imghelpbg2 = CImageLoader.getImage("/helpbg2.jpg");
            imgCheckMenu = CImageLoader.getImage("/checkMenu.png");
            // Same path as imgcheck_pause_win below, so CImageLoader's cache gives both fields the
            // same Image.
            imgCheckLevel = CImageLoader.getImage("/SquareSelect.png");
            imgSquareSelectGame55 = CImageLoader.getImage("/SquareSelectGame55.png");
            imgSquareSelectGame66 = CImageLoader.getImage("/SquareSelectGame66.png");
            imgSquareSelectGame77 = CImageLoader.getImage("/SquareSelectGame77.png");
            imgcheck_pause_win = CImageLoader.getImage("/SquareSelect.png");
        }

    }

    /**
     * The first call builds the instance and loads every image, and later calls return that same
     * instance.
     */
    public static CResourcesManager getInst() {
        if (instance == null) {
            instance = new CResourcesManager();
        }
        return instance;
    }

}
