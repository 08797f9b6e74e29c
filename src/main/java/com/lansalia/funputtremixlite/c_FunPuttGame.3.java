package com.lansalia.funputtremixlite;

class c_FunPuttGame extends c_App{
    c_VirtualFile m_vfile=null;
    int m_gameOverSignYStart=560;
    boolean m_isHoleDone=false;
    boolean m_isPaused=false;
    boolean m_IsGaveUp=false;
    int m_OnHole=0;
    int m_i=0;
    float m_ballx=0.0f;
    float m_bally=0.0f;
    float m_xVel=0.0f;
    float m_yVel=0.0f;
    boolean m_OnABridge=false;
    int m_j=0;
    int m_onEffectFrame=0;
    int m_maxEffectFrame=5;
    float m_effectX=0.0f;
    float m_effectY=0.0f;
    int m_effectID=0;
    boolean m_playEffect=false;
    int m_effectDelay=0;
    int m_mSounds=1;
    boolean m_mBallMoving=false;
    c_Sound m_sndBallHit=null;
    boolean m_playedSandSound=false;
    float m_shootPower=0.0f;
    float m_gameOverSignY=560.0f;
    float m_goYVel=24.0f;
    int m_ShotCount=0;
    int[] m_HoleScores=new int[9];
    int[] m_HolePar=new int[9];
    float m_ballLastX=0.0f;
    float m_ballLastY=0.0f;
    float m_xFriction=0.0f;
    float m_yFriction=0.0f;
    boolean m_cupHit=false;
    boolean m_mTouching=false;
    int m_mTouched=0;
    float m_mx=0.0f;
    float m_my=0.0f;
    boolean m_mSwiping=false;
    int m_onlyHole=0;
    float m_swipeStartX=0.0f;
    float m_swipeStartY=0.0f;
    float m_swipeEndX=0.0f;
    float m_swipeEndY=0.0f;
    float m_loadingDelay=0.0f;
    int m_loadingNextHole=0;
    c_Sound m_sndClick=null;
    int m_onControls=0;
    float m_d=0.0f;
    float m_arrowRot=0.0f;
    boolean m_firstTouch=false;
    int[] m_CourseScores=new int[19];
    String[] m_CourseCodes=bb_std_lang.stringArray(19);
    int[][] m_HoleStars=new int[19][];
    int m_MY_BEST_SCORE=0;
    int m_CourseCount=6;
    String[] m_CourseNames=bb_std_lang.stringArray(19);
    int[] m_CoursePars=new int[19];
    int[] m_CourseOverUnder=new int[19];
    int m_mBuying=0;
    float m_waitTime=0.0f;
    float m_handx=250.0f;
    float m_handScale=2.0f;
    float m_handAlpha=1.0f;
    float m_handScaleDir=-1.0f;
    float m_handadt=0.0f;
    int m_handStep=0;
    boolean m_mShowingDialog=false;

