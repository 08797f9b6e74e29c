// Stand-in for the engine's audio module: there is no sound device, so sounds load as their path and play nothing.
package com.lansalia.funputtremixlite;

class bb_audio{
	public static c_Sound g_LoadSound(String t_path){
		return new c_Sound().m_new(t_path);
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		return 0;
	}
}
