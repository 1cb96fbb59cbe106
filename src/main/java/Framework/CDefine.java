/*
 * Holds the program's shared settings as public static fields: screen size, sound and input flags,
 * and the positions and sizes used to lay out and hit-test each screen. Nearly all are mutable, so
 * any class can change them at run time. CMyCanvas writes the screen size and
 * SelectGrid_Background, CGame reads pack and emo, and CResourcesManager reads isSound and isType.
 * A field that starts from another field copies that value once, at class initialization.
 */
package Framework;

public class CDefine {

    public static final int FPS = 30;
    /**
     * Both stay 0 until the CMyCanvas constructor stores the canvas width and height here.
     */
    public static int SCREEN_WIDTH = 0;
    public static int SCREEN_HEIGHT = 0;
    public static int status;
    /**
     * CGame.startApp picks the default record store from this: 55, 65, 66 and 77 each choose a
     * name, and any other value loads nothing.
     */
    public static int pack = 55;
    /**
     * Joined into the record store name, so with pack 55 and emo 2 the name is
     * AngryAndSmile2emo55v12.
     */
    public static int emo = 2;
    
    /**
     * Read once, when CResourcesManager is first built; only if true are the sound-on and
     * sound-off images loaded.
     */
    public static boolean isSound = true;
    public static boolean sound = true;
    
    /**
     * Read once, when CResourcesManager is first built; only if true are the second help
     * background and the selection-frame images loaded, otherwise those fields stay null.
     */
    public static boolean isType = false;
    public static boolean isKeyPadEnabled = false;
    public static boolean isTouch = true;
    /**
     * When true, the CMyCanvas constructor adds a BACK command; when false no command is added and
     * its handler does nothing.
     */
    public static boolean is501 = false;
    /*---------------MENU CHINH---------------*/
    //Vi tri va kich thuoc kiem tra menu
    public static int Touch_MainMenu_CheckMenu_x = 0;
    public static int Touch_MainMenu_CheckMenu_y = 0;
    //Vi tri va kich thuoc cac nut trong menu
    public static int Touch_MainMenu_Button_Pos_x = 30;
    public static int Touch_MainMenu_Button_Pos_y = 260;
    /**
     * The step (90) is 10 more than the button height (80), so buttons placed one step apart leave
     * a 10 pixel gap.
     */
    public static int Touch_MainMenu_Button_Pos_y_Distance = 90;
    public static int Touch_MainMenu_Button_Width = 300;
    public static int Touch_MainMenu_Button_Height = 80;
    public static int Touch_MainMenu_Button_Keypad_Pos_x = 0;
    public static int Touch_MainMenu_Button_Keypad_Pos_y = 0;
    public static int Touch_MainMenu_Button_Keypad_Width = 0;
    public static int Touch_MainMenu_Button_Keypad_Height = 0;
    //Vi tri va kich thuoc nut Sound
    public static int Touch_MainMenu_Button_Sound_Pos_x = 70;
    public static int Touch_MainMenu_Button_Sound_Pos_y = 130;
    public static int Touch_MainMenu_Button_Sound_Width = 110;
    public static int Touch_MainMenu_Button_Sound_Height = 110;

    //Vi tri kich thuoc va nut trong Grid
    public static int Touch_SelectGrid_Button_Pos_x = 30;
    public static int Touch_SelectGrid_Button_Pos_y = 20;
    public static int Touch_SelectGrid_Button_Width = 300;
    public static int Touch_SelectGrid_Button_Height = 80;
    public static int Touch_SelectGrid_Button_Pos_y_Distance = 90;
    /**
     * Which select-grid background is shown, 0, 1 or 2; the BACK handler in CMyCanvas lowers it by
     * one and reopens the grid, and goes to the main menu once it is 0.
     */
    public static int SelectGrid_Background = 0;

    /*---------- Vi tri cac nut trong SelectLevel Screen-----*/
    public static int Touch_SelectLevel_Button_Pos_x = 10;
    public static int Touch_SelectLevel_Button_Pos_y = 20;
    public static int Touch_SelectLevel_Button_Width = 100;
    public static int Touch_SelectLevel_Button_Height = 100;
    /**
     * Three 100 pixel columns stepped 120 apart from x 10 span 10 to 350.
     */
    public static int Touch_SelectLevel_Button_Pos_x_Distance = 120;
    public static int Touch_SelectLevel_Button_Pos_y_Distance = 120;

