package com.lansalia.funputtremixlite;

/**
 * Main game application. Most per-hole data is stored as arrays of 9, indexed by m_OnHole (0..8).
 * Their inner rows are allocated in p_GS_Loading, so they are null before that state has run.
 */
class c_FunPuttGame extends c_App {
    /**
     * Shared frame-time accumulator used as a delay timer by several game states. Each state
     * resets it to 0 when it finishes, so the next state's wait starts from zero.
     */
    float m_adt = 0.0f;
    c_Image m_screenAtlas = null;
    c_VirtualFile m_vfile = null;
    /**
     * This is the start value that m_gameOverSignY is reset to for every new course. The two
     * fields start equal at 560.
     */
    int m_gameOverSignYStart = 560;
    boolean m_NeedLoad = false;
    boolean m_Loaded = false;
    float m_delta = 0.0f;
    boolean m_isHoleDone = false;
    boolean m_isPaused = false;
    /**
     * There is one entry per hole, indexed 0..8 by m_OnHole.
     */
    int[] m_LaserCount = new int[9];
    int m_OnHole = 0;
    int m_i = 0;
    float[][] m_LaserAngle = new float[9][];
    int[][] m_LaserDir = new int[9][];
    float[][] m_LaserX1o = new float[9][];
    float[][] m_LaserX1 = new float[9][];
    float[][] m_LaserY1o = new float[9][];
    float[][] m_LaserY1 = new float[9][];
    float[][] m_LaserX2o = new float[9][];
    float[][] m_LaserX2 = new float[9][];
    float[][] m_LaserY2o = new float[9][];
    float[][] m_LaserY2 = new float[9][];
    float[][] m_LaserX3o = new float[9][];
    float[][] m_LaserX3 = new float[9][];
    float[][] m_LaserY3o = new float[9][];
    float[][] m_LaserY3 = new float[9][];
    float[][] m_LaserX4o = new float[9][];
    float[][] m_LaserX4 = new float[9][];
    float[][] m_LaserY4o = new float[9][];
    float[][] m_LaserY4 = new float[9][];
    float[][] m_LaserX = new float[9][];
    float[][] m_LaserY = new float[9][];
    float m_ballx = 0.0f;
    float m_bally = 0.0f;
    c_HoleObstacle[][] m_HoleObstacles = new c_HoleObstacle[9][];
    float m_xVel = 0.0f;
    float m_yVel = 0.0f;
    int m_j = 0;
    int[][] m_ObstacleTiles = new int[9][];
    c_Sound m_sndLaser = null;
    int m_mSounds = 1;
    c_Sound m_sndFire = null;
    c_Sound m_sndBallHit = null;
    int[][] m_HoleTop = new int[9][];
    int[][] m_HoleBottom = new int[9][];
    c_Sound m_sndInWater = null;
    c_Sound m_sndInSand = null;
    int[][] m_Warps = new int[9][];
    int[][] m_WarpsX = new int[9][];
    int[][] m_WarpsY = new int[9][];
    c_Sound m_sndOB = null;
    float m_shootPower = 0.0f;
    int m_shootDir = 1;
    float m_gameOverSignY = 560.0f;
    int m_ShotCount = 0;
    c_Sound m_sndInCupClap = null;
    c_Sound m_sndInCup = null;
    int[] m_HoleStartX = new int[9];
    int[] m_HoleStartY = new int[9];
    int m_onlyHole = 0;
    c_Sound m_sndClick = null;
    int m_onControls = 0;
    boolean m_savedScore = false;
    int m_MY_BEST_SCORE = 0;
    int m_mLoadingCourse = 0;
    int m_MaxLasers = 20;
    int[][] m_Lasers = new int[9][];
    float[][] m_LaserStartAngle = new float[9][];
    int m_TotalShotCount = 0;
    c_Image m_largescreens2 = null;
    c_Image m_splashscreenImage = null;
    c_Image m_howtoBGImage = null;
    c_Image m_screenOptionsImage = null;
    c_Image m_flagsBGImage = null;
    c_Image m_holesBGImage = null;
    c_Image m_menubutton_Play = null;
    c_Image m_menubutton_HowToPlay = null;
    c_Image m_menubutton_EarnStars = null;
    c_Image m_menubutton_GameSettings = null;
    c_Image m_menubutton_Rate = null;
    c_Image m_menubutton_GoBack = null;
    c_Image m_menubutton_Menu = null;
    c_Image m_menubutton_PlaySmall = null;
    c_Image m_menubutton_Sound = null;
    c_Image m_menubutton_Controls = null;
    c_Image m_menubutton_GC_Restore = null;
    c_Image m_menubutton_Reset = null;
    c_Image m_buyNowButton = null;
    c_Image m_gcImage = null;
    c_Image m_howtoscreenImage = null;
    c_Image m_selectcourseImage = null;
    c_Image m_unlockImage = null;
    c_Image m_moreGamesImage = null;
    c_Image m_gameAtlas = null;
    c_Image m_earnstarsscreenImage = null;
    c_Image m_dialogBox = null;
    c_Image m_starsImage = null;
    c_Image m_playButtons = null;
    c_Image m_pauseButton = null;
    c_Image m_retryButton = null;
    c_Image m_arrowImage = null;
    c_Image m_tiles1 = null;
    c_Image m_tiles2 = null;
    c_Image m_scoreImage = null;
    c_Image m_ballImage = null;
    c_Image m_stoppedBallImage = null;
    c_Image m_holesImage = null;
    c_Image m_flagImage = null;
    c_Image m_laserImage = null;
    c_Image m_arrowPImage = null;
    c_Image m_gameOverSign = null;

