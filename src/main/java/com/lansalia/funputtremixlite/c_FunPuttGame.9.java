package com.lansalia.funputtremixlite;

// This part of c_FunPuttGame draws the two tutorial screens (reversed and normal
// controls) and animates the hand demonstration.
class c_FunPuttGame extends c_App{
	
	//VARS
	
	// updates
	float m_delta = 0.0F;
	boolean m_isPaused = false;
	
	// hand animation
	float m_handx = 250.0F;
	float m_handScale = 2.0F;
	float m_handAlpha = 1.0F;
	float m_handadt = 0.0F;
	int m_handStep = 0;
	
	//TUTORIALS
	c_Image m_tutorialImages = null;
	
	//METHODS
	
	public int p_F_RenderTutorial(){
		
		// Draws the reversed-controls screen and advances the hand animation by one step per call.
		// While paused, nothing is drawn and the hand timers stop. The hand state is shared with
		// p_F_RenderTutorialNormal, so switching screens resumes the cycle mid-step.
		if(!m_isPaused){
		
			//draw the two control images
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+180,bb_.g_HEIGHT_HALF+77,0,1,1,1);
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF-180,bb_.g_HEIGHT_HALF+77,0,1,1,2);
			
			//main string
			bb_graphics.g_SetColor(60,60,60);
			bb_graphics.g_DrawText("REVERSE CONTROLS",bb_.g_WIDTH_HALF,bb_.g_HEIGHT_HALF+77,0.5f,0.5f,5);
			// Restore white so images drawn afterwards are not tinted grey.
			bb_graphics.g_SetColor(255,255,255);
				
				//Tutorials
				if(m_handStep == 0){
					//step 0 - wait before showing the hand
					m_handadt+=m_delta;
					if(m_handadt>30){
						m_handStep = 1;
						m_handadt = 0;
						// On this screen the hand starts at +190 and sweeps left.
						m_handx = 190;
					}
				}else if(m_handStep == 1){
					//step 1 - appear in right place
					m_handScale -=0.05f;
					m_handAlpha +=0.05f;
					if(m_handScale<1)m_handScale = 1;
					if(m_handAlpha>1)m_handAlpha = 1;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					// Exact float equality works only because the clamps above assign exactly 1.
					// At 0.05 per call, scale goes from 2 to 1 in about 20 calls.
					if(m_handScale == 1 && m_handAlpha == 1){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 2;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 2){
					//step 2 - move
					m_handx-=5;
					// The clamp lands exactly on -170 so the equality check below can fire. 190 to
					// -170 is 360 units, or 72 calls at 5 each.
					if(m_handx<-170)m_handx=-170;
					
					// Three fading copies 60, 40 and 20 units behind the hand form a trail. They
					// sit on the + side because the hand moves left.
					bb_graphics.g_SetAlpha(0.25f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx+60,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.5f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx+40,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.75f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx+20,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					if(m_handx == -170){
						m_handStep = 3;
					}
				}else if(m_handStep == 3){
					//step 3 - hold at the end position
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					
					m_handadt+=m_delta;
					if(m_handadt>20){
						m_handStep = 4;
						m_handadt = 0;
					}
				}else if(m_handStep == 4){
					//step 4 - disappear
					m_handScale +=0.05f;
					m_handAlpha -=0.05f;
					if(m_handScale>2)m_handScale = 2;
					if(m_handAlpha<0)m_handAlpha = 0;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					// Step 4 ends at scale 2 and alpha 0, which are the values step 1 shrinks and
					// fades in from on the next cycle.
					if(m_handScale == 2 && m_handAlpha == 0){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 5;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 5){
					//step 5 - invisible for a while
					m_handadt+=m_delta;
					// Timers add up m_delta rather than count calls. The waits total 30 + 20 + 20
					// + 20 + 90 units, plus the fixed-step fades and the sweep.
					if(m_handadt>90){
						m_handStep = 0;
						m_handadt = 0;
					}
				}
			
		}
	
		return 0;
	}
	
	public int p_F_RenderTutorialNormal(){
		
		// Same cycle as p_F_RenderTutorial, but mirrored: frames 1 and 2 swap sides and the hand
		// sweeps from -170 to +190.
		if(!m_isPaused){
		
			//draw the two control images
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+180,bb_.g_HEIGHT_HALF+77,0,1,1,2);
			bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF-180,bb_.g_HEIGHT_HALF+77,0,1,1,1);
			
			//main string
			bb_graphics.g_SetColor(60,60,60);
			bb_graphics.g_DrawText("NORMAL CONTROLS",bb_.g_WIDTH_HALF,bb_.g_HEIGHT_HALF+77,0.5f,0.5f,5);
			bb_graphics.g_SetColor(255,255,255);
				
				//Tutorials
				if(m_handStep == 0){
					//step 0 - wait before showing the hand
					m_handadt+=m_delta;
					if(m_handadt>30){
						m_handStep = 1;
						m_handadt = 0;
						m_handx = -170;
					}
				}else if(m_handStep == 1){
					//step 1 - appear in right place
					m_handScale -=0.05f;
					m_handAlpha +=0.05f;
					if(m_handScale<1)m_handScale = 1;
					if(m_handAlpha>1)m_handAlpha = 1;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					if(m_handScale == 1 && m_handAlpha == 1){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 2;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 2){
					//step 2 - move
					m_handx+=5;
					// The clamp keeps the equality check below reachable.
					if(m_handx>190)m_handx=190;
					
					// The trail sits on the - side because the hand moves right.
					bb_graphics.g_SetAlpha(0.25f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx-60,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.5f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx-40,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(0.75f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx-20,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1f);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					if(m_handx == 190){
						m_handStep = 3;
					}
				}else if(m_handStep == 3){
					//step 3 - hold at the end position
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					
					m_handadt+=m_delta;
					if(m_handadt>20){
						m_handStep = 4;
						m_handadt = 0;
					}
				}else if(m_handStep == 4){
					//step 4 - disappear
					m_handScale +=0.05f;
					m_handAlpha -=0.05f;
					if(m_handScale>2)m_handScale = 2;
					if(m_handAlpha<0)m_handAlpha = 0;
					bb_graphics.g_SetAlpha(m_handAlpha);
					bb_graphics.g_DrawImage2(m_tutorialImages,bb_.g_WIDTH_HALF+m_handx,bb_.g_HEIGHT_HALF+120,0,m_handScale,m_handScale,0);
					bb_graphics.g_SetAlpha(1);
					
					if(m_handScale == 2 && m_handAlpha == 0){
						//timer
						m_handadt+=m_delta;
						if(m_handadt>20){
							m_handStep = 5;
							m_handadt = 0;
						}
					}
				}else if(m_handStep == 5){
					//step 5 - invisible for a while
					m_handadt+=m_delta;
					if(m_handadt>90){
						m_handStep = 0;
						m_handadt = 0;
					}
				}
			
		}
	
		return 0;
	}
	
}
