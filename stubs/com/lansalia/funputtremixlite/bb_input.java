// Stand-in for the engine's input module: one touch (the mouse) and key hits, fed by the host's window or by tests through g_SetTouch and g_PressKey.
package com.lansalia.funputtremixlite;

class bb_input{
	static float g_TouchXNow;
	static float g_TouchYNow;
	static int g_Down;
	// A press stays down until an update has seen it: a release before that waits until after the update.
	static boolean g_Seen=true;
	static boolean g_ReleaseLater;
	static int[] g_KeyHits=new int[512];
	// Moves the touch to (x, y) in screen pixels; down 1 presses, down 0 releases.
	public static int g_SetTouch(float t_x,float t_y,int t_down){
		g_TouchXNow=t_x;
		g_TouchYNow=t_y;
		if(t_down!=0){
			g_Down=1;
			g_Seen=false;
			g_ReleaseLater=false;
		}else{
			if(g_Seen){
				g_Down=0;
			}else{
				g_ReleaseLater=true;
			}
		}
		return 0;
	}
	// One hit of the key, e.g. 27 for Escape.
	public static int g_PressKey(int t_key){
		g_KeyHits[t_key]+=1;
		return 0;
	}
	// Called by the host after each update: key hits cleared, a waiting release done.
	public static int g_UpdateSeen(){
		java.util.Arrays.fill(g_KeyHits,0);
		g_Seen=true;
		if(g_ReleaseLater){
			g_Down=0;
			g_ReleaseLater=false;
		}
		return 0;
	}
	/**
	 * Every index gets the one mouse touch here; the engine keeps each touch index apart.
	 */
	public static int g_TouchDown(int t_index){
		return g_Down;
	}
	public static float g_TouchX(int t_index){
		return g_TouchXNow;
	}
	public static float g_TouchY(int t_index){
		return g_TouchYNow;
	}
	public static int g_KeyHit(int t_key){
		return g_KeyHits[t_key];
	}
	/**
	 * Always 0 here, unlike the engine, which counts joystick button hits.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