    /*--------Vi tri cac nut trong MainGame Screen-------*/
    public static int Touch_MainGame_Button_Pause_Pos_x = 240;
    public static int Touch_MainGame_Button_Pause_Pos_y = 520;
    public static int Touch_MainGame_Button_Pause_Width = 100;
    public static int Touch_MainGame_Button_Pause_Height = 100;

    /*---------Vi tri cac nut trong Pause Screen-----*/
    public static int Touch_Pause_Button_Resume_Pos_x = 20;
    public static int Touch_Pause_Button_Reset_Pos_x = 130;
    public static int Touch_Pause_Button_Exit_Pos_x = 240;
    public static int Touch_Pause_Button_Pos_y = 320;
    public static int Touch_Pause_Button_Width = 100;
    public static int Touch_Pause_Button_Height = 100;

    /*----------------Vi tri cac nut trong Win Screen-------*/
    public static int Touch_Win_Button_Reset_Pos_x = 70;
    public static int Touch_Win_Button_GoSelectLevel_Pos_x = 190;
    public static int Touch_Win_Button_Pos_y = 320;
    public static int Touch_Win_Button_Width = 100;
    public static int Touch_Win_Button_Height = 100;
    
    /*-----------------Vi tri cua cac nut Back, Next trong HelpScreen va AboutScreen-----*/
    public static int Touch_Arrow_Back_Pos_x = 10;
    public static int Touch_Arrow_Back_Pos_y = 550;
    public static int Touch_Arrow_Back_Width = 75;
    public static int Touch_Arrow_Back_Height = 75;
    public static int Touch_Arrow_Next_Pos_x = 275;
    public static int Touch_Arrow_Next_Pos_y = 550;
    public static int Touch_Arrow_Next_Width = 75;
    public static int Touch_Arrow_Next_Height = 75;

    /*--------Cac thong so ban phim---------------*/
    public static int Keypad_None = 0;
    public static int Keypad_Num_2 = 2;
    public static int Keypad_Num_4 = 4;
    public static int Keypad_Num_8 = 64;
    public static int Keypad_Num_6 = 32;
    public static int Keypad_Num_5 = 256;
    public static int Keypad_Num_Sao = 2048;
    public static int Keypad_Num_Thang = 4096;

    /*-------Vi tri cua CheckMenu--------*/
    public static int MainMenu_CheckMenuItem_Pos_x = 27;
    public static int MainMenu_CheckMenuItem_Pos_y = 145;
    public static int MainMenu_CheckMenuItem_Pos_Min_y = 145;
    /**
     * From min 145 to max 265 in steps of 40 is (265 - 145) / 40 = 3 steps, so the check mark has
     * four stops: 145, 185, 225 and 265.
     */
    public static int MainMenu_CheckMenuItem_Pos_Max_y = 265;
    public static int MainMenu_CheckMenuItem_Pos_y_Distance = 40;
    public static int MainMenu_BG_Pos_x = 0;
    public static int MainMenu_BG_Pos_y = 0;
    /**
     * Copies Keypad_Num_5 (256) at class initialization because that field is declared earlier; a
     * later change to Keypad_Num_5 does not reach this field. The other Old_KeyPad fields behave
     * the same way.
     */
    public static int MainMenu_Old_KeyPad = Keypad_Num_5;

    /*---------- Cac thong so trong About Screen-----------*/
    public static int About_BG_Pos_x = 0;
    public static int About_BG_Pos_y = 0;
    public static int About_Old_KeyPad = 0;

    /*-----------------Cua Final Screen--------------*/
    public static int Final_BG_Pos_x = 0;
    public static int Final_BG_Pos_y = 0;
    /**
     * Starts from Keypad_Num_Thang (4096); the About and Help ones start from Keypad_None (0).
     */
    public static int Final_Old_KeyPad = Keypad_Num_Thang;

    /*------------------Cua Help Screen------------------*/
    public static int Help_BG_Pos_x = 0;
    public static int Help_BG_Pos_y = 0;
    public static int Help_Old_KeyPad = 0;
    public static int Help_Old_BG = 0;

