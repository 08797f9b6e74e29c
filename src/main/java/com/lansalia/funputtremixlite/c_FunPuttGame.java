/*
 * Runs a tile-based mini golf game as one c_App subclass whose p_OnUpdate and p_OnRender both
 * dispatch on m_GameState to a handler per screen. Update handlers read touch and back input in a
 * 720×480 design space, load assets and course files, turn lasers, move obstacles and step the
 * ball, and save scores and stars through m_vfile. Render handlers draw the matching screen, and
 * several of them also drive handshakes: they raise m_NeedLoad, bake the hole image and step
 * m_savedMyScoreState. Nearly all state lives in shared fields, including the loop counters m_i
 * and m_j, so the order of update and render calls matters. A course holds nine holes, each a
 * 24×15 grid of top and bottom tile codes, which p_F_CheckBallCollision tests at twenty sub-steps
 * per update.
 */
package com.lansalia.funputtremixlite;

/**
 * Overrides the c_App creation, update, render, suspend and resume hooks. p_OnUpdate and
 * p_OnRender use m_dt, the first atlas, the fonts and m_vfile, and only p_OnCreate creates those,
 * so p_OnCreate must run before the first update or render.
 */
class c_FunPuttGame extends c_App{
	/**
	 * Frame timer. p_UpdateTime copies its p_UpdateDelta result into m_delta at the start of every
	 * update, and every timer in this class adds up that value.
	 */
	c_MyTimer m_dt;
	/**
	 * Shared time accumulator for the loading states, the hole-loading wait and nothing else. Each
	 * user adds m_delta, compares against its own threshold (10, 30, 45 or 90) and then zeroes it,
	 * so only one of those states may count at a time, and each zeroes it on entry so a leftover
	 * value cannot cut its wait short.
	 */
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
	/**
	 * Parsed from the stored GC value in p_OnCreate, with 1 used when nothing is stored.
	 */
	int m_mGC;
	/**
	 * Y at which the score sign begins its upward slide. The constructor puts 560 here, p_OnCreate
	 * replaces it with 600, and every reset of m_gameOverSignY copies this value, so changing it
	 * moves where the sign starts from on every screen that uses it.
	 */
	int m_gameOverSignYStart;
	/**
	 * Handshake between render and update in states 1, 2 and 10. The render handler raises
	 * m_NeedLoad on its first frame and only then does the update handler start its work, which
	 * means at least one frame of the loading art is drawn first. The update handler clears it
	 * when finished.
	 */
	boolean m_NeedLoad;
	/**
	 * Marks that the one-time part of a loading state has already run in this pass, so later
	 * frames only advance the timer; it is cleared together with m_NeedLoad.
	 */
	boolean m_Loaded;
	/**
	 * Screen selector read by both dispatchers: 1 asset loading, 2 level-loading wait, 3 menu, 4
	 * play, 5 how-to, 6 earn stars, 7 course picker, 8 course loading, 9 options, 10 course-list
	 * loading. p_SetGameState is its only writer after construction.
	 */
	int m_GameState;
	//VARS
	// updates
	float m_delta;
	/**
	 * Set when the ball drops. Together with m_isPaused, m_IsGaveUp and m_InTheCup it stops
	 * simulation in p_GS_Play, and any of the first three shows the score sign in
	 * p_GS_Render_Play.
	 */
	boolean m_isHoleDone;
	/**
	 * Set by the pause corner or back input and cleared by continue or quit; while set, the sign
	 * lists only completed holes and shows the sound and controls buttons.
	 */
	boolean m_isPaused;
	/**
	 * Set by the give-up corner in single-hole play; the sign then shows dashes in place of scores
	 * and quit or continue both leave the hole.
	 */
	boolean m_IsGaveUp;
	/**
	 * Stays true after the collision call that found the cup, unlike m_InCup, so rendering and
	 * score saving can react over later frames.
	 */
	boolean m_InTheCup;
	/**
	 * Number of lasers found on each of the nine holes. The per-hole laser arrays have m_MaxLasers
	 * slots, but only the first m_LaserCount entries are turned, tested and drawn.
	 */
	int[] m_LaserCount;
	/**
	 * Index 0 to 8 of the hole being played. It indexes every per-hole array, so any code that
	 * changes it must keep it in that range.
	 */
	int m_OnHole;
	//Loop counters shared by the loaders
	int m_i;
	//Laser info
	float[][] m_LaserAngle;
	/**
	 * Spin direction per hole and laser, +1 or −1. p_GS_Play adds twice this to the angle every
	 * update, so each laser turns 2 degrees per update and a full turn takes 180 updates.
	 */
	int[][] m_LaserDir;
	/**
	 * The arrays ending in o keep each laser test point unrotated, 20, 30 and 40 pixels straight
	 * above the pivot. The plain arrays receive those points turned to the current angle every
	 * update, and the collision step measures the ball against the plain ones.
	 */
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
	/**
	 * Pivot of each laser, column×30 and row×30 of its tile. Rotation turns about this point and
	 * the laser image is drawn here.
	 */
	float[][] m_LaserX;
	float[][] m_LaserY;
	//Rotated laser point, scratch values
	float m_xRot1;
	float m_yRot1;
	/**
	 * Set to −1 at the start of each simulated update in p_GS_Play.
	 */
	int m_onMover;
	/**
	 * Ball position in the 720×480 design space. The collision step treats the tile in column c as
	 * spanning c×30−15 to c×30+15, so the ball is centred on a tile when it equals c×30; drawing
	 * adds m_xoffset and m_yoffset.
	 */
	float m_ballx;
	float m_bally;
	/**
	 * Per hole, one c_HoleObstacle per grid cell, 360 in all. Most cells keep a type 0 object;
	 * p_F_LoadCourse replaces the cells of moving and bridge tiles, and the collision step reads
	 * m_type, m_x, m_y, m_dir and m_isDanger from them.
	 */
	c_HoleObstacle[][] m_HoleObstacles;
	/**
	 * Ball velocity in pixels per update. p_F_CheckBallCollision moves the ball one twentieth of
	 * it per sub-step, which m_minxVel and m_minyVel hold.
	 */
	float m_xVel;
	float m_minxVel;
	float m_yVel;
	float m_minyVel;
	/**
	 * Trial position of the current sub-step. The Good pair holds the last sub-step position that
	 * passed every test, and only that pair is copied back into m_ballx and m_bally at the end.
	 */
	float m_minballx;
	float m_minbally;
	float m_minballxGood;
	float m_minballyGood;
	/**
	 * Cell data for the current sub-step: the grid index in m_ballCell[0], the cell's top-left
	 * corner (col×30−15, row×30−15) and its centre (col×30, row×30). The centre is replaced by a
	 * mover's live position when the ball overlaps one, so bounces are taken against the moving
	 * block.
	 */
	int m_ballCellIs;
	int m_ballCellX;
	int m_ballCellY;
	int m_ballCellX2;
	int m_ballCellY2;
	/**
	 * Set by any event in a sub-step, such as a bounce, reset, warp or the cup, and it stops the
	 * sub-step loop, so at most one event applies per update.
	 */
	boolean m_breakOut;
	float m_wy;
	float m_hx;
	/**
	 * 1 when a sub-step sent the ball into water, out of bounds, a laser or a dangerous mover; the
	 * end of p_F_CheckBallCollision then puts the ball back and adds a penalty stroke.
	 */
	int m_resetBall;
	/**
	 * Guards the sand slow-down so it applies at most once per call, however many sub-steps land
	 * in sand.
	 */
	boolean m_setSandFriction;
	/**
	 * Slope code 21 to 28 taken from a split tile's bottom layer when the ball is on its grass
	 * triangle. The slope push at the end of the collision step reads it alongside the plain top
	 * and bottom codes.
	 */
	int m_frictionSet;
	/**
	 * Set only inside one collision call when a sub-step lands within 7 pixels of the cup;
	 * m_InTheCup keeps the result afterwards.
	 */
	boolean m_InCup;
	/**
	 * Limits the slope push to one per call; p_F_CheckBallCollision clears it on entry, so a ball
	 * on a slope is pushed once every update it stays there.
	 */
	boolean m_didSetFriction;
	int[] m_ballCell;
	/**
	 * Results of the obstacle and laser scans for the current sub-step: on a bridge (types 3 and
	 * 4), on a mover (1 or 2, with its direction), touching laser point 1, 2 or 3, or on a
	 * dangerous mover. All are cleared before each sub-step's scans.
	 */
	boolean m_OnABridge;
	int m_OnAMover;
	int m_OnAMoverDir;
	int m_OnALaser;
	int m_OnALava;
	/**
	 * Second shared loop counter, used by the obstacle scan in the collision step and by both
	 * course loaders; the same nesting rule as for m_i applies.
	 */
	int m_j;
	//Slopes [Hole #]
	int[] m_ObstacleCount;
	/**
	 * Per hole, the grid indices of obstacle tiles in the order p_F_LoadCourse found them. Only
	 * the first m_ObstacleCount entries are valid, and the collision step walks exactly those.
	 */
	int[][] m_ObstacleTiles;
	/**
	 * Distance from the sub-step position to the laser point being tested; under 11 pixels counts
	 * as a hit.
	 */
	float m_laserDistance;
	/**
	 * One-shot sprite effect: frame index, frame count of 5, position and which strip to draw.
	 * Effect 0 draws the smoke strip, 1 the splash strip, and 2, set on a shot, draws neither;
	 * m_effectDelay lets the frame advance only every third render.
	 */
	int m_onEffectFrame;
	int m_maxEffectFrame;
	float m_effectX;
	float m_effectY;
	int m_effectID;
	boolean m_playEffect;
	int m_effectDelay;
	c_Sound m_sndLaser;
	/**
	 * 1 plays sounds and 0 mutes. Loaded from the SOUNDS key and toggled from the options and
	 * pause screens; p_F_PlaySound and the two cup sounds check it.
	 */
	int m_mSounds;
	c_Sound m_sndFire;
	/**
	 * True from a shot until p_F_UpdateBall brings the ball to rest, or a hazard reset or the cup
	 * stops it. Swiping is ignored while it is set, and a moving ball that meets a laser or
	 * dangerous mover goes back to its shot position rather than the tee.
	 */
	boolean m_mBallMoving;
	c_Sound m_sndBallHit;
	/**
	 * Per hole, 360 top-layer tile codes read row by row, 24 per row. p_F_LoadCourse sets the
	 * cells it turns into obstacles to 0, so the collision step sees them as empty ground and
	 * handles them through the obstacle objects.
	 */
	int[][] m_HoleTop;
	//Holes [Hole #]
	int[][] m_HoleBottom;
	c_Sound m_sndInWater;
	/**
	 * Keeps the sand sound to once per shot; only the shot code clears it.
	 */
	boolean m_playedSandSound;
	c_Sound m_sndInSand;
	/**
	 * Cup position per hole, column×30 and row×30 of the tile coded 29. The collision step tests
	 * against a point 5 pixels above this, and play snaps the ball here on a drop.
	 */
	int[] m_HoleX;
	int[] m_HoleY;
	float m_actualDistance;
	/**
	 * True while the ball sits within the arrival warp's radius after being moved, so it is not
	 * sent straight back. It clears when the ball leaves that radius or any sub-step ends on a
	 * tile other than a warp.
	 */
	boolean m_IsWarping;
	//Warps [Hole #]
	int[][] m_Warps;
	/**
	 * Pixel positions of the two warp tiles of each hole, index 0 being the one met first in row
	 * order.
	 */
	int[][] m_WarpsX;
	int[][] m_WarpsY;
	c_Sound m_sndOB;
	/**
	 * Set to the cup position when the ball drops.
	 */
	float m_lastgoodx;
	float m_lastgoody;
	/**
	 * Stroke strength from the last swipe, at most 150 after clamping, or 0 when the swipe was too
	 * short. m_shootDir is reset to 1 on every new hole.
	 */
	float m_shootPower;
	int m_shootDir;
	/**
	 * Current y of the sliding score sign and its upward speed, which p_GS_Render_Play reduces
	 * each frame. Both are reset together wherever the sign is made to start again.
	 */
	float m_gameOverSignY;
	float m_goYVel;
	/**
	 * Strokes on the current hole, including penalty strokes. Copied into m_HoleScores when the
	 * ball drops and added to m_TotalShotCount by p_F_NextHole.
	 */
	int m_ShotCount;
	/**
	 * Strokes and par for each of the nine holes of the loaded course; holes not yet played stay
	 * at 0.
	 */
	int[] m_HoleScores;
	int[] m_HolePar;
	c_Sound m_sndInCupClap;
	c_Sound m_sndInCup;
	/**
	 * Tee position per hole, from the tile coded 31. A laser or dangerous mover that reaches a
	 * resting ball sends it here.
	 */
	int[] m_HoleStartX;
	int[] m_HoleStartY;
	/**
	 * Where the ball was when the current shot was taken; water, out of bounds and hazards met
	 * while moving return it here.
	 */
	float m_ballLastX;
	float m_ballLastY;
	/**
	 * Slope push applied this call, 0 on flat ground. p_F_UpdateBall will not stop the ball while
	 * either is non-zero.
	 */
	float m_xFriction;
	float m_yFriction;
	/**
	 * Cleared by p_F_UpdateBall in each update while the ball moves.
	 */
	boolean m_cupHit;
	/**
	 * m_mTouching is true while the first touch is down in this update. m_mTouched holds the code
	 * of the button under that touch, and handlers act on it only in the first update after
	 * release, then clear it.
	 */
	boolean m_mTouching;
	int m_mTouched;
	/**
	 * Touch position divided by the scale ratios, putting it in the 720×480 design space the hit
	 * boxes are written in.
	 */
	float m_mx;
	float m_my;
	/**
	 * True from the first frame of a swipe until release. The arrow is drawn, and the shot fired,
	 * from the start and end points it records.
	 */
	boolean m_mSwiping;
	/**
	 * 0 plays the whole course; 1 to 9 plays only that hole, whose index is m_onlyHole−1. It also
	 * turns on the retry corner and changes what continue does.
	 */
	int m_onlyHole;
	/**
	 * Swipe start and latest end point in design space; they go to −1 once a swipe has been turned
	 * into a shot.
	 */
	float m_swipeStartX;
	float m_swipeStartY;
	float m_swipeEndX;
	float m_swipeEndY;
	/**
	 * Next-hole countdown: m_loadingNextHole is 2 while m_loadingDelay adds m_delta past 30, then
	 * 3, at which point p_GS_Render_Play calls p_F_NextHole.
	 */
	float m_loadingDelay;
	int m_loadingNextHole;
	c_Sound m_sndClick;
	/**
	 * Swipe mode: 0 sends the ball the way the finger moved, 1 sends it the opposite way. Saved
	 * under CONTROLS and shown as NORMAL or REVERSE.
	 */
	int m_onControls;
	/**
	 * Aim angle in degrees from atan2 of the swipe, shared by the arrow drawing and the shot.
	 */
	float m_arrowRot;
	/**
	 * False until the first shot after picking course 0, which keeps the tutorial hand on that
	 * course's first hole.
	 */
	boolean m_firstTouch;
	/**
	 * Makes p_GS_Play save a finished hole's result once; cleared when a hole or course starts.
	 */
	boolean m_savedScore;
	/**
	 * Cup sequence counter stepped by p_GS_Render_Play once the cup animation has ended. p_GS_Play
	 * saves scores when it reads 2, and the score sign slides only once it reads 3.
	 */
	int m_savedMyScoreState;
	/**
	 * Best stroke total per course, or −1000 when none is stored; −1000 also blocks single-hole
	 * play on that course.
	 */
	int[] m_CourseScores;
	/**
	 * Index of the course shown or played, 0 to m_CourseCount−1.
	 */
	int m_OnCourse;
	String[] m_CourseCodes;
	/**
	 * Per course, 0 to 3 stars per hole, also used as the frame drawn from m_starsImage.
	 */
	int[][] m_HoleStars;
	/**
	 * Points total worked out by p_F_LoadCourses, saved under TOTAL and drawn on the menus.
	 */
	int m_MY_BEST_SCORE;
	/**
	 * Number of lines read from courses.txt; the course arrays have 19 slots.
	 */
	int m_CourseCount;
	String[] m_CourseNames;
	int[] m_CoursePars;
	int[] m_CourseOverUnder;
	/**
	 * Purchase overlay state and its timer, read by the menu and picker renders; the shown
	 * handlers only ever set m_mBuying to 0.
	 */
	int m_mBuying;
	float m_waitTime;
	// hand animation
	float m_handx;
	float m_handScale;
	float m_handAlpha;
	float m_handScaleDir;
	float m_handadt;
	int m_handStep;
	/**
	 * True while the erase confirmation is up; the options handler then only checks its two
	 * buttons.
	 */
	boolean m_mShowingDialog;
	/**
	 * Course-loading step: 1 waits a frame, 2 parses the course, 3 bakes the hole image (done by
	 * render), 4 waits, 5 enters play.
	 */
	int m_mLoadingCourse;
	/**
	 * When false, p_GS_Render_Play bakes the hole image again before drawing.
	 */
	boolean m_renderedHole;
	/**
	 * Set to 250 when the level-loading and course-list loading states start.
	 */
	int m_mytime;
	/**
	 * Reset when the loading states finish.
	 */
	boolean m_NoKeyDown;
	float m_adtkey;
	/**
	 * Slots per hole in every laser array, so a hole can hold at most this many lasers.
	 */
	int m_MaxLasers;
	/**
	 * Tile code, 92 to 99, of each laser.
	 */
	int[][] m_Lasers;
	/**
	 * Angle each laser starts at and returns to in p_F_NextHole.
	 */
	float[][] m_LaserStartAngle;
	/**
	 * Zeroed per hole by the course loader and by p_F_NextHole on a single-hole replay.
	 */
	int[] m_HoleScore;
	//Column/Row of the tile being read (24 tiles per row)
	int m_col;
	int m_row;
	/**
	 * Strokes from holes already finished in this run, summed by p_F_NextHole.
	 */
	int m_TotalShotCount;
	/**
	 * Images cut from the atlases in p_GS_Loading; none of these exist until state 1 has done its
	 * load.
	 */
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
	/**
	 * Tile strips of 29 frames each. A code whose m_tileAssoc value is above 29 draws from
	 * m_tiles2 at that value minus 29.
	 */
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
	//TUTORIALS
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
	/**
	 * Maps a tile code 0 to 100 to the frame it is drawn with; filled in p_GS_Loading.
	 */
	int[] m_tileAssoc;
	int m_VERSION;
	/**
	 * Draw offset added to ball, flag, laser and effect positions. p_GS_Render_LoadCourse sets 0
	 * while baking and puts 15 back.
	 */
	int m_xoffset;
	int m_yoffset;
	/**
	 * Device-sized snapshot of the current hole's tiles, drawn unscaled at the start of each play
	 * render.
	 */
	c_Image m_holeImageMain;
	/**
	 * Arrow scratch values: swipe length×0.6 and a unit vector opposite the aim.
	 */
	float m_r_d;
	float m_r_xv;
	float m_r_yv;
	/**
	 * Arrow length factor: the swipe length×0.6 cut to an int and capped at 255.
	 */
	int m_aimAlpha;
	float[] m_r_pointArray;
	/**
	 * Frame of the ball-in-cup strip, 0 to 2.
	 */
	int m_InCupAnimFrame;
	/**
	 * Par total of the holes listed on the score sign, summed each render while the sign shows.
	 */
	int m_holeTotalPar;
	/**
	 * Gives every field its start value and allocates the outer per-hole arrays (9) and per-course
	 * arrays (19). The inner laser, grid, warp and obstacle arrays are only made in p_GS_Loading,
	 * so no per-hole data may be touched before state 1 has loaded.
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
		this.m_gameOverSignYStart = 560;
		this.m_NeedLoad = false;
		this.m_Loaded = false;
		this.m_GameState = 0;
		this.m_delta = .0f;
		this.m_isHoleDone = false;
		this.m_isPaused = false;
		this.m_IsGaveUp = false;
		this.m_InTheCup = false;
		// Outer arrays only; each hole's row stays null until p_GS_Loading fills it.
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
		this.m_arrowRot = .0f;
		this.m_firstTouch = false;
		this.m_savedScore = false;
		this.m_savedMyScoreState = 0;
		// Course arrays hold 19 entries, while only m_CourseCount of them are read and shown.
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
		this.m_tileAssoc = new int[101];
		this.m_VERSION = 0;
		this.m_xoffset = 15;
		this.m_yoffset = 15;
		this.m_holeImageMain = null;
		this.m_r_d = .0f;
		this.m_r_xv = .0f;
		this.m_r_yv = .0f;
		this.m_aimAlpha = 255;
		this.m_r_pointArray = new float[]{0.0f,0.0f,0.0f,0.0f,0.0f,0.0f};
		this.m_InCupAnimFrame = 0;
		this.m_holeTotalPar = 0;
	}
	/**
	 * Calls the parent m_new and returns this, so construction reads new c_FunPuttGame().m_new().
	 */
	@Override
	public c_FunPuttGame m_new() {
		super.m_new();
		return this;
	}
	/**
	 * After construction this is the only writer of m_GameState. The calling handler still
	 * finishes its own body after this returns, so code after the call runs under the old screen's
	 * logic.
	 */
	public int p_SetGameState(int t_which){
		this.m_GameState = t_which;
		return 0;
	}
	/**
	 * Sets up scaling, timing, the first atlas, fonts and saved-value access, seeds the random
	 * generator, then enters state 1 so the asset loader runs next.
	 */
	@Override
	public int p_OnCreate(){
		// Ratios from the 720×480 design space to the device: a 1440×960 screen gives 2.0 for
		// both. Renders scale by these and touch positions are divided by them, so both sides meet
		// in design space.
		bb_.g_SCALE_RATIO_Y = bb_graphics.g_DeviceHeight()/480.0f;
		bb_.g_SCALE_RATIO_X = bb_graphics.g_DeviceWidth()/(720.0f);
		this.m_dt = (new c_MyTimer().m_new());
		this.m_adt = 0.0f;
		// Requests 60 updates per second. Ball, laser and sign motion use fixed amounts per
		// update, so their speed follows this rate.
		bb_app.g_SetUpdateRate(60);
		this.m_fontAtlas = bb_graphics.g_LoadImage("largefont.png",1,c_Image.m_DefaultFlags);
		this.m_screenAtlas = bb_graphics.g_LoadImage("largescreens1.png",1,c_Image.m_DefaultFlags);
		// The menu background, logo and loading message are cut here rather than in p_GS_Loading
		// because state 1 draws them before that load has run.
		this.m_mainBgImage = this.m_screenAtlas.p_GrabImage(1,1,800,480,1,1);
		this.m_logoImage = this.m_screenAtlas.p_GrabImage(1,482,556,234,1,1);
		this.m_loadingMsgImage = this.m_screenAtlas.p_GrabImage(555,485,338,90,1,1);
		// Three 66-frame glyph strips of 21×30 cells from rows 0, 60 and 30 of the font atlas;
		// white is set as the current font.
		this.m_FontBlack = this.m_fontAtlas.p_GrabImage(0,0,21,30,66,c_Image.m_DefaultFlags);
		this.m_FontShadow = this.m_fontAtlas.p_GrabImage(0,60,21,30,66,c_Image.m_DefaultFlags);
		this.m_FontWhite = this.m_fontAtlas.p_GrabImage(0,30,21,30,66,c_Image.m_DefaultFlags);
		this.m_vfile = (new c_VirtualFile().m_new());
		// Values are stored as text. Parsing through Float then casting accepts forms such as 1.0,
		// and a value that is not a number makes Float.parseFloat throw.
		this.m_mGC = (int)Float.parseFloat(this.m_vfile.p_F_LoadVFile("GC","1","").trim());
		bb_graphics.g_SetFont(this.m_FontWhite,32);
		this.m_gameOverSignYStart = 600;
		// Seeds the random generator used for the wall-tile variants from the millisecond clock.
		bb_random.g_Seed=bb_app.g_Millisecs();
		this.m_NeedLoad = false;
		this.m_Loaded = false;
		this.p_SetGameState(1);
		// Sets bb_.g_ISLTE to 1002; the course picker locks courses only when it equals 1001.
		bb_.g_ISLTE = 1002;
		return 0;
	}
	/**
	 * Must run first in each update, since every timer reads m_delta.
	 */
	public int p_UpdateTime(){
		this.m_delta = this.m_dt.p_UpdateDelta();
		return 0;
	}
	/**
	 * Plays on channel 0 only when sounds are on; the two cup sounds use channel 4 directly.
	 */
	public int p_F_PlaySound(c_Sound t_sndWhich){
		if(this.m_mSounds==1){
			bb_audio.g_PlaySound(t_sndWhich,0,0);
		}
		return 0;
	}

