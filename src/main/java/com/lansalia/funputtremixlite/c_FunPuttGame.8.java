package com.lansalia.funputtremixlite;

// This file shows part of the class c_FunPuttGame. It holds the fields and the
// methods that render the course being loaded, draw the aiming arrow, and reset
// the state for the next hole. The rest of the class is in other files.
class c_FunPuttGame extends c_App{
	c_Image m_mainBgImage=null;
	int m_gameOverSignYStart=560;
	boolean m_isHoleDone=false;
	boolean m_isPaused=false;
	boolean m_IsGaveUp=false;
	boolean m_InTheCup=false;
	int[] m_LaserCount=new int[9];
	int m_OnHole=0;
	int m_i=0;
	float[][] m_LaserAngle=new float[9][];
	float[][] m_LaserX1o=new float[9][];
	float[][] m_LaserX1=new float[9][];
	float[][] m_LaserY1o=new float[9][];
	float[][] m_LaserY1=new float[9][];
	float[][] m_LaserX2o=new float[9][];
	float[][] m_LaserX2=new float[9][];
	float[][] m_LaserY2o=new float[9][];
	float[][] m_LaserY2=new float[9][];
	float[][] m_LaserX3o=new float[9][];
	float[][] m_LaserX3=new float[9][];
	float[][] m_LaserY3o=new float[9][];
	float[][] m_LaserY3=new float[9][];
	float[][] m_LaserX4o=new float[9][];
	float[][] m_LaserX4=new float[9][];
	float[][] m_LaserY4o=new float[9][];
	float[][] m_LaserY4=new float[9][];
	float[][] m_LaserX=new float[9][];
	float[][] m_LaserY=new float[9][];
	float m_xRot1=0.0f;
	float m_yRot1=0.0f;
	float m_ballx=0.0f;
	float m_bally=0.0f;
	c_HoleObstacle[][] m_HoleObstacles=new c_HoleObstacle[9][];
	float m_xVel=0.0f;
	float m_yVel=0.0f;
	boolean m_OnABridge=false;
	int m_onEffectFrame=0;
	int m_maxEffectFrame=5;
	float m_effectX=0.0f;
	float m_effectY=0.0f;
	int m_effectID=0;
	boolean m_playEffect=false;
	int m_effectDelay=0;
	boolean m_mBallMoving=false;
	int[][] m_HoleTop=new int[9][];
	int[][] m_HoleBottom=new int[9][];
	int[] m_HoleX=new int[9];
	int[] m_HoleY=new int[9];
	boolean m_IsWarping=false;
	float m_shootPower=0.0f;
	int m_shootDir=1;
	float m_gameOverSignY=560.0f;
	float m_goYVel=24.0f;
	int m_ShotCount=0;
	int[] m_HoleStartX=new int[9];
	int[] m_HoleStartY=new int[9];
	float m_xFriction=0.0f;
	float m_yFriction=0.0f;
	boolean m_mSwiping=false;
	int m_onlyHole=0;
	float m_swipeStartX=0.0f;
	float m_swipeStartY=0.0f;
	float m_swipeEndX=0.0f;
	float m_swipeEndY=0.0f;
	float m_loadingDelay=0.0f;
	int m_loadingNextHole=0;
	int m_onControls=0;
	float m_arrowRot=0.0f;
	boolean m_savedScore=false;
	int m_savedMyScoreState=0;
	int m_mLoadingCourse=0;
	boolean m_renderedHole=false;
	float[][] m_LaserStartAngle=new float[9][];
	int[] m_HoleScore=new int[9];
	int m_col=0;
	int m_row=0;
	int m_TotalShotCount=0;
	c_Image m_tiles1=null;
	c_Image m_tiles2=null;
	c_Image m_holesImage=null;
	c_Image m_arrowPImage=null;
	c_Image m_loadingInterimImage=null;
	int[] m_tileAssoc=new int[101];
	int m_xoffset=15;
	int m_yoffset=15;
	c_Image m_holeImageMain=null;
	float m_r_d=0.0f;
	float m_r_xv=0.0f;
	float m_r_yv=0.0f;
	int m_aimAlpha=255;
	int m_InCupAnimFrame=0;
	/**
	 * Bakes the current hole only when m_mLoadingCourse is 3, then moves it to 4, so later calls
	 * skip the bake. Also draws the loading screen once m_renderedHole is set.
	 */
	public int p_GS_Render_LoadCourse(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X,bb_.g_SCALE_RATIO_Y);
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		m_xoffset=0;
		m_yoffset=0;
		m_loadingNextHole=0;
		m_loadingDelay=0.0f;
		if(m_mLoadingCourse==3){
			int t_ho=m_OnHole;
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			m_OnHole=t_ho;
			m_row=0;
			m_col=0;
			int t_w=bb_graphics.g_DeviceWidth();
			int t_h=bb_graphics.g_DeviceHeight();
			m_holeImageMain=bb_graphics.g_CreateImage(t_w,t_h,1,c_Image.m_DefaultFlags);
			m_i=0;
			// The course is 360 cells of 30 by 30 pixels, 24 per row, so 15 rows. Cell 50 lands at
			// column 2, row 2, which is pixel (60, 60) while the offsets are zero.
			while(m_i<=359){
				if(m_HoleBottom[m_OnHole][m_i]==11 && (m_HoleTop[m_OnHole][m_i]<2 || m_HoleTop[m_OnHole][m_i]>5) && (m_HoleTop[m_OnHole][m_i]<7 || m_HoleTop[m_OnHole][m_i]>10) && (m_HoleTop[m_OnHole][m_i]<17 || m_HoleTop[m_OnHole][m_i]>20) && m_HoleTop[m_OnHole][m_i]>=33){
					int i=m_HoleTop[m_OnHole][m_i];
				}
				if(m_HoleBottom[m_OnHole][m_i]>0){
					// Tile numbers above 29 live in m_tiles2 with the frame shifted down by 29, so
					// 43 draws frame 14 of m_tiles2. Lower numbers draw straight from m_tiles1.
					if(m_tileAssoc[m_HoleBottom[m_OnHole][m_i]]>29){
						bb_graphics.g_DrawImage2(m_tiles2,(float)(m_col*30+m_xoffset),(float)(m_row*30+m_yoffset),0.0f,1.0f,1.0f,m_tileAssoc[m_HoleBottom[m_OnHole][m_i]]-29);
					}else{
						bb_graphics.g_DrawImage2(m_tiles1,(float)(m_col*30+m_xoffset),(float)(m_row*30+m_yoffset),0.0f,1.0f,1.0f,m_tileAssoc[m_HoleBottom[m_OnHole][m_i]]);
					}
				}
				if(m_HoleTop[m_OnHole][m_i]>0){
					if(m_tileAssoc[m_HoleTop[m_OnHole][m_i]]==1){
						// Picks 1, 43 or 44 by random bands (up to 10, up to 20, above). Because
						// the result is baked into m_holeImageMain, each cell keeps its pick for
						// the whole hole.
						int t_tmpRndTile=(int)bb_random.g_Rnd3(30.0f);
						if(t_tmpRndTile<=10){
							t_tmpRndTile=1;
						}else{
							if(t_tmpRndTile<=20){
								t_tmpRndTile=43;
							}else{
								t_tmpRndTile=44;
							}
						}
						if(t_tmpRndTile>29){
							bb_graphics.g_DrawImage2(m_tiles2,(float)(m_col*30+m_xoffset),(float)(m_row*30+m_yoffset),0.0f,1.0f,1.0f,t_tmpRndTile-29);
						}else{
							bb_graphics.g_DrawImage2(m_tiles1,(float)(m_col*30+m_xoffset),(float)(m_row*30+m_yoffset),0.0f,1.0f,1.0f,t_tmpRndTile);
						}
					}else{
						if(m_tileAssoc[m_HoleTop[m_OnHole][m_i]]>29){
							bb_graphics.g_DrawImage2(m_tiles2,(float)(m_col*30+m_xoffset),(float)(m_row*30+m_yoffset),0.0f,1.0f,1.0f,m_tileAssoc[m_HoleTop[m_OnHole][m_i]]-29);
						}else{
							bb_graphics.g_DrawImage2(m_tiles1,(float)(m_col*30+m_xoffset),(float)(m_row*30+m_yoffset),0.0f,1.0f,1.0f,m_tileAssoc[m_HoleTop[m_OnHole][m_i]]);
						}
					}
				}else{
					// An empty top cell with an obstacle of type 0 gets a black outline.
					if(m_HoleObstacles[m_OnHole][m_i].m_type==0){
						bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
						bb_graphics.g_DrawRect((float)(m_col*30+m_xoffset),(float)(m_row*30+m_yoffset),30.0f,30.0f);
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					}
				}
				m_col+=1;
				if(m_col==24){
					m_col=0;
					m_row+=1;
				}
				m_i+=1;
			}
			bb_graphics.g_DrawImage2(m_holesImage,(float)(m_HoleX[m_OnHole]+m_xoffset+15),(float)(m_HoleY[m_OnHole]+m_yoffset+15),0.0f,1.0f,1.0f,0);
			// Copies the finished frame into m_holeImageMain so the hole can later be drawn as one
			// image. This must happen after every tile and the cup are drawn and before the Cls
			// below wipes the screen.
			int[] t_buf=new int[t_w*2*t_h];
			bb_graphics.g_ReadPixels(t_buf,0,0,t_w,t_h,t_w,t_w*2);
			m_holeImageMain.p_WritePixels(t_buf,0,0,t_w,t_h,t_w,t_w*2);
			m_mLoadingCourse=4;
		}
		// Restores the 15-pixel margin that other drawing relies on. The baked image was drawn
		// with zero offsets.
		m_xoffset=15;
		m_yoffset=15;
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(m_renderedHole){
			bb_graphics.g_DrawImage2(m_mainBgImage,(float)(bb_.g_WIDTH_HALF),(float)(bb_.g_HEIGHT_HALF),0.0f,1.0f,1.0f,0);
			bb_graphics.g_DrawImage2(m_loadingInterimImage,(float)(bb_.g_WIDTH_HALF),(float)(bb_.g_HEIGHT_HALF+80.0f),0.0f,1.0f,1.0f,0);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public int p_F_RenderArrow(){
		if(m_mSwiping && !m_mBallMoving){
			if(m_onControls==1){
				// Arrow length is the swipe distance times 0.6, so a 300-pixel swipe gives 180.
				// With m_onControls set to 1 the delta is end minus start; otherwise it is
				// reversed, which flips the aim.
				m_r_d=(float)(Math.sqrt((m_swipeEndX-m_swipeStartX)*(m_swipeEndX-m_swipeStartX)+(m_swipeEndY-m_swipeStartY)*(m_swipeEndY-m_swipeStartY)))*0.6f;
				m_arrowRot=(float)(Math.atan2(m_swipeEndX-m_swipeStartX,m_swipeEndY-m_swipeStartY)*bb_std_lang.R2D);
			}else{
				m_r_d=(float)(Math.sqrt((m_swipeStartX-m_swipeEndX)*(m_swipeStartX-m_swipeEndX)+(m_swipeStartY-m_swipeEndY)*(m_swipeStartY-m_swipeEndY)))*0.6f;
				m_arrowRot=(float)(Math.atan2(m_swipeStartX-m_swipeEndX,m_swipeStartY-m_swipeEndY)*bb_std_lang.R2D);
			}
			// Because the angle comes from atan2(dx, dy), this gives the unit vector opposite to
			// the swipe delta used above.
			m_r_xv=(float)(Math.sin(m_arrowRot*bb_std_lang.D2R))*-1.0f;
			m_r_yv=(float)(Math.cos(m_arrowRot*bb_std_lang.D2R))*-1.0f;
			// Capped at 255. The same value scales the arrow length by 0.03, so the stretch tops
			// out at 7.65; a length of 100 gives 3.0.
			m_aimAlpha=(int)(m_r_d);
			if(m_aimAlpha>255){
				m_aimAlpha=255;
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_ballx+(float)(m_xoffset),m_bally+(float)(m_yoffset));
			bb_graphics.g_Rotate(m_arrowRot);
			bb_graphics.g_Rotate(180.0f);
			bb_graphics.g_Scale(1.0f,(float)(m_aimAlpha)*0.03f);
			bb_graphics.g_DrawImage2(m_arrowPImage,-16.0f,0.0f,0.0f,1.0f,1.0f,0);
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
	/**
	 * m_onlyHole is 1-based and replays a single hole: 3 selects index 2 and clears that hole's
	 * score. m_OnHole must stay within 0 to 8, because every per-hole array has 9 entries.
	 */
	public int p_F_NextHole(){
		if(m_onlyHole>0){
			m_OnHole=m_onlyHole-1;
			m_HoleScore[m_OnHole]=0;
		}else{
			m_OnHole+=1;
		}
		m_IsGaveUp=false;
		m_IsWarping=false;
		m_InTheCup=false;
		m_savedMyScoreState=0;
		m_savedScore=false;
		m_onEffectFrame=0;
		m_maxEffectFrame=5;
		m_effectX=-40.0f;
		m_effectY=-40.0f;
		m_effectID=0;
		m_playEffect=false;
		m_effectDelay=0;
		m_InCupAnimFrame=0;
		m_mBallMoving=false;
		m_xVel=0.0f;
		m_yVel=0.0f;
		m_xFriction=0.0f;
		m_yFriction=0.0f;
		m_OnABridge=false;
		m_xVel=0.0f;
		m_yVel=0.0f;
		m_mBallMoving=false;
		m_isHoleDone=false;
		m_gameOverSignY=m_gameOverSignYStart;
		m_goYVel=24.0f;
		m_ballx=(float)(m_HoleStartX[m_OnHole]);
		m_bally=(float)(m_HoleStartY[m_OnHole]);
		// The finished hole's shots are added to the total before the counter is cleared; swapping
		// these lines would lose them.
		m_TotalShotCount+=m_ShotCount;
		m_ShotCount=0;
		m_shootDir=1;
		m_shootPower=0.0f;
		m_isPaused=false;
		m_gameOverSignY=m_gameOverSignYStart;
		m_i=0;
		// Every hole needs 360 obstacle entries, since each one is reset here.
		while(m_i<=359){
			m_HoleObstacles[m_OnHole][m_i].p_Reset();
			m_i+=1;
		}
		if(m_LaserCount[m_OnHole]>0){
			// Corners are first restored from the "o" copies and then turned about (m_LaserX,
			// m_LaserY) by the start angle. This keeps repeated calls from adding rotations
			// together. At angle 0, cos is 1 and sin is 0, so the corners stay where they are.
			for(int t_ni=0;t_ni<=m_LaserCount[m_OnHole]-1;t_ni=t_ni+1){
				m_LaserAngle[m_OnHole][t_ni]=m_LaserStartAngle[m_OnHole][t_ni];
				m_LaserX1[m_OnHole][t_ni]=m_LaserX1o[m_OnHole][t_ni];
				m_LaserY1[m_OnHole][t_ni]=m_LaserY1o[m_OnHole][t_ni];
				m_LaserX2[m_OnHole][t_ni]=m_LaserX2o[m_OnHole][t_ni];
				m_LaserY2[m_OnHole][t_ni]=m_LaserY2o[m_OnHole][t_ni];
				m_LaserX3[m_OnHole][t_ni]=m_LaserX3o[m_OnHole][t_ni];
				m_LaserY3[m_OnHole][t_ni]=m_LaserY3o[m_OnHole][t_ni];
				m_LaserX4[m_OnHole][t_ni]=m_LaserX4o[m_OnHole][t_ni];
				m_LaserY4[m_OnHole][t_ni]=m_LaserY4o[m_OnHole][t_ni];
				// m_xRot1 and m_yRot1 are both computed from the corner as it was before it gets
				// overwritten. Writing X1 before computing Y1 would skew the result.
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX1[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY1[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX1[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY1[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX1[m_OnHole][t_ni]=m_xRot1;
				m_LaserY1[m_OnHole][t_ni]=m_yRot1;
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX2[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY2[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX2[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY2[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX2[m_OnHole][t_ni]=m_xRot1;
				m_LaserY2[m_OnHole][t_ni]=m_yRot1;
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX3[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY3[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX3[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY3[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX3[m_OnHole][t_ni]=m_xRot1;
				m_LaserY3[m_OnHole][t_ni]=m_yRot1;
				m_xRot1=m_LaserX[m_OnHole][t_ni]+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX4[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY4[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_yRot1=m_LaserY[m_OnHole][t_ni]+(float)(Math.sin(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserX4[m_OnHole][t_ni]-m_LaserX[m_OnHole][t_ni])+(float)(Math.cos(m_LaserAngle[m_OnHole][t_ni]*bb_std_lang.D2R))*(m_LaserY4[m_OnHole][t_ni]-m_LaserY[m_OnHole][t_ni]);
				m_LaserX4[m_OnHole][t_ni]=m_xRot1;
				m_LaserY4[m_OnHole][t_ni]=m_yRot1;
			}
		}
		return 0;
	}
}
