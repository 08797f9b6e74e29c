// Stand-in for the language's math module: Abs for floats.
package com.lansalia.funputtremixlite;

class bb_math{
	public static float g_Abs2(float t_x){
		if(t_x>=0.0f){
			return t_x;
		}
		return -t_x;
	}
}
