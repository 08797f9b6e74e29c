// Stand-in for the engine's desktop host: starts the game (bb_.bbMain, then p_OnCreate), opens a 720x480 window and runs frames at the update rate.
package com.lansalia.funputtremixlite;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class bb_host{
	// Set by c_App.m_new.
	static c_App g_App;
	static JPanel g_Panel;
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(bb_host::g_OpenWindow);
	}
	// The game's Main, then its p_OnCreate.
	public static int g_Start(){
		bb_.bbMain();
		g_App.p_OnCreate();
		return 0;
	}
	// One frame: update, key hits cleared, render into the screen image, repaint when there is a window. A bb_std_lang.c_Error passes through.
	public static void g_Frame(){
		try{
			g_App.p_OnUpdate();
		}finally{
			bb_input.g_UpdateSeen();
		}
		bb_graphics.g_BeginRender();
		g_App.p_OnRender();
		if(g_Panel!=null){
			g_Panel.repaint();
		}
	}
	static void g_OpenWindow(){
		try{
			g_Start();
		}catch(RuntimeException t_e){
			g_End(t_e);
		}
		JFrame t_frame=new JFrame("Fun Putt");
		g_Panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				super.paintComponent(t_g);
				t_g.drawImage(bb_graphics.g_Screen,0,0,null);
			}
		};
		g_Panel.setPreferredSize(new Dimension(bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight()));
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.g_SetTouch(t_e.getX(),t_e.getY(),1);
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.g_SetTouch(t_e.getX(),t_e.getY(),0);
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_SetTouch(t_e.getX(),t_e.getY(),1);
			}
		};
		g_Panel.addMouseListener(t_mouse);
		g_Panel.addMouseMotionListener(t_mouse);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(t_e->{
			if(t_e.getID()==KeyEvent.KEY_PRESSED && t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
				bb_input.g_PressKey(27);
			}
			return false;
		});
		t_frame.add(g_Panel);
		t_frame.setResizable(false);
		t_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		new Timer(1000/bb_app.g_UpdateRate,t_event->{
			try{
				g_Frame();
			}catch(RuntimeException t_e){
				g_End(t_e);
			}
		}).start();
	}
	// error("") is the game's quit: exit 0. Anything else is printed: exit 1.
	static void g_End(RuntimeException t_e){
		if(t_e instanceof bb_std_lang.c_Error && t_e.getMessage().equals("")){
			System.exit(0);
		}
		if(t_e instanceof bb_std_lang.c_Error){
			System.err.println(t_e.getMessage());
		}else{
			t_e.printStackTrace();
		}
		System.exit(1);
	}
}
