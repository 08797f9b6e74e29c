package com.lansalia.funputtremixlite;

class c_FunPuttGame extends c_App{
  float m_adt=0.0f;
  c_VirtualFile m_vfile=null;
  boolean m_NeedLoad=false;
  boolean m_isHoleDone=false;
  boolean m_isPaused=false;
  boolean m_IsGaveUp=false;
  boolean m_InTheCup=false;
  int[] m_LaserCount=new int[9];
  int m_OnHole=0;
  int m_i=0;
  float[][] m_LaserAngle=new float[9][];
  int[][] m_LaserDir=new int[9][];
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
  int m_onMover=0;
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
  int m_mSounds=1;
  boolean m_mBallMoving=false;
  float m_gameOverSignY=560.0f;
  int m_ShotCount=0;
  int[] m_HoleScores=new int[9];
  int[] m_HolePar=new int[9];
  float m_xFriction=0.0f;
  float m_yFriction=0.0f;
  /**
   * Runs one play frame while the hole is live. Once the hole is done, paused, given up or holed,
   * it instead saves the score once and waits for the game-over touch.
   */
  public int p_GS_Play(){
    if(!m_isHoleDone && !m_isPaused && !m_IsGaveUp && !m_InTheCup){
      if(m_LaserCount[m_OnHole]>0){
        m_i=0;
        while(m_i<=m_LaserCount[m_OnHole]-1){
          // The angle moves by 2 degrees per frame times the direction, then wraps back into
          // 0..360. A single wrap is enough only while the step stays below 360.
          m_LaserAngle[m_OnHole][m_i]+=m_LaserDir[m_OnHole][m_i]*2;
          if(m_LaserAngle[m_OnHole][m_i]>360.0f){
            m_LaserAngle[m_OnHole][m_i]-=360.0f;
          }else{
            if(m_LaserAngle[m_OnHole][m_i]<0.0f){
              m_LaserAngle[m_OnHole][m_i]+=360.0f;
            }
          }
          // Corners are reset from their stored originals every frame, so each rotation uses the
          // absolute angle. Turning last frame's result again would compound the angle and let
          // float error build up.
          m_LaserX1[m_OnHole][m_i]=m_LaserX1o[m_OnHole][m_i];
          m_LaserY1[m_OnHole][m_i]=m_LaserY1o[m_OnHole][m_i];
          m_LaserX2[m_OnHole][m_i]=m_LaserX2o[m_OnHole][m_i];
          m_LaserY2[m_OnHole][m_i]=m_LaserY2o[m_OnHole][m_i];
          m_LaserX3[m_OnHole][m_i]=m_LaserX3o[m_OnHole][m_i];
          m_LaserY3[m_OnHole][m_i]=m_LaserY3o[m_OnHole][m_i];
          m_LaserX4[m_OnHole][m_i]=m_LaserX4o[m_OnHole][m_i];
          m_LaserY4[m_OnHole][m_i]=m_LaserY4o[m_OnHole][m_i];
          // Each corner is turned about the pivot (m_LaserX, m_LaserY) by the current angle. The
          // result goes to m_xRot1/m_yRot1 first because the y formula must still read the
          // unturned x. Writing X1 before computing Y1 would skew the shape.
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX1[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY1[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX1[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY1[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX1[m_OnHole][m_i]=m_xRot1;
          m_LaserY1[m_OnHole][m_i]=m_yRot1;
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX2[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY2[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX2[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY2[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX2[m_OnHole][m_i]=m_xRot1;
          m_LaserY2[m_OnHole][m_i]=m_yRot1;
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX3[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY3[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX3[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY3[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX3[m_OnHole][m_i]=m_xRot1;
          m_LaserY3[m_OnHole][m_i]=m_yRot1;
          m_xRot1=m_LaserX[m_OnHole][m_i]+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX4[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY4[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_yRot1=m_LaserY[m_OnHole][m_i]+(float)Math.sin(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserX4[m_OnHole][m_i]-m_LaserX[m_OnHole][m_i])+(float)Math.cos(m_LaserAngle[m_OnHole][m_i]*bb_std_lang.D2R)*(m_LaserY4[m_OnHole][m_i]-m_LaserY[m_OnHole][m_i]);
          m_LaserX4[m_OnHole][m_i]=m_xRot1;
          m_LaserY4[m_OnHole][m_i]=m_yRot1;
          m_i+=1;
        }
      }
      // This is reset before the obstacle pass and the ball update, so no value from the last
      // frame carries over.
      m_onMover=-1;
      m_i=0;
      // Every hole must hold 360 non-null obstacles at indices 0..359. A shorter or partly empty
      // row throws here.
      while(m_i<=359){
        m_HoleObstacles[m_OnHole][m_i].p_Update(m_ballx,m_bally);
        m_i+=1;
      }
      // The ball moves after the obstacles have been updated with the ball position from before
      // this move.
      p_F_UpdateBall();
      p_F_CheckPlayTouch();
    }else{
      // m_savedScore makes the save run once. Until m_savedMyScoreState reaches 2 the block is
      // skipped and tried again on the next frame.
      if(!m_savedScore){
        if(m_InTheCup){
          if(m_savedMyScoreState==2){
            int t_courseScore=m_HoleScores[0]+m_HoleScores[1]+m_HoleScores[2]+m_HoleScores[3]+m_HoleScores[4]+m_HoleScores[5]+m_HoleScores[6]+m_HoleScores[7]+m_HoleScores[8];
            if(m_InTheCup){
              // A course total is stored only after a full round (m_onlyHole 0) that ends on the
              // last hole. Lower is better, and -1000 marks a course with no stored total.
              if(m_onlyHole==0 && m_OnHole==8){
                if(t_courseScore<m_CourseScores[m_OnCourse] || m_CourseScores[m_OnCourse]==-1000){
                  m_vfile.p_F_SaveVFile("CS_"+m_CourseCodes[m_OnCourse],String.valueOf(t_courseScore));
                }
              }
              // Stars are 3 under par, 2 at par, 1 one over and 0 otherwise. Only a lower star
              // count is guarded against overwriting, so the best result is kept. Example: par 3
              // in 4 shots gives 1, unless 2 or 3 is already stored.
              if(m_ShotCount-m_HolePar[m_OnHole]<0){
                //update score
                m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"3");
                m_HoleStars[m_OnCourse][m_OnHole]=3;
              }else{
                if(m_ShotCount-m_HolePar[m_OnHole]==0){
                  //update score
                  if(m_HoleStars[m_OnCourse][m_OnHole]<=2){
                    m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"2");
                    m_HoleStars[m_OnCourse][m_OnHole]=2;
                  }
                }else{
                  if(m_ShotCount-m_HolePar[m_OnHole]==1){
                    //update score
                    if(m_HoleStars[m_OnCourse][m_OnHole]<=1){
                      m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"1");
                      m_HoleStars[m_OnCourse][m_OnHole]=1;
                    }
                  }else{
                    //update score
                    if(m_HoleStars[m_OnCourse][m_OnHole]<=0){
                      m_vfile.p_F_SaveVFile("HS_"+m_CourseCodes[m_OnCourse]+"_"+String.valueOf(m_OnHole),"0");
                      m_HoleStars[m_OnCourse][m_OnHole]=0;
                    }
                  }
                }
              }
            }
            // Courses are reloaded after an under-par single hole, or after the last hole of a
            // full round.
            if(m_onlyHole>0){
              if(m_HoleScores[m_OnHole]-m_HolePar[m_OnHole]<0){
                if(m_InTheCup){
                  p_F_LoadCourses();
                }
              }
            }else{
              if(m_OnHole==8){
                p_F_LoadCourses();
              }
            }
            m_savedScore=true;
          }
        }
      }
      // The game-over screen takes no input until its sign has slid up from 560 to 265 or above.
      if(m_gameOverSignY<=265.0f){
        p_F_CheckGameOverTouch();
      }
    }
    return 0;
  }
  int m_mBuying=0;
  boolean m_firstTouch=false;
  int m_onlyHole=0;
  int m_savedMyScoreState=0;
  boolean m_savedScore=false;
  int m_loadingNextHole=0;
  int[] m_CourseScores=new int[19];
  int m_OnCourse=0;
  int m_mTouched=0;
  boolean m_mTouching=false;
  float m_mx=0.0f;
  float m_my=0.0f;
  c_Sound m_sndClick=null;
  String[] m_CourseCodes=bb_std_lang.stringArray(19);
  int[][] m_HoleStars=new int[19][];
  int m_CourseCount=6;
  /**
   * Course picker. A touch only records its target in m_mTouched, and the action runs on the first
   * frame with no touch. Moving off a button before release cancels it.
   */
  public int p_GS_PickCourse(){
    m_mTouching=false;
    // The back key or joystick button 6 acts like the Back button (9).
    if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
      m_mTouched=9;
    }
    if(bb_input.g_TouchDown(0)!=0){
      m_mTouching=true;
      m_mx=bb_input.g_TouchX(0);
      m_my=bb_input.g_TouchY(0);
      // Dividing by the scale ratios maps screen pixels into the fixed layout used by the hit
      // boxes below.
      m_mx/=bb_.g_SCALE_RATIO_X;
      m_my/=bb_.g_SCALE_RATIO_Y;
      // Cleared on every touched frame so the target is whatever lies under the finger now.
      m_mTouched=0;
      // This box sits outside the else-chain, and m_onlyHole 0 means the full course. The hole
      // boxes below set m_onlyHole to a hole number from 1 to 9.
      if(m_mx>=(float)312 && m_my>=(float)413 && m_mx<=(float)608 && m_my<=(float)471){
        m_mTouched=1;
        m_onlyHole=0;
      }
      if(m_mx>=(float)112 && m_my>=(float)413 && m_mx<=(float)300 && m_my<=(float)471){
        m_mTouched=9;
      }else{
        if(m_mx>=(float)50 && m_my>=(float)76 && m_mx<=(float)113 && m_my<=(float)179){
          m_mTouched=10;
        }else{
          if(m_mx>=(float)603 && m_my>=(float)76 && m_mx<=(float)665 && m_my<=(float)179){
            m_mTouched=11;
          }else{
            if(m_mx>=(float)605 && m_my>=(float)0 && m_mx<=(float)720 && m_my<=(float)72){
              m_mTouched=25;
            }else{
              if(m_mx>=(float)52 && m_my>=(float)203 && m_mx<=(float)162 && m_my<=(float)257){
                m_mTouched=1;
                m_onlyHole=1;
              }else{
                if(m_mx>=(float)177 && m_my>=(float)203 && m_mx<=(float)287 && m_my<=(float)257){
                  m_mTouched=1;
                  m_onlyHole=2;
                }else{
                  if(m_mx>=(float)303 && m_my>=(float)203 && m_mx<=(float)413 && m_my<=(float)257){
                    m_mTouched=1;
                    m_onlyHole=3;
                  }else{
                    if(m_mx>=(float)429 && m_my>=(float)203 && m_mx<=(float)539 && m_my<=(float)257){
                      m_mTouched=1;
                      m_onlyHole=4;
                    }else{
                      if(m_mx>=(float)555 && m_my>=(float)203 && m_mx<=(float)665 && m_my<=(float)257){
                        m_mTouched=1;
                        m_onlyHole=5;
                      }else{
                        if(m_mx>=(float)114 && m_my>=(float)272 && m_mx<=(float)224 && m_my<=(float)326){
                          m_mTouched=1;
                          m_onlyHole=6;
                        }else{
                          if(m_mx>=(float)240 && m_my>=(float)272 && m_mx<=(float)350 && m_my<=(float)326){
                            m_mTouched=1;
                            m_onlyHole=7;
                          }else{
                            if(m_mx>=(float)366 && m_my>=(float)272 && m_mx<=(float)476 && m_my<=(float)326){
                              m_mTouched=1;
                              m_onlyHole=8;
                            }else{
                              if(m_mx>=(float)493 && m_my>=(float)272 && m_mx<=(float)603 && m_my<=(float)326){
                                m_mTouched=1;
                                m_onlyHole=9;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    if(!m_mTouching){
      if(m_mTouched!=0){
        if(m_mTouched==9){
          p_SetGameState(3);
          p_F_PlaySound(m_sndClick);
        }else{
          if(m_mTouched==25){
            p_F_PlaySound(m_sndClick);
            p_OpenBrowser("market://details?id=com.example.fullversion");
          }else{
            if(m_mTouched==1){
              // A locked choice is ignored with no sound. That covers a limited build on a course
              // beyond g_MCR, or single-hole play on a course with no stored total (-1000).
              if((bb_.g_ISLTE==1001 && m_OnCourse>bb_.g_MCR) || (m_onlyHole>0 && m_CourseScores[m_OnCourse]==-1000)){
              }else{
                m_mLoadingCourse=1;
                m_adt=0.0f;
                // Only course 0 resets the hand-animation values and leaves m_firstTouch false.
                if(m_OnCourse==0){
                  m_firstTouch=false;
                  m_handx=250.0f;
                  m_handScale=2.0f;
                  m_handAlpha=0.0f;
                  m_handScaleDir=-1.0f;
                  m_handadt=0.0f;
                  m_handStep=0;
                }else{
                  m_firstTouch=true;
                }
                // Per-hole play state is cleared here so nothing from the last round leaks into
                // the loading state (8).
                m_IsGaveUp=false;
                m_InTheCup=false;
                m_loadingNextHole=0;
                m_renderedHole=true;
                m_mBallMoving=false;
                m_InTheCup=false;
                m_savedMyScoreState=0;
                m_savedScore=false;
                m_onEffectFrame=0;
                m_maxEffectFrame=5;
                m_effectX=-40.0f;
                m_effectY=-40.0f;
                m_effectID=0;
                m_playEffect=false;
                m_xVel=0.0f;
                m_yVel=0.0f;
                m_xFriction=0.0f;
                m_yFriction=0.0f;
                m_OnABridge=false;
                p_SetGameState(8);
                p_F_PlaySound(m_sndClick);
              }
            }else{
              if(m_mTouched==10){
                m_OnCourse-=1;
                // Course browsing wraps both ways over m_CourseCount courses, which must not
                // exceed the 19 slots of m_CourseScores, m_CourseCodes and m_HoleStars.
                if(m_OnCourse<0){
                  m_OnCourse=m_CourseCount-1;
                }
                p_F_PlaySound(m_sndClick);
              }else{
                if(m_mTouched==11){
                  m_OnCourse+=1;
                  if(m_OnCourse>=m_CourseCount){
                    m_OnCourse=0;
                  }
                  p_F_PlaySound(m_sndClick);
                }
              }
            }
          }
        }
        m_mTouched=0;
      }
    }
    return 0;
  }
  float m_handx=250.0f;
  float m_handScale=2.0f;
  float m_handAlpha=1.0f;
  float m_handScaleDir=-1.0f;
  float m_handadt=0.0f;
  int m_handStep=0;
  int m_mLoadingCourse=0;
  boolean m_renderedHole=false;
  /**
   * Main menu. It uses the same record-on-touch, act-on-release scheme as the course picker.
   */
  public int p_GS_Menu(){
    m_mTouching=false;
    if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
      bb_std_lang.error("");
    }
    if(bb_input.g_TouchDown(0)!=0){
      m_mTouching=true;
      m_mx=bb_input.g_TouchX(0);
      m_my=bb_input.g_TouchY(0);
      m_mx/=bb_.g_SCALE_RATIO_X;
      m_my/=bb_.g_SCALE_RATIO_Y;
      m_mTouched=0;
      if(m_mx>=(float)16 && m_my>=(float)249 && m_mx<=(float)174 && m_my<=(float)351){
        m_mTouched=1;
      }else{
        if(m_mx>=(float)193 && m_my>=(float)249 && m_mx<=(float)350 && m_my<=(float)351){
          m_mTouched=2;
        }else{
          if(m_mx>=(float)372 && m_my>=(float)249 && m_mx<=(float)529 && m_my<=(float)351){
            m_mTouched=3;
          }else{
            if(m_mx>=(float)547 && m_my>=(float)249 && m_mx<=(float)705 && m_my<=(float)351){
              m_mTouched=4;
            }else{
              if(m_mx>=(float)420 && m_my>=(float)370 && m_mx<=(float)564 && m_my<=(float)400){
                m_mTouched=26;
              }else{
                if(m_mx>=(float)605 && m_my>=(float)0 && m_mx<=(float)720 && m_my<=(float)72){
                  m_mTouched=25;
                }else{
                  if(m_mx>=(float)295 && m_my>=(float)413 && m_mx<=(float)484 && m_my<=(float)468){
                    m_mTouched=22;
                  }else{
                    if(m_mx>=(float)498 && m_my>=(float)413 && m_mx<=(float)586 && m_my<=(float)468){
                      m_mTouched=5;
                    }else{
                      if(m_mx>=(float)589 && m_my>=(float)413 && m_mx<=(float)651 && m_my<=(float)468){
                        m_mTouched=6;
                      }else{
                        if(m_mx>=(float)654 && m_my>=(float)413 && m_mx<=(float)717 && m_my<=(float)468){
                          m_mTouched=7;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    if(!m_mTouching){
      if(m_mTouched!=0){
        if(m_mTouched==1){
          // Play always opens the picker on course 0.
          m_NeedLoad=false;
          m_OnCourse=0;
          p_SetGameState(10);
          p_F_PlaySound(m_sndClick);
        }else{
          if(m_mTouched==25){
            p_F_PlaySound(m_sndClick);
            p_OpenBrowser("market://details?id=com.example.fullversion");
          }else{
            if(m_mTouched==2){
              p_SetGameState(5);
              p_F_PlaySound(m_sndClick);
            }else{
              if(m_mTouched==3){
                p_SetGameState(6);
                p_F_PlaySound(m_sndClick);
              }else{
                if(m_mTouched==17){
                  // Saved data is wiped and then the sound setting is written back, so only that
                  // setting survives. The course data is then reloaded from the emptied file.
                  m_vfile.p_F_EmptyVFile();
                  m_vfile.p_F_SaveVFile("SOUNDS",String.valueOf(m_mSounds));
                  p_F_LoadCourses();
                  p_F_PlaySound(m_sndClick);
                }else{
                  if(m_mTouched==4){
                    m_mBuying=0;
                    p_SetGameState(9);
                    p_F_PlaySound(m_sndClick);
                  }else{
                    if(m_mTouched==5){
                      p_F_PlaySound(m_sndClick);
                      p_OpenBrowser("market://details?id=com.example.liteversion");
                    }else{
                      if(m_mTouched==6){
                        p_F_PlaySound(m_sndClick);
                        p_OpenBrowser("http://www.facebook.com/exampledev");
                      }else{
                        if(m_mTouched==7){
                          p_F_PlaySound(m_sndClick);
                          p_OpenBrowser("http://www.twitter.com/exampledev");
                        }else{
                          if(m_mTouched==8){
                            p_F_PlaySound(m_sndClick);
                            p_OpenBrowser("http://www.exampledev.example");
                          }else{
                            if(m_mTouched==22){
                              p_F_PlaySound(m_sndClick);
                              p_OpenBrowser("market://search?q=pub:Example+Developer");
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Cleared after acting so one release fires only one action.
        m_mTouched=0;
      }
    }
    return 0;
  }
}
