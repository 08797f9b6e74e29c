// Stand-in for the engine's sound class: it only remembers the path it was loaded from.
package com.lansalia.funputtremixlite;

class c_Sound{
	String m_path="";
	public c_Sound m_new(String t_path){
		m_path=t_path;
		return this;
	}
}
