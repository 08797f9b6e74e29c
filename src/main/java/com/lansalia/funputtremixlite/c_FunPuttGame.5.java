package com.lansalia.funputtremixlite;

// This file shows one section of the c_FunPuttGame class. It holds the state fields used by
// the game's menu and loading screens, plus the per-frame handlers for the options, how-to,
// flags and course-loading states. The members below are declared in other sections and
// are used by the code here:
//   public int p_SetGameState(int t_which)
//   public int p_F_PlaySound(c_Sound t_sndWhich)
//   public int p_F_LoadCourses()
class c_FunPuttGame extends c_App{
	float m_adt=0.0f;
	c_VirtualFile m_vfile=null;
	boolean m_NeedLoad=false;
	boolean m_Loaded=false;
	float m_delta=0.0f;
	int m_mSounds=1;
	boolean m_mTouching=false;
	int m_mTouched=0;
	float m_mx=0.0f;
	float m_my=0.0f;
	c_Sound m_sndClick=null;
	int m_onControls=0;
	int m_MY_BEST_SCORE=0;
	boolean m_mShowingDialog=false;
	int m_mytime=0;
	boolean m_NoKeyDown=true;
	float m_adtkey=0.0f;
	
	public int p_GS_Options(){
		m_mTouching=false;
		// A back input closes the reset dialog (19) if it is open, and otherwise leaves the screen
		// (9).
		if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
			if(m_mShowingDialog){
				m_mTouched=19;
			}else{
				m_mTouched=9;
			}
		}
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			// This turns screen coordinates into the fixed layout space that the hit rectangles
			// below use.
			m_mx=m_mx/bb_.g_SCALE_RATIO_X;
			m_my=m_my/bb_.g_SCALE_RATIO_Y;
			// The target is cleared on every held frame, so sliding off a button before lifting
			// cancels it.
			m_mTouched=0;
			if(m_mShowingDialog){
				if(m_mx>=200.0f && m_my>=276.0f && m_mx<=357.0f && m_my<=331.0f){
					m_mTouched=18;
				}else{
					if(m_mx>=363.0f && m_my>=276.0f && m_mx<=520.0f && m_my<=331.0f){
						m_mTouched=19;
					}
				}
			}else{
				if(m_mx>=510.0f && m_my>=410.0f && m_mx<=706.0f && m_my<=470.0f){
					m_mTouched=9;
				}else{
					if(m_mx>=16.0f && m_my>=249.0f && m_mx<=174.0f && m_my<=351.0f){
						m_mTouched=17;
					}else{
						if(m_mx>=193.0f && m_my>=249.0f && m_mx<=350.0f && m_my<=310.0f){
							m_mTouched=23;
						}else{
							if(m_mx>=193.0f && m_my>=312.0f && m_mx<=350.0f && m_my<=351.0f){
								m_mTouched=24;
							}else{
								if(m_mx>=372.0f && m_my>=249.0f && m_mx<=529.0f && m_my<=351.0f){
									m_mTouched=20;
								}else{
									if(m_mx>=547.0f && m_my>=249.0f && m_mx<=705.0f && m_my<=351.0f){
										m_mTouched=4;
									}
								}
							}
						}
					}
				}
			}
		}
		// Actions fire only on release. m_mTouching is cleared at the start of every frame and set
		// again only while the touch is held, so the target picked during the press runs once on
		// the first frame without a touch.
		if(!m_mTouching && m_mTouched!=0){
			if(m_mTouched==9){
				p_SetGameState(3);
				p_F_PlaySound(m_sndClick);
			}else{
				if(m_mTouched==17){
					m_mShowingDialog=true;
					p_F_PlaySound(m_sndClick);
				}else{
					if(m_mTouched==18){
						p_F_PlaySound(m_sndClick);
						// Emptying the file wipes every saved key. ISLTE and SOUNDS are written
						// back afterwards, so the sound setting survives a reset, but CONTROLS is
						// not rewritten.
						m_vfile.p_F_EmptyVFile();
						m_vfile.p_F_SaveVFile("ISLTE",String.valueOf(1002));
						bb_.g_ISLTE=1002;
						m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(m_mSounds));
						m_MY_BEST_SCORE=0;
						m_mShowingDialog=false;
					}else{
						if(m_mTouched==19){
							m_mShowingDialog=false;
							p_F_PlaySound(m_sndClick);
						}else{
							if(m_mTouched==20){
								p_F_PlaySound(m_sndClick);
								if(m_onControls==0){
									m_onControls=1;
								}else{
									m_onControls=0;
								}
								m_vfile.p_F_SaveVFile("CONTROLS",String.valueOf(m_onControls));
								m_mShowingDialog=false;
							}else{
								if(m_mTouched==4){
									p_F_PlaySound(m_sndClick);
									if(m_mSounds==1){
										m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(0));
										m_mSounds=0;
									}else{
										m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(1));
										m_mSounds=1;
									}
								}else{
									if(m_mTouched==23){
									}
								}
							}
						}
					}
				}
			}
			m_mTouched=0;
		}
		return 0;
	}
	
	public int p_GS_HowTo(){
		m_mTouching=false;
		if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
			m_mTouched=9;
		}
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx=m_mx/bb_.g_SCALE_RATIO_X;
			m_my=m_my/bb_.g_SCALE_RATIO_Y;
			if(m_mx>=510.0f && m_my>=410.0f && m_mx<=706.0f && m_my<=470.0f){
				m_mTouched=9;
			}
		}
		if(!m_mTouching && m_mTouched!=0){
			if(m_mTouched==9){
				p_SetGameState(3);
				p_F_PlaySound(m_sndClick);
			}
			m_mTouched=0;
		}
		return 0;
	}
	
	public int p_GS_Flags(){
		m_mTouching=false;
		if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
			m_mTouched=9;
		}
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx=m_mx/bb_.g_SCALE_RATIO_X;
			m_my=m_my/bb_.g_SCALE_RATIO_Y;
			if(m_mx>=510.0f && m_my>=410.0f && m_mx<=706.0f && m_my<=470.0f){
				m_mTouched=9;
			}
		}
		if(!m_mTouching && m_mTouched!=0){
			if(m_mTouched==9){
				p_SetGameState(3);
				p_F_PlaySound(m_sndClick);
			}
			m_mTouched=0;
		}
		return 0;
	}
	
	public int p_GS_Loading_PickCourse(){
		// The first frame only arms the timer. The load runs once the accumulated delta passes 10,
		// not on the frame the state is entered.
		if(m_NeedLoad){
			if(!m_Loaded){
				m_mytime=250;
				m_Loaded=true;
				m_adt=0.0f;
			}
			m_adt=m_adt+m_delta;
			if(m_adt>10.0f){
				p_F_LoadCourses();				
				// These flags are reset so the next request to load starts the delay again from
				// zero.
				m_Loaded=false;
				m_NeedLoad=false;
				m_NoKeyDown=true;
				m_adt=0.0f;
				m_adtkey=0.0f;							
				p_SetGameState(7);				
			}			
		}
		return 0;
	}
}
