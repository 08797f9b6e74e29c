package com.lansalia.funputtremixlite;

class rands{
	// The wall clock in milliseconds, cut to an int: p_OnCreate seeds the random generator with it.
	static int newMillisecs(){
		return (int)System.currentTimeMillis();
	}
}
