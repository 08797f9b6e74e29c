// Stand-in for the game language's runtime: string arrays, literal split, array length, angle constants and error.
package com.lansalia.funputtremixlite;

import java.util.ArrayList;
import java.util.Arrays;

class bb_std_lang{
	static final double R2D=180.0/Math.PI;
	static final double D2R=Math.PI/180.0;
	// Thrown by error(); the host ends the program with it: exit 0 when the message is "" (the game's quit), else 1.
	public static class c_Error extends RuntimeException{
		c_Error(String t_message){
			super(t_message);
		}
	}
	public static String[] stringArray(int t_n){
		String[] t_array=new String[t_n];
		Arrays.fill(t_array,"");
		return t_array;
	}
	// Splits at every literal t_separator, keeping empty parts (trailing ones too).
	public static String[] split(String t_text,String t_separator){
		ArrayList<String> t_parts=new ArrayList<String>();
		int t_start=0;
		int t_at=t_text.indexOf(t_separator);
		while(t_at!=-1){
			t_parts.add(t_text.substring(t_start,t_at));
			t_start=t_at+t_separator.length();
			t_at=t_text.indexOf(t_separator,t_start);
		}
		t_parts.add(t_text.substring(t_start));
		return t_parts.toArray(new String[0]);
	}
	public static int arrayLength(String[] t_array){
		return t_array.length;
	}
	public static int error(String t_message){
		throw new c_Error(t_message);
	}
}
