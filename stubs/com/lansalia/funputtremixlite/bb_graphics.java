// Stand-in for the engine's graphics module: Java2D drawing into one 720x480 ARGB screen image, through one matrix stack; text in the AWT default font.
package com.lansalia.funputtremixlite;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import javax.imageio.ImageIO;

class bb_graphics{
	static BufferedImage g_Screen=new BufferedImage(720,480,BufferedImage.TYPE_INT_ARGB);
	static Graphics2D g_Canvas=g_Screen.createGraphics();
	static AffineTransform g_Matrix=new AffineTransform();
	static ArrayDeque<AffineTransform> g_MatrixStack=new ArrayDeque<AffineTransform>();
	static Color g_Color=Color.WHITE;
	static float g_Alpha=1.0f;
	static Font g_TextFont=new Font(Font.DIALOG,Font.BOLD,20);
	// Called by the host before each render, as the engine does: identity matrix, white, alpha 1.
	public static int g_BeginRender(){
		g_Matrix=new AffineTransform();
		g_MatrixStack.clear();
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		return 0;
	}
	/**
	 * Always 720 by 480 here, the screen image's size, where the engine reports the real device's
	 * size.
	 */
	public static int g_DeviceWidth(){
		return g_Screen.getWidth();
	}
	public static int g_DeviceHeight(){
		return g_Screen.getHeight();
	}
	// From the classpath; null when missing. Frames split the width.
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		BufferedImage t_read;
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/"+t_path)){
			if(t_in==null){
				return null;
			}
			t_read=ImageIO.read(t_in);
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
		if(t_read==null){
			return null;
		}
		BufferedImage t_surface=new BufferedImage(t_read.getWidth(),t_read.getHeight(),BufferedImage.TYPE_INT_ARGB);
		Graphics2D t_g=t_surface.createGraphics();
		t_g.drawImage(t_read,0,0,null);
		t_g.dispose();
		return new c_Image().m_new(t_surface,0,0,t_surface.getWidth()/t_frames,t_surface.getHeight(),t_frames,t_flags);
	}
	public static c_Image g_CreateImage(int t_w,int t_h,int t_frames,int t_flags){
		return new c_Image().m_new(new BufferedImage(t_w*t_frames,t_h,BufferedImage.TYPE_INT_ARGB),0,0,t_w,t_h,t_frames,t_flags);
	}
	// Text is drawn in the AWT font (the art is blank), so the image font is not kept.
	public static int g_SetFont(c_Image t_font,int t_firstChar){
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Color=new Color((int)t_r,(int)t_g,(int)t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_Alpha=t_alpha;
		g_Canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,t_alpha));
		return 0;
	}
	public static int g_PushMatrix(){
		g_MatrixStack.push(new AffineTransform(g_Matrix));
		return 0;
	}
	public static int g_PopMatrix(){
		g_Matrix=g_MatrixStack.pop();
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_Matrix.translate(t_x,t_y);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_Matrix.scale(t_x,t_y);
		return 0;
	}
	// Degrees; a positive angle turns counter-clockwise on screen.
	public static int g_Rotate(float t_angle){
		g_Matrix.rotate(-t_angle*bb_std_lang.D2R);
		return 0;
	}
	// Fills the whole screen, whatever the matrix and alpha.
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_Canvas.setTransform(new AffineTransform());
		g_Canvas.setComposite(AlphaComposite.Src);
		g_Canvas.setColor(new Color((int)t_r,(int)t_g,(int)t_b));
		g_Canvas.fillRect(0,0,g_Screen.getWidth(),g_Screen.getHeight());
		g_SetAlpha(g_Alpha);
		return 0;
	}
	// Filled.
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Canvas.setTransform(g_Matrix);
		g_Canvas.setColor(g_Color);
		g_Canvas.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	// The frame at (x, y), turned by rotation degrees (counter-clockwise) and scaled around the image's handle.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		AffineTransform t_m=new AffineTransform(g_Matrix);
		t_m.translate(t_x,t_y);
		t_m.rotate(-t_rotation*bb_std_lang.D2R);
		t_m.scale(t_scaleX,t_scaleY);
		t_m.translate(-t_image.m_tx,-t_image.m_ty);
		g_Canvas.setTransform(t_m);
		g_Canvas.drawImage(t_image.m_frames[t_frame],0,0,null);
		return 0;
	}
	// The AWT font in the current colour, aligned by xalign and yalign (fractions of the text's width and height). The last argument is unused.
	public static int g_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign,float t_unused){
		g_Canvas.setTransform(g_Matrix);
		g_Canvas.setColor(g_Color);
		g_Canvas.setFont(g_TextFont);
		FontMetrics t_metrics=g_Canvas.getFontMetrics();
		float t_w=t_metrics.stringWidth(t_text);
		float t_h=t_metrics.getAscent()+t_metrics.getDescent();
		g_Canvas.drawString(t_text,t_x-t_w*t_xalign,t_y-t_h*t_yalign+t_metrics.getAscent());
		return 0;
	}
	// Reads ARGB pixels of the screen, offset and pitch as in BufferedImage.getRGB.
	public static int g_ReadPixels(int[] t_pixels,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		g_Screen.getRGB(t_x,t_y,t_w,t_h,t_pixels,t_offset,t_pitch);
		return 0;
	}
}