	/**
	 * Advances the ball for one update by moving it in twenty equal sub-steps, testing each in
	 * turn against bridges and movers, laser points, then the top tile and, on split tiles, the
	 * bottom tile. The first event ends the loop. Afterwards one outcome applies: drop into the
	 * cup, put the ball back after a hazard with a penalty stroke, or apply any slope push and
	 * commit the last accepted sub-step position. It also runs while the ball is at rest, so
	 * sweeping lasers and movers can still reach it.
	 */
	public int p_F_CheckBallCollision(){
		// Example: xVel 10 gives 0.5 per sub-step, so the ball moves at most 10 pixels this
		// update. Even at the top shot speed of 16.5 a sub-step is under one pixel, so no tile can
		// be skipped.
		m_minxVel=m_xVel*.05f;
		m_minyVel=m_yVel*.05f;
		m_minballx=m_ballx;
		m_minbally=m_bally;
		m_minballxGood=m_minballx;
		m_minballyGood=m_minbally;
		// Per-call flags start cleared so nothing from the previous update leaks into this
		// outcome.
		m_ballCellIs=0;
		m_ballCellX=0;
		m_ballCellY=0;
		m_ballCellX2=0;
		m_ballCellY2=0;
		m_breakOut=false;
		m_wy=0.0f;
		m_hx=0.0f;
		m_resetBall=0;
		m_setSandFriction=false;
		m_frictionSet=0;
		m_InCup=false;
		m_didSetFriction=false;
		m_i=0;
		// the ball is moved in 20 small steps so a fast shot cannot skip over a tile
		while(m_i<=19){
			// Before moving, remember the position that survived the previous sub-step; a bounce
			// keeps this earlier position so the ball is not left inside a wall.
			m_minballxGood=m_minballx;
			m_minballyGood=m_minbally;
			m_minballx+=m_minxVel;
			m_minbally+=m_minyVel;
			// tile index on the 24-column grid of 30 pixel cells
			m_ballCell[0]=(int)((float)(int)((float)Math.floor((m_minbally-15.0f)/30.0f+1.0f)*24.0f)+(float)Math.floor((m_minballx+15.0f)/30.0f));
			// Example: at (100, 50) the index is floor(65/30)×24 + floor(115/30) = 2×24 + 3 = 51,
			// which gives corner (75, 45) and centre (90, 60).
			m_ballCellX=m_ballCell[0] % 24*30-15;
			m_ballCellY=m_ballCell[0] / 24*30-15;
			m_ballCellX2=m_ballCell[0] % 24*30;
			m_ballCellY2=m_ballCell[0] / 24*30;
			// These flags describe only the current sub-step, so they are cleared before the
			// scans.
			m_OnABridge=false;
			m_OnAMover=0;
			m_OnAMoverDir=0;
			m_OnALaser=0;
			m_OnALava=0;
			m_j=0;
			// Walks this hole's obstacle tiles. A bridge or mover is met when the sub-step lies
			// within 17 pixels of its live m_x, m_y on both axes, and the first match ends the
			// walk.
			while(m_j<=m_ObstacleCount[m_OnHole]-1){
				if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==3){
					if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
						m_OnABridge=true;
						break;
					}
				}else{
					if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==4){
						if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
							m_OnABridge=true;
							break;
						}
					}else{
						if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==1){
							if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
								// A dangerous mover sends the ball back like a hazard instead of
								// bouncing it.
								if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_isDanger==1){
									m_OnALava=1;
									break;
								}
								// The mover's live position replaces the cell centre, so the
								// bounce below is judged against the moving block.
								m_ballCellX2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x;
								m_ballCellY2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y;
								m_OnAMoverDir=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_dir;
								m_OnAMover=1;
								break;
							}
						}else{
							if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==2){
								if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
									if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_isDanger==1){
										m_OnALava=1;
										break;
									}
									m_ballCellX2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x;
									m_ballCellY2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y;
									m_OnAMoverDir=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_dir;
									m_OnAMover=2;
									break;
								}
							}
						}
					}
				}
				m_j=m_j+1;
			}
			// Laser test: the ball is hit when it comes within 11 pixels of any of the three
			// turned points of any laser, and m_OnALaser records which point, 1 to 3.
			m_OnALaser=0;
			if(m_LaserCount[m_OnHole]>0){
				for(int t_ni=0;t_ni<=m_LaserCount[m_OnHole]-1;t_ni=t_ni+1){
					m_laserDistance=(float)Math.sqrt((m_minballx-m_LaserX1[m_OnHole][t_ni])*(m_minballx-m_LaserX1[m_OnHole][t_ni])+(m_minbally-m_LaserY1[m_OnHole][t_ni])*(m_minbally-m_LaserY1[m_OnHole][t_ni]));
					if(m_laserDistance<11.0f){
						m_OnALaser=1;
						break;
					}
					m_laserDistance=(float)Math.sqrt((m_minballx-m_LaserX2[m_OnHole][t_ni])*(m_minballx-m_LaserX2[m_OnHole][t_ni])+(m_minbally-m_LaserY2[m_OnHole][t_ni])*(m_minbally-m_LaserY2[m_OnHole][t_ni]));
					if(m_laserDistance<11.0f){
						m_OnALaser=2;
						break;
					}
					m_laserDistance=(float)Math.sqrt((m_minballx-m_LaserX3[m_OnHole][t_ni])*(m_minballx-m_LaserX3[m_OnHole][t_ni])+(m_minbally-m_LaserY3[m_OnHole][t_ni])*(m_minbally-m_LaserY3[m_OnHole][t_ni]));
					if(m_laserDistance<11.0f){
						m_OnALaser=3;
						break;
					}
				}
			}
			// Priority order: laser, dangerous mover, mover bounce, then the tile codes. Laser and
			// dangerous mover both reset the ball and play the splash strip, each with its own
			// sound.
			if(m_OnALaser>0){
				m_resetBall=1;
				m_breakOut=true;
				m_onEffectFrame=0;
				m_maxEffectFrame=5;
				m_effectX=m_minballx;
				m_effectY=m_minbally;
				m_effectID=1;
				m_playEffect=true;
				m_effectDelay=0;
				p_F_PlaySound(m_sndLaser);
			}else if(m_OnALava==1){
				m_resetBall=1;
				m_breakOut=true;
				m_onEffectFrame=0;
				m_maxEffectFrame=5;
				m_effectX=m_minballx;
				m_effectY=m_minbally;
				m_effectID=1;
				m_playEffect=true;
				m_effectDelay=0;
				p_F_PlaySound(m_sndFire);
			}else if(m_OnAMover>0){
				// The signs of wy−hx and wy+hx pick the side of the block. Example: 10 pixels left
				// of centre and 3 below gives wy 105, hx −350, so wy>hx but wy<−hx, and the ball
				// is put 18 pixels left of centre with xVel reversed. The factor 35 does not
				// change these comparisons.
				m_wy=35.0f * (m_minbally-m_ballCellY2);
				m_hx=35.0f * (m_minballx-m_ballCellX2);
				if(m_wy>m_hx){
					if(m_wy>-m_hx){
						// Placing the ball 18 pixels from the mover's centre, one more than the
						// 17-pixel overlap box, leaves it just outside the block for the next
						// test.
						m_minballyGood=m_ballCellY2+17+1;
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						// The sound plays only for a moving ball, so a mover pushing a resting
						// ball aside is silent.
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}else{
						m_minballxGood=m_ballCellX2-17-1;
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}
				}else{
					if(m_wy>-m_hx){
						m_minballxGood=m_ballCellX2+1+17;
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}else{
						m_minballyGood=m_ballCellY2-1-17;
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}
				}
			}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==1){
				m_xVel=m_xVel * -1.0f;
				m_breakOut=true;
				p_F_PlaySound(m_sndBallHit);
			}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==46){
				m_yVel=m_yVel * -1.0f;
				m_breakOut=true;
				p_F_PlaySound(m_sndBallHit);
			}else if(m_HoleTop[m_OnHole][m_ballCell[0]]!=87 && m_HoleTop[m_OnHole][m_ballCell[0]]!=51 && m_HoleTop[m_OnHole][m_ballCell[0]]!=52 && m_HoleTop[m_OnHole][m_ballCell[0]]!=53 && m_HoleTop[m_OnHole][m_ballCell[0]]!=54 && m_HoleTop[m_OnHole][m_ballCell[0]]<92){
				// On a bridge, or on codes 6 to 10, this hazard chain is skipped; codes 7 to 10
				// then get only the split-tile checks further down, so water or sand under a
				// bridge does not affect the ball.
				if(m_OnABridge==false && m_HoleTop[m_OnHole][m_ballCell[0]]!=6 && m_HoleTop[m_OnHole][m_ballCell[0]]!=7 && m_HoleTop[m_OnHole][m_ballCell[0]]!=8 && m_HoleTop[m_OnHole][m_ballCell[0]]!=9 && m_HoleTop[m_OnHole][m_ballCell[0]]!=10){
					if(m_HoleTop[m_OnHole][m_ballCell[0]]==29){
						// The cup test uses a point 5 pixels above the cup position and a 7-pixel
						// radius; a ball that passes outside it rolls on over the tile.
						m_actualDistance=(float)Math.sqrt((m_minballx-m_HoleX[m_OnHole])*(m_minballx-m_HoleX[m_OnHole])+(m_minbally-(m_HoleY[m_OnHole]-5))*(m_minbally-(m_HoleY[m_OnHole]-5)));
						if(bb_math.g_Abs2(m_actualDistance)<7.0f){
							m_breakOut=true;
							m_InCup=true;
							m_InTheCup=true;
						}
					}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==30){
						// Warps trigger within 13 pixels of the tile centre. The ball is moved to
						// the other warp of the pair, and m_IsWarping then stops it being sent
						// back while it is still inside the arrival warp's radius.
						m_actualDistance=(float)Math.sqrt((m_minballx-m_ballCellX2)*(m_minballx-m_ballCellX2)+(m_minbally-m_ballCellY2)*(m_minbally-m_ballCellY2));
						if(bb_math.g_Abs2(m_actualDistance)<13.0f){
							if(m_IsWarping==false){
								// jump to the other end of the warp pair
								if(m_Warps[m_OnHole][0]==m_ballCell[0]){
									m_IsWarping=true;
									m_minballxGood=m_WarpsX[m_OnHole][1];
									m_minballyGood=m_WarpsY[m_OnHole][1];
									m_breakOut=true;
								}else{
									m_IsWarping=true;
									m_minballxGood=m_WarpsX[m_OnHole][0];
									m_minballyGood=m_WarpsY[m_OnHole][0];
									m_breakOut=true;
								}
							}
						}else{
							m_IsWarping=false;
						}
					}else if(m_HoleTop[m_OnHole][m_ballCell[0]]!=31){
						// A cell empty in both layers is off the course: reset with the
						// out-of-bounds sound.
						if(m_HoleTop[m_OnHole][m_ballCell[0]]==0 && m_HoleBottom[m_OnHole][m_ballCell[0]]==0){
							m_resetBall=1;
							m_breakOut=true;
							p_F_PlaySound(m_sndOB);
						}else if((m_HoleTop[m_OnHole][m_ballCell[0]]==0 && m_HoleBottom[m_OnHole][m_ballCell[0]]==11) || m_HoleTop[m_OnHole][m_ballCell[0]]==11 || m_HoleTop[m_OnHole][m_ballCell[0]]==12 || m_HoleTop[m_OnHole][m_ballCell[0]]==13 || m_HoleTop[m_OnHole][m_ballCell[0]]==14 || m_HoleTop[m_OnHole][m_ballCell[0]]==15){
							// Local coordinates run 0 to 30 from the cell corner. Code 15 tests y
							// ≤ 30 − x, the upper-left triangle: at local (5, 10), 10 ≤ 25, so the
							// ball is in the water.
							if(m_HoleTop[m_OnHole][m_ballCell[0]]==15){
								if(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX)){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									// Sand cuts both speeds to 76% once per call, so xVel 10
									// becomes 7.6, and a ball crossing sand loses that share every
									// update it spends there.
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==14){
								if(m_minbally-m_ballCellY<=m_minballx-m_ballCellX){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==13){
								if(m_minbally-m_ballCellY>=m_minballx-m_ballCellX){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==12){
								if(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX)){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else{
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==16 || m_HoleTop[m_OnHole][m_ballCell[0]]==17 || m_HoleTop[m_OnHole][m_ballCell[0]]==18 || m_HoleTop[m_OnHole][m_ballCell[0]]==19 || m_HoleTop[m_OnHole][m_ballCell[0]]==20){
							if(m_HoleTop[m_OnHole][m_ballCell[0]]==20){
								if(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX)){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==19){
								if(m_minbally-m_ballCellY<=m_minballx-m_ballCellX){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==18){
								if(m_minbally-m_ballCellY>=m_minballx-m_ballCellX){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==17){
								if(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX)){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else{
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==48 || m_HoleTop[m_OnHole][m_ballCell[0]]==49){
							float t_tmpyVel=m_yVel;
							m_yVel=m_xVel;
							m_xVel=t_tmpyVel;
							m_breakOut=true;
							p_F_PlaySound(m_sndBallHit);
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==47 || m_HoleTop[m_OnHole][m_ballCell[0]]==50){
							float t_tmpyVel=m_yVel;
							m_yVel=-m_xVel;
							m_xVel=-t_tmpyVel;
							m_breakOut=true;
							p_F_PlaySound(m_sndBallHit);
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==5){
							if(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX)){
								float t_tmpyVel=m_yVel;
								m_yVel=-m_xVel;
								m_xVel=-t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==3){
							if(m_minbally-m_ballCellY>=m_minballx-m_ballCellX){
								float t_tmpyVel=m_yVel;
								m_yVel=m_xVel;
								m_xVel=t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==4 || m_HoleTop[m_OnHole][m_ballCell[0]]==49){
							if(m_minbally-m_ballCellY<=m_minballx-m_ballCellX){
								float t_tmpyVel=m_yVel;
								m_yVel=m_xVel;
								m_xVel=t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==2 || m_HoleTop[m_OnHole][m_ballCell[0]]==50){
							if(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX)){
								float t_tmpyVel=m_yVel;
								m_yVel=-m_xVel;
								m_xVel=-t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==10){
					if(!(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX))){
						if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
							m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
							m_resetBall=1;
							m_breakOut=true;
							m_onEffectFrame=0;
							m_maxEffectFrame=5;
							m_effectX=m_minballx;
							m_effectY=m_minbally;
							m_effectID=0;
							m_playEffect=true;
							m_effectDelay=0;
							p_F_PlaySound(m_sndInWater);
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
							if(m_setSandFriction==false){
								m_xVel=m_xVel * 0.76f;
								m_yVel=m_yVel * 0.76f;
								if(m_playedSandSound==false){
									p_F_PlaySound(m_sndInSand);
									m_playedSandSound=true;
								}
							}
							m_setSandFriction=true;
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==9){
					if(!(m_minbally-m_ballCellY<=m_minballx-m_ballCellX)){
						if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
							m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
							m_resetBall=1;
							m_breakOut=true;
							m_onEffectFrame=0;
							m_maxEffectFrame=5;
							m_effectX=m_minballx;
							m_effectY=m_minbally;
							m_effectID=0;
							m_playEffect=true;
							m_effectDelay=0;
							p_F_PlaySound(m_sndInWater);
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
							if(m_setSandFriction==false){
								m_xVel=m_xVel * 0.76f;
								m_yVel=m_yVel * 0.76f;
								if(m_playedSandSound==false){
									p_F_PlaySound(m_sndInSand);
									m_playedSandSound=true;
								}
							}
							m_setSandFriction=true;
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==8){
					if(!(m_minbally-m_ballCellY>=m_minballx-m_ballCellX)){
						if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
							m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
							m_resetBall=1;
							m_breakOut=true;
							m_onEffectFrame=0;
							m_maxEffectFrame=5;
							m_effectX=m_minballx;
							m_effectY=m_minbally;
							m_effectID=0;
							m_playEffect=true;
							m_effectDelay=0;
							p_F_PlaySound(m_sndInWater);
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
							if(m_setSandFriction==false){
								m_xVel=m_xVel * 0.76f;
								m_yVel=m_yVel * 0.76f;
								if(m_playedSandSound==false){
									p_F_PlaySound(m_sndInSand);
									m_playedSandSound=true;
								}
							}
							m_setSandFriction=true;
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==7 && !(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX))){
					if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
						m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
					}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
						m_resetBall=1;
						m_breakOut=true;
						m_onEffectFrame=0;
						m_maxEffectFrame=5;
						m_effectX=m_minballx;
						m_effectY=m_minbally;
						m_effectID=0;
						m_playEffect=true;
						m_effectDelay=0;
						p_F_PlaySound(m_sndInWater);
					}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
						if(m_setSandFriction==false){
							m_xVel=m_xVel * 0.76f;
							m_yVel=m_yVel * 0.76f;
							if(m_playedSandSound==false){
								p_F_PlaySound(m_sndInSand);
								m_playedSandSound=true;
							}
						}
						m_setSandFriction=true;
					}
				}
			}else{
				// solid block tile: bounce off the side the ball came from
				m_wy=35.0f * (m_minbally-m_ballCellY2);
				m_hx=35.0f * (m_minballx-m_ballCellX2);
				if(m_wy>m_hx){
					if(m_wy>-m_hx){
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}else{
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}
				}else{
					if(m_wy>-m_hx){
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}else{
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}
				}
			}
			// Leaving the warp tile ends the warp guard.
			if(m_HoleTop[m_OnHole][m_ballCell[0]]!=30){
				m_IsWarping=false;
			}
			// One event per update: once any branch set m_breakOut, the remaining sub-steps are
			// not taken.
			if(m_breakOut==true){
				break;
			}
			m_i=m_i+1;
		}
		// Cup: snap the ball to the cup, stop it, end the hole, restart the sign and record the
		// strokes as this hole's score.
		if(m_InCup==true){
			m_ballx=m_HoleX[m_OnHole];
			m_bally=m_HoleY[m_OnHole];
			m_lastgoodx=m_ballx;
			m_lastgoody=m_bally;
			m_xVel=0.0f;
			m_yVel=0.0f;
			m_shootPower=0.0f;
			m_shootDir=1;
			m_mBallMoving=false;
			m_isHoleDone=true;
			m_gameOverSignY=m_gameOverSignYStart;
			m_goYVel=24.0f;
			m_HoleScores[m_OnHole]=m_ShotCount;
			// The clap plays on channel 4 for an under-par hole, the plain cup sound otherwise.
			if(m_HoleScores[m_OnHole]-m_HolePar[m_OnHole]<0){
				if(m_mSounds==1){
					bb_audio.g_PlaySound(m_sndInCupClap,4,0);
				}
			}else{
				if(m_mSounds==1){
					bb_audio.g_PlaySound(m_sndInCup,4,0);
				}
			}
		}else{
			// A laser or dangerous mover that reaches a resting ball sends it to the tee; every
			// other hazard, and those met while moving, return it to where the shot was taken.
			if(m_resetBall==1){
				if(m_OnALaser>0 && m_mBallMoving==false){
					m_ballx=m_HoleStartX[m_OnHole];
					m_bally=m_HoleStartY[m_OnHole];
				}else{
					if(m_OnALava==1 && m_mBallMoving==false){
						m_ballx=m_HoleStartX[m_OnHole];
						m_bally=m_HoleStartY[m_OnHole];
					}else{
						m_ballx=m_ballLastX;
						m_bally=m_ballLastY;
					}
				}
				// The penalty is on top of the shot already counted, so one shot into water costs
				// two strokes.
				m_ShotCount=m_ShotCount+1;
				m_mBallMoving=false;
				m_xVel=0.0f;
				m_yVel=0.0f;
			}else{
				// On a mover no slope push is applied and the previous m_xFriction and m_yFriction
				// stay as they were.
				if(m_OnAMover==0){
					// slope tiles 21..28 push the ball once while it stays on them
					if((m_HoleTop[m_OnHole][m_ballCell[0]]==25 || m_HoleBottom[m_OnHole][m_ballCell[0]]==25 || m_frictionSet==25) && m_didSetFriction==false){
						m_xFriction=0.15f;
						m_yFriction=0.15f;
						m_xVel=m_xVel+m_xFriction;
						m_yVel=m_yVel+m_yFriction;
						m_didSetFriction=true;
					}else{
						if((m_HoleTop[m_OnHole][m_ballCell[0]]==26 || m_HoleBottom[m_OnHole][m_ballCell[0]]==26 || m_frictionSet==26) && m_didSetFriction==false){
							m_xFriction=-0.15f;
							m_yFriction=0.15f;
							m_xVel=m_xVel+m_xFriction;
							m_yVel=m_yVel+m_yFriction;
							m_didSetFriction=true;
						}else{
							if((m_HoleTop[m_OnHole][m_ballCell[0]]==27 || m_HoleBottom[m_OnHole][m_ballCell[0]]==27 || m_frictionSet==27) && m_didSetFriction==false){
								m_xFriction=-0.15f;
								m_yFriction=-0.15f;
								m_xVel=m_xVel+m_xFriction;
								m_yVel=m_yVel+m_yFriction;
								m_didSetFriction=true;
							}else{
								if((m_HoleTop[m_OnHole][m_ballCell[0]]==28 || m_HoleBottom[m_OnHole][m_ballCell[0]]==28 || m_frictionSet==28) && m_didSetFriction==false){
									m_xFriction=0.15f;
									m_yFriction=-0.15f;
									m_xVel=m_xVel+m_xFriction;
									m_yVel=m_yVel+m_yFriction;
									m_didSetFriction=true;
								}else{
									if((m_HoleTop[m_OnHole][m_ballCell[0]]==21 || m_HoleBottom[m_OnHole][m_ballCell[0]]==21 || m_frictionSet==21) && m_didSetFriction==false){
										m_xFriction=0.2f;
										m_xVel=m_xVel+m_xFriction;
										m_didSetFriction=true;
									}else{
										if((m_HoleTop[m_OnHole][m_ballCell[0]]==23 || m_HoleBottom[m_OnHole][m_ballCell[0]]==23 || m_frictionSet==23) && m_didSetFriction==false){
											m_xFriction=-0.2f;
											m_xVel=m_xVel+m_xFriction;
											m_didSetFriction=true;
										}else{
											if((m_HoleTop[m_OnHole][m_ballCell[0]]==22 || m_HoleBottom[m_OnHole][m_ballCell[0]]==22 || m_frictionSet==22) && m_didSetFriction==false){
												m_yFriction=0.2f;
												m_yVel=m_yVel+m_yFriction;
												m_didSetFriction=true;
											}else{
												if((m_HoleTop[m_OnHole][m_ballCell[0]]==24 || m_HoleBottom[m_OnHole][m_ballCell[0]]==24 || m_frictionSet==24) && m_didSetFriction==false){
													m_yFriction=-0.2f;
													m_yVel=m_yVel+m_yFriction;
													m_didSetFriction=true;
												}else{
													// The push is cleared only when neither layer holds
													// a slope code, and only then can p_F_UpdateBall
													// stop the ball.
													if((m_HoleTop[m_OnHole][m_ballCell[0]]<21 || m_HoleTop[m_OnHole][m_ballCell[0]]>28) && (m_HoleBottom[m_OnHole][m_ballCell[0]]<21 || m_HoleBottom[m_OnHole][m_ballCell[0]]>28)){
														m_xFriction=0.0f;
														m_yFriction=0.0f;
														m_didSetFriction=false;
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
				// Commit the last accepted sub-step position; after a bounce or warp that is the
				// position set before or by the event.
				m_ballx=m_minballxGood;
				m_bally=m_minballyGood;
			}
		}
		return 0;
	}

    /**
     * Runs the collision step, then slows a moving ball by 1.5% per update and stops it once both
     * speeds are under 0.5 in size, no slope is pushing and it is not on a bridge.
     */
    public int p_F_UpdateBall(){
        p_F_CheckBallCollision();
        if(m_mBallMoving){
            // Example: a speed of 5 falls to about 0.52 after 150 updates (5×0.985^150), so a
            // medium shot rolls for roughly two and a half seconds at 60 updates per second.
            m_xVel*=0.985f;
            m_yVel*=0.985f;
            m_cupHit=false;
            // On a bridge or a slope the ball keeps drifting at low speed instead of stopping.
            if(((m_xVel>0.0 && m_xVel<0.5) || (m_xVel<0.0 && m_xVel>-0.5) || m_xVel==0.0) && ((m_yVel>0.0 && m_yVel<0.5) || (m_yVel<0.0 && m_yVel>-0.5) || m_yVel==0.0) && m_xFriction==0.0 && m_yFriction==0.0 && !m_OnABridge){
                m_xVel=0.0f;
                m_yVel=0.0f;
                m_mBallMoving=false;
            }
        }
        return 0;
    }
    /**
     * Reads the play-screen touch. While held it records the pause or give-up corner, or the
     * swipe's start and latest point; on release it pauses, gives up, or turns the swipe into a
     * shot.
     */
    public int p_F_CheckPlayTouch(){
        m_mTouching=false;
        // Back input requests pause, code 16, acted on in the first update with no touch down.
        if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
            m_mTouched=16;
        }
        if(bb_input.g_TouchDown(0)!=0){
            m_mTouching=true;
            m_mx=bb_input.g_TouchX(0);
            m_my=bb_input.g_TouchY(0);
            m_mx/=bb_.g_SCALE_RATIO_X;
            m_my/=bb_.g_SCALE_RATIO_Y;
            // The top-right 30-pixel corner pauses; the top-left 40-pixel corner gives up, only in
            // single-hole play. Neither reacts once a swipe has begun, so a swipe may end in a
            // corner without pausing.
            if(m_mx>=690.0 && m_my<=30.0 && m_mx<=720.0 && m_my>=0.0 && !m_mSwiping){
                m_mTouched=16;
            }
            if(m_mx<=40.0 && m_my<=40.0 && m_mx>=0.0 && m_my>=0.0 && m_onlyHole>0 && !m_mSwiping){
                m_mTouched=21;
            }
            // Swipes start only while the hole is unfinished and the ball rests. The start point
            // is fixed on the first frame of the touch and the end point follows the finger.
            if(m_mx>=0.0 && m_mx<=720.0 && m_my>=0.0 && m_my<=480.0){
                if(!m_isHoleDone){
                    if(!m_mBallMoving){
                        if(!m_mSwiping){
                            m_swipeStartX=m_mx;
                            m_swipeStartY=m_my;
                            m_mSwiping=true;
                        }
                        m_swipeEndX=m_mx;
                        m_swipeEndY=m_my;
                    }
                }
            }
        }
        if(!m_mTouching){
            // Give-up and pause both restart the sign slide and cancel the next-hole countdown, so
            // the sign rises from the bottom.
            if(m_mTouched==21){
                m_IsGaveUp=true;
                m_isPaused=false;
                m_loadingDelay=0.0f;
                m_loadingNextHole=0;
                m_gameOverSignY=m_gameOverSignYStart;
                m_goYVel=24.0f;
                p_F_PlaySound(m_sndClick);
                m_mTouched=0;
            }else{
                if(m_mTouched==16){
                    m_isPaused=true;
                    m_IsGaveUp=false;
                    m_loadingDelay=0.0f;
                    m_loadingNextHole=0;
                    m_gameOverSignY=m_gameOverSignYStart;
                    m_goYVel=24.0f;
                    m_mTouched=0;
                    p_F_PlaySound(m_sndClick);
                }else{
                    if(m_mTouched==13 || m_mSwiping){
                        if(m_mSwiping){
                            // the control mode decides whether the shot follows the swipe or goes against it
                            if(m_onControls==1){
                                // Power is half the swipe length. Example in mode 1: a swipe 100
                                // pixels down gives power 50 and angle atan2(0, 100) = 0; the shot
                                // below then sets yVel −5.5, sending the ball up, against the
                                // swipe.
                                m_shootPower=(float)(Math.sqrt(((m_swipeEndX-m_swipeStartX)*(m_swipeEndX-m_swipeStartX))+((m_swipeEndY-m_swipeStartY)*(m_swipeEndY-m_swipeStartY))))*0.5f;
                                m_arrowRot=(float)(Math.atan2(m_swipeEndX-m_swipeStartX,m_swipeEndY-m_swipeStartY)*bb_std_lang.R2D)+180.0f-180.0f;
                            }else{
                                // Mode 0 measures from end to start, so the same downward swipe
                                // gives angle 180 and yVel +5.5, along the swipe.
                                m_shootPower=(float)(Math.sqrt(((m_swipeStartX-m_swipeEndX)*(m_swipeStartX-m_swipeEndX))+((m_swipeStartY-m_swipeEndY)*(m_swipeStartY-m_swipeEndY))))*0.5f;
                                m_arrowRot=(float)(Math.atan2(m_swipeStartX-m_swipeEndX,m_swipeStartY-m_swipeEndY)*bb_std_lang.R2D)+180.0f-180.0f;
                            }
                            m_mSwiping=false;
                            m_swipeStartX=-1.0f;
                            m_swipeStartY=-1.0f;
                            m_swipeEndX=-1.0f;
                            m_swipeEndY=-1.0f;
                        }
                        // Power is capped at 150, giving a top speed of 150×0.11 = 16.5 pixels per
                        // update.
                        if(m_shootPower>150.0){
                            m_shootPower=150.0f;
                        }
                        // A swipe shorter than 12 pixels gives power under 6 and is dropped
                        // without costing a stroke.
                        if(m_shootPower<6.0){
                            m_shootPower=0.0f;
                        }else{
                            // A real shot: count the stroke, remember the position for hazard
                            // resets, clear any slope push and the sand-sound guard, end the
                            // tutorial and start the hit effect at the ball.
                            m_ShotCount+=1;
                            m_ballLastX=m_ballx;
                            m_ballLastY=m_bally;
                            m_mBallMoving=true;
                            // Velocity is the unit vector opposite (sin, cos) of the aim angle,
                            // times power×0.11.
                            m_xVel=(float)(Math.sin(-m_arrowRot*bb_std_lang.D2R))*(m_shootPower*0.11f);
                            m_yVel=-(float)(Math.cos(-m_arrowRot*bb_std_lang.D2R))*(m_shootPower*0.11f);
                            m_xFriction=0.0f;
                            m_yFriction=0.0f;
                            m_playedSandSound=false;
                            m_firstTouch=true;
                            m_onEffectFrame=0;
                            m_maxEffectFrame=5;
                            m_effectX=m_ballx;
                            m_effectY=m_bally;
                            m_effectID=2;
                            m_playEffect=true;
                            m_effectDelay=0;
                            p_F_PlaySound(m_sndBallHit);
                        }
                        m_mTouched=0;
                    }else{
                        if(m_mTouched==12){
                            m_mTouched=0;
                        }
                    }
                }
            }
        }
        return 0;
    }
    /**
     * Reads courses.txt and the saved values to fill the course table, best scores, hole stars and
     * the points total, saving the total under TOTAL only when it changed. Called on entering the
     * picker, after a finished run and from the menu's erase path.
     */
    public int p_F_LoadCourses(){
        // Each line is split on @: part 1 is the course code, part 2 the name and part 3 the par,
        // while part 0 is not read. Only the first m_CourseCount lines are used, so the file needs
        // at least that many.
        String[] t_courses=bb_std_lang.split(bb_app.g_LoadString("courses.txt"),"\n");
        // This state string is passed as the third argument of every load below.
        String t_state=bb_app.g_LoadState();
        int t_MYBESTOLD=m_MY_BEST_SCORE;
        m_MY_BEST_SCORE=0;
        m_i=0;
        while(m_i<=m_CourseCount-1){
            m_HoleStars[m_i]=new int[9];
            String[] t_parts=bb_std_lang.split(t_courses[m_i],"@");
            m_CourseCodes[m_i]=t_parts[1];
            m_CourseNames[m_i]=t_parts[2];
            m_CoursePars[m_i]=(int)Float.parseFloat(t_parts[3].trim());
            // Best-score key is CS_ followed by the course code, with −1000 when absent.
            m_CourseScores[m_i]=(int)Float.parseFloat(m_vfile.p_F_LoadVFile("CS_"+m_CourseCodes[m_i],"-1000",t_state).trim());
            m_CourseOverUnder[m_i]=m_CourseScores[m_i]-m_CoursePars[m_i];
            // Points: no score adds 0, even par adds 500, over par subtracts 100 per stroke and
            // under par adds 1000 per stroke. For example 30 on a par-32 course adds 2000, and 35
            // subtracts 300.
            if(m_CourseScores[m_i]==-1000){
                m_MY_BEST_SCORE+=0;
            }else{
                if(m_CourseOverUnder[m_i]==0){
                    m_MY_BEST_SCORE+=500;
                }else{
                    if(m_CourseOverUnder[m_i]>0){
                        m_MY_BEST_SCORE+=m_CourseOverUnder[m_i]*-100;
                    }else{
                        if(m_CourseOverUnder[m_i]<0){
                            m_MY_BEST_SCORE+=m_CourseOverUnder[m_i]*-1000;
                        }
                    }
                }
            }
            m_j=0;
            while(m_j<=8){
                // Star key is HS_, the course code, an underscore and the hole index 0 to 8.
                m_HoleStars[m_i][m_j]=(int)Float.parseFloat(m_vfile.p_F_LoadVFile("HS_"+m_CourseCodes[m_i]+"_"+String.valueOf(m_j),"0",t_state).trim());
                // Each 3-star hole adds 2500; any stored value below 3 is shown as 0 stars, so
                // after this load only 0 or 3 stars appear.
                if(m_HoleStars[m_i][m_j]<3){
                    m_HoleStars[m_i][m_j]=0;
                    m_MY_BEST_SCORE+=0;
                }else{
                    if(m_HoleStars[m_i][m_j]==3){
                        m_MY_BEST_SCORE+=2500;
                    }
                }
                m_j+=1;
            }
            m_i+=1;
        }
        // The total is written only when it differs from the value held before this call.
        if(t_MYBESTOLD!=m_MY_BEST_SCORE){
            m_vfile.p_F_SaveVFile("TOTAL",String.valueOf(m_MY_BEST_SCORE));
        }
        m_mBuying=0;
        m_waitTime=0.0f;
        return 0;
    }
    /**
     * Hands the address to bb_app.g_OpenUrl.
     */
    public int p_OpenBrowser(String t_url){
        bb_app.g_OpenUrl(t_url);
        return 0;
    }
    /**
     * Handles touches while the score sign is up: continue, quit, the store corner and, on the
     * pause sign, the sound and controls buttons. Actions happen on release, and m_mTouched is
     * then cleared whatever it held.
     */
    public int p_F_CheckGameOverTouch(){
        m_mTouching=false;
        // Back input means quit after giving up, and continue otherwise.
        if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
            if(m_IsGaveUp){
                m_mTouched=15;
            }else{
                m_mTouched=14;
            }
        }
        if(bb_input.g_TouchDown(0)!=0){
            m_mTouching=true;
            m_mx=bb_input.g_TouchX(0);
            m_my=bb_input.g_TouchY(0);
            m_mx/=bb_.g_SCALE_RATIO_X;
            m_my/=bb_.g_SCALE_RATIO_Y;
            if(m_mx>=282.0 && m_my>=282.0 && m_mx<=441.0 && m_my<=338.0){
                m_mTouched=14;
            }else{
                if(m_mx>=157.0 && m_my>=282.0 && m_mx<=220.0 && m_my<=338.0){
                    m_mTouched=15;
                }else{
                    if(m_mx>=605.0 && m_my>=0.0 && m_mx<=720.0 && m_my<=72.0){
                        m_mTouched=25;
                    }else{
                        // The sound and controls buttons respond only while paused.
                        if(m_mx>=229.0 && m_my>=205.0 && m_mx<=343.0 && m_my<=274.0 && m_isPaused){
                            m_mTouched=4;
                        }else{
                            if(m_mx>=367.0 && m_my>=205.0 && m_mx<=481.0 && m_my<=274.0 && m_isPaused){
                                m_mTouched=20;
                            }
                        }
                    }
                }
            }
        }
        if(!m_mTouching){
            // Continue: if paused, resume. Otherwise, in single-hole play, an under-par finish
            // returns to the course list and anything else replays the hole; in a full run, the
            // hole at index 8 ends the run and any other starts the next-hole countdown.
            if(m_mTouched==14){
                if(m_isPaused){
                    m_isPaused=false;
                }else{
                    if(m_onlyHole>0){
                        if(m_HoleScores[m_OnHole]-m_HolePar[m_OnHole]<0 && !m_IsGaveUp){
                            m_isPaused=false;
                            p_SetGameState(10);
                        }else{
                            m_loadingNextHole=2;
                        }
                    }else{
                        if(m_OnHole==8){
                            p_SetGameState(10);
                        }else{
                            m_loadingNextHole=2;
                        }
                    }
                }
                p_F_PlaySound(m_sndClick);
            }else{
                if(m_mTouched==25){
                    p_F_PlaySound(m_sndClick);
                    p_OpenBrowser("market://details?id=com.example.minigolf");
                }else{
                    // Toggling controls restarts the tutorial hand from step 0 and saves the new
                    // mode.
                    if(m_mTouched==20){
                        if(m_onControls==0){
                            m_onControls=1;
                        }else{
                            m_onControls=0;
                        }
                        m_handx=250.0f;
                        m_handScale=2.0f;
                        m_handAlpha=0.0f;
                        m_handScaleDir=-1.0f;
                        m_handadt=0.0f;
                        m_handStep=0;
                        m_vfile.p_F_SaveVFile("CONTROLS",String.valueOf(m_onControls));
                        m_mShowingDialog=false;
                        p_F_PlaySound(m_sndClick);
                    }else{
                        // The sound toggle saves its new value before playing the click, so
                        // turning sound on plays it and turning it off does not.
                        if(m_mTouched==4){
                            if(m_mSounds==1){
                                m_vfile.p_F_SaveVFile("SOUNDS","0");
                                m_mSounds=0;
                            }else{
                                m_vfile.p_F_SaveVFile("SOUNDS","1");
                                m_mSounds=1;
                            }
                            p_F_PlaySound(m_sndClick);
                        }else{
                            // Quit goes to the course-list loader, state 10, clearing give-up and
                            // pause first.
                            if(m_mTouched==15){
                                m_IsGaveUp=false;
                                m_isPaused=false;
                                p_SetGameState(10);
                                m_mTouched=0;
                                p_F_PlaySound(m_sndClick);
                            }
                        }
                    }
                }
            }
            m_mTouched=0;
        }
        return 0;
    }

  /**
   * One update of play. While the hole is live it turns the lasers, moves obstacles, steps the
   * ball and reads input, in that order. Otherwise it saves the result once the cup sequence
   * reaches step 2 and accepts sign touches once the sign is near its rest position.
   */
  public int p_GS_Play(){
    if(!m_isHoleDone && !m_isPaused && !m_IsGaveUp && !m_InTheCup){
      if(m_LaserCount[m_OnHole]>0){
        m_i=0;
        while(m_i<=m_LaserCount[m_OnHole]-1){
          // Example: at 359 with direction +1 the angle becomes 361 and wraps to 1; at 1 with −1
          // it becomes −1 and wraps to 359.
          m_LaserAngle[m_OnHole][m_i]+=m_LaserDir[m_OnHole][m_i]*2;
          if(m_LaserAngle[m_OnHole][m_i]>360.0f){
            m_LaserAngle[m_OnHole][m_i]-=360.0f;
          }else{
            if(m_LaserAngle[m_OnHole][m_i]<0.0f){
              m_LaserAngle[m_OnHole][m_i]+=360.0f;
            }
          }
          // Points are turned from the stored unrotated points by the full angle each update, not
          // from the last update's result, so rounding cannot build up.
          m_LaserX1[m_OnHole][m_i]=m_LaserX1o[m_OnHole][m_i];
          m_LaserY1[m_OnHole][m_i]=m_LaserY1o[m_OnHole][m_i];
          m_LaserX2[m_OnHole][m_i]=m_LaserX2o[m_OnHole][m_i];
          m_LaserY2[m_OnHole][m_i]=m_LaserY2o[m_OnHole][m_i];
          m_LaserX3[m_OnHole][m_i]=m_LaserX3o[m_OnHole][m_i];
          m_LaserY3[m_OnHole][m_i]=m_LaserY3o[m_OnHole][m_i];
          m_LaserX4[m_OnHole][m_i]=m_LaserX4o[m_OnHole][m_i];
          m_LaserY4[m_OnHole][m_i]=m_LaserY4o[m_OnHole][m_i];
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX1[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY1[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]-(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX1[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY1[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX1[m_OnHole][m_i]=m_xRot1;
          m_LaserY1[m_OnHole][m_i]=m_yRot1;
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX2[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY2[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]-(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX2[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY2[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX2[m_OnHole][m_i]=m_xRot1;
          m_LaserY2[m_OnHole][m_i]=m_yRot1;
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX3[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY3[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]-(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX3[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY3[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX3[m_OnHole][m_i]=m_xRot1;
          m_LaserY3[m_OnHole][m_i]=m_yRot1;
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX4[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY4[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]-(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX4[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY4[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX4[m_OnHole][m_i]=m_xRot1;
          m_LaserY4[m_OnHole][m_i]=m_yRot1;
          m_i+=1;
        }
      }
      m_onMover=-1;
      m_i=0;
      // All 360 cells' obstacle objects are updated with the ball position, type 0 ones included;
      // they move before the ball is tested against them.
      while(m_i<=359){
        m_HoleObstacles[m_OnHole][m_i].p_Update(m_ballx,m_bally);
        m_i+=1;
      }
      p_F_UpdateBall();
      p_F_CheckPlayTouch();
    }else{
      // Runs once per hole: the cup sequence must have reached 2, and m_savedScore then blocks
      // repeats.
      if(!m_savedScore){
        if(m_InTheCup){
          if(m_savedMyScoreState==2){
            // Sum of all nine hole scores; holes not played count as 0.
            int t_courseScore=m_HoleScores[0]+m_HoleScores[1]+m_HoleScores[2]+m_HoleScores[3]+m_HoleScores[4]+m_HoleScores[5]+m_HoleScores[6]+m_HoleScores[7]+m_HoleScores[8];
            if(m_InTheCup){
              // Only a full run finishing the hole at index 8 can store a course best, and only
              // when lower than the record or when no record exists.
              if(m_onlyHole==0 && m_OnHole==8){
                if(t_courseScore<m_CourseScores[m_OnCourse] || m_CourseScores[m_OnCourse]==-1000){
                  m_vfile.p_F_SaveVFile("CS_"+m_CourseCodes[m_OnCourse],String.valueOf(t_courseScore));
                }
              }
              // Under par always writes 3 stars. Par writes 2, one over writes 1 and worse writes
              // 0, each only when that does not lower the stars already held.
              if(m_ShotCount-m_HolePar[m_OnHole]<0){
                //update score
                m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"3");
                m_HoleStars[m_OnCourse][m_OnHole]=3;
              }else{
                if(m_ShotCount-m_HolePar[m_OnHole]==0){
                  //update score
                  if(m_HoleStars[m_OnCourse][m_OnHole]<=2){
                    m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"2");
                    m_HoleStars[m_OnCourse][m_OnHole]=2;
                  }
                }else{
                  if(m_ShotCount-m_HolePar[m_OnHole]==1){
                    //update score
                    if(m_HoleStars[m_OnCourse][m_OnHole]<=1){
                      m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"1");
                      m_HoleStars[m_OnCourse][m_OnHole]=1;
                    }
                  }else{
                    //update score
                    if(m_HoleStars[m_OnCourse][m_OnHole]<=0){
                      m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"0");
                      m_HoleStars[m_OnCourse][m_OnHole]=0;
                    }
                  }
                }
              }
            }
            // Course data is reloaded to refresh the totals after an under-par single hole or
            // after the last hole of a run.
            if(m_onlyHole>0){
              if(m_HoleScores[m_OnHole]-m_HolePar[m_OnHole]<0){
                if(m_InTheCup){
                  p_F_LoadCourses();
                }
              }
            }else{
              if(m_OnHole==8){
                p_F_LoadCourses();
              }
            }
            m_savedScore=true;
          }
        }
      }
      // The sign rests at 248, so touches are accepted a few frames before it stops.
      if(m_gameOverSignY<=265.0f){
        p_F_CheckGameOverTouch();
      }
    }
    return 0;
  }
  /**
   * Course picker: the arrows change course, the play bar starts the full course, the nine hole
   * buttons start one hole and back returns to the menu, each on release.
   */
  public int p_GS_PickCourse(){
    m_mTouching=false;
    if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
      m_mTouched=9;
    }
    if(bb_input.g_TouchDown(0)!=0){
      m_mTouching=true;
      m_mx=bb_input.g_TouchX(0);
      m_my=bb_input.g_TouchY(0);
      m_mx/=bb_.g_SCALE_RATIO_X;
      m_my/=bb_.g_SCALE_RATIO_Y;
      // Each frame of a touch starts from no button, so the code acted on is the box under the
      // last touched point.
      m_mTouched=0;
      if(m_mx>=312.0f && m_my>=413.0f && m_mx<=608.0f && m_my<=471.0f){
        m_mTouched=1;
        m_onlyHole=0;
      }
      if(m_mx>=112.0f && m_my>=413.0f && m_mx<=300.0f && m_my<=471.0f){
        m_mTouched=9;
      }else{
        if(m_mx>=50.0f && m_my>=76.0f && m_mx<=113.0f && m_my<=179.0f){
          m_mTouched=10;
        }else{
          if(m_mx>=603.0f && m_my>=76.0f && m_mx<=665.0f && m_my<=179.0f){
            m_mTouched=11;
          }else{
            if(m_mx>=605.0f && m_my>=0.0f && m_mx<=720.0f && m_my<=72.0f){
              m_mTouched=25;
            }else{
              // Hole buttons sit in two rows, five then four, and set m_onlyHole 1 to 9.
              if(m_mx>=52.0f && m_my>=203.0f && m_mx<=162.0f && m_my<=257.0f){
                m_mTouched=1;
                m_onlyHole=1;
              }else{
                if(m_mx>=177.0f && m_my>=203.0f && m_mx<=287.0f && m_my<=257.0f){
                  m_mTouched=1;
                  m_onlyHole=2;
                }else{
                  if(m_mx>=303.0f && m_my>=203.0f && m_mx<=413.0f && m_my<=257.0f){
                    m_mTouched=1;
                    m_onlyHole=3;
                  }else{
                    if(m_mx>=429.0f && m_my>=203.0f && m_mx<=539.0f && m_my<=257.0f){
                      m_mTouched=1;
                      m_onlyHole=4;
                    }else{
                      if(m_mx>=555.0f && m_my>=203.0f && m_mx<=665.0f && m_my<=257.0f){
                        m_mTouched=1;
                        m_onlyHole=5;
                      }else{
                        if(m_mx>=114.0f && m_my>=272.0f && m_mx<=224.0f && m_my<=326.0f){
                          m_mTouched=1;
                          m_onlyHole=6;
                        }else{
                          if(m_mx>=240.0f && m_my>=272.0f && m_mx<=350.0f && m_my<=326.0f){
                            m_mTouched=1;
                            m_onlyHole=7;
                          }else{
                            if(m_mx>=366.0f && m_my>=272.0f && m_mx<=476.0f && m_my<=326.0f){
                              m_mTouched=1;
                              m_onlyHole=8;
                            }else{
                              if(m_mx>=493.0f && m_my>=272.0f && m_mx<=603.0f && m_my<=326.0f){
                                m_mTouched=1;
                                m_onlyHole=9;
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
    if(!m_mTouching){
      if(m_mTouched!=0){
        if(m_mTouched==9){
          p_SetGameState(3);
          p_F_PlaySound(m_sndClick);
        }else{
          if(m_mTouched==25){
            p_F_PlaySound(m_sndClick);
            p_OpenBrowser("market://details?id=com.example.fullversion");
          }else{
            if(m_mTouched==1){
              // Play is refused when courses above bb_.g_MCR are locked (g_ISLTE 1001), or when a
              // single hole is picked on a course with no recorded score.
              if((bb_.g_ISLTE==1001 && m_OnCourse>bb_.g_MCR) || (m_onlyHole>0 && m_CourseScores[m_OnCourse]==-1000)){
              }else{
                m_mLoadingCourse=1;
                m_adt=0.0f;
                // Course 0 restarts the tutorial hand and leaves m_firstTouch false; other courses
                // set it true, so no tutorial appears.
                if(m_OnCourse==0){
                  m_firstTouch=false;
                  m_handx=250.0f;
                  m_handScale=2.0f;
                  m_handAlpha=0.0f;
                  m_handScaleDir=-1.0f;
                  m_handadt=0.0f;
                  m_handStep=0;
                }else{
                  m_firstTouch=true;
                }
                // Clears the previous hole's cup, effect and motion state before loading starts in
                // state 8.
                m_IsGaveUp=false;
                m_InTheCup=false;
                m_loadingNextHole=0;
                m_renderedHole=true;
                m_mBallMoving=false;
                m_InTheCup=false;
                m_savedMyScoreState=0;
                m_savedScore=false;
                m_onEffectFrame=0;
                m_maxEffectFrame=5;
                m_effectX=-40.0f;
                m_effectY=-40.0f;
                m_effectID=0;
                m_playEffect=false;
                m_xVel=0.0f;
                m_yVel=0.0f;
                m_xFriction=0.0f;
                m_yFriction=0.0f;
                m_OnABridge=false;
                p_SetGameState(8);
                p_F_PlaySound(m_sndClick);
              }
            }else{
              if(m_mTouched==10){
                // Left and right wrap around: with m_CourseCount 6, left from course 0 goes to
                // course 5.
                m_OnCourse-=1;
                if(m_OnCourse<0){
                  m_OnCourse=m_CourseCount-1;
                }
                p_F_PlaySound(m_sndClick);
              }else{
                if(m_mTouched==11){
                  m_OnCourse+=1;
                  if(m_OnCourse>=m_CourseCount){
                    m_OnCourse=0;
                  }
                  p_F_PlaySound(m_sndClick);
                }
              }
            }
          }
        }
        m_mTouched=0;
      }
    }
    return 0;
  }
  /**
   * Main menu: four large buttons, store and web links and the store corner, each acted on at
   * release.
   */
  public int p_GS_Menu(){
    m_mTouching=false;
    if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
      bb_std_lang.error("");
    }
    if(bb_input.g_TouchDown(0)!=0){
      m_mTouching=true;
      m_mx=bb_input.g_TouchX(0);
      m_my=bb_input.g_TouchY(0);
      m_mx/=bb_.g_SCALE_RATIO_X;
      m_my/=bb_.g_SCALE_RATIO_Y;
      m_mTouched=0;
      if(m_mx>=16.0f && m_my>=249.0f && m_mx<=174.0f && m_my<=351.0f){
        m_mTouched=1;
      }else{
        if(m_mx>=193.0f && m_my>=249.0f && m_mx<=350.0f && m_my<=351.0f){
          m_mTouched=2;
        }else{
          if(m_mx>=372.0f && m_my>=249.0f && m_mx<=529.0f && m_my<=351.0f){
            m_mTouched=3;
          }else{
            if(m_mx>=547.0f && m_my>=249.0f && m_mx<=705.0f && m_my<=351.0f){
              m_mTouched=4;
            }else{
              if(m_mx>=420.0f && m_my>=370.0f && m_mx<=564.0f && m_my<=400.0f){
                m_mTouched=26;
              }else{
                if(m_mx>=605.0f && m_my>=0.0f && m_mx<=720.0f && m_my<=72.0f){
                  m_mTouched=25;
                }else{
                  if(m_mx>=295.0f && m_my>=413.0f && m_mx<=484.0f && m_my<=468.0f){
                    m_mTouched=22;
                  }else{
                    if(m_mx>=498.0f && m_my>=413.0f && m_mx<=586.0f && m_my<=468.0f){
                      m_mTouched=5;
                    }else{
                      if(m_mx>=589.0f && m_my>=413.0f && m_mx<=651.0f && m_my<=468.0f){
                        m_mTouched=6;
                      }else{
                        if(m_mx>=654.0f && m_my>=413.0f && m_mx<=717.0f && m_my<=468.0f){
                          m_mTouched=7;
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
    if(!m_mTouching){
      if(m_mTouched!=0){
        // Play goes to state 10, which reloads the course list before showing the picker.
        if(m_mTouched==1){
          m_NeedLoad=false;
          m_OnCourse=0;
          p_SetGameState(10);
          p_F_PlaySound(m_sndClick);
        }else{
          if(m_mTouched==25){
            p_F_PlaySound(m_sndClick);
            p_OpenBrowser("market://details?id=com.example.fullversion");
          }else{
            if(m_mTouched==2){
              p_SetGameState(5);
              p_F_PlaySound(m_sndClick);
            }else{
              if(m_mTouched==3){
                p_SetGameState(6);
                p_F_PlaySound(m_sndClick);
              }else{
                // Code 17 empties saved data, keeps the sound setting and reloads the course
                // table.
                if(m_mTouched==17){
                  m_vfile.p_F_EmptyVFile();
                  m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(m_mSounds));
                  p_F_LoadCourses();
                  p_F_PlaySound(m_sndClick);
                }else{
                  // Code 4 opens options, state 9.
                  if(m_mTouched==4){
                    m_mBuying=0;
                    p_SetGameState(9);
                    p_F_PlaySound(m_sndClick);
                  }else{
                    // Codes 5, 6, 7, 8 and 22 each open a fixed external page after the click.
                    if(m_mTouched==5){
                      p_F_PlaySound(m_sndClick);
                      p_OpenBrowser("market://details?id=com.example.liteversion");
                    }else{
                      if(m_mTouched==6){
                        p_F_PlaySound(m_sndClick);
                        p_OpenBrowser("http://www.facebook.com/exampledev");
                      }else{
                        if(m_mTouched==7){
                          p_F_PlaySound(m_sndClick);
                          p_OpenBrowser("http://www.twitter.com/exampledev");
                        }else{
                          if(m_mTouched==8){
                            p_F_PlaySound(m_sndClick);
                            p_OpenBrowser("http://www.exampledev.example");
                          }else{
                            if(m_mTouched==22){
                              p_F_PlaySound(m_sndClick);
                              p_OpenBrowser("market://search?q=pub:Example+Developer");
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
        m_mTouched=0;
      }
    }
    return 0;
  }

// The per-frame handlers for the options, how-to, earn-stars and course-loading states.
	
	public int p_GS_Options(){
		// Options screen: reset with confirmation, controls and sound toggles, and back. While the
		// dialog shows only its confirm and cancel boxes are live, and back input cancels it.
		m_mTouching=false;
		if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
			if(m_mShowingDialog){
				m_mTouched=19;
			}else{
				m_mTouched=9;
			}
		}
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx=m_mx/bb_.g_SCALE_RATIO_X;
			m_my=m_my/bb_.g_SCALE_RATIO_Y;
			m_mTouched=0;
			if(m_mShowingDialog){
				if(m_mx>=200.0f && m_my>=276.0f && m_mx<=357.0f && m_my<=331.0f){
					m_mTouched=18;
				}else{
					if(m_mx>=363.0f && m_my>=276.0f && m_mx<=520.0f && m_my<=331.0f){
						m_mTouched=19;
					}
				}
			}else{
				if(m_mx>=510.0f && m_my>=410.0f && m_mx<=706.0f && m_my<=470.0f){
					m_mTouched=9;
				}else{
					if(m_mx>=16.0f && m_my>=249.0f && m_mx<=174.0f && m_my<=351.0f){
						m_mTouched=17;
					}else{
						if(m_mx>=193.0f && m_my>=249.0f && m_mx<=350.0f && m_my<=310.0f){
							m_mTouched=23;
						}else{
							if(m_mx>=193.0f && m_my>=312.0f && m_mx<=350.0f && m_my<=351.0f){
								m_mTouched=24;
							}else{
								if(m_mx>=372.0f && m_my>=249.0f && m_mx<=529.0f && m_my<=351.0f){
									m_mTouched=20;
								}else{
									if(m_mx>=547.0f && m_my>=249.0f && m_mx<=705.0f && m_my<=351.0f){
										m_mTouched=4;
									}
								}
							}
						}
					}
				}
			}
		}
		if(!m_mTouching && m_mTouched!=0){
			if(m_mTouched==9){
				p_SetGameState(3);
				p_F_PlaySound(m_sndClick);
			}else{
				if(m_mTouched==17){
					m_mShowingDialog=true;
					p_F_PlaySound(m_sndClick);
				}else{
					// Confirm wipes all saved data, rewrites ISLTE as 1002 and the sound setting,
					// and zeroes the points shown. Course scores and stars in memory stay as they
					// were until the next course-list load.
					if(m_mTouched==18){
						p_F_PlaySound(m_sndClick);
						m_vfile.p_F_EmptyVFile();
						m_vfile.p_F_SaveVFile("ISLTE",String.valueOf(1002));
						bb_.g_ISLTE=1002;
						m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(m_mSounds));
						m_MY_BEST_SCORE=0;
						m_mShowingDialog=false;
					}else{
						if(m_mTouched==19){
							m_mShowingDialog=false;
							p_F_PlaySound(m_sndClick);
						}else{
							// The controls toggle saves the new mode at once, so it also applies
							// to later play.
							if(m_mTouched==20){
								p_F_PlaySound(m_sndClick);
								if(m_onControls==0){
									m_onControls=1;
								}else{
									m_onControls=0;
								}
								m_vfile.p_F_SaveVFile("CONTROLS",String.valueOf(m_onControls));
								m_mShowingDialog=false;
							}else{
								if(m_mTouched==4){
									p_F_PlaySound(m_sndClick);
									if(m_mSounds==1){
										m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(0));
										m_mSounds=0;
									}else{
										m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(1));
										m_mSounds=1;
									}
								}else{
									if(m_mTouched==23){
									}
								}
							}
						}
					}
				}
			}
			m_mTouched=0;
		}
		return 0;
	}
	
	/**
	 * How-to screen: only the back box and back input, which both return to the menu.
	 */
	public int p_GS_HowTo(){
		m_mTouching=false;
		if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
			m_mTouched=9;
		}
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx=m_mx/bb_.g_SCALE_RATIO_X;
			m_my=m_my/bb_.g_SCALE_RATIO_Y;
			if(m_mx>=510.0f && m_my>=410.0f && m_mx<=706.0f && m_my<=470.0f){
				m_mTouched=9;
			}
		}
		if(!m_mTouching && m_mTouched!=0){
			if(m_mTouched==9){
				p_SetGameState(3);
				p_F_PlaySound(m_sndClick);
			}
			m_mTouched=0;
		}
		return 0;
	}
	
	/**
	 * Earn-stars screen, handled like how-to: back returns to the menu.
	 */
	public int p_GS_EarnStars(){
		m_mTouching=false;
		if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
			m_mTouched=9;
		}
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx=m_mx/bb_.g_SCALE_RATIO_X;
			m_my=m_my/bb_.g_SCALE_RATIO_Y;
			if(m_mx>=510.0f && m_my>=410.0f && m_mx<=706.0f && m_my<=470.0f){
				m_mTouched=9;
			}
		}
		if(!m_mTouching && m_mTouched!=0){
			if(m_mTouched==9){
				p_SetGameState(3);
				p_F_PlaySound(m_sndClick);
			}
			m_mTouched=0;
		}
		return 0;
	}
	
	/**
	 * Course-list loading: once the render has raised m_NeedLoad, waits until m_delta adds past
	 * 10, then reloads courses and opens the picker, state 7.
	 */
	public int p_GS_Loading_PickCourse(){
		if(m_NeedLoad){
			if(!m_Loaded){
				m_mytime=250;
				m_Loaded=true;
				m_adt=0.0f;
			}
			m_adt=m_adt+m_delta;
			if(m_adt>10.0f){
				p_F_LoadCourses();				
				m_Loaded=false;
				m_NeedLoad=false;
				m_NoKeyDown=true;
				m_adt=0.0f;
				m_adtkey=0.0f;							
				p_SetGameState(7);				
			}			
		}
		return 0;
	}



	/**
	 * Parses the current course file into the nine holes' layers, pars, tees, cups, warps, lasers
	 * and obstacles. It needs the arrays p_GS_Loading made. Each hole takes three lines, and the
	 * return after the ninth hole ends the load.
	 */
	public int p_F_LoadCourse(){
		
		//Blank Laser Arrays
    	for (m_i=0;m_i<=8;m_i=m_i+1)
    	{
    		//These # for amount of lasers in each hole
    		for(m_j=0;m_j<=m_MaxLasers-1;m_j=m_j+1)
    		{
    			// Every laser slot of every hole is cleared first, so lasers from an earlier
    			// course cannot remain.
    			m_Lasers[m_i][m_j] = 0;
    			// Zeroed once per slot; only the last zero matters, before the top layer counts
    			// lasers again.
    			m_LaserCount[m_i] = 0;
    			m_LaserDir[m_i][m_j] = 0;
    			m_LaserStartAngle[m_i][m_j] = 0;
    			m_LaserAngle[m_i][m_j] = 0;
    			m_LaserX[m_i][m_j] = 0;
    			m_LaserY[m_i][m_j] = 0;
    			//Load Them Up, then rotate
    			m_LaserX1[m_i][m_j] = 0;
    			m_LaserY1[m_i][m_j] = 0;
    			m_LaserX2[m_i][m_j] = 0;
    			m_LaserY2[m_i][m_j] = 0;
    			m_LaserX3[m_i][m_j] = 0;
    			m_LaserY3[m_i][m_j] = 0;
    			//Keep Them Safe for the rotation reference
    			m_LaserX1o[m_i][m_j] = 0;
    			m_LaserY1o[m_i][m_j] = 0;
    			m_LaserX2o[m_i][m_j] = 0;
    			m_LaserY2o[m_i][m_j] = 0;
    			m_LaserX3o[m_i][m_j] = 0;
    			m_LaserY3o[m_i][m_j] = 0;
    		}
    	}
    	
    	//Loads the course file and splits it into strings
		String[] t_courseLines = bb_std_lang.split(bb_app.g_LoadString(m_CourseCodes[m_OnCourse]+".txt"), "\n");
		
		int t_h=0; //Holds info of which line of the level file we are on
		int t_hole=0; //The hole we are on, not level
	
		//Set Current Hole Scores
		for (m_i=0;m_i<=8;m_i=m_i+1)
		{
			// Scores start at zero for the new run.
			m_HoleScores[m_i]=0;
		}
		
		//Each hole takes three lines: header, bottom tiles, top tiles
		for (m_i=0;m_i<bb_std_lang.arrayLength(t_courseLines);m_i=m_i+1)
		{
			// t_h counts 1, 2, 3 through the three lines of a hole and is reset after the third.
			t_h=t_h+1;
			
			// A blank line in this position ends the file early, as the end of the file does
			// before nine holes. The return after the ninth hole means trailing lines after that
			// are never read.
			if (t_h==1) //New Hole
			{
				if (t_courseLines[m_i].trim().length()==0)
				{
					break;
				}
				//Format coursename@holepar
				String[] t_courseInfo = bb_std_lang.split(t_courseLines[m_i], "@");
				//Set the Hole Par
				m_HoleScore[t_hole] = 0;
				// The part after the first @ is the par, parsed as a float then cut to int, so 3
				// and 3.0 both give 3.
				m_HolePar[t_hole] = (int)Float.parseFloat(t_courseInfo[1].trim());
			}
			else if (t_h==2) //Bottom
			{
				//CSV Text for the Bottom Tiles
				String[] t_courseInfo = bb_std_lang.split(t_courseLines[m_i], ",");
				
				// Exactly 360 values, 24×15, are read; a line with fewer values throws when the
				// index runs past the array.
				for (m_j = 0;m_j<=359;m_j++)
				{
					m_HoleBottom[t_hole][m_j] = (int)Float.parseFloat(t_courseInfo[m_j].trim());
				}
			}
			else if (t_h==3) //Top
			{
				String[] t_courseInfo = bb_std_lang.split(t_courseLines[m_i], ",");
				
				//Reset Column/Row
				m_col=0;
				m_row=0;
				
				// Warps and lasers seen so far in this hole, used as the next slot index.
				int t_onWarp=0;
				int t_onLaser=0;
				
				//Reset Warps
				m_Warps[t_hole][0]=-1;
				// Both warp indices start at −1.
				m_Warps[t_hole][1]=-1;
				
				for (m_j = 0;m_j<=359;m_j++)
				{
					m_HoleTop[t_hole][m_j]=(int)Float.parseFloat(t_courseInfo[m_j].trim());
				
					//Check for Start, Warp, Lasers
					if (m_HoleTop[t_hole][m_j]==31) //Start
					{
						// Cell positions are column×30 and row×30: index 53 is column 5, row 2, so
						// (150, 60).
						m_HoleStartX[t_hole] = m_col*30;
						m_HoleStartY[t_hole] = m_row*30;
					}
				
					if (m_HoleTop[t_hole][m_j]==29) //Hole
					{
						m_HoleX[t_hole] = m_col*30;
						m_HoleY[t_hole] = m_row*30;
					}
					
					if (m_HoleTop[t_hole][m_j]==30) //Warp
					{
						// Warp slots fill in row order; the collision step pairs slot 0 with slot
						// 1.
						m_Warps[t_hole][t_onWarp] = m_j;
						m_WarpsX[t_hole][t_onWarp] = m_col*30;
						m_WarpsY[t_hole][t_onWarp] = m_row*30;
						t_onWarp = t_onWarp+1;
					}
					
					if (m_HoleTop[t_hole][m_j]==92) //Laser, direction 1, starts at 0
					{
						// Codes 92 to 99 each fix a spin direction and start angle, as their
						// branch comments say; the rest of the setup is the same in every branch.
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 0;
						m_LaserAngle[t_hole][t_onLaser] = 0;
						//This is where it starts, then rotates
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						//Rotation Origin Reference
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						// The three test points sit 20, 30 and 40 pixels straight above the pivot
						// before rotation.
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						//Rotated Reference
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
					
						// x' = px + cos·dx + sin·dy and y' = py - sin·dx + cos·dy. For example, at
						// angle 0 the point stays 20 above the pivot. At 180, cos is -1 and sin
						// about 0, so the -20 offset becomes +20 and the point ends 20 below.
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==93) //Laser, direction 1, starts at 180
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 180;
						m_LaserAngle[t_hole][t_onLaser] = 180;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
					
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==94) //Laser, direction 1, starts at 90
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 90;
						// At 90, cos is 0 and sin 1, so x' = px − 20 and y' = py: the point ends
						// to the left of the pivot.
						m_LaserAngle[t_hole][t_onLaser] = 90;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
							
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
						
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==95) //Laser, direction 1, starts at 270
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 270;
						// At 270, sin is −1, so x' = px + 20: the point ends to the right of the
						// pivot.
						m_LaserAngle[t_hole][t_onLaser] = 270;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
					
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==96) //Laser, direction -1, starts at 0
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 0;
						m_LaserAngle[t_hole][t_onLaser] = 0;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
					
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==97) //Laser, direction -1, starts at 180
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 180;
						m_LaserAngle[t_hole][t_onLaser] = 180;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
					
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==98) //Laser, direction -1, starts at 90
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 90;
						m_LaserAngle[t_hole][t_onLaser] = 90;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
					
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==99) //Laser, direction -1, starts at 270
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 270;
						m_LaserAngle[t_hole][t_onLaser] = 270;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[t_hole][t_onLaser] = m_LaserX1o[t_hole][t_onLaser];
						m_LaserY1[t_hole][t_onLaser] = m_LaserY1o[t_hole][t_onLaser];
						m_LaserX2[t_hole][t_onLaser] = m_LaserX2o[t_hole][t_onLaser];
						m_LaserY2[t_hole][t_onLaser] = m_LaserY2o[t_hole][t_onLaser];
						m_LaserX3[t_hole][t_onLaser] = m_LaserX3o[t_hole][t_onLaser];
						m_LaserY3[t_hole][t_onLaser] = m_LaserY3o[t_hole][t_onLaser];
					
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX1[t_hole][t_onLaser] = m_xRot1;
						m_LaserY1[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX2[t_hole][t_onLaser] = m_xRot1;
						m_LaserY2[t_hole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[t_hole][t_onLaser] + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_yRot1 = m_LaserY[t_hole][t_onLaser] - (float)Math.sin(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[t_hole][t_onLaser] - m_LaserX[t_hole][t_onLaser]) + (float)Math.cos(m_LaserAngle[t_hole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[t_hole][t_onLaser] - m_LaserY[t_hole][t_onLaser]);
						m_LaserX3[t_hole][t_onLaser] = m_xRot1;
						m_LaserY3[t_hole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}

					// Column and row follow the index, wrapping every 24 cells.
					m_col=m_col+1;
					if (m_col==24) //Reset Col, Do New Row
					{
						m_row=m_row+1;
						m_col=0;
					}
				}
				
				//Set the Laser Count for the Hole
				m_LaserCount[t_hole] = t_onLaser;
				
				//Reset Column/Row
				m_row=0;
				m_col=0;

				//Detect Slopes/Obstacles
				m_ObstacleCount[t_hole] = 0;
				for (m_j = 0;m_j<=359;m_j++)
				{
					m_ObstacleTiles[t_hole][m_j] = 0; //Listing the Tiles
				}
				 
				// Second pass: each moving or bridge tile gets a new c_HoleObstacle with its track
				// start and end, found by scanning along its row or column.
				for (m_j = 0;m_j<=359;m_j++) //Tile by Tile
				{
					// The type is cleared before any replacement, so cells from an earlier load do
					// not stay obstacles.
					m_HoleObstacles[t_hole][m_j].m_type = 0; //Slope Type
					int t_tmpBottom;
					int t_tmpcol;
					int t_k;
				
					// Codes 43 and 90 build one kind of obstacle, 39 another whose cell bottom
					// becomes 11, which the collision step reads as water under it.
					if (m_HoleTop[t_hole][m_j]==43 || m_HoleTop[t_hole][m_j]==39 || m_HoleTop[t_hole][m_j]==90) //Horizontal obstacle
					{
						//Save this obstacle #
						m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
						//Count it as processed
						m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
						
						//Set the type of obstacle and direction
						if (m_HoleTop[t_hole][m_j]==43)
						{
							m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,1,0);
						}
						else if (m_HoleTop[t_hole][m_j]==90)
						{
							m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,1,1);
						}
						else
						{
							m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(3,1,0);
							m_HoleBottom[t_hole][m_j] = 11;
						}
						
						//Find the left boundary
						t_tmpBottom=m_HoleBottom[t_hole][m_j];
						t_tmpcol=m_col;
						// Scan left to the row start, index m_j−m_col, for the first tile that is
						// not the bottom code, this family or empty. Example: obstacle at column
						// 5, same-family tiles at 4 and 3, another tile at 2; the scan breaks at 2
						// with t_tmpcol 3, so m_startX is 90. If the row start is reached first,
						// m_startX is not set here.
						for (t_k = m_j-1;t_k>=m_j-m_col;t_k--) //track to the left
						{
							if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=43
									&& m_HoleTop[t_hole][t_k]!=39 && m_HoleTop[t_hole][t_k]!=90
									&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
							{
								m_HoleObstacles[t_hole][m_j].m_startX = t_tmpcol*30;
								m_HoleObstacles[t_hole][m_j].m_startY = m_row*30;
								break;
							}
							t_tmpcol-=1;
						}
						
						//Starting Point
						m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
						m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
						m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
						m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
						
						//Find end Point
						t_tmpBottom=m_HoleBottom[t_hole][m_j];
						t_tmpcol=m_col;
						// Scan right to the row end, index m_j−m_col+23; m_endX is the last column
						// before the first different tile.
						for (t_k = m_j+1;t_k<=m_j-m_col+23;t_k++) //track to the right
						{
							if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=43
									&& m_HoleTop[t_hole][t_k]!=39 && m_HoleTop[t_hole][t_k]!=90
									&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
							{
								m_HoleObstacles[t_hole][m_j].m_endX = t_tmpcol*30;
								m_HoleObstacles[t_hole][m_j].m_endY = m_row*30;
								break;
							}
							t_tmpcol+=1;
						}
							
						//Clear it for collision
						m_HoleTop[t_hole][m_j] = 0;
					}
					else
					{
						int t_tmprow;
						// Codes 41, 88 and 37 build vertical tracks the same way, scanning up and
						// down the column in steps of 24 cells; 37 also sets its bottom to 11.
						if (m_HoleTop[t_hole][m_j]==41 || m_HoleTop[t_hole][m_j]==37 || m_HoleTop[t_hole][m_j]==88) //Vertical obstacle
						{
							//Save this obstacle #
							m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
							//Count it as processed
							m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
							
							//Set the type of obstacle and direction
							if (m_HoleTop[t_hole][m_j]==41)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,-1,0);
							}
							else if (m_HoleTop[t_hole][m_j]==88)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,-1,1);
							}
							else
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(4,-1,0);
								m_HoleBottom[t_hole][m_j] = 11;
							}
							
							//Find the top boundary
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							// The upward scan stops at index 0; m_startY becomes the topmost row
							// of the run.
							for (t_k = m_j-24;t_k>=0;t_k-=24) //track upwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=41
										&& m_HoleTop[t_hole][t_k]!=37 && m_HoleTop[t_hole][t_k]!=88
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_startX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_startY = t_tmprow*30;
									break;
								}
								t_tmprow-=1;
							}
							
							//Starting Point
							m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
							m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
							m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
							m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
							
							//Find end Point
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							// The downward scan stops at index 359; m_endY is the lowest row of
							// the run.
							for (t_k = m_j+24;t_k<=359;t_k+=24) //track downwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=41
										&& m_HoleTop[t_hole][t_k]!=37 && m_HoleTop[t_hole][t_k]!=88
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_endX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_endY = t_tmprow*30;
									break;
								}
								t_tmprow+=1;
							}
								
							//Clear it for collision
							m_HoleTop[t_hole][m_j] = 0;
						}
						else if (m_HoleTop[t_hole][m_j]==44 || m_HoleTop[t_hole][m_j]==40
								|| m_HoleTop[t_hole][m_j]==91) //Horizontal obstacle, opposite direction
						{
							//Save this obstacle #
							m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
							//Count it as processed
							m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
							
							//Set the type of obstacle and direction
							if (m_HoleTop[t_hole][m_j]==44)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,-1,0);
							}
							else if (m_HoleTop[t_hole][m_j]==91)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,-1,1);
							}
							else
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(3,-1,0);
								m_HoleBottom[t_hole][m_j] = 11;
							}
							
							//Find the left boundary
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmpcol=m_col;
							for (t_k = m_j-1;t_k>=m_j-m_col;t_k--) //track to the left
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=44
										&& m_HoleTop[t_hole][t_k]!=40 && m_HoleTop[t_hole][t_k]!=91
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_startX = t_tmpcol*30;
									m_HoleObstacles[t_hole][m_j].m_startY = m_row*30;
									break;
								}
								t_tmpcol-=1;
							}
							
							//Starting Point
							m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
							m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
							m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
							m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
							
							//Find end Point
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmpcol=m_col;
							for (t_k = m_j+1;t_k<=m_j-m_col+23;t_k++) //track to the right
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=44
										&& m_HoleTop[t_hole][t_k]!=40 && m_HoleTop[t_hole][t_k]!=91
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_endX = t_tmpcol*30;
									m_HoleObstacles[t_hole][m_j].m_endY = m_row*30;
									break;
								}
								t_tmpcol+=1;
							}
								
							//Clear it for collision
							m_HoleTop[t_hole][m_j] = 0;
						}
						else if (m_HoleTop[t_hole][m_j]==42 || m_HoleTop[t_hole][m_j]==38
								|| m_HoleTop[t_hole][m_j]==89) //Vertical obstacle, opposite direction
						{
							//Save this obstacle #
							m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
							//Count it as processed
							m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
							
							//Set the type of obstacle and direction
							if (m_HoleTop[t_hole][m_j]==42)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,1,0);
							}
							else if (m_HoleTop[t_hole][m_j]==89)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,1,1);
							}
							else
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(4,1,0);
								m_HoleBottom[t_hole][m_j] = 11;
							}
							
							//Find the top boundary
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							for (t_k = m_j-24;t_k>=0;t_k-=24) //track upwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=42
										&& m_HoleTop[t_hole][t_k]!=38 && m_HoleTop[t_hole][t_k]!=89
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_startX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_startY = t_tmprow*30;
									break;
								}
								t_tmprow-=1;
							}
							
							//Starting Point
							m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
							m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
							m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
							m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
							
							//Find end Point
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							for (t_k = m_j+24;t_k<=359;t_k+=24) //track downwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=42
										&& m_HoleTop[t_hole][t_k]!=38 && m_HoleTop[t_hole][t_k]!=89
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_endX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_endY = t_tmprow*30;
									break;
								}
								t_tmprow+=1;
							}
								
							//Clear it for collision
							m_HoleTop[t_hole][m_j] = 0;
						}
					}

					m_col=m_col+1;
					if (m_col==24) //Reset Col, Do New Row
					{
						m_row=m_row+1;
						m_col=0;
					}
				}
					
				//Move on to the next hole, stop after the ninth
				t_h=0;
				// After the top line, reset the line counter and move on; after the ninth hole
				// return at once.
				t_hole=t_hole+1;
				if (t_hole==9)
				{
					return 0;
				}
			}
		}
		// Reached when the file ends, or a blank line comes, before nine holes have been fully read.
		return 0;
	}


    /**
     * Course loading spread over updates: 1 passes one frame so the loading art can show, 2 parses
     * the course and puts the ball on the chosen hole's tee, 3 is left to p_GS_Render_LoadCourse,
     * which bakes the hole image and sets 4, 4 waits for m_delta to pass 30, and 5 enters play.
     */
    public int p_GS_LoadCourse() {
        if (this.m_mLoadingCourse == 1) {
            this.m_mLoadingCourse = 2;
        } else if (this.m_mLoadingCourse == 2) {
            p_F_LoadCourse();
            this.m_TotalShotCount = 0;
            if (this.m_onlyHole > 0) {
                // A single-hole run starts on that hole, index m_onlyHole−1.
                this.m_OnHole = this.m_onlyHole - 1;
            } else {
                this.m_OnHole = 0;
            }
            this.m_ballx = this.m_HoleStartX[this.m_OnHole];
            this.m_bally = this.m_HoleStartY[this.m_OnHole];
            this.m_adt = 0.0f;
            this.m_ShotCount = 0;
            this.m_shootDir = 1;
            this.m_shootPower = 0.0f;
            this.m_isHoleDone = false;
            this.m_isPaused = false;
            this.m_gameOverSignY = this.m_gameOverSignYStart;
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
                // m_mLoadingCourse goes back to 1, ready for the next pick.
                p_SetGameState(4);
                this.m_mLoadingCourse = 1;
            }
        }
        return 0;
    }

    /**
     * First-time asset load, run once the loading screen has raised m_NeedLoad: cuts all images,
     * fills the tile map, allocates the laser and grid arrays, reads saved settings and sounds,
     * then waits until m_delta adds past 90 and opens the menu.
     */
    public int p_GS_Loading() {
        if (this.m_NeedLoad) {
            if (!this.m_Loaded) {
                this.m_largescreens2 = bb_graphics.g_LoadImage("largescreens2.png", 1, c_Image.m_DefaultFlags);
                // Images are cut by pixel rectangle; any rectangle change must match the atlas
                // file.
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
                this.m_howtoscreenImage = this.m_largescreens2.p_GrabImage(0, 487, 802, 376, 1, 1);
                this.m_selectcourseImage = this.m_largescreens2.p_GrabImage(0, 0, 802, 482, 1, 1);
                this.m_unlockImage = this.m_largescreens2.p_GrabImage(838, 70, 182, 218, 1, 1);
                this.m_moreGamesImage = this.m_screenAtlas.p_GrabImage(830, 966, 188, 56, 1, c_Image.m_DefaultFlags);
                this.m_gameAtlas = bb_graphics.g_LoadImage("largescreens3.png", 1, c_Image.m_DefaultFlags);
                this.m_earnstarsscreenImage = this.m_gameAtlas.p_GrabImage(408, 696, 592, 296, 1, 1);
                this.m_dialogBox = this.m_gameAtlas.p_GrabImage(17, 84, 442, 220, 1, 1);
                this.m_starsImage = this.m_gameAtlas.p_GrabImage(8, 540, 62, 32, 4, 1);
                this.m_playButtons = this.m_gameAtlas.p_GrabImage(822, 337, 182, 82, 1, c_Image.m_DefaultFlags);
                this.m_pauseButton = this.m_gameAtlas.p_GrabImage(4, 488, 26, 26, 1, c_Image.m_DefaultFlags);
                this.m_retryButton = this.m_gameAtlas.p_GrabImage(66, 488, 26, 26, 1, c_Image.m_DefaultFlags);
                this.m_arrowImage = this.m_gameAtlas.p_GrabImage(59, 423, 48, 48, 1, 1);
                // Two tile strips of 29 frames, 32×32 each, from adjacent rows of the game atlas.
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
                // Most codes map to themselves. The cup code 29 draws frame 6, codes 46 to 54 and
                // 87 draw as 1, moving tiles 88 to 91 as 42, lasers 92 to 100 as 49, and codes 55
                // to 86 keep 0.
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
                // Each hole gets m_MaxLasers (20) slots in every laser array.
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
                // Saved settings are read as numbers, with defaults for a first start.
                this.m_VERSION = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("VERSION", "1", "").trim());
                this.m_mSounds = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("SOUNDS", "1", "").trim());
                this.m_onControls = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("CONTROLS", "0", "").trim());
                this.m_MY_BEST_SCORE = (int) Float.parseFloat(this.m_vfile.p_F_LoadVFile("TOTAL", "0", "").trim());
                // ISLTE is read and then set to 1002 whatever was stored.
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
                // Each hole's grid has 360 cells, and every cell gets a c_HoleObstacle so the
                // 360-cell loops in play and render always find an object.
                this.m_i = 0;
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
                    // Two warp slots per hole.
                    this.m_Warps[this.m_i] = new int[2];
                    this.m_WarpsX[this.m_i] = new int[2];
                    this.m_WarpsY[this.m_i] = new int[2];
                    this.m_i++;
                }
                this.m_Loaded = true;
                this.m_adt = 0.0f;
            }
            // The load itself happens in one frame; after it the loading screen stays up until the
            // timer passes 90.
            this.m_adt += this.m_delta;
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
     * Level-loading wait: once the render has raised m_NeedLoad, counts m_delta past 45 and enters
     * play.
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
                this.m_NoKeyDown = true;
                this.m_adt = 0.0f;
                this.m_adtkey = 0.0f;
                p_SetGameState(4);
            }
        }
        return 0;
    }

    /**
     * Once per update: refresh m_delta, then run the update handler of the current state.
     */
    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnUpdate() {
        p_UpdateTime();
        if (this.m_GameState == 1) {
            p_GS_Loading();
        } else if (this.m_GameState == 2) {
            p_GS_Loading_Level();
        } else if (this.m_GameState == 3) {
            p_GS_Menu();
        } else if (this.m_GameState == 5) {
            p_GS_HowTo();
        } else if (this.m_GameState == 6) {
            p_GS_EarnStars();
        } else if (this.m_GameState == 7) {
            p_GS_PickCourse();
        } else if (this.m_GameState == 9) {
            p_GS_Options();
        } else if (this.m_GameState == 8) {
            p_GS_LoadCourse();
        } else if (this.m_GameState == 4) {
            p_GS_Play();
        } else if (this.m_GameState == 10) {
            p_GS_Loading_PickCourse();
        }
        return 0;
    }

// The methods that render the course being loaded, draw the aiming arrow, and reset
// the state for the next hole.
	public int p_GS_Render_LoadCourse(){
		// Bakes and shows the loading screen. At step 3 it draws every cell of the hole at offset
		// 0, adds the cup, reads the screen back into m_holeImageMain and moves to step 4. It then
		// clears the screen and draws the loading art over it.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X,bb_.g_SCALE_RATIO_Y);
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		// Baking uses offset 0 so the stored image lines up with the unscaled draw at (0, 0) in
		// play.
		m_xoffset=0;
		m_yoffset=0;
		// Any pending next-hole countdown is cancelled here.
		m_loadingNextHole=0;
		m_loadingDelay=0.0f;
		if(m_mLoadingCourse==3){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			m_row=0;
			m_col=0;
			int t_w=bb_graphics.g_DeviceWidth();
			int t_h=bb_graphics.g_DeviceHeight();
			m_holeImageMain=bb_graphics.g_CreateImage(t_w,t_h,1,c_Image.m_DefaultFlags);
			m_i=0;
			while(m_i<=359){
				if(m_HoleBottom[m_OnHole][m_i]>0){
					// Bottom first, so the top tile covers it; values above 29 come from m_tiles2
					// minus 29.
					if(m_tileAssoc[m_HoleBottom[m_OnHole][m_i]]>29){
						bb_graphics.g_DrawImage2(m_tiles2,m_col*30+m_xoffset,m_row*30+m_yoffset,0.0f,1.0f,1.0f,m_tileAssoc[m_HoleBottom[m_OnHole][m_i]]-29);
					}else{
						bb_graphics.g_DrawImage2(m_tiles1,m_col*30+m_xoffset,m_row*30+m_yoffset,0.0f,1.0f,1.0f,m_tileAssoc[m_HoleBottom[m_OnHole][m_i]]);
					}
				}
				if(m_HoleTop[m_OnHole][m_i]>0){
					if(m_tileAssoc[m_HoleTop[m_OnHole][m_i]]==1){
						// Wall tiles get a random look on each bake: Rnd(30) up to 10 draws frame
						// 1, up to 20 code 43 (m_tiles2 frame 14), else 44 (frame 15).
						int t_tmpRndTile=(int)bb_random.g_Rnd3(30.0f);
						if(t_tmpRndTile<=10){
							t_tmpRndTile=1;
						}else{
							if(t_tmpRndTile<=20){
								t_tmpRndTile=43;
							}else{
								t_tmpRndTile=44;
							}
						}
						if(t_tmpRndTile>29){
							bb_graphics.g_DrawImage2(m_tiles2,m_col*30+m_xoffset,m_row*30+m_yoffset,0.0f,1.0f,1.0f,t_tmpRndTile-29);
						}else{
							bb_graphics.g_DrawImage2(m_tiles1,m_col*30+m_xoffset,m_row*30+m_yoffset,0.0f,1.0f,1.0f,t_tmpRndTile);
						}
					}else{
						if(m_tileAssoc[m_HoleTop[m_OnHole][m_i]]>29){
							bb_graphics.g_DrawImage2(m_tiles2,m_col*30+m_xoffset,m_row*30+m_yoffset,0.0f,1.0f,1.0f,m_tileAssoc[m_HoleTop[m_OnHole][m_i]]-29);
						}else{
							bb_graphics.g_DrawImage2(m_tiles1,m_col*30+m_xoffset,m_row*30+m_yoffset,0.0f,1.0f,1.0f,m_tileAssoc[m_HoleTop[m_OnHole][m_i]]);
						}
					}
				}else{
					// An empty top cell that is not an obstacle is covered by a black 30-pixel
					// square, hiding its bottom tile.
					if(m_HoleObstacles[m_OnHole][m_i].m_type==0){
						bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
						bb_graphics.g_DrawRect(m_col*30+m_xoffset,m_row*30+m_yoffset,30.0f,30.0f);
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					}
				}
				m_col+=1;
				if(m_col==24){
					m_col=0;
					m_row+=1;
				}
				m_i+=1;
			}
			bb_graphics.g_DrawImage2(m_holesImage,m_HoleX[m_OnHole]+m_xoffset+15,m_HoleY[m_OnHole]+m_yoffset+15,0.0f,1.0f,1.0f,0);
			// The buffer is device-sized, so the snapshot holds the screen at device resolution.
			int[] t_buf=new int[t_w*2*t_h];
			bb_graphics.g_ReadPixels(t_buf,0,0,t_w,t_h,t_w,t_w*2);
			m_holeImageMain.p_WritePixels(t_buf,0,0,t_w,t_h,t_w,t_w*2);
			m_mLoadingCourse=4;
		}
		m_xoffset=15;
		m_yoffset=15;
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		// With m_renderedHole set, the loading art covers the screen.
		if(m_renderedHole){
			bb_graphics.g_DrawImage2(m_mainBgImage,bb_.g_WIDTH_HALF,bb_.g_HEIGHT_HALF,0.0f,1.0f,1.0f,0);
			bb_graphics.g_DrawImage2(m_loadingInterimImage,bb_.g_WIDTH_HALF,bb_.g_HEIGHT_HALF+80.0f,0.0f,1.0f,1.0f,0);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	/**
	 * Draws the aim arrow while a swipe is held and the ball rests, turned to the swipe angle plus
	 * 180 degrees, its height scale growing with swipe length. Example: a 100-pixel swipe gives
	 * length 60 and y scale 1.8; the scale stops at 255×0.03 = 7.65.
	 */
	public int p_F_RenderArrow(){
		if(m_mSwiping && !m_mBallMoving){
			if(m_onControls==1){
				// Same angle rule as the shot in p_F_CheckPlayTouch, so the arrow shows the aim a
				// release would use.
				m_r_d=(float)(Math.sqrt((m_swipeEndX-m_swipeStartX)*(m_swipeEndX-m_swipeStartX)+(m_swipeEndY-m_swipeStartY)*(m_swipeEndY-m_swipeStartY)))*0.6f;
				m_arrowRot=(float)(Math.atan2(m_swipeEndX-m_swipeStartX,m_swipeEndY-m_swipeStartY)*bb_std_lang.R2D);
			}else{
				m_r_d=(float)(Math.sqrt((m_swipeStartX-m_swipeEndX)*(m_swipeStartX-m_swipeEndX)+(m_swipeStartY-m_swipeEndY)*(m_swipeStartY-m_swipeEndY)))*0.6f;
				m_arrowRot=(float)(Math.atan2(m_swipeStartX-m_swipeEndX,m_swipeStartY-m_swipeEndY)*bb_std_lang.R2D);
			}
			m_r_xv=(float)(Math.sin(m_arrowRot*bb_std_lang.D2R))*-1.0f;
			m_r_yv=(float)(Math.cos(m_arrowRot*bb_std_lang.D2R))*-1.0f;
			m_aimAlpha=(int)(m_r_d);
			if(m_aimAlpha>255){
				m_aimAlpha=255;
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_ballx+m_xoffset,m_bally+m_yoffset);
			bb_graphics.g_Rotate(m_arrowRot);
			bb_graphics.g_Rotate(180.0f);
			bb_graphics.g_Scale(1.0f,m_aimAlpha*0.03f);
			bb_graphics.g_DrawImage2(m_arrowPImage,-16.0f,0.0f,0.0f,1.0f,1.0f,0);
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
	/**
	 * Prepares the next hole: the same hole again in single-hole play, else the following one.
	 * Resets cup, effect, motion and sign state, puts the ball on the tee, adds the strokes to the
	 * run total, resets every obstacle and returns lasers to their start angles.
	 */
	public int p_F_NextHole(){
		if(m_onlyHole>0){
			m_OnHole=m_onlyHole-1;
			m_HoleScore[m_OnHole]=0;
		}else{
			m_OnHole+=1;
		}
		m_IsGaveUp=false;
		m_IsWarping=false;
		m_InTheCup=false;
		m_savedMyScoreState=0;
		m_savedScore=false;
		m_onEffectFrame=0;
		m_maxEffectFrame=5;
		m_effectX=-40.0f;
		m_effectY=-40.0f;
		m_effectID=0;
		m_playEffect=false;
		m_effectDelay=0;
		m_InCupAnimFrame=0;
		m_mBallMoving=false;
		m_xVel=0.0f;
		m_yVel=0.0f;
		m_xFriction=0.0f;
		m_yFriction=0.0f;
		m_OnABridge=false;
		m_xVel=0.0f;
		m_yVel=0.0f;
		m_mBallMoving=false;
		m_isHoleDone=false;
		m_gameOverSignY=m_gameOverSignYStart;
		m_goYVel=24.0f;
		m_ballx=m_HoleStartX[m_OnHole];
		m_bally=m_HoleStartY[m_OnHole];
		m_TotalShotCount+=m_ShotCount;
		m_ShotCount=0;
		m_shootDir=1;
		m_shootPower=0.0f;
		m_isPaused=false;
		m_gameOverSignY=m_gameOverSignYStart;
		m_i=0;
		while(m_i<=359){
			m_HoleObstacles[m_OnHole][m_i].p_Reset();
			m_i+=1;
		}
		if(m_LaserCount[m_OnHole]>0){
			// Each laser is restored and then turned once to its start angle, as the loader first
			// placed it.
			for(int t_ni=0;t_ni<=m_LaserCount[m_OnHole]-1;t_ni=t_ni+1){
				m_LaserAngle[m_OnHole][t_ni]=m_LaserStartAngle[m_OnHole][t_ni];
				m_LaserX1[m_OnHole][t_ni]=m_LaserX1o[m_OnHole][t_ni];
				m_LaserY1[m_OnHole][t_ni]=m_LaserY1o[m_OnHole][t_ni];
				m_LaserX2[m_OnHole][t_ni]=m_LaserX2o[m_OnHole][t_ni];
				m_LaserY2[m_OnHole][t_ni]=m_LaserY2o[m_OnHole][t_ni];
				m_LaserX3[m_OnHole][t_ni]=m_LaserX3o[m_OnHole][t_ni];
				m_LaserY3[m_OnHole][t_ni]=m_LaserY3o[m_OnHole][t_ni];
				m_LaserX4[m_OnHole][t_ni]=m_LaserX4o[m_OnHole][t_ni];
				m_LaserY4[m_OnHole][t_ni]=m_LaserY4o[m_OnHole][t_ni];
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX1[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY1[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]-(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX1[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY1[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX1[m_OnHole][t_ni]=m_xRot1;
				m_LaserY1[m_OnHole][t_ni]=m_yRot1;
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX2[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY2[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]-(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX2[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY2[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX2[m_OnHole][t_ni]=m_xRot1;
				m_LaserY2[m_OnHole][t_ni]=m_yRot1;
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX3[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY3[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]-(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX3[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY3[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX3[m_OnHole][t_ni]=m_xRot1;
				m_LaserY3[m_OnHole][t_ni]=m_yRot1;
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX4[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY4[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]-(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX4[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY4[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX4[m_OnHole][t_ni]=m_xRot1;
				m_LaserY4[m_OnHole][t_ni]=m_yRot1;
			}
		}
		return 0;
	}

// This part of c_FunPuttGame draws the two tutorial screens (reversed and normal
// controls) and animates the hand demonstration.
	
	//METHODS
	
	public int p_F_RenderTutorial(){
		
		// Reverse-mode tutorial while not paused: two control images, a caption, and a hand that
		// fades in at +190, slides to −170 with three trailing copies, holds, fades out and waits
		// before repeating. Each step's timer adds m_delta.
		if(!m_isPaused){
		
			//draw the two control images
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+180,bb_.g_HEIGHT_HALF+77,0,1,1,1);
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF-180,bb_.g_HEIGHT_HALF+77,0,1,1,2);
			
			//main string
			bb_graphics.g_SetColor(60,60,60);
			bb_graphics.g_DrawText("REVERSE CONTROLS",bb_.g_WIDTH_HALF,bb_.g_HEIGHT_HALF+77,0.5f,0.5f,5);
			bb_graphics.g_SetColor(255,255,255);
				
				//Tutorials
				if(m_handStep == 0){
					//step 0 - wait before showing the hand
					m_handadt+=m_delta;
					// Step 0 waits until 30, then puts the hand at the right side.
					if(m_handadt>30){
						m_handStep = 1;
						m_handadt = 0;
						m_handx = 190;
					}
				}else if(m_handStep == 1){
					//step 1 - appear in right place
					m_handScale -=0.05f;
					// Scale falls and alpha rises by 0.05 per frame, so from 2 and 0 both reach
					// their clamps in 20 frames; the timer starts only once both are clamped.
					m_handAlpha +=0.05f;
					if(m_handScale<1)m_handScale = 1;
					if(m_handAlpha>1)m_handAlpha = 1;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					if(m_handScale == 1 && m_handAlpha == 1){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 2;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 2){
					//step 2 - move
					m_handx-=5;
					// Moves 5 per frame, so 190 to −170 takes 72 frames; the clamp makes the exact
					// −170 test succeed.
					if(m_handx<-170)m_handx=-170;
					
					bb_graphics.g_SetAlpha(0.25f);
					// Trail copies 60, 40 and 20 pixels behind, at alpha 0.25, 0.5 and 0.75.
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx+60,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.5f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx+40,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.75f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx+20,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					if(m_handx == -170){
						m_handStep = 3;
					}
				}else if(m_handStep == 3){
					//step 3 - hold at the end position
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					
					m_handadt+=m_delta;
					if(m_handadt>20){
						m_handStep = 4;
						m_handadt = 0;
					}
				}else if(m_handStep == 4){
					//step 4 - disappear
					m_handScale +=0.05f;
					// The fade-out mirrors step 1, ending at scale 2 and alpha 0.
					m_handAlpha -=0.05f;
					if(m_handScale>2)m_handScale = 2;
					if(m_handAlpha<0)m_handAlpha = 0;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					if(m_handScale == 2 && m_handAlpha == 0){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 5;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 5){
					//step 5 - invisible for a while
					m_handadt+=m_delta;
					// Hidden until 90 before the loop restarts.
					if(m_handadt>90){
						m_handStep = 0;
						m_handadt = 0;
					}
				}
			
		}
	
		return 0;
	}
	
	/**
	 * Normal-mode tutorial: the same steps with the two images swapped and the hand moving right,
	 * from −170 to 190.
	 */
	public int p_F_RenderTutorialNormal(){
		
		if(!m_isPaused){
		
			//draw the two control images
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+180,bb_.g_HEIGHT_HALF+77,0,1,1,2);
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF-180,bb_.g_HEIGHT_HALF+77,0,1,1,1);
			
			//main string
			bb_graphics.g_SetColor(60,60,60);
			bb_graphics.g_DrawText("NORMAL CONTROLS",bb_.g_WIDTH_HALF,bb_.g_HEIGHT_HALF+77,0.5f,0.5f,5);
			bb_graphics.g_SetColor(255,255,255);
				
				//Tutorials
				if(m_handStep == 0){
					//step 0 - wait before showing the hand
					m_handadt+=m_delta;
					if(m_handadt>30){
						m_handStep = 1;
						m_handadt = 0;
						m_handx = -170;
					}
				}else if(m_handStep == 1){
					//step 1 - appear in right place
					m_handScale -=0.05f;
					m_handAlpha +=0.05f;
					if(m_handScale<1)m_handScale = 1;
					if(m_handAlpha>1)m_handAlpha = 1;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					if(m_handScale == 1 && m_handAlpha == 1){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 2;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 2){
					//step 2 - move
					m_handx+=5;
					if(m_handx>190)m_handx=190;
					
					bb_graphics.g_SetAlpha(0.25f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx-60,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.5f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx-40,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.75f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx-20,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					if(m_handx == 190){
						m_handStep = 3;
					}
				}else if(m_handStep == 3){
					//step 3 - hold at the end position
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					
					m_handadt+=m_delta;
					if(m_handadt>20){
						m_handStep = 4;
						m_handadt = 0;
					}
				}else if(m_handStep == 4){
					//step 4 - disappear
					m_handScale +=0.05f;
					m_handAlpha -=0.05f;
					if(m_handScale>2)m_handScale = 2;
					if(m_handAlpha<0)m_handAlpha = 0;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					if(m_handScale == 2 && m_handAlpha == 0){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 5;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 5){
					//step 5 - invisible for a while
					m_handadt+=m_delta;
					if(m_handadt>90){
						m_handStep = 0;
						m_handadt = 0;
					}
				}
			
		}
	
		return 0;
	}


    /**
     * Draws play. Rebakes the hole when needed, draws the baked image unscaled, then pushes a
     * scale that p_OnRender pops afterwards. Draws obstacles, arrow, cup or ball and flag, lasers,
     * effect, the sign or the play bar, then the tutorial, and also advances the sign slide, the
     * cup sequence, the effect frames and the next-hole countdown.
     */
    public int p_GS_Render_Play() {
        if (!m_renderedHole) {
            p_GS_Render_LoadCourse();
            m_renderedHole = true;
        }
        bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);
        bb_graphics.g_DrawImage2(m_holeImageMain, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
        m_i = 0;
        while (m_i <= 359) {
            // Obstacles are drawn at their live positions: types 1 and 2 use m_tiles2 frame 13 or
            // 12, or 17 when dangerous, and bridges frame 8.
            if (m_HoleObstacles[m_OnHole][m_i].m_type == 1) {
                if (m_HoleObstacles[m_OnHole][m_i].m_isDanger == 1) {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 17);
                } else {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 13);
                }
            } else if (m_HoleObstacles[m_OnHole][m_i].m_type == 2) {
                if (m_HoleObstacles[m_OnHole][m_i].m_isDanger == 1) {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 17);
                } else {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 12);
                }
            } else if (m_HoleObstacles[m_OnHole][m_i].m_type == 4 || m_HoleObstacles[m_OnHole][m_i].m_type == 3) {
                bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 8);
            }
            m_i = m_i + 1;
        }
        p_F_RenderArrow();
        // Slide the score sign up, slowing down until it rests at y = 248.
        if (m_isPaused || (m_isHoleDone && m_savedMyScoreState == 3) || m_IsGaveUp) {
            // Example: 600 − 24 = 576 and the speed becomes 22.44; the speed never falls below 0.2
            // and the sign stops at 248.
            m_gameOverSignY -= m_goYVel;
            m_goYVel *= 0.935f;
            if (m_goYVel < 0.2f) {
                m_goYVel = 0.2f;
            }
            if (m_gameOverSignY <= 248.0f) {
                m_gameOverSignY = 248.0f;
            }
        }
        if (m_InTheCup) {
            bb_graphics.g_DrawImage2(m_flagImage, m_HoleX[m_OnHole] + m_xoffset + 6, m_HoleY[m_OnHole] + m_yoffset - 20, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawImage2(m_InCupAnim, m_ballx + m_xoffset, m_bally + m_yoffset, 0.0f, 1.0f, 1.0f, m_InCupAnimFrame);
            // Once the 3-frame cup animation reaches its last frame, each further render steps
            // m_savedMyScoreState once, up to 3.
            m_InCupAnimFrame++;
            if (m_InCupAnimFrame >= 2) {
                m_InCupAnimFrame = 2;
                if (m_savedMyScoreState == 0) {
                    m_savedMyScoreState = 1;
                } else if (m_savedMyScoreState == 1) {
                    m_savedMyScoreState = 2;
                } else if (m_savedMyScoreState == 2) {
                    m_savedMyScoreState = 3;
                }
            }
        } else {
            // The flag is drawn before or after the ball depending on which is nearer the bottom.
            if (m_bally >= m_HoleY[m_OnHole] - 6) {
                bb_graphics.g_DrawImage2(m_flagImage, m_HoleX[m_OnHole] + m_xoffset + 6, m_HoleY[m_OnHole] + m_yoffset - 20, 0.0f, 1.0f, 1.0f, 0);
            }
            // A resting ball after the first stroke uses the stopped-ball image.
            if (!m_mBallMoving && m_ShotCount > 0) {
                bb_graphics.g_DrawImage2(m_stoppedBallImage, m_ballx + m_xoffset, m_bally + m_yoffset, 0.0f, 1.0f, 1.0f, 0);
            } else {
                bb_graphics.g_DrawImage2(m_ballImage, m_ballx + m_xoffset, m_bally + m_yoffset, 0.0f, 1.0f, 1.0f, 0);
            }
            if (m_bally < m_HoleY[m_OnHole] - 6) {
                bb_graphics.g_DrawImage2(m_flagImage, m_HoleX[m_OnHole] + m_xoffset + 6, m_HoleY[m_OnHole] + m_yoffset - 20, 0.0f, 1.0f, 1.0f, 0);
            }
        }
        if (m_LaserCount[m_OnHole] > 0) {
            m_i = 0;
            while (m_i <= m_LaserCount[m_OnHole] - 1) {
                // Only the laser image is drawn, at the pivot and turned by the laser angle.
                bb_graphics.g_DrawImage2(m_laserImage, m_LaserX[m_OnHole][m_i] + m_xoffset, m_LaserY[m_OnHole][m_i] + m_yoffset, m_LaserAngle[m_OnHole][m_i], 1.0f, 1.0f, 0);
                m_i = m_i + 1;
            }
        }
        if (m_playEffect) {
            if (m_effectID == 0) {
                bb_graphics.g_DrawImage2(m_effectSmoke, m_effectX + m_xoffset, m_effectY + m_yoffset, 0.0f, 1.0f, 1.0f, m_onEffectFrame);
            } else if (m_effectID == 1) {
                bb_graphics.g_DrawImage2(m_effectSplash, m_effectX + m_xoffset, m_effectY + m_yoffset, 0.0f, 1.0f, 1.0f, m_onEffectFrame);
            }
            // Frames advance on calls where m_effectDelay is 0, every third render, so 5 frames
            // last 15 renders.
            if (m_effectDelay == 0) {
                m_onEffectFrame++;
                if (m_onEffectFrame == m_maxEffectFrame) {
                    m_playEffect = false;
                }
            }
            m_effectDelay++;
            if (m_effectDelay == 3) {
                m_effectDelay = 0;
            }
        }
        if (m_isHoleDone || m_isPaused || m_IsGaveUp) {
            bb_graphics.g_DrawImage2(m_buyNowButton, 667.0f, 30.0f, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawImage2(m_gameOverSign, bb_.g_WIDTH_HALF, m_gameOverSignY, 0.0f, 1.0f, 1.0f, 0);
            if (m_isPaused) {
                // While paused only the holes already finished are listed.
                if (!m_IsGaveUp) {
                    // Columns sit at x 175 to 478, about 38 apart; in single-hole play only that
                    // hole's column is drawn.
                    if (m_OnHole > 0) {
                        if (m_onlyHole == 0 || m_onlyHole == 1) {
                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[0]), 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 1) {
                            if (m_onlyHole == 0 || m_onlyHole == 2) {
                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[1]), 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 2) {
                                if (m_onlyHole == 0 || m_onlyHole == 3) {
                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[2]), 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 3) {
                                    if (m_onlyHole == 0 || m_onlyHole == 4) {
                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[3]), 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 4) {
                                        if (m_onlyHole == 0 || m_onlyHole == 5) {
                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[4]), 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 5) {
                                            if (m_onlyHole == 0 || m_onlyHole == 6) {
                                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[5]), 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 6) {
                                                if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[6]), 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 7) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[7]), 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                    }
                                                    if (m_OnHole > 8) {
                                                        if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[8]), 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                } else if (m_OnHole > 0) {
                    if (m_onlyHole == 0 || m_onlyHole == 1) {
                        bb_graphics.g_DrawText("-", 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                    }
                    if (m_OnHole > 1) {
                        if (m_onlyHole == 0 || m_onlyHole == 2) {
                            bb_graphics.g_DrawText("-", 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 2) {
                            if (m_onlyHole == 0 || m_onlyHole == 3) {
                                bb_graphics.g_DrawText("-", 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 3) {
                                if (m_onlyHole == 0 || m_onlyHole == 4) {
                                    bb_graphics.g_DrawText("-", 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 4) {
                                    if (m_onlyHole == 0 || m_onlyHole == 5) {
                                        bb_graphics.g_DrawText("-", 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 5) {
                                        if (m_onlyHole == 0 || m_onlyHole == 6) {
                                            bb_graphics.g_DrawText("-", 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 6) {
                                            if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                bb_graphics.g_DrawText("-", 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 7) {
                                                if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                    bb_graphics.g_DrawText("-", 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 8) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                        bb_graphics.g_DrawText("-", 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                m_holeTotalPar = 0;
                m_i = 0;
                // While paused, par of the holes before the current one.
                while (m_i <= m_OnHole - 1) {
                    m_holeTotalPar += m_HolePar[m_i];
                    m_i++;
                }
            } else {
                // After a hole the current hole is listed as well.
                if (!m_IsGaveUp) {
                    if (m_OnHole > -1) {
                        if (m_onlyHole == 0 || m_onlyHole == 1) {
                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[0]), 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 0) {
                            if (m_onlyHole == 0 || m_onlyHole == 2) {
                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[1]), 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 1) {
                                if (m_onlyHole == 0 || m_onlyHole == 3) {
                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[2]), 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 2) {
                                    if (m_onlyHole == 0 || m_onlyHole == 4) {
                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[3]), 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 3) {
                                        if (m_onlyHole == 0 || m_onlyHole == 5) {
                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[4]), 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 4) {
                                            if (m_onlyHole == 0 || m_onlyHole == 6) {
                                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[5]), 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 5) {
                                                if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[6]), 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 6) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[7]), 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                    }
                                                    if (m_OnHole > 7) {
                                                        if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[8]), 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                } else if (m_OnHole > -1) {
                    if (m_onlyHole == 0 || m_onlyHole == 1) {
                        bb_graphics.g_DrawText("-", 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                    }
                    if (m_OnHole > 0) {
                        if (m_onlyHole == 0 || m_onlyHole == 2) {
                            bb_graphics.g_DrawText("-", 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 1) {
                            if (m_onlyHole == 0 || m_onlyHole == 3) {
                                bb_graphics.g_DrawText("-", 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 2) {
                                if (m_onlyHole == 0 || m_onlyHole == 4) {
                                    bb_graphics.g_DrawText("-", 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 3) {
                                    if (m_onlyHole == 0 || m_onlyHole == 5) {
                                        bb_graphics.g_DrawText("-", 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 4) {
                                        if (m_onlyHole == 0 || m_onlyHole == 6) {
                                            bb_graphics.g_DrawText("-", 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 5) {
                                            if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                bb_graphics.g_DrawText("-", 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 6) {
                                                if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                    bb_graphics.g_DrawText("-", 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 7) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                        bb_graphics.g_DrawText("-", 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                m_holeTotalPar = 0;
                m_i = 0;
                // After a hole, par up to and including it.
                while (m_i <= m_OnHole) {
                    m_holeTotalPar += m_HolePar[m_i];
                    m_i++;
                }
            }
            // Full runs also show the nine-hole total at x 527.
            if (m_onlyHole == 0) {
                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[0] + m_HoleScores[1] + m_HoleScores[2] + m_HoleScores[3] + m_HoleScores[4] + m_HoleScores[5] + m_HoleScores[6] + m_HoleScores[7] + m_HoleScores[8]), 527.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
            }
            if (m_isPaused) {
                bb_graphics.g_DrawImage2(m_pauseMsg, bb_.g_WIDTH_HALF, m_gameOverSignY - 5.0f, 0.0f, 1.0f, 1.0f, 0);
                bb_graphics.g_SetColor(88.0f, 53.0f, 0.0f);
                if (m_mSounds == 1) {
                    bb_graphics.g_DrawText("ON", bb_.g_WIDTH_HALF - 74.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                } else {
                    bb_graphics.g_DrawText("OFF", bb_.g_WIDTH_HALF - 74.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                }
                if (m_onControls == 1) {
                    bb_graphics.g_DrawText("REVERSE", bb_.g_WIDTH_HALF + 67.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                } else {
                    bb_graphics.g_DrawText("NORMAL", bb_.g_WIDTH_HALF + 67.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                }
                bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                bb_graphics.g_DrawImage2(m_pauseOverButton, bb_.g_WIDTH_HALF, (int) (m_gameOverSignY + 62.0f), 0.0f, 1.0f, 1.0f, 0);
            } else {
                // One crown for an under-par finish that was not given up, the other otherwise;
                // retry shows in single-hole play when it was not under par.
                if (m_HoleScores[m_OnHole] - m_HolePar[m_OnHole] < 0 && !m_IsGaveUp) {
                    bb_graphics.g_DrawImage2(m_crownImage1, bb_.g_WIDTH_HALF, m_gameOverSignY - 8.0f, 0.0f, 1.0f, 1.0f, 0);
                } else {
                    bb_graphics.g_DrawImage2(m_crownImage2, bb_.g_WIDTH_HALF, m_gameOverSignY - 8.0f, 0.0f, 1.0f, 1.0f, 0);
                }
                if (m_onlyHole > 0 && (m_HoleScores[m_OnHole] - m_HolePar[m_OnHole] >= 0 || m_IsGaveUp)) {
                    bb_graphics.g_DrawImage2(m_retryOverButton, bb_.g_WIDTH_HALF, (int) (m_gameOverSignY + 62.0f), 0.0f, 1.0f, 1.0f, 0);
                }
            }
            if (m_loadingNextHole > 0) {
                bb_graphics.g_DrawImage2(m_loadingButton, bb_.g_WIDTH_HALF, (int) (m_gameOverSignY + 62.0f), 0.0f, 1.0f, 1.0f, 0);
            }
            // Let the loading button show for a while before the next hole is loaded.
            if (m_loadingNextHole == 1) {
                m_loadingNextHole = 2;
            } else if (m_loadingNextHole == 2) {
                m_loadingDelay += m_delta;
                if (m_loadingDelay > 30.0f) {
                    m_loadingDelay = 0.0f;
                    m_loadingNextHole = 3;
                }
            } else if (m_loadingNextHole == 3) {
                // p_F_NextHole runs, and clearing m_renderedHole makes the next render bake the
                // new hole; that bake also sets m_loadingNextHole back to 0.
                p_F_NextHole();
                m_mLoadingCourse = 3;
                m_renderedHole = false;
            }
        } else {
            // Play bar: hole number counted from 1, par and strokes; retry shows only in
            // single-hole play.
            bb_graphics.g_DrawImage2(m_playButtons, 537.0f, 398.0f, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawText(String.valueOf(m_OnHole + 1), 573.0f, 443.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText(String.valueOf(m_HolePar[m_OnHole]), 615.0f, 443.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText(String.valueOf(m_ShotCount), 665.0f, 443.0f, 0.5f, 0.5f, 5.0f);
            if (m_onlyHole > 0) {
                bb_graphics.g_DrawImage2(m_retryButton, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0);
            }
            bb_graphics.g_DrawImage2(m_pauseButton, 696.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0);
        }
        // Tutorial only on the first hole of course 0, until the first shot.
        if (m_OnHole == 0 && m_OnCourse == 0 && !m_firstTouch && !m_isHoleDone) {
            if (m_onControls == 1) {
                p_F_RenderTutorial();
            } else {
                p_F_RenderTutorialNormal();
            }
        }
        return 0;
    }

// Rendering side of the game: draws each game screen (menu, options, how-to, earn stars,
// course picking and loading) and dispatches to the right screen from p_OnRender.

    public int p_F_DrawPoints() {
        // Draws the points total centred near the bottom in the current font.
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_DrawText(this.m_MY_BEST_SCORE + "_POINTS", bb_.g_WIDTH_HALF - 4.0f, 368.0f, 0.5f, 0.0f, 5.0f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        return 0;
    }

    public int p_GS_Render_Menu() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Play, bb_.g_WIDTH_HALF - 345.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_HowToPlay, bb_.g_WIDTH_HALF - 169.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_EarnStars, bb_.g_WIDTH_HALF + 9.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_GameSettings, bb_.g_WIDTH_HALF + 185.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_moreGamesImage, bb_.g_WIDTH_HALF - 66.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Rate, bb_.g_WIDTH_HALF + 123.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_logoImage, bb_.g_WIDTH_HALF + 30.0f, 146.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_buyNowButton, 667.0f, 30.0f, 0.0f, 1.0f, 1.0f, 0);
        p_F_DrawPoints();
        if (this.m_mBuying >= 1) {
            bb_graphics.g_SetAlpha(0.8f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(200.0f, 200.0f, 200.0f);
            bb_graphics.g_DrawText("CONNECTING", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 15.0f, 0.5f, 0.5f, 5.0f);
            // Countdown is 15 minus whole units of 60 in m_waitTime: 200 gives 12, and from 900 on
            // it reads WAIT.
            if (15 - ((int) (this.m_waitTime / 60.0f)) > 0) {
                bb_graphics.g_DrawText(String.valueOf(15 - ((int) (this.m_waitTime / 60.0f))), bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            } else {
                bb_graphics.g_DrawText("WAIT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            }
        }
        return 0;
    }

    /**
     * Options: reset, controls and sound buttons with their current values, back, and the erase
     * confirmation over a dark layer when asked.
     */
    public int p_GS_Render_Options() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Reset, bb_.g_WIDTH_HALF - 345.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Controls, bb_.g_WIDTH_HALF + 9.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Sound, bb_.g_WIDTH_HALF + 185.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_logoImage, bb_.g_WIDTH_HALF + 30.0f, 146.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        if (this.m_mSounds == 1) {
            bb_graphics.g_DrawText("ON", bb_.g_WIDTH_HALF + 262.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        } else {
            bb_graphics.g_DrawText("OFF", bb_.g_WIDTH_HALF + 262.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        }
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        if (this.m_onControls == 1) {
            bb_graphics.g_DrawText("REVERSE", bb_.g_WIDTH_HALF + 88.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        } else {
            bb_graphics.g_DrawText("NORMAL", bb_.g_WIDTH_HALF + 88.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        }
        bb_graphics.g_DrawImage2(this.m_menubutton_GoBack, bb_.g_WIDTH_HALF + 156.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        if (this.m_mShowingDialog) {
            bb_graphics.g_SetAlpha(0.6f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_DrawImage2(this.m_dialogBox, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawText("ARE YOU SURE YOU WANT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 70.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("TO ERASE ALL OF YOUR", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 30.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("SCORES AND STARS?", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 10.0f, 0.5f, 0.5f, 5.0f);
        }
        p_F_DrawPoints();
        if (this.m_mBuying >= 1) {
            bb_graphics.g_SetAlpha(0.8f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(200.0f, 200.0f, 200.0f);
            bb_graphics.g_DrawText("CONNECTING", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 15.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("TOUCH THE LOWER RIGHT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("CORNER TO CANCEL", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 45.0f, 0.5f, 0.5f, 5.0f);
        }
        return 0;
    }

    public int p_GS_Render_HowTo() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_howtoscreenImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 54.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_GoBack, bb_.g_WIDTH_HALF + 156.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        p_F_DrawPoints();
        return 0;
    }

    public int p_GS_Render_EarnStars() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_earnstarsscreenImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 45.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_GoBack, bb_.g_WIDTH_HALF + 156.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        p_F_DrawPoints();
        return 0;
    }

    /**
     * Draws the course-list loading screen and raises m_NeedLoad, which p_GS_Loading_PickCourse
     * waits for.
     */
    public int p_GS_Render_Loading_PickCourse() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_loadingInterimImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 80.0f, 0.0f, 1.0f, 1.0f, 0);
        if (!this.m_NeedLoad) {
            this.m_NeedLoad = true;
        }
        return 0;
    }

    /**
     * Picker: course name, best score with over/under, stars of each hole and a lock image for
     * locked courses. Example: 34 on par 32 reads BEST_SCORE:_34_(+2).
     */
    public int p_GS_Render_PickCourse() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_selectcourseImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawText(this.m_CourseNames[this.m_OnCourse], bb_.g_WIDTH_HALF, 108.0f, 0.5f, 0.5f, 5.0f);
        if (this.m_CourseScores[this.m_OnCourse] == -1000) {
            bb_graphics.g_DrawText("NO_SCORE_RECORDED", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawImage2(this.m_playCourseImage1, bb_.g_WIDTH_HALF, 352.0f, 0.0f, 1.0f, 1.0f, 0);
        } else {
            if (this.m_CourseOverUnder[this.m_OnCourse] == 0) {
                bb_graphics.g_DrawText("BEST_SCORE:_" + this.m_CourseScores[this.m_OnCourse] + "_(EVEN)", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            } else if (this.m_CourseOverUnder[this.m_OnCourse] > 0) {
                bb_graphics.g_DrawText("BEST_SCORE:_" + this.m_CourseScores[this.m_OnCourse] + "_(+" + this.m_CourseOverUnder[this.m_OnCourse] + ")", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            } else {
                bb_graphics.g_DrawText("BEST_SCORE:_" + this.m_CourseScores[this.m_OnCourse] + "_(" + this.m_CourseOverUnder[this.m_OnCourse] + ")", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            }
            bb_graphics.g_DrawImage2(this.m_playCourseImage2, bb_.g_WIDTH_HALF, 352.0f, 0.0f, 1.0f, 1.0f, 0);
        }
        // Star frame is the stored count 0 to 3, taken per hole from m_HoleStars.
        bb_graphics.g_DrawImage2(this.m_starsImage, 124.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][0]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 251.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][1]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 375.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][2]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 501.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][3]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 627.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][4]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 188.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][5]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 313.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][6]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 440.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][7]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 564.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][8]);
        // A locked course also gets a dark box over the play bar.
        if (this.m_OnCourse > bb_.g_MCR && bb_.g_ISLTE == 1001) {
            bb_graphics.g_DrawImage2(this.m_unlockImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 44.0f, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_SetAlpha(0.7f);
            bb_graphics.g_DrawRect(310.0f, 414.0f, 293.0f, 54.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        }
        p_F_DrawPoints();
        bb_graphics.g_DrawImage2(this.m_buyNowButton, 667.0f, 30.0f, 0.0f, 1.0f, 1.0f, 0);
        if (this.m_mBuying >= 1) {
            bb_graphics.g_SetAlpha(0.8f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(200.0f, 200.0f, 200.0f);
            bb_graphics.g_DrawText("CONNECTING", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 15.0f, 0.5f, 0.5f, 5.0f);
            if (15 - ((int) (this.m_waitTime / 60.0f)) > 0) {
                bb_graphics.g_DrawText(String.valueOf(15 - ((int) (this.m_waitTime / 60.0f))), bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            } else {
                bb_graphics.g_DrawText("WAIT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            }
        }
        return 0;
    }

    /**
     * First loading screen: raises m_NeedLoad on its first frame so p_GS_Loading starts; the two
     * images drawn while m_Loaded is set are covered by the background drawn after them.
     */
    public int p_GS_Render_Loading() {
        if (this.m_Loaded) {
            bb_graphics.g_DrawImage2(this.m_playCourseImage1, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawImage2(this.m_flagImage, 10.0f, 10.0f, 0.0f, 1.0f, 1.0f, 0);
        }
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_logoImage, bb_.g_WIDTH_HALF + 30.0f, 146.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_loadingMsgImage, bb_.g_WIDTH_HALF, 310.0f, 0.0f, 1.0f, 1.0f, 0);
        if (!this.m_NeedLoad) {
            this.m_NeedLoad = true;
        }
        return 0;
    }

    public int p_GS_Render_Loading_Level() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_loadingInterimImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 80.0f, 0.0f, 1.0f, 1.0f, 0);
        if (!this.m_NeedLoad) {
            this.m_NeedLoad = true;
        }
        return 0;
    }

    /**
     * Clears the screen and draws the current state. Most states get a push and scale to design
     * space here; state 4 pushes its own scale inside p_GS_Render_Play and is popped here, state 8
     * handles its own, and state 2 is drawn unscaled.
     */
    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnRender() {
        bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);
        if (this.m_GameState == 4) {
            p_GS_Render_Play();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 3) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Menu();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 9) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Options();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 5) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_HowTo();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 6) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_EarnStars();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 10) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Loading_PickCourse();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 7) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_PickCourse();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 8) {
            p_GS_Render_LoadCourse();
            return 0;
        }
        if (this.m_GameState == 1) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Loading();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState != 2) {
            return 0;
        }
        p_GS_Render_Loading_Level();
        return 0;
    }

    /**
     * Suspend and resume hooks do nothing and return 0.
     */
    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnSuspend() {
        return 0;
    }

    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnResume() {
        return 0;
    }
}