    /**
     * Per-frame course-loading state machine driven by m_mLoadingCourse. Step 1 only advances to
     * 2, so the course load runs one update later than the step that entered 1.
     */
    public int p_GS_LoadCourse() {
        if (this.m_mLoadingCourse == 1) {
            this.m_mLoadingCourse = 2;
        } else if (this.m_mLoadingCourse == 2) {
            p_F_LoadCourse();
            this.m_TotalShotCount = 0;
            // m_onlyHole is 1-based, and 0 means the whole course starting at the first hole. It
            // must stay within 0..9, because m_OnHole indexes the 9-entry per-hole arrays.
            if (this.m_onlyHole > 0) {
                this.m_OnHole = this.m_onlyHole - 1;
            } else {
                this.m_OnHole = 0;
            }
            // This must follow both p_F_LoadCourse and the choice of m_OnHole, since it reads that
            // hole's start cell.
            this.m_ballx = (float) this.m_HoleStartX[this.m_OnHole];
            this.m_bally = (float) this.m_HoleStartY[this.m_OnHole];
            this.m_adt = 0.0f;
            this.m_ShotCount = 0;
            this.m_shootDir = 1;
            this.m_shootPower = 0.0f;
            this.m_isHoleDone = false;
            this.m_isPaused = false;
            // The game-over sign is moved back to its start value, so it slides in again from 560
            // on the next course.
            this.m_gameOverSignY = (float) this.m_gameOverSignYStart;
            this.m_savedScore = false;
            this.m_xVel = 0.0f;
            this.m_yVel = 0.0f;
            this.m_mLoadingCourse = 3;
        } else if (this.m_mLoadingCourse != 3) {
            if (this.m_mLoadingCourse == 4) {
                this.m_adt += this.m_delta;
                if (this.m_adt > 30.0f) {
                    this.m_adt = 0.0f;
                    this.m_mLoadingCourse = 5;
                }
            } else if (this.m_mLoadingCourse == 5) {
                p_SetGameState(4);
                this.m_mLoadingCourse = 1;
            }
        }
        return 0;
    }

