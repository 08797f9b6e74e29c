/*
 * Holds the shared scale ratios, layout half-sizes and two int flags. bbMain builds a new
 * c_FunPuttGame and returns 0, keeping no reference to it.
 */
package com.lansalia.funputtremixlite;

// The game's globals and its Main.
class bb_{
	static float g_SCALE_RATIO_X=1.0f;
	static float g_SCALE_RATIO_Y=1.0f;
	// Half of the 720x480 layout the game draws in.
	static float g_WIDTH_HALF=360.0f;
	static float g_HEIGHT_HALF=240.0f;
	static int g_ISLTE=0;
	static int g_MCR=0;
	public static int bbMain(){
		new c_FunPuttGame().m_new();
		return 0;
	}
}
