// Stand-in for the language's random module: a linear congruential generator on g_Seed.
package com.lansalia.funputtremixlite;

class bb_random{
	static int g_Seed=1234;
	// A float in [0, range).
	public static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)(((g_Seed>>8)&0xffffff)/16777216.0*t_range);
	}
}