    /**
     * Startup loading state. It loads all images, sounds, settings and per-hole arrays once, then
     * holds for 90 units of m_adt before moving to menu state 3.
     */
    public int p_GS_Loading() {
        if (this.m_NeedLoad) {
            if (!this.m_Loaded) {
                this.m_largescreens2 = bb_graphics.g_LoadImage("largescreens2.png", 1, c_Image.m_DefaultFlags);
                // m_screenAtlas must already be non-null, because this method grabs from it but
                // never loads it.
                this.m_splashscreenImage = this.m_screenAtlas.p_GrabImage(1, 1, 480, 320, 1, 1);
                this.m_howtoBGImage = this.m_screenAtlas.p_GrabImage(483, 645, 480, 320, 1, 1);
                this.m_screenOptionsImage = this.m_screenAtlas.p_GrabImage(610, 603, 190, 94, 1, 1);
                this.m_flagsBGImage = this.m_screenAtlas.p_GrabImage(1, 645, 480, 320, 1, 1);
                this.m_holesBGImage = this.m_screenAtlas.p_GrabImage(1, 323, 480, 320, 1, 1);
                this.m_menubutton_Play = this.m_screenAtlas.p_GrabImage(8, 736, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_HowToPlay = this.m_screenAtlas.p_GrabImage(180, 736, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_EarnStars = this.m_screenAtlas.p_GrabImage(8, 842, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_GameSettings = this.m_screenAtlas.p_GrabImage(180, 842, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_Rate = this.m_screenAtlas.p_GrabImage(803, 425, 220, 56, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_GoBack = this.m_screenAtlas.p_GrabImage(803, 256, 188, 56, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_Menu = this.m_screenAtlas.p_GrabImage(803, 313, 88, 56, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_PlaySmall = this.m_screenAtlas.p_GrabImage(897, 313, 122, 56, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_Sound = this.m_screenAtlas.p_GrabImage(803, 152, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_Controls = this.m_screenAtlas.p_GrabImage(863, 723, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_GC_Restore = this.m_screenAtlas.p_GrabImage(863, 831, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_menubutton_Reset = this.m_screenAtlas.p_GrabImage(803, 48, 160, 104, 1, c_Image.m_DefaultFlags);
                this.m_buyNowButton = this.m_screenAtlas.p_GrabImage(381, 741, 136, 98, 1, 1);
                this.m_gcImage = this.m_screenAtlas.p_GrabImage(806, 8, 152, 34, 1, 1);
                // Grabs from m_largescreens2 depend on the image loaded at the top of this block.
                this.m_howtoscreenImage = this.m_largescreens2.p_GrabImage(0, 487, 802, 376, 1, 1);
                this.m_selectcourseImage = this.m_largescreens2.p_GrabImage(0, 0, 802, 482, 1, 1);
                this.m_unlockImage = this.m_largescreens2.p_GrabImage(838, 70, 182, 218, 1, 1);
                this.m_moreGamesImage = this.m_screenAtlas.p_GrabImage(830, 966, 188, 56, 1, c_Image.m_DefaultFlags);
                this.m_gameAtlas = bb_graphics.g_LoadImage("largescreens3.png", 1, c_Image.m_DefaultFlags);
                // Grabs from m_gameAtlas must come after the load on the line above.
                this.m_earnstarsscreenImage = this.m_gameAtlas.p_GrabImage(408, 696, 592, 296, 1, 1);
                this.m_dialogBox = this.m_gameAtlas.p_GrabImage(17, 84, 442, 220, 1, 1);
                this.m_starsImage = this.m_gameAtlas.p_GrabImage(8, 540, 62, 32, 4, 1);
                this.m_playButtons = this.m_gameAtlas.p_GrabImage(822, 337, 182, 82, 1, c_Image.m_DefaultFlags);
                this.m_pauseButton = this.m_gameAtlas.p_GrabImage(4, 488, 26, 26, 1, c_Image.m_DefaultFlags);
                this.m_retryButton = this.m_gameAtlas.p_GrabImage(66, 488, 26, 26, 1, c_Image.m_DefaultFlags);
                this.m_arrowImage = this.m_gameAtlas.p_GrabImage(59, 423, 48, 48, 1, 1);
                this.m_tiles1 = this.m_gameAtlas.p_GrabImage(32, 608, 32, 32, 29, 6);
                this.m_tiles2 = this.m_gameAtlas.p_GrabImage(32, 640, 32, 32, 29, 6);
                this.m_scoreImage = this.m_gameAtlas.p_GrabImage(822, 337, 182, 82, 1, c_Image.m_DefaultFlags);
                this.m_ballImage = this.m_gameAtlas.p_GrabImage(12, 330, 30, 30, 1, 1);
                this.m_stoppedBallImage = this.m_gameAtlas.p_GrabImage(12, 368, 30, 30, 1, 1);
                this.m_holesImage = this.m_gameAtlas.p_GrabImage(42, 330, 30, 30, 1, 1);
                this.m_flagImage = this.m_gameAtlas.p_GrabImage(108, 339, 30, 40, 1, 1);
                this.m_laserImage = this.m_gameAtlas.p_GrabImage(198, 394, 14, 102, 1, 1);
                this.m_arrowPImage = this.m_gameAtlas.p_GrabImage(96, 416, 32, 32, 1, c_Image.m_DefaultFlags);
                this.m_gameOverSign = this.m_gameAtlas.p_GrabImage(371, 338, 442, 220, 1, 1);
                this.m_gameOverStars = this.m_gameAtlas.p_GrabImage(4, 1, 252, 80, 4, 1);
                this.m_loadingInterimImage = this.m_gameAtlas.p_GrabImage(784, 235, 238, 72, 1, 1);
                this.m_tutorialImages = this.m_gameAtlas.p_GrabImage(96, 736, 96, 96, 4, 1);
                this.m_loadingButton = this.m_gameAtlas.p_GrabImage(63, 928, 150, 46, 1, 1);
                this.m_pauseOverButton = this.m_gameAtlas.p_GrabImage(212, 928, 150, 46, 1, 1);
                this.m_retryOverButton = this.m_gameAtlas.p_GrabImage(212, 972, 150, 46, 1, 1);
                this.m_crownImage1 = this.m_gameAtlas.p_GrabImage(469, 125, 254, 82, 1, 1);
                this.m_crownImage2 = this.m_gameAtlas.p_GrabImage(722, 125, 296, 82, 1, 1);
                this.m_InCupAnim = this.m_gameAtlas.p_GrabImage(190, 331, 28, 26, 3, 1);
                this.m_pauseMsg = this.m_gameAtlas.p_GrabImage(496, 230, 276, 94, 1, 1);
                this.m_copyrightImage = this.m_screenAtlas.p_GrabImage(7, 967, 284, 40, 1, 1);
                this.m_playCourseImage1 = this.m_largescreens2.p_GrabImage(88, 918, 626, 24, 1, 1);
                this.m_playCourseImage2 = this.m_largescreens2.p_GrabImage(128, 957, 546, 24, 1, 1);
                this.m_effectSplash = this.m_gameAtlas.p_GrabImage(832, 480, 32, 32, 5, 1);
                this.m_effectSmoke = this.m_gameAtlas.p_GrabImage(832, 512, 32, 32, 5, 1);
                this.m_effectHit = this.m_gameAtlas.p_GrabImage(832, 544, 32, 32, 5, 1);
                // Tile remapping table. The array must hold at least 101 entries. Most indices map
                // to themselves, but 0 maps to -1 and 29 maps to 6. The pairs 41/42 and 43/44
                // collapse to 41 and 42. Indices 46..54 and 87 map to 1, 88..91 map to 42, and
                // 92..100 map to 49. Indices 55..86 are not set here.
                this.m_tileAssoc[0] = -1;
                this.m_tileAssoc[1] = 1;
                this.m_tileAssoc[2] = 2;
                this.m_tileAssoc[3] = 3;
                this.m_tileAssoc[4] = 4;
                this.m_tileAssoc[5] = 5;
                this.m_tileAssoc[6] = 6;
                this.m_tileAssoc[7] = 7;
                this.m_tileAssoc[8] = 8;
                this.m_tileAssoc[9] = 9;
                this.m_tileAssoc[10] = 10;
                this.m_tileAssoc[11] = 11;
                this.m_tileAssoc[12] = 12;
                this.m_tileAssoc[13] = 13;
                this.m_tileAssoc[14] = 14;
                this.m_tileAssoc[15] = 15;
                this.m_tileAssoc[16] = 16;
                this.m_tileAssoc[17] = 17;
                this.m_tileAssoc[18] = 18;
                this.m_tileAssoc[19] = 19;
                this.m_tileAssoc[20] = 20;
                this.m_tileAssoc[21] = 21;
                this.m_tileAssoc[22] = 22;
                this.m_tileAssoc[23] = 23;
                this.m_tileAssoc[24] = 24;
                this.m_tileAssoc[25] = 25;
                this.m_tileAssoc[26] = 26;
                this.m_tileAssoc[27] = 27;
                this.m_tileAssoc[28] = 28;
                this.m_tileAssoc[29] = 6;
                this.m_tileAssoc[30] = 30;
                this.m_tileAssoc[31] = 31;
                this.m_tileAssoc[32] = 32;
                this.m_tileAssoc[33] = 33;
                this.m_tileAssoc[34] = 34;
                this.m_tileAssoc[35] = 35;
                this.m_tileAssoc[36] = 36;
                this.m_tileAssoc[37] = 37;
                this.m_tileAssoc[38] = 38;
                this.m_tileAssoc[39] = 39;
                this.m_tileAssoc[40] = 40;
                this.m_tileAssoc[41] = 41;
                this.m_tileAssoc[42] = 41;
                this.m_tileAssoc[43] = 42;
                this.m_tileAssoc[44] = 42;
                this.m_tileAssoc[45] = 43;
                this.m_tileAssoc[46] = 1;
                this.m_tileAssoc[47] = 1;
                this.m_tileAssoc[48] = 1;
                this.m_tileAssoc[49] = 1;
                this.m_tileAssoc[50] = 1;
                this.m_tileAssoc[51] = 1;
                this.m_tileAssoc[52] = 1;
                this.m_tileAssoc[53] = 1;
                this.m_tileAssoc[54] = 1;
                this.m_tileAssoc[87] = 1;
                this.m_tileAssoc[88] = 42;
                this.m_tileAssoc[89] = 42;
                this.m_tileAssoc[90] = 42;
                this.m_tileAssoc[91] = 42;
                this.m_tileAssoc[92] = 49;
                this.m_tileAssoc[93] = 49;
                this.m_tileAssoc[94] = 49;
                this.m_tileAssoc[95] = 49;
                this.m_tileAssoc[96] = 49;
                this.m_tileAssoc[97] = 49;
                this.m_tileAssoc[98] = 49;
                this.m_tileAssoc[99] = 49;
                this.m_tileAssoc[100] = 49;
                // The per-hole laser rows are null until this loop runs. Each of the 9 holes gets
                // m_MaxLasers (20) slots. Changing m_MaxLasers afterwards does not resize these
                // rows. m_LaserCount is also zeroed here, so reloading clears every hole's lasers.
                this.m_i = 0;
                while (this.m_i <= 8) {
                    this.m_Lasers[this.m_i] = new int[this.m_MaxLasers];
                    this.m_LaserCount[this.m_i] = 0;
                    this.m_LaserDir[this.m_i] = new int[this.m_MaxLasers];
                    this.m_LaserStartAngle[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserAngle[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX1[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY1[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX2[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY2[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX3[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY3[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX4[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY4[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX1o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY1o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX2o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY2o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX3o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY3o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserX4o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_LaserY4o[this.m_i] = new float[this.m_MaxLasers];
                    this.m_i++;
                }
                // Each saved value is parsed as a float and then cast to int, so "2.9" becomes 2
                // and "-1.5" becomes -1. Text that is not numeric throws NumberFormatException and
                // aborts the rest of the load.
                this.m_VERSION = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("VERSION", "1", "").trim());
                this.m_mSounds = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("SOUNDS", "1", "").trim());
                this.m_onControls = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("CONTROLS", "0", "").trim());
                this.m_MY_BEST_SCORE = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("TOTAL", "0", "").trim());
                bb_.g_ISLTE = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("ISLTE", "1002", "").trim());
                bb_.g_ISLTE = 1002;
                this.m_sndClick = bb_audio.g_LoadSound("click.wav");
                this.m_sndBallHit = bb_audio.g_LoadSound("putt1.wav");
                this.m_sndInCup = bb_audio.g_LoadSound("ballin2.wav");
                this.m_sndInCupClap = bb_audio.g_LoadSound("ballin.wav");
                this.m_sndInWater = bb_audio.g_LoadSound("inwater2.wav");
                this.m_sndOB = bb_audio.g_LoadSound("ob.wav");
                this.m_sndInSand = bb_audio.g_LoadSound("insand.wav");
                this.m_sndFire = bb_audio.g_LoadSound("fire.wav");
                this.m_sndLaser = bb_audio.g_LoadSound("laser2.wav");
                this.m_i = 0;
                // Each of the 9 holes gets 360 cells of height, obstacle and tile data, plus 2
                // warp slots. Every cell gets its own c_HoleObstacle object, so changing one cell
                // never affects another cell or another hole.
                while (this.m_i <= 8) {
                    this.m_HoleTop[this.m_i] = new int[360];
                    this.m_HoleBottom[this.m_i] = new int[360];
                    this.m_HoleObstacles[this.m_i] = new c_HoleObstacle[360];
                    this.m_ObstacleTiles[this.m_i] = new int[360];
                    this.m_j = 0;
                    while (this.m_j <= 359) {
                        this.m_HoleObstacles[this.m_i][this.m_j] = new c_HoleObstacle().m_new(0, 1, 0);
                        this.m_ObstacleTiles[this.m_i][this.m_j] = 0;
                        this.m_j++;
                    }
                    this.m_Warps[this.m_i] = new int[2];
                    this.m_WarpsX[this.m_i] = new int[2];
                    this.m_WarpsY[this.m_i] = new int[2];
                    this.m_i++;
                }
                // m_adt is reset here and then advanced on the same frame. The 90-unit wait below
                // therefore counts from the end of loading, not from when the state began.
                this.m_Loaded = true;
                this.m_adt = 0.0f;
            }
            this.m_adt += this.m_delta;
            // Both flags are cleared so that a later entry to state 1 with m_NeedLoad set reloads
            // every asset and array again. While m_NeedLoad is false, this state does nothing.
            if (this.m_adt > 90.0f) {
                this.m_Loaded = false;
                this.m_NeedLoad = false;
                this.m_adt = 0.0f;
                p_SetGameState(3);
            }
        }
        return 0;
    }

    /**
     * Level-loading state. It sets m_mytime to 250 once, then waits 45 units of m_adt before
     * entering play state 4.
     */
    public int p_GS_Loading_Level() {
        if (this.m_NeedLoad) {
            if (!this.m_Loaded) {
                this.m_mytime = 250;
                this.m_Loaded = true;
                this.m_adt = 0.0f;
            }
            this.m_adt += this.m_delta;
            if (this.m_adt > 45.0f) {
                this.m_Loaded = false;
                this.m_NeedLoad = false;
                // Key state and its timer are reset just before play begins. This happens on the
                // same update that switches to state 4.
                this.m_NoKeyDown = true;
                this.m_adt = 0.0f;
                this.m_adtkey = 0.0f;
                p_SetGameState(4);
            }
        }
        return 0;
    }

    /**
     * Per-frame entry point. Time is updated before dispatch, so the handler for the current
     * m_GameState runs with this frame's timing. State values outside 1..10 do nothing.
     */
    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnUpdate() {
        p_UpdateTime();
        int i = this.m_GameState;
        if (i == 1) {
            p_GS_Loading();
        } else if (i == 2) {
            p_GS_Loading_Level();
        } else if (i == 3) {
            p_GS_Menu();
        } else if (i == 5) {
            p_GS_HowTo();
        } else if (i == 6) {
            p_GS_Flags();
        } else if (i == 7) {
            p_GS_PickCourse();
        } else if (i == 9) {
            p_GS_Options();
        } else if (i == 8) {
            p_GS_LoadCourse();
        } else if (i == 4) {
            p_GS_Play();
        } else if (i == 10) {
            p_GS_Loading_PickCourse();
        }
        return 0;
    }
}
