// Stand-in for the engine's image class: frames cut from one BufferedImage, with a handle (top-left, or the middle with flag 1).
package com.lansalia.funputtremixlite;

import java.awt.image.BufferedImage;

class c_Image{
	static int m_DefaultFlags=0;
	BufferedImage m_surface;
	BufferedImage[] m_frames;
	float m_tx;
	float m_ty;
	// Frames of w x h side by side to the right from (x, y) of the surface. Flags: 1 handle at the middle; 2 and 4 one pixel of padding on x and on y.
	public c_Image m_new(BufferedImage t_surface,int t_x,int t_y,int t_w,int t_h,int t_frames,int t_flags){
		m_surface=t_surface;
		int t_fx=t_x;
		int t_fy=t_y;
		int t_fw=t_w;
		int t_fh=t_h;
		if((t_flags&2)!=0){
			t_fx+=1;
			t_fw-=2;
		}
		if((t_flags&4)!=0){
			t_fy+=1;
			t_fh-=2;
		}
		m_frames=new BufferedImage[t_frames];
		for(int t_i=0;t_i<t_frames;t_i++){
			m_frames[t_i]=t_surface.getSubimage(t_fx+t_i*t_w,t_fy,t_fw,t_fh);
		}
		if((t_flags&1)!=0){
			m_tx=t_fw/2.0f;
			m_ty=t_fh/2.0f;
		}
		return this;
	}
	public c_Image p_GrabImage(int t_x,int t_y,int t_w,int t_h,int t_frames,int t_flags){
		return new c_Image().m_new(m_surface,t_x,t_y,t_w,t_h,t_frames,t_flags);
	}
	// Writes ARGB pixels into frame 0, offset and pitch as in BufferedImage.setRGB.
	public int p_WritePixels(int[] t_pixels,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		m_frames[0].setRGB(t_x,t_y,t_w,t_h,t_pixels,t_offset,t_pitch);
		return 0;
	}
}