    /*-----Cua Select Grid----*/
    public static int SelectGrid_CheckMenuItem_Pos_x = 27;
    public static int SelectGrid_CheckMenuItem_Pos_y = 14;
    public static int SelectGrid_CheckMenuItem_Pos_Min_y = 14;
    /**
     * From 14 to 54 in steps of 40 gives only two stops.
     */
    public static int SelectGrid_CheckMenuItem_Pos_Max_y = 54;
    public static int SelectGrid_CheckMenuItem_Pos_y_Distance = 40;
    public static int SelectGrid_BG_Pos_x = 0;
    public static int SelectGrid_BG_Pos_y = 0;
    public static int SelectGrid_Old_KeyPad = Keypad_Num_5;

    /*-----Cua Select Level-------*/
    //so hang va so cot co khoa
    public static int SelectLevel_Number_Of_Lock_Row = 4;
    public static int SelectLevel_Number_Of_Lock_Column = 3;
    //Vi tri toi thieu cua hinh chan khoa
    public static int SelectLevel_SquareSelect_Pos_Min_x = 8;
    public static int SelectLevel_SquareSelect_Pos_Min_y = 3;
    //Cach deu huong x va y
    public static int SelectLevel_SquareSelect_Pos_x_Distance = 80;
    public static int SelectLevel_SquareSelect_Pos_y_Distance = 70;
    //vi tri bonus
    public static int SelectLevel_Bonus_In_Rect = 5;
    public static int SelectLevel_BG_Pos_x = 0;
    public static int SelectLevel_BG_Pos_y = 0;
    public static int SelectLevel_Old_KeyPad = Keypad_Num_5;

    /*-------Cac thong so vi tri trong MainGame Screen---------*/
    public static int MainGame_String_Level_Pos_x = 80;
    public static int MainGame_String_Level_Pos_y = 60;
    public static int MainGame_String_Move_Pos_x = 280;
    public static int MainGame_String_Move_Pos_y = 60;
    public static int MainGame_Color_r = 0;
    public static int MainGame_Color_g = 0;
    public static int MainGame_Color_b = 0;
    public static int MainGame_Old_KeyPad = Keypad_Num_5;

    /*------ Cac thong so ve tile -------*/
    public static int Tile_55_Min_Pos_x = 9;
    public static int Tile_55_Min_Pos_y = 124;
    public static int Tile_55_Distance = 69;
    public static int Tile_55_Edge = 65;

    public static int Tile_66_Min_Pos_x = 8;
    public static int Tile_66_Min_Pos_y = 124;
    public static int Tile_66_Distance = 58;
    public static int Tile_66_Edge = 54;

    public static int Tile_77_Min_Pos_x = 10;
    public static int Tile_77_Min_Pos_y = 126;
    public static int Tile_77_Distance = 49;
    public static int Tile_77_Edge = 45;

    public static int Board_55_SelectedTile_Min_Pos_x = 10;
    public static int Board_55_SelectedTile_Min_Pos_y = 45;
    public static int Board_66_SelectedTile_Min_Pos_x = 9;
    public static int Board_66_SelectedTile_Min_Pos_y = 45;
    public static int Board_77_SelectedTile_Min_Pos_x = 8;
    public static int Board_77_SelectedTile_Min_Pos_y = 45;

    /*-----Cac thong so trong class Board----*/
    public static int Board_Old_KeyPad = Keypad_Num_5;
    public static int Board_Bonus_In_Rect = 5;
    public static int Board_BG_Pos_x = 0;
    public static int Board_BG_Pos_y = 0;

    /*---------Cac thong so trong Pause---------*/
    public static int Pause_Resume_Pos_x = 0;
    public static int Pause_Reset_Pos_x = 0;
    public static int Pause_Exit_Pos_x = 0;
    public static int Pause_Selecte_Pos_y = 0;
    public static int Pause_BG_Pos_x = 0;
    public static int Pause_BG_Pos_y = 60;
    public static int Pause_Old_KeyPad = Keypad_Num_5;

    /*------Cac thong so trong Win Screen-------*/
    public static int Win_Reset_Pos_x = 0;
    public static int Win_GoSelectLevel_Pos_x = 0;
    public static int Win_Selecte_Pos_y = 0;
    public static int Win_BG_Pos_x = 0;
    public static int Win_BG_Pos_y = 60;
    public static int Win_Old_KeyPad = Keypad_Num_5;
       
}
