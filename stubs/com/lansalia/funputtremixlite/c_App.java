// Stand-in for the engine's app class: the game's c_FunPuttGame extends it; m_new registers the app with the host (bb_host).
package com.lansalia.funputtremixlite;

class c_App{
	public c_App m_new(){
		bb_host.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
