/*
 * Turns the nanoTime elapsed between calls into frames at 60 a second.
 */
package com.lansalia.funputtremixlite;

// Frame timer: every wait in the game counts in 60ths of a second, 1.0 a frame at 60 frames a second.
class c_MyTimer{
	long m_lastTime=0;
	public c_MyTimer m_new(){
		m_lastTime=System.nanoTime();
		return this;
	}
	// The time since the previous call (or since m_new), in 60ths of a second.
	public float p_UpdateDelta(){
		long t_now=System.nanoTime();
		// The product is taken in double before the cast. For example, 25 ms gives 25e6 * 60 / 1e9
		// = 1.5.
		float t_delta=(float)((t_now-m_lastTime)*60.0/1000000000.0);
		m_lastTime=t_now;
		return t_delta;
	}
}
