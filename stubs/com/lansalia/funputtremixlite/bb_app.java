// Stand-in for the engine's app module: update rate, the clock, data files from the classpath, the saved state in one text file, links printed.
package com.lansalia.funputtremixlite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static int g_UpdateRate=60;
	public static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	// The wall clock in milliseconds, cut to an int: p_OnCreate seeds the random generator with it.
	public static int g_Millisecs(){
		return (int)System.currentTimeMillis();
	}
	public static String g_LoadString(String t_path){
		try(InputStream t_in=bb_app.class.getResourceAsStream("/"+t_path)){
			if(t_in==null){
				return "";
			}
			return new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
	}
	// The saved state's file: the system property "funputt.state", or .funputt-state.txt in the user's home directory.
	static Path g_StatePath(){
		return Paths.get(System.getProperty("funputt.state",System.getProperty("user.home")+"/.funputt-state.txt"));
	}
	public static String g_LoadState(){
		Path t_path=g_StatePath();
		if(!Files.exists(t_path)){
			return "";
		}
		try{
			return Files.readString(t_path,StandardCharsets.UTF_8);
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.writeString(g_StatePath(),t_state,StandardCharsets.UTF_8);
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
		return 0;
	}
	public static int g_OpenUrl(String t_url){
		// Only prints the address, where the engine's OpenUrl opens it on the device.
		System.out.println(t_url);
		return 0;
	}
}