    /**
     * Collisions are checked before damping, so a bounce acts on this call's velocity. Each call
     * keeps 98.5% of the speed: a speed of 10 drops below 0.5 after about 199 calls.
     */
    public int p_F_UpdateBall(){
        p_F_CheckBallCollision();
        if(m_mBallMoving){
            m_xVel*=0.985f;
            m_yVel*=0.985f;
            m_cupHit=false;
            // The ball stops only when both velocity parts are within (-0.5, 0.5), no friction is
            // set and it is not on a bridge. Sand, slopes or a bridge keep it moving however slow
            // it is.
            if(((m_xVel>0.0 && m_xVel<0.5) || (m_xVel<0.0 && m_xVel>-0.5) || m_xVel==0.0) && ((m_yVel>0.0 && m_yVel<0.5) || (m_yVel<0.0 && m_yVel>-0.5) || m_yVel==0.0) && m_xFriction==0.0 && m_yFriction==0.0 && !m_OnABridge){
                m_xVel=0.0f;
                m_yVel=0.0f;
                m_mBallMoving=false;
            }
        }
        return 0;
    }
    public int p_F_CheckPlayTouch(){
        m_mTouching=false;
        if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
            m_mTouched=16;
        }
        // Touch positions are divided by the scale ratios into a 720x480 layout, so every hit box
        // below uses those units.
        if(bb_input.g_TouchDown(0)!=0){
            m_mTouching=true;
            m_mx=bb_input.g_TouchX(0);
            m_my=bb_input.g_TouchY(0);
            m_mx/=bb_.g_SCALE_RATIO_X;
            m_my/=bb_.g_SCALE_RATIO_Y;
            if(m_mx>=690.0 && m_my<=30.0 && m_mx<=720.0 && m_my>=0.0 && !m_mSwiping){
                m_mTouched=16;
            }
            // The give-up box in the top-left corner only works when m_onlyHole is above zero.
            // Like the pause box, it is ignored once a swipe has begun.
            if(m_mx<=40.0 && m_my<=40.0 && m_mx>=0.0 && m_my>=0.0 && m_onlyHole>0 && !m_mSwiping){
                m_mTouched=21;
            }
            if(m_mx>=0.0 && m_mx<=720.0 && m_my>=0.0 && m_my<=480.0){
                if(!m_isHoleDone){
                    if(!m_mBallMoving){
                        // The swipe start is taken only from the first held frame. The end follows
                        // the finger until release.
                        if(!m_mSwiping){
                            m_swipeStartX=m_mx;
                            m_swipeStartY=m_my;
                            m_mSwiping=true;
                        }
                        m_swipeEndX=m_mx;
                        m_swipeEndY=m_my;
                    }
                }
            }
        }
        // Every action fires on release, not on press, using the code left in m_mTouched.
        if(!m_mTouching){
            if(m_mTouched==21){
                m_IsGaveUp=true;
                m_isPaused=false;
                m_loadingDelay=0.0f;
                m_loadingNextHole=0;
                m_gameOverSignY=(float)(m_gameOverSignYStart);
                m_goYVel=24.0f;
                p_F_PlaySound(m_sndClick);
                m_mTouched=0;
            }else{
                if(m_mTouched==16){
                    m_isPaused=true;
                    m_IsGaveUp=false;
                    m_loadingDelay=0.0f;
                    m_loadingNextHole=0;
                    m_gameOverSignY=(float)(m_gameOverSignYStart);
                    m_goYVel=24.0f;
                    m_mTouched=0;
                    p_F_PlaySound(m_sndClick);
                }else{
                    // Code 13 without a swipe shoots again with the power and angle already
                    // stored.
                    if(m_mTouched==13 || m_mSwiping){
                        if(m_mSwiping){
                            // the control mode decides whether the shot follows the swipe or goes against it
                            if(m_onControls==1){
                                // The shot power is half the swipe length: a 200-unit swipe gives
                                // a power of 100.
                                m_d=(float)(Math.sqrt(((m_swipeEndX-m_swipeStartX)*(m_swipeEndX-m_swipeStartX))+((m_swipeEndY-m_swipeStartY)*(m_swipeEndY-m_swipeStartY))))*0.5f;
                                m_arrowRot=(float)(Math.atan2((double)(m_swipeEndX-m_swipeStartX),(double)(m_swipeEndY-m_swipeStartY))*bb_std_lang.R2D)+180.0f-180.0f;
                            }else{
                                m_d=(float)(Math.sqrt(((m_swipeStartX-m_swipeEndX)*(m_swipeStartX-m_swipeEndX))+((m_swipeStartY-m_swipeEndY)*(m_swipeStartY-m_swipeEndY))))*0.5f;
                                m_arrowRot=(float)(Math.atan2((double)(m_swipeStartX-m_swipeEndX),(double)(m_swipeStartY-m_swipeEndY))*bb_std_lang.R2D)+180.0f-180.0f;
                            }
                            m_shootPower=m_d;
                            m_mSwiping=false;
                            // The swipe points are reset to -1 so the next touch starts a new
                            // swipe.
                            m_swipeStartX=-1.0f;
                            m_swipeStartY=-1.0f;
                            m_swipeEndX=-1.0f;
                            m_swipeEndY=-1.0f;
                        }
                        if(m_shootPower>150.0){
                            m_shootPower=150.0f;
                        }
                        // Power is capped at 150, a top speed of 16.5 per call. Anything under 6
                        // is taken as a tap: no stroke is counted and nothing moves.
                        if(m_shootPower<6.0){
                            m_shootPower=0.0f;
                        }else{
                            m_ShotCount+=1;
                            // The position before the shot is kept in m_ballLastX and m_ballLastY.
                            m_ballLastX=m_ballx;
                            m_ballLastY=m_bally;
                            m_mBallMoving=true;
                            m_xVel=(float)(Math.sin((double)(-m_arrowRot*bb_std_lang.D2R)))*(m_shootPower*0.11f);
                            m_yVel=-(float)(Math.cos((double)(-m_arrowRot*bb_std_lang.D2R)))*(m_shootPower*0.11f);
                            m_xFriction=0.0f;
                            m_yFriction=0.0f;
                            m_playedSandSound=false;
                            m_firstTouch=true;
                            m_onEffectFrame=0;
                            m_maxEffectFrame=5;
                            m_effectX=m_ballx;
                            m_effectY=m_bally;
                            m_effectID=2;
                            m_playEffect=true;
                            m_effectDelay=0;
                            p_F_PlaySound(m_sndBallHit);
                        }
                        m_mTouched=0;
                    }else{
                        if(m_mTouched==12){
                            m_mTouched=0;
                        }
                    }
                }
            }
        }
        return 0;
    }
    public int p_F_LoadCourses(){
        // courses.txt needs at least m_CourseCount lines. Each line needs four or more
        // '@'-separated fields: code at index 1, name at 2, par at 3. The par is read as a float
        // and then truncated.
        String[] t_couses=bb_std_lang.split(bb_app.g_LoadString("courses.txt"),"\n");
        String t_state=bb_app.g_LoadState();
        int t_MYBESTOLD=m_MY_BEST_SCORE;
        m_MY_BEST_SCORE=0;
        m_i=0;
        while(m_i<=m_CourseCount-1){
            m_HoleStars[m_i]=new int[9];
            String[] t_parts=bb_std_lang.split(t_couses[m_i],"@");
            m_CourseCodes[m_i]=t_parts[1];
            m_CourseNames[m_i]=t_parts[2];
            m_CoursePars[m_i]=(int)Float.parseFloat(t_parts[3].trim());
            // A stored score of -1000 means the course has no saved score, and it adds nothing.
            m_CourseScores[m_i]=(int)Float.parseFloat(m_vfile.p_F_LoadVFile("CS_"+m_CourseCodes[m_i],"-1000",t_state).trim());
            m_CourseOverUnder[m_i]=m_CourseScores[m_i]-m_CoursePars[m_i];
            if(m_CourseScores[m_i]==-1000){
                m_MY_BEST_SCORE+=0;
            }else{
                // Level par earns 500. Each stroke over par costs 100. Each stroke under par earns
                // 1000. For example, 27 on a par of 30 adds 3000, and 33 adds -300.
                if(m_CourseOverUnder[m_i]==0){
                    m_MY_BEST_SCORE+=500;
                }else{
                    if(m_CourseOverUnder[m_i]>0){
                        m_MY_BEST_SCORE+=m_CourseOverUnder[m_i]*-100;
                    }else{
                        if(m_CourseOverUnder[m_i]<0){
                            m_MY_BEST_SCORE+=m_CourseOverUnder[m_i]*-1000;
                        }
                    }
                }
            }
            m_j=0;
            while(m_j<=8){
                m_HoleStars[m_i][m_j]=(int)Float.parseFloat(m_vfile.p_F_LoadVFile("HS_"+m_CourseCodes[m_i]+"_"+String.valueOf(m_j),"0",t_state).trim());
                // Only exactly 3 stars adds 2500. Lower counts are reset to 0, and counts above 3
                // are kept but add nothing.
                if(m_HoleStars[m_i][m_j]<3){
                    m_HoleStars[m_i][m_j]=0;
                    m_MY_BEST_SCORE+=0;
                }else{
                    if(m_HoleStars[m_i][m_j]==3){
                        m_MY_BEST_SCORE+=2500;
                    }
                }
                m_j+=1;
            }
            m_i+=1;
        }
        // TOTAL is written only when the sum differs from the value already in memory. That value
        // is 0 before the first load.
        if(t_MYBESTOLD!=m_MY_BEST_SCORE){
            m_vfile.p_F_SaveVFile("TOTAL",String.valueOf(m_MY_BEST_SCORE));
        }
        m_mBuying=0;
        m_waitTime=0.0f;
        return 0;
    }
    public int p_OpenBrowser(String t_urlis){
        bb_app.g_OpenUrl(t_urlis);
        return 0;
    }
    public int p_F_CheckGameOverTouch(){
        m_mTouching=false;
        // The back key or button continues when the player has not given up. After a give-up it
        // acts like the button that leads to state 10.
        if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
            if(m_IsGaveUp){
                m_mTouched=15;
            }else{
                m_mTouched=14;
            }
        }
        if(bb_input.g_TouchDown(0)!=0){
            m_mTouching=true;
            m_mx=bb_input.g_TouchX(0);
            m_my=bb_input.g_TouchY(0);
            m_mx/=bb_.g_SCALE_RATIO_X;
            m_my/=bb_.g_SCALE_RATIO_Y;
            // The boxes are tested in order and the first match wins. The sound and controls
            // buttons only work while paused.
            if(m_mx>=282.0 && m_my>=282.0 && m_mx<=441.0 && m_my<=338.0){
                m_mTouched=14;
            }else{
                if(m_mx>=157.0 && m_my>=282.0 && m_mx<=220.0 && m_my<=338.0){
                    m_mTouched=15;
                }else{
                    if(m_mx>=605.0 && m_my>=0.0 && m_mx<=720.0 && m_my<=72.0){
                        m_mTouched=25;
                    }else{
                        if(m_mx>=229.0 && m_my>=205.0 && m_mx<=343.0 && m_my<=274.0 && m_isPaused){
                            m_mTouched=4;
                        }else{
                            if(m_mx>=367.0 && m_my>=205.0 && m_mx<=481.0 && m_my<=274.0 && m_isPaused){
                                m_mTouched=20;
                            }
                        }
                    }
                }
            }
        }
        if(!m_mTouching){
            if(m_mTouched==14){
                if(m_isPaused){
                    m_isPaused=false;
                }else{
                    // In single-hole mode, finishing under par without giving up goes to state 10.
                    // Any other result loads the next hole. m_OnHole must be between 0 and 8.
                    if(m_onlyHole>0){
                        if(m_HoleScores[m_OnHole]-m_HolePar[m_OnHole]<0 && !m_IsGaveUp){
                            m_isPaused=false;
                            p_SetGameState(10);
                        }else{
                            m_loadingNextHole=2;
                        }
                    }else{
                        // Hole index 8 is the last of nine, so a full course ends in state 10.
                        if(m_OnHole==8){
                            p_SetGameState(10);
                        }else{
                            m_loadingNextHole=2;
                        }
                    }
                }
                p_F_PlaySound(m_sndClick);
            }else{
                if(m_mTouched==25){
                    p_F_PlaySound(m_sndClick);
                    p_OpenBrowser("market://details?id=com.example.minigolf");
                }else{
                    if(m_mTouched==20){
                        if(m_onControls==0){
                            m_onControls=1;
                        }else{
                            m_onControls=0;
                        }
                        // Switching controls restarts the hand animation and saves the new mode.
                        m_handx=250.0f;
                        m_handScale=2.0f;
                        m_handAlpha=0.0f;
                        m_handScaleDir=-1.0f;
                        m_handadt=0.0f;
                        m_handStep=0;
                        m_vfile.p_F_SaveVFile("CONTROLS",String.valueOf(m_onControls));
                        m_mShowingDialog=false;
                        p_F_PlaySound(m_sndClick);
                    }else{
                        if(m_mTouched==4){
                            if(m_mSounds==1){
                                m_vfile.p_F_SaveVFile("SOUNDS","0");
                                m_mSounds=0;
                            }else{
                                m_vfile.p_F_SaveVFile("SOUNDS","1");
                                m_mSounds=1;
                            }
                            p_F_PlaySound(m_sndClick);
                        }else{
                            if(m_mTouched==15){
                                m_IsGaveUp=false;
                                m_isPaused=false;
                                p_SetGameState(10);
                                m_mTouched=0;
                                p_F_PlaySound(m_sndClick);
                            }
                        }
                    }
                }
            }
            // The code is cleared on every release, even when no box matched.
            m_mTouched=0;
        }
        return 0;
    }
}
