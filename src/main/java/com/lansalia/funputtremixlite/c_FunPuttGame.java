package com.lansalia.funputtremixlite;

/**
 * Main game object. Arrays sized 9 hold one slot per index 0..8, and arrays sized 19 hold one slot
 * per index 0..18. Reading or writing past those bounds throws ArrayIndexOutOfBoundsException.
 */
class c_FunPuttGame extends c_App{
	c_MyTimer m_dt;
	float m_adt;
	c_Image m_fontAtlas;
	c_Image m_screenAtlas;
	c_Image m_mainBgImage;
	c_Image m_logoImage;
	c_Image m_loadingMsgImage;
	c_Image m_FontBlack;
	c_Image m_FontShadow;
	c_Image m_FontWhite;
	c_VirtualFile m_vfile;
	int m_mGC;
	int m_gameOverSignYStart;
	boolean m_NeedLoad;
	boolean m_Loaded;
	int m_GameState;
	float m_delta;
	boolean m_isHoleDone;
	boolean m_isPaused;
	boolean m_IsGaveUp;
	boolean m_InTheCup;
	int[] m_LaserCount;
	int m_OnHole;
	int m_i;
	float[][] m_LaserAngle;
	int[][] m_LaserDir;
	float[][] m_LaserX1o;
	float[][] m_LaserX1;
	float[][] m_LaserY1o;
	float[][] m_LaserY1;
	float[][] m_LaserX2o;
	float[][] m_LaserX2;
	float[][] m_LaserY2o;
	float[][] m_LaserY2;
	float[][] m_LaserX3o;
	float[][] m_LaserX3;
	float[][] m_LaserY3o;
	float[][] m_LaserY3;
	float[][] m_LaserX4o;
	float[][] m_LaserX4;
	float[][] m_LaserY4o;
	float[][] m_LaserY4;
	float[][] m_LaserX;
	float[][] m_LaserY;
	float m_xRot1;
	float m_yRot1;
	int m_onMover;
	float m_ballx;
	float m_bally;
	c_HoleObstacle[][] m_HoleObstacles;
	float m_xVel;
	float m_minxVel;
	float m_yVel;
	float m_minyVel;
	float m_minballx;
	float m_minbally;
	float m_minballxGood;
	float m_minballyGood;
	int m_ballCellIs;
	int m_ballCellX;
	int m_ballCellY;
	int m_ballCellX2;
	int m_ballCellY2;
	boolean m_breakOut;
	float m_wy;
	float m_hx;
	int m_resetBall;
	boolean m_setSandFriction;
	int m_frictionSet;
	boolean m_InCup;
	boolean m_didSetFriction;
	int[] m_ballCell;
	boolean m_OnABridge;
	int m_OnAMover;
	int m_OnAMoverDir;
	int m_OnALaser;
	int m_OnALava;
	int m_j;
	int[] m_ObstacleCount;
	int[][] m_ObstacleTiles;
	float m_laserDistance;
	int m_onEffectFrame;
	int m_maxEffectFrame;
	float m_effectX;
	float m_effectY;
	int m_effectID;
	boolean m_playEffect;
	int m_effectDelay;
	c_Sound m_sndLaser;
	int m_mSounds;
	c_Sound m_sndFire;
	boolean m_mBallMoving;
	c_Sound m_sndBallHit;
	int[][] m_HoleTop;
	int[][] m_HoleBottom;
	c_Sound m_sndInWater;
	boolean m_playedSandSound;
	c_Sound m_sndInSand;
	int[] m_HoleX;
	int[] m_HoleY;
	float m_actualDistance;
	boolean m_IsWarping;
	int[][] m_Warps;
	int[][] m_WarpsX;
	int[][] m_WarpsY;
	c_Sound m_sndOB;
	float m_lastgoodx;
	float m_lastgoody;
	float m_shootPower;
	int m_shootDir;
	float m_gameOverSignY;
	float m_goYVel;
	int m_ShotCount;
	int[] m_HoleScores;
	int[] m_HolePar;
	c_Sound m_sndInCupClap;
	c_Sound m_sndInCup;
	int[] m_HoleStartX;
	int[] m_HoleStartY;
	float m_ballLastX;
	float m_ballLastY;
	float m_xFriction;
	float m_yFriction;
	boolean m_cupHit;
	boolean m_mTouching;
	int m_mTouched;
	float m_mx;
	float m_my;
	boolean m_mSwiping;
	int m_onlyHole;
	float m_swipeStartX;
	float m_swipeStartY;
	float m_swipeEndX;
	float m_swipeEndY;
	float m_loadingDelay;
	int m_loadingNextHole;
	c_Sound m_sndClick;
	int m_onControls;
	float m_d;
	float m_arrowRot;
	boolean m_firstTouch;
	boolean m_savedScore;
	int m_savedMyScoreState;
	int[] m_CourseScores;
	int m_OnCourse;
	String[] m_CourseCodes;
	int[][] m_HoleStars;
	int m_MY_BEST_SCORE;
	int m_CourseCount;
	String[] m_CourseNames;
	int[] m_CoursePars;
	int[] m_CourseOverUnder;
	int m_mBuying;
	float m_waitTime;
	float m_handx;
	float m_handScale;
	float m_handAlpha;
	float m_handScaleDir;
	float m_handadt;
	int m_handStep;
	boolean m_mShowingDialog;
	int m_mLoadingCourse;
	boolean m_renderedHole;
	int m_mytime;
	boolean m_NoKeyDown;
	float m_adtkey;
	int m_MaxLasers;
	int[][] m_Lasers;
	float[][] m_LaserStartAngle;
	int[] m_HoleScore;
	int m_col;
	int m_row;
	int m_TotalShotCount;
	c_Image m_largescreens2;
	c_Image m_splashscreenImage;
	c_Image m_howtoBGImage;
	c_Image m_screenOptionsImage;
	c_Image m_flagsBGImage;
	c_Image m_holesBGImage;
	c_Image m_menubutton_Play;
	c_Image m_menubutton_HowToPlay;
	c_Image m_menubutton_EarnStars;
	c_Image m_menubutton_GameSettings;
	c_Image m_menubutton_Rate;
	c_Image m_menubutton_GoBack;
	c_Image m_menubutton_Menu;
	c_Image m_menubutton_PlaySmall;
	c_Image m_menubutton_Sound;
	c_Image m_menubutton_Controls;
	c_Image m_menubutton_GC_Restore;
	c_Image m_menubutton_Reset;
	c_Image m_buyNowButton;
	c_Image m_gcImage;
	c_Image m_howtoscreenImage;
	c_Image m_selectcourseImage;
	c_Image m_unlockImage;
	c_Image m_moreGamesImage;
	c_Image m_gameAtlas;
	c_Image m_earnstarsscreenImage;
	c_Image m_dialogBox;
	c_Image m_starsImage;
	c_Image m_playButtons;
	c_Image m_pauseButton;
	c_Image m_retryButton;
	c_Image m_arrowImage;
	c_Image m_tiles1;
	c_Image m_tiles2;
	c_Image m_scoreImage;
	c_Image m_ballImage;
	c_Image m_stoppedBallImage;
	c_Image m_holesImage;
	c_Image m_flagImage;
	c_Image m_laserImage;
	c_Image m_arrowPImage;
	c_Image m_gameOverSign;
	c_Image m_gameOverStars;
	c_Image m_loadingInterimImage;
	c_Image m_tutorialImages;
	c_Image m_loadingButton;
	c_Image m_pauseOverButton;
	c_Image m_retryOverButton;
	c_Image m_crownImage1;
	c_Image m_crownImage2;
	c_Image m_InCupAnim;
	c_Image m_pauseMsg;
	c_Image m_copyrightImage;
	c_Image m_playCourseImage1;
	c_Image m_playCourseImage2;
	c_Image m_effectSplash;
	c_Image m_effectSmoke;
	c_Image m_effectHit;
	int[] m_tileAssoc;
	int m_VERSION;
	int m_xoffset;
	int m_yoffset;
	c_Image m_holeImageMain;
	float m_r_d;
	float m_r_xv;
	float m_r_yv;
	int m_aimAlpha;
	float[] m_r_pointArray;
	int m_InCupAnimFrame;
	int m_holeTotalPar;
	/**
	 * Sets every field to a starting value. Assets and sounds stay null until p_OnCreate or later
	 * loading assigns them, so drawing or playing them earlier fails.
	 */
	public c_FunPuttGame() {
		super();
		this.m_dt = null;
		this.m_adt = 0.0f;
		this.m_fontAtlas = null;
		this.m_screenAtlas = null;
		this.m_mainBgImage = null;
		this.m_logoImage = null;
		this.m_loadingMsgImage = null;
		this.m_FontBlack = null;
		this.m_FontShadow = null;
		this.m_FontWhite = null;
		this.m_vfile = null;
		this.m_mGC = 1;
		// p_OnCreate replaces this with 600, while m_gameOverSignY below still starts at 560.
		this.m_gameOverSignYStart = 560;
		this.m_NeedLoad = false;
		this.m_Loaded = false;
		this.m_GameState = 0;
		this.m_delta = .0f;
		this.m_isHoleDone = false;
		this.m_isPaused = false;
		this.m_IsGaveUp = false;
		this.m_InTheCup = false;
		// Only the outer dimension of each nested array is created here. Each inner row stays null
		// until it is assigned, so indexing a row before that throws NullPointerException.
		this.m_LaserCount = new int[9];
		this.m_OnHole = 0;
		this.m_i = 0;
		this.m_LaserAngle = new float[9][];
		this.m_LaserDir = new int[9][];
		this.m_LaserX1o = new float[9][];
		this.m_LaserX1 = new float[9][];
		this.m_LaserY1o = new float[9][];
		this.m_LaserY1 = new float[9][];
		this.m_LaserX2o = new float[9][];
		this.m_LaserX2 = new float[9][];
		this.m_LaserY2o = new float[9][];
		this.m_LaserY2 = new float[9][];
		this.m_LaserX3o = new float[9][];
		this.m_LaserX3 = new float[9][];
		this.m_LaserY3o = new float[9][];
		this.m_LaserY3 = new float[9][];
		this.m_LaserX4o = new float[9][];
		this.m_LaserX4 = new float[9][];
		this.m_LaserY4o = new float[9][];
		this.m_LaserY4 = new float[9][];
		this.m_LaserX = new float[9][];
		this.m_LaserY = new float[9][];
		this.m_xRot1 = 0.0f;
		this.m_yRot1 = 0.0f;
		this.m_onMover = 0;
		this.m_ballx = 0.0f;
		this.m_bally = 0.0f;
		this.m_HoleObstacles = new c_HoleObstacle[9][];
		this.m_xVel = .0f;
		this.m_minxVel = .0f;
		this.m_yVel = .0f;
		this.m_minyVel = .0f;
		this.m_minballx = .0f;
		this.m_minbally = .0f;
		this.m_minballxGood = .0f;
		this.m_minballyGood = .0f;
		this.m_ballCellIs = 0;
		this.m_ballCellX = 0;
		this.m_ballCellY = 0;
		this.m_ballCellX2 = 0;
		this.m_ballCellY2 = 0;
		this.m_breakOut = false;
		this.m_wy = .0f;
		this.m_hx = .0f;
		this.m_resetBall = 0;
		this.m_setSandFriction = false;
		this.m_frictionSet = 0;
		this.m_InCup = false;
		this.m_didSetFriction = false;
		// Five slots, so valid indices are 0..4.
		this.m_ballCell = new int[5];
		this.m_OnABridge = false;
		this.m_OnAMover = 0;
		this.m_OnAMoverDir = 0;
		this.m_OnALaser = 0;
		this.m_OnALava = 0;
		this.m_j = 0;
		this.m_ObstacleCount = new int[9];
		this.m_ObstacleTiles = new int[9][];
		this.m_laserDistance = .0f;
		this.m_onEffectFrame = 0;
		this.m_maxEffectFrame = 5;
		this.m_effectX = .0f;
		this.m_effectY = .0f;
		this.m_effectID = 0;
		this.m_playEffect = false;
		this.m_effectDelay = 0;
		this.m_sndLaser = null;
		this.m_mSounds = 1;
		this.m_sndFire = null;
		this.m_mBallMoving = false;
		this.m_sndBallHit = null;
		this.m_HoleTop = new int[9][];
		this.m_HoleBottom = new int[9][];
		this.m_sndInWater = null;
		this.m_playedSandSound = false;
		this.m_sndInSand = null;
		this.m_HoleX = new int[9];
		this.m_HoleY = new int[9];
		this.m_actualDistance = .0f;
		this.m_IsWarping = false;
		this.m_Warps = new int[9][];
		this.m_WarpsX = new int[9][];
		this.m_WarpsY = new int[9][];
		this.m_sndOB = null;
		this.m_lastgoodx = .0f;
		this.m_lastgoody = .0f;
		this.m_shootPower = .0f;
		this.m_shootDir = 1;
		this.m_gameOverSignY = 560.0f;
		this.m_goYVel = 24.0f;
		this.m_ShotCount = 0;
		this.m_HoleScores = new int[9];
		this.m_HolePar = new int[9];
		this.m_sndInCupClap = null;
		this.m_sndInCup = null;
		this.m_HoleStartX = new int[9];
		this.m_HoleStartY = new int[9];
		this.m_ballLastX = .0f;
		this.m_ballLastY = .0f;
		this.m_xFriction = .0f;
		this.m_yFriction = .0f;
		this.m_cupHit = false;
		this.m_mTouching = false;
		this.m_mTouched = 0;
		this.m_mx = .0f;
		this.m_my = .0f;
		this.m_mSwiping = false;
		this.m_onlyHole = 0;
		this.m_swipeStartX = .0f;
		this.m_swipeStartY = .0f;
		this.m_swipeEndX = .0f;
		this.m_swipeEndY = .0f;
		this.m_loadingDelay = .0f;
		this.m_loadingNextHole = 0;
		this.m_sndClick = null;
		this.m_onControls = 0;
		this.m_d = .0f;
		this.m_arrowRot = .0f;
		this.m_firstTouch = false;
		this.m_savedScore = false;
		this.m_savedMyScoreState = 0;
		// There are 19 course slots but m_CourseCount starts at 6. Only the first m_CourseCount
		// entries are counted as in use, and the rest keep their defaults.
		this.m_CourseScores = new int[19];
		this.m_OnCourse = 0;
		this.m_CourseCodes = bb_std_lang.stringArray(19);
		this.m_HoleStars = new int[19][];
		this.m_MY_BEST_SCORE = 0;
		this.m_CourseCount = 6;
		this.m_CourseNames = bb_std_lang.stringArray(19);
		this.m_CoursePars = new int[19];
		this.m_CourseOverUnder = new int[19];
		this.m_mBuying = 0;
		this.m_waitTime = .0f;
		this.m_handx = 250.0f;
		this.m_handScale = 2.0f;
		this.m_handAlpha = 1.0f;
		this.m_handScaleDir = -1.0f;
		this.m_handadt = .0f;
		this.m_handStep = 0;
		this.m_mShowingDialog = false;
		this.m_mLoadingCourse = 0;
		this.m_renderedHole = false;
		this.m_mytime = 0;
		this.m_NoKeyDown = true;
		this.m_adtkey = .0f;
		// Upper bound on lasers, kept apart from the 9-slot outer arrays that hold per-index laser
		// rows.
		this.m_MaxLasers = 20;
		this.m_Lasers = new int[9][];
		this.m_LaserStartAngle = new float[9][];
		this.m_HoleScore = new int[9];
		this.m_col = 0;
		this.m_row = 0;
		this.m_TotalShotCount = 0;
		this.m_largescreens2 = null;
		this.m_splashscreenImage = null;
		this.m_howtoBGImage = null;
		this.m_screenOptionsImage = null;
		this.m_flagsBGImage = null;
		this.m_holesBGImage = null;
		this.m_menubutton_Play = null;
		this.m_menubutton_HowToPlay = null;
		this.m_menubutton_EarnStars = null;
		this.m_menubutton_GameSettings = null;
		this.m_menubutton_Rate = null;
		this.m_menubutton_GoBack = null;
		this.m_menubutton_Menu = null;
		this.m_menubutton_PlaySmall = null;
		this.m_menubutton_Sound = null;
		this.m_menubutton_Controls = null;
		this.m_menubutton_GC_Restore = null;
		this.m_menubutton_Reset = null;
		this.m_buyNowButton = null;
		this.m_gcImage = null;
		this.m_howtoscreenImage = null;
		this.m_selectcourseImage = null;
		this.m_unlockImage = null;
		this.m_moreGamesImage = null;
		this.m_gameAtlas = null;
		this.m_earnstarsscreenImage = null;
		this.m_dialogBox = null;
		this.m_starsImage = null;
		this.m_playButtons = null;
		this.m_pauseButton = null;
		this.m_retryButton = null;
		this.m_arrowImage = null;
		this.m_tiles1 = null;
		this.m_tiles2 = null;
		this.m_scoreImage = null;
		this.m_ballImage = null;
		this.m_stoppedBallImage = null;
		this.m_holesImage = null;
		this.m_flagImage = null;
		this.m_laserImage = null;
		this.m_arrowPImage = null;
		this.m_gameOverSign = null;
		this.m_gameOverStars = null;
		this.m_loadingInterimImage = null;
		this.m_tutorialImages = null;
		this.m_loadingButton = null;
		this.m_pauseOverButton = null;
		this.m_retryOverButton = null;
		this.m_crownImage1 = null;
		this.m_crownImage2 = null;
		this.m_InCupAnim = null;
		this.m_pauseMsg = null;
		this.m_copyrightImage = null;
		this.m_playCourseImage1 = null;
		this.m_playCourseImage2 = null;
		this.m_effectSplash = null;
		this.m_effectSmoke = null;
		this.m_effectHit = null;
		// 101 entries, so lookups accept indices 0..100.
		this.m_tileAssoc = new int[101];
		this.m_VERSION = 0;
		this.m_xoffset = 15;
		this.m_yoffset = 15;
		this.m_holeImageMain = null;
		this.m_r_d = .0f;
		this.m_r_xv = .0f;
		this.m_r_yv = .0f;
		this.m_aimAlpha = 255;
		// Six floats, all starting at zero.
		this.m_r_pointArray = new float[]{0.0f,0.0f,0.0f,0.0f,0.0f,0.0f};
		this.m_InCupAnimFrame = 0;
		this.m_holeTotalPar = 0;
	}
	@Override
	public c_FunPuttGame m_new() {
		super.m_new();
		return this;
	}
	/**
	 * Stores the state as given, with no range check. The return value is always 0.
	 */
	public int p_SetGameState(int t_which){
		this.m_GameState = t_which;
		return 0;
	}
	@Override
	public int p_OnCreate(){
		// Scale factors from a 720x480 layout to the device screen. The float divisors keep this
		// from becoming integer division. Example: a 1440x960 device gives 2.0 for both X and Y.
		bb_.g_SCALE_RATIO_Y = bb_graphics.g_DeviceHeight()/480.0f;
		bb_.g_SCALE_RATIO_X = bb_graphics.g_DeviceWidth()/(720.0f);
		// The timer must exist before p_UpdateTime runs, or m_dt is null there.
		this.m_dt = (new c_MyTimer().m_new());
		this.m_adt = 0.0f;
		bb_app.g_SetUpdateRate(60);
		// All Grab calls below cut rectangles out of these two atlases. The coordinates must match
		// the atlas layout and stay inside its size.
		this.m_fontAtlas = bb_graphics.g_LoadImage("largefont.png",1,c_Image.m_DefaultFlags);
		this.m_screenAtlas = bb_graphics.g_LoadImage("largescreens1.png",1,c_Image.m_DefaultFlags);
		this.m_mainBgImage = this.m_screenAtlas.p_GrabImage(1,1,800,480,1,1);
		this.m_logoImage = this.m_screenAtlas.p_GrabImage(1,482,556,234,1,1);
		this.m_loadingMsgImage = this.m_screenAtlas.p_GrabImage(555,485,338,90,1,1);
		// Each font is a strip of 66 frames, each 21x30. Black starts at y=0, white at y=30 and
		// shadow at y=60, so the row order is not the field order.
		this.m_FontBlack = this.m_fontAtlas.p_GrabImage(0,0,21,30,66,c_Image.m_DefaultFlags);
		this.m_FontShadow = this.m_fontAtlas.p_GrabImage(0,60,21,30,66,c_Image.m_DefaultFlags);
		this.m_FontWhite = this.m_fontAtlas.p_GrabImage(0,30,21,30,66,c_Image.m_DefaultFlags);
		this.m_vfile = (new c_VirtualFile().m_new());
		// Defaults to "1" when nothing is stored. The value is trimmed, parsed as a float, then
		// truncated, so "1.0" becomes 1 and "1.9" becomes 1. Text that is not a number throws
		// NumberFormatException.
		this.m_mGC = (int)Float.parseFloat(this.m_vfile.p_F_LoadVFile("GC","1","").trim());
		// Must come after m_FontWhite is grabbed, since the font image is passed here.
		bb_graphics.g_SetFont(this.m_FontWhite,32);
		this.m_gameOverSignYStart = 600;
		// Seeded from the clock, so random sequences differ on each launch.
		bb_random.g_Seed=rands.newMillisecs();
		this.m_NeedLoad = false;
		this.m_Loaded = false;
		// The state is switched only after the timer, images and stored settings above are set up.
		this.p_SetGameState(1);
		bb_.g_ISLTE = 1002;
		return 0;
	}
	public int p_UpdateTime(){
		// Keeps the timer's latest delta as a float for per-frame use.
		this.m_delta = (float)(this.m_dt.p_UpdateDelta());
		return 0;
	}
	/**
	 * Plays only when m_mSounds is exactly 1. Any other value is silent. The result is always 0.
	 */
	public int p_F_PlaySound(c_Sound t_sndWhich){
		if(this.m_mSounds==1){
			bb_audio.g_PlaySound(t_sndWhich,0,0);
		}
		return 0;
	}
}
