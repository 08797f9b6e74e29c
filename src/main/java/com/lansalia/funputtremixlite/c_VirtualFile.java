/*
 * Reads and writes single settings in the saved state text, one KEY=VALUE per line. Every save
 * rereads the whole state and writes all of it back.
 */
package com.lansalia.funputtremixlite;

// The game's settings and scores, kept in the engine's saved state as KEY=VALUE lines.
class c_VirtualFile{
	public c_VirtualFile m_new(){
		return this;
	}
	// The value under t_key in t_state, or t_default. An empty t_state loads the saved state.
	public String p_F_LoadVFile(String t_key,String t_default,String t_state){
		// A state handed in as "" cannot be told from none, so an empty string always reads the
		// saved state instead.
		if(t_state.equals("")){
			t_state=bb_app.g_LoadState();
		}
		for(String t_line : bb_std_lang.split(t_state,"\n")){
			int t_eq=t_line.indexOf("=");
			// The key must equal the text before the first '=' exactly, so SOUNDS does not match
			// SOUNDSX. The first matching line wins.
			if(t_eq>=0 && t_line.substring(0,t_eq).equals(t_key)){
				return t_line.substring(t_eq+1);
			}
		}
		return t_default;
	}
	// Replaces or adds t_key and saves the whole state.
	public int p_F_SaveVFile(String t_key,String t_value){
		String t_out="";
		boolean t_found=false;
		for(String t_line : bb_std_lang.split(bb_app.g_LoadState(),"\n")){
			// Blank lines are dropped, so the rewritten text never keeps empty lines.
			if(t_line.equals("")){
				continue;
			}
			// Matching on the key plus '=' keeps SOUNDS from rewriting a SOUNDSX line. Every line
			// with the key is replaced in place, so its order is kept.
			if(t_line.startsWith(t_key+"=")){
				t_line=t_key+"="+t_value;
				t_found=true;
			}
			t_out+=t_line+"\n";
		}
		if(!t_found){
			t_out+=t_key+"="+t_value+"\n";
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	public int p_F_EmptyVFile(){
		bb_app.g_SaveState("");
		return 0;
	}
}
