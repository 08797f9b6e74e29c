package com.lansalia.funputtremixlite;

/**
 * Per-hole data sits in arrays of length 9 indexed by m_OnHole, so m_OnHole must stay within 0 to
 * 8. Rows of m_HoleTop and m_HoleBottom are indexed by the tile number from the 24-column grid.
 */
class c_FunPuttGame extends c_App{
	int m_gameOverSignYStart = 560;
	boolean m_isHoleDone = false;
	boolean m_InTheCup = false;
	int[] m_LaserCount = new int[9];
	int m_OnHole = 0;
	int m_i = 0;
	float[][] m_LaserX1 = new float[9][];
	float[][] m_LaserY1 = new float[9][];
	float[][] m_LaserX2 = new float[9][];
	float[][] m_LaserY2 = new float[9][];
	float[][] m_LaserX3 = new float[9][];
	float[][] m_LaserY3 = new float[9][];
	float m_ballx = .0f;
	float m_bally = .0f;
	c_HoleObstacle[][] m_HoleObstacles = new c_HoleObstacle[9][];
	float m_xVel = .0f;
	float m_minxVel = .0f;
	float m_yVel = .0f;
	float m_minyVel = .0f;
	float m_minballx = .0f;
	float m_minbally = .0f;
	float m_minballxGood = .0f;
	float m_minballyGood = .0f;
	int m_ballCellIs = 0;
	int m_ballCellX = 0;
	int m_ballCellY = 0;
	int m_ballCellX2 = 0;
	int m_ballCellY2 = 0;
	boolean m_breakOut = false;
	float m_wy = .0f;
	float m_hx = .0f;
	int m_resetBall = 0;
	boolean m_setSandFriction = false;
	int m_frictionSet = 0;
	boolean m_InCup = false;
	boolean m_didSetFriction = false;
	int[] m_ballCell = new int[5];
	boolean m_OnABridge = false;
	int m_OnAMover = 0;
	int m_OnAMoverDir = 0;
	int m_OnALaser = 0;
	int m_OnALava = 0;
	int m_j = 0;
	int[] m_ObstacleCount = new int[9];
	int[][] m_ObstacleTiles = new int[9][];
	float m_laserDistance = .0f;
	int m_onEffectFrame = 0;
	int m_maxEffectFrame = 5;
	float m_effectX = .0f;
	float m_effectY = .0f;
	int m_effectID = 0;
	boolean m_playEffect = false;
	int m_effectDelay = 0;
	c_Sound m_sndLaser = null;
	int m_mSounds = 1;
	c_Sound m_sndFire = null;
	boolean m_mBallMoving = false;
	c_Sound m_sndBallHit = null;
	int[][] m_HoleTop = new int[9][];
	int[][] m_HoleBottom = new int[9][];
	c_Sound m_sndInWater = null;
	boolean m_playedSandSound = false;
	c_Sound m_sndInSand = null;
	int[] m_HoleX = new int[9];
	int[] m_HoleY = new int[9];
	float m_actualDistance = .0f;
	boolean m_IsWarping = false;
	int[][] m_Warps = new int[9][];
	int[][] m_WarpsX = new int[9][];
	int[][] m_WarpsY = new int[9][];
	c_Sound m_sndOB = null;
	float m_lastgoodx = .0f;
	float m_lastgoody = .0f;
	float m_shootPower = .0f;
	int m_shootDir = 1;
	float m_gameOverSignY = 560.0f;
	float m_goYVel = 24.0f;
	int m_ShotCount = 0;
	int[] m_HoleScores = new int[9];
	int[] m_HolePar = new int[9];
	c_Sound m_sndInCupClap = null;
	c_Sound m_sndInCup = null;
	int[] m_HoleStartX = new int[9];
	int[] m_HoleStartY = new int[9];
	float m_ballLastX = .0f;
	float m_ballLastY = .0f;
	float m_xFriction = .0f;
	float m_yFriction = .0f;
	/**
	 * Advances the ball by one call's worth of velocity and resolves the first thing it meets:
	 * laser, lava, mover, wall, hazard tile, warp or cup. Each test is an else-if on the one
	 * before, so that order is the priority. Velocity changes made inside the sub-step loop take
	 * effect only on the next call, since the sub-step size is fixed on entry. Always returns 0.
	 */
	public int p_F_CheckBallCollision(){
		// Twenty sub-steps of 5% add up to the full velocity; xVel 10 gives 0.5 pixels per
		// sub-step.
		m_minxVel=m_xVel*.05f;
		m_minyVel=m_yVel*.05f;
		m_minballx=m_ballx;
		m_minbally=m_bally;
		// Seeding the last good position with the current one means a hit on the first sub-step
		// leaves the ball where it was.
		m_minballxGood=m_minballx;
		m_minballyGood=m_minbally;
		m_ballCellIs=0;
		m_ballCellX=0;
		m_ballCellY=0;
		m_ballCellX2=0;
		m_ballCellY2=0;
		m_breakOut=false;
		m_wy=0.0f;
		m_hx=0.0f;
		m_resetBall=0;
		m_setSandFriction=false;
		m_frictionSet=0;
		m_InCup=false;
		m_didSetFriction=false;
		m_i=0;
		// the ball is moved in 20 small steps so a fast shot cannot skip over a tile
		while(m_i<=19){
			// Saved before advancing, so on any break the ball goes back to the last sub-step
			// position that caused no event rather than staying inside what it struck.
			m_minballxGood=m_minballx;
			m_minballyGood=m_minbally;
			m_minballx+=m_minxVel;
			m_minbally+=m_minyVel;
			// tile index on the 24-column grid of 30 pixel cells
			m_ballCell[0]=(int)((float)(int)((float)Math.floor((m_minbally-15.0f)/30.0f+1.0f)*24.0f)+(float)Math.floor((m_minballx+15.0f)/30.0f));
			// Example: ball at (100, 100) gives row 3 and column 3, so index 75. m_ballCellX/Y
			// become (75, 75) and m_ballCellX2/Y2 (90, 90), the corner and the centre of that
			// 30-pixel cell. A position whose index falls outside the hole's tile arrays throws.
			m_ballCellX=(int)((float)Math.floor((float)(m_ballCell[0] % 24*30))-15.0f);
			m_ballCellY=(int)((float)Math.floor((float)(m_ballCell[0] / 24*30))-15.0f);
			m_ballCellX2=(int)(float)Math.floor((float)(m_ballCell[0] % 24*30));
			m_ballCellY2=(int)(float)Math.floor((float)(m_ballCell[0] / 24*30));
			m_OnABridge=false;
			m_OnAMover=0;
			m_OnAMoverDir=0;
			m_OnALaser=0;
			m_OnALava=0;
			m_j=0;
			// Only the first obstacle in m_ObstacleTiles order whose box of ±17 around its centre
			// holds the sub-step position counts. Types 3 and 4 mark a bridge; types 1 and 2 mark
			// a mover, or lava when m_isDanger is 1.
			while(m_j<=m_ObstacleCount[m_OnHole]-1){
				if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==3){
					if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
						m_OnABridge=true;
						break;
					}
				}else{
					if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==4){
						if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
							m_OnABridge=true;
							break;
						}
					}else{
						if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==1){
							if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
								if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_isDanger==1){
									m_OnALava=1;
									break;
								}
								// The mover's own position replaces the cell centre, so the bounce
								// below is measured from the obstacle and not from the grid.
								m_ballCellX2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x;
								m_ballCellY2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y;
								m_OnAMoverDir=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_dir;
								m_OnAMover=1;
								break;
							}
						}else{
							if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_type==2){
								if(m_minballx>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x-17.0f && m_minballx<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x+17.0f && m_minbally>=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y-17.0f && m_minbally<=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y+17.0f){
									if(m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_isDanger==1){
										m_OnALava=1;
										break;
									}
									m_ballCellX2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_x;
									m_ballCellY2=(int)m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_y;
									m_OnAMoverDir=m_HoleObstacles[m_OnHole][m_ObstacleTiles[m_OnHole][m_j]].m_dir;
									m_OnAMover=2;
									break;
								}
							}
						}
					}
				}
				m_j=m_j+1;
			}
			m_OnALaser=0;
			if(m_LaserCount[m_OnHole]>0){
				// Each laser has three test points. Coming within 11 pixels of any of them counts,
				// and m_OnALaser records which point, 1 to 3.
				for(int t_ni=0;t_ni<=m_LaserCount[m_OnHole]-1;t_ni=t_ni+1){
					m_laserDistance=(float)Math.sqrt((m_minballx-m_LaserX1[m_OnHole][t_ni])*(m_minballx-m_LaserX1[m_OnHole][t_ni])+(m_minbally-m_LaserY1[m_OnHole][t_ni])*(m_minbally-m_LaserY1[m_OnHole][t_ni]));
					if(m_laserDistance<11.0f){
						m_OnALaser=1;
						break;
					}
					m_laserDistance=(float)Math.sqrt((m_minballx-m_LaserX2[m_OnHole][t_ni])*(m_minballx-m_LaserX2[m_OnHole][t_ni])+(m_minbally-m_LaserY2[m_OnHole][t_ni])*(m_minbally-m_LaserY2[m_OnHole][t_ni]));
					if(m_laserDistance<11.0f){
						m_OnALaser=2;
						break;
					}
					m_laserDistance=(float)Math.sqrt((m_minballx-m_LaserX3[m_OnHole][t_ni])*(m_minballx-m_LaserX3[m_OnHole][t_ni])+(m_minbally-m_LaserY3[m_OnHole][t_ni])*(m_minbally-m_LaserY3[m_OnHole][t_ni]));
					if(m_laserDistance<11.0f){
						m_OnALaser=3;
						break;
					}
				}
			}
			if(m_OnALaser>0){
				m_resetBall=1;
				m_breakOut=true;
				m_onEffectFrame=0;
				m_maxEffectFrame=5;
				m_effectX=m_minballx;
				m_effectY=m_minbally;
				m_effectID=1;
				m_playEffect=true;
				m_effectDelay=0;
				p_F_PlaySound(m_sndLaser);
			}else if(m_OnALava==1){
				m_resetBall=1;
				m_breakOut=true;
				m_onEffectFrame=0;
				m_maxEffectFrame=5;
				m_effectX=m_minballx;
				m_effectY=m_minbally;
				m_effectID=1;
				m_playEffect=true;
				m_effectDelay=0;
				p_F_PlaySound(m_sndFire);
			}else if(m_OnAMover>0){
				// The factor 35 scales both sides alike and cancels; the comparisons split the
				// area around the centre along its diagonals. Example: ball 5 off in x and 10 off
				// in y gives wy 350 and hx 175, so y is set to centre + 18 and yVel flips. The 18
				// lies one pixel outside the ±17 hit box, so the next sub-step does not strike the
				// same mover again.
				m_wy=35.0f * (m_minbally-m_ballCellY2);
				m_hx=35.0f * (m_minballx-m_ballCellX2);
				if(m_wy>m_hx){
					if(m_wy>-m_hx){
						m_minballyGood=m_ballCellY2+17+1;
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						// The bounce sound for movers plays only while the ball is flagged as
						// moving.
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}else{
						m_minballxGood=m_ballCellX2-17-1;
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}
				}else{
					if(m_wy>-m_hx){
						m_minballxGood=m_ballCellX2+1+17;
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}else{
						m_minballyGood=m_ballCellY2-1-17;
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						if(m_mBallMoving==true){
							p_F_PlaySound(m_sndBallHit);
						}
					}
				}
			}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==1){
				m_xVel=m_xVel * -1.0f;
				m_breakOut=true;
				p_F_PlaySound(m_sndBallHit);
			}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==46){
				m_yVel=m_yVel * -1.0f;
				m_breakOut=true;
				p_F_PlaySound(m_sndBallHit);
			}else if(m_HoleTop[m_OnHole][m_ballCell[0]]!=87 && m_HoleTop[m_OnHole][m_ballCell[0]]!=51 && m_HoleTop[m_OnHole][m_ballCell[0]]!=52 && m_HoleTop[m_OnHole][m_ballCell[0]]!=53 && m_HoleTop[m_OnHole][m_ballCell[0]]!=54 && m_HoleTop[m_OnHole][m_ballCell[0]]<92){
				// A bridge over the cell, or tiles 6 to 10, skip the water, sand, out-of-bounds,
				// warp and cup handling. On a bridge only tiles 7 to 10 still act, through the
				// branches further down, so a bridge over water lets the ball roll across.
				if(m_OnABridge==false && m_HoleTop[m_OnHole][m_ballCell[0]]!=6 && m_HoleTop[m_OnHole][m_ballCell[0]]!=7 && m_HoleTop[m_OnHole][m_ballCell[0]]!=8 && m_HoleTop[m_OnHole][m_ballCell[0]]!=9 && m_HoleTop[m_OnHole][m_ballCell[0]]!=10){
					if(m_HoleTop[m_OnHole][m_ballCell[0]]==29){
						m_actualDistance=(float)Math.sqrt((m_minballx-(float)m_HoleX[m_OnHole])*(m_minballx-(float)m_HoleX[m_OnHole])+(m_minbally-(float)(m_HoleY[m_OnHole]-5))*(m_minbally-(float)m_HoleY[m_OnHole]));
						// Within 7 pixels the ball counts as sunk; it is snapped to the hole after
						// the loop.
						if(bb_math.g_Abs2(m_actualDistance)<7.0f){
							m_breakOut=true;
							m_InCup=true;
							m_InTheCup=true;
						}
					}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==30){
						m_actualDistance=(float)Math.sqrt((m_minballx-(float)m_ballCellX2)*(m_minballx-(float)m_ballCellX2)+(m_minbally-(float)m_ballCellY2)*(m_minbally-(float)m_ballCellY2));
						if(bb_math.g_Abs2(m_actualDistance)<13.0f){
							// m_IsWarping stops an immediate jump back. It is set on arrival and
							// cleared once the ball is 13 or more pixels from a warp centre or on
							// a cell that is not tile 30. Only entries 0 and 1 of the hole's warp
							// arrays are read, so each hole has one pair. The velocity carries
							// over unchanged.
							if(m_IsWarping==false){
								// jump to the other end of the warp pair
								if(m_Warps[m_OnHole][0]==m_ballCell[0]){
									m_IsWarping=true;
									m_minballxGood=(float)m_WarpsX[m_OnHole][1];
									m_minballyGood=(float)m_WarpsY[m_OnHole][1];
									m_breakOut=true;
								}else{
									m_IsWarping=true;
									m_minballxGood=(float)m_WarpsX[m_OnHole][0];
									m_minballyGood=(float)m_WarpsY[m_OnHole][0];
									m_breakOut=true;
								}
							}
						}else{
							m_IsWarping=false;
						}
					}else if(m_HoleTop[m_OnHole][m_ballCell[0]]!=31){
						// Top and bottom both 0 means off the course; the ball is reset to
						// m_ballLastX/Y after the loop.
						if(m_HoleTop[m_OnHole][m_ballCell[0]]==0 && m_HoleBottom[m_OnHole][m_ballCell[0]]==0){
							m_resetBall=1;
							m_breakOut=true;
							p_F_PlaySound(m_sndOB);
						}else if((m_HoleTop[m_OnHole][m_ballCell[0]]==0 && m_HoleBottom[m_OnHole][m_ballCell[0]]==11) || m_HoleTop[m_OnHole][m_ballCell[0]]==11 || m_HoleTop[m_OnHole][m_ballCell[0]]==12 || m_HoleTop[m_OnHole][m_ballCell[0]]==13 || m_HoleTop[m_OnHole][m_ballCell[0]]==14 || m_HoleTop[m_OnHole][m_ballCell[0]]==15){
							if(m_HoleTop[m_OnHole][m_ballCell[0]]==15){
								// Half-water tiles 12 to 15 use cell-local coordinates lx and ly
								// in 0 to 30. Tile 15 is wet on the half holding corner (0,0),
								// where ly <= 30 - lx; 14 on the half holding (30,0), 13 on (0,30)
								// and 12 on (30,30). On the dry half the bottom layer decides: a
								// slope 21 to 28 is stored in m_frictionSet for after the loop,
								// and 16 acts as sand.
								if(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX)){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									// m_setSandFriction is reset on each call, so sand cuts speed
									// by 24% at most once per call: 10 becomes 7.6, then 5.776 on
									// the next call. m_playedSandSound is not cleared in this
									// method, so the sand sound plays once until it is cleared
									// elsewhere.
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==14){
								if(m_minbally-m_ballCellY<=m_minballx-m_ballCellX){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==13){
								if(m_minbally-m_ballCellY>=m_minballx-m_ballCellX){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==12){
								if(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX)){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}
							}else{
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==16 || m_HoleTop[m_OnHole][m_ballCell[0]]==17 || m_HoleTop[m_OnHole][m_ballCell[0]]==18 || m_HoleTop[m_OnHole][m_ballCell[0]]==19 || m_HoleTop[m_OnHole][m_ballCell[0]]==20){
							// Sand tiles 17 to 20 use the same corner halves as 12 to 15. The
							// other half may carry a slope or, with bottom 11, water.
							if(m_HoleTop[m_OnHole][m_ballCell[0]]==20){
								if(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX)){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==19){
								if(m_minbally-m_ballCellY<=m_minballx-m_ballCellX){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==18){
								if(m_minbally-m_ballCellY>=m_minballx-m_ballCellX){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==17){
								if(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX)){
									if(m_setSandFriction==false){
										m_xVel=m_xVel * 0.76f;
										m_yVel=m_yVel * 0.76f;
										if(m_playedSandSound==false){
											p_F_PlaySound(m_sndInSand);
											m_playedSandSound=true;
										}
									}
									m_setSandFriction=true;
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
									m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
								}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
									m_resetBall=1;
									m_breakOut=true;
									m_onEffectFrame=0;
									m_maxEffectFrame=5;
									m_effectX=m_minballx;
									m_effectY=m_minbally;
									m_effectID=0;
									m_playEffect=true;
									m_effectDelay=0;
									p_F_PlaySound(m_sndInWater);
								}
							}else{
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==48 || m_HoleTop[m_OnHole][m_ballCell[0]]==49){
							float t_tmpyVel=m_yVel;
							m_yVel=m_xVel;
							m_xVel=t_tmpyVel;
							m_breakOut=true;
							p_F_PlaySound(m_sndBallHit);
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==47 || m_HoleTop[m_OnHole][m_ballCell[0]]==50){
							float t_tmpyVel=m_yVel;
							m_yVel=-m_xVel;
							m_xVel=-t_tmpyVel;
							m_breakOut=true;
							p_F_PlaySound(m_sndBallHit);
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==5){
							if(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX)){
								float t_tmpyVel=m_yVel;
								m_yVel=-m_xVel;
								m_xVel=-t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==3){
							if(m_minbally-m_ballCellY>=m_minballx-m_ballCellX){
								float t_tmpyVel=m_yVel;
								m_yVel=m_xVel;
								m_xVel=t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==4 || m_HoleTop[m_OnHole][m_ballCell[0]]==49){
							if(m_minbally-m_ballCellY<=m_minballx-m_ballCellX){
								float t_tmpyVel=m_yVel;
								m_yVel=m_xVel;
								m_xVel=t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==2 || m_HoleTop[m_OnHole][m_ballCell[0]]==50){
							if(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX)){
								float t_tmpyVel=m_yVel;
								m_yVel=-m_xVel;
								m_xVel=-t_tmpyVel;
								m_breakOut=true;
								p_F_PlaySound(m_sndBallHit);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
								m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
								m_resetBall=1;
								m_breakOut=true;
								m_onEffectFrame=0;
								m_maxEffectFrame=5;
								m_effectX=m_minballx;
								m_effectY=m_minbally;
								m_effectID=0;
								m_playEffect=true;
								m_effectDelay=0;
								p_F_PlaySound(m_sndInWater);
							}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
								if(m_setSandFriction==false){
									m_xVel=m_xVel * 0.76f;
									m_yVel=m_yVel * 0.76f;
									if(m_playedSandSound==false){
										p_F_PlaySound(m_sndInSand);
										m_playedSandSound=true;
									}
								}
								m_setSandFriction=true;
							}
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==10){
					if(!(m_minbally-m_ballCellY<=30.0f-(m_minballx-m_ballCellX))){
						if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
							m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
							m_resetBall=1;
							m_breakOut=true;
							m_onEffectFrame=0;
							m_maxEffectFrame=5;
							m_effectX=m_minballx;
							m_effectY=m_minbally;
							m_effectID=0;
							m_playEffect=true;
							m_effectDelay=0;
							p_F_PlaySound(m_sndInWater);
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
							if(m_setSandFriction==false){
								m_xVel=m_xVel * 0.76f;
								m_yVel=m_yVel * 0.76f;
								if(m_playedSandSound==false){
									p_F_PlaySound(m_sndInSand);
									m_playedSandSound=true;
								}
							}
							m_setSandFriction=true;
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==9){
					if(!(m_minbally-m_ballCellY<=m_minballx-m_ballCellX)){
						if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
							m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
							m_resetBall=1;
							m_breakOut=true;
							m_onEffectFrame=0;
							m_maxEffectFrame=5;
							m_effectX=m_minballx;
							m_effectY=m_minbally;
							m_effectID=0;
							m_playEffect=true;
							m_effectDelay=0;
							p_F_PlaySound(m_sndInWater);
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
							if(m_setSandFriction==false){
								m_xVel=m_xVel * 0.76f;
								m_yVel=m_yVel * 0.76f;
								if(m_playedSandSound==false){
									p_F_PlaySound(m_sndInSand);
									m_playedSandSound=true;
								}
							}
							m_setSandFriction=true;
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==8){
					if(!(m_minbally-m_ballCellY>=m_minballx-m_ballCellX)){
						if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
							m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
							m_resetBall=1;
							m_breakOut=true;
							m_onEffectFrame=0;
							m_maxEffectFrame=5;
							m_effectX=m_minballx;
							m_effectY=m_minbally;
							m_effectID=0;
							m_playEffect=true;
							m_effectDelay=0;
							p_F_PlaySound(m_sndInWater);
						}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
							if(m_setSandFriction==false){
								m_xVel=m_xVel * 0.76f;
								m_yVel=m_yVel * 0.76f;
								if(m_playedSandSound==false){
									p_F_PlaySound(m_sndInSand);
									m_playedSandSound=true;
								}
							}
							m_setSandFriction=true;
						}
					}
				}else if(m_HoleTop[m_OnHole][m_ballCell[0]]==7 && !(m_minbally-m_ballCellY>=30.0f-(m_minballx-m_ballCellX))){
					if(m_HoleBottom[m_OnHole][m_ballCell[0]]>=21 && m_HoleBottom[m_OnHole][m_ballCell[0]]<=28){
						m_frictionSet=m_HoleBottom[m_OnHole][m_ballCell[0]];
					}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==11){
						m_resetBall=1;
						m_breakOut=true;
						m_onEffectFrame=0;
						m_maxEffectFrame=5;
						m_effectX=m_minballx;
						m_effectY=m_minbally;
						m_effectID=0;
						m_playEffect=true;
						m_effectDelay=0;
						p_F_PlaySound(m_sndInWater);
					}else if(m_HoleBottom[m_OnHole][m_ballCell[0]]==16){
						if(m_setSandFriction==false){
							m_xVel=m_xVel * 0.76f;
							m_yVel=m_yVel * 0.76f;
							if(m_playedSandSound==false){
								p_F_PlaySound(m_sndInSand);
								m_playedSandSound=true;
							}
						}
						m_setSandFriction=true;
					}
				}
			}else{
				// solid block tile: bounce off the side the ball came from
				m_wy=35.0f * (m_minbally-m_ballCellY2);
				m_hx=35.0f * (m_minballx-m_ballCellX2);
				// Unlike movers, no push-out offset is applied here; the ball returns to the last
				// clear sub-step and one velocity component flips.
				if(m_wy>m_hx){
					if(m_wy>-m_hx){
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}else{
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}
				}else{
					if(m_wy>-m_hx){
						m_xVel=m_xVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}else{
						m_yVel=m_yVel * -1.0f;
						m_breakOut=true;
						p_F_PlaySound(m_sndBallHit);
					}
				}
			}
			// This runs even after a break, so the warp cell the ball left keeps m_IsWarping set
			// for the arrival.
			if(m_HoleTop[m_OnHole][m_ballCell[0]]!=30){
				m_IsWarping=false;
			}
			if(m_breakOut==true){
				break;
			}
			m_i=m_i+1;
		}
		// Sinking the ball stops it at the hole centre, records m_ShotCount as the hole score and
		// restarts the sign from m_gameOverSignYStart. Under par plays the clap sound; par or over
		// plays the plain cup sound.
		if(m_InCup==true){
			m_ballx=(float)m_HoleX[m_OnHole];
			m_bally=(float)m_HoleY[m_OnHole];
			m_lastgoodx=m_ballx;
			m_lastgoody=m_bally;
			m_xVel=0.0f;
			m_yVel=0.0f;
			m_shootPower=0.0f;
			m_shootDir=1;
			m_mBallMoving=false;
			m_isHoleDone=true;
			m_gameOverSignY=(float)m_gameOverSignYStart;
			m_goYVel=24.0f;
			m_HoleScores[m_OnHole]=m_ShotCount;
			if(m_HoleScores[m_OnHole]-m_HolePar[m_OnHole]<0){
				if(m_mSounds==1){
					bb_audio.g_PlaySound(m_sndInCupClap,4,0);
				}
			}else{
				if(m_mSounds==1){
					bb_audio.g_PlaySound(m_sndInCup,4,0);
				}
			}
		}else{
			if(m_resetBall==1){
				// A laser or lava touching a ball not flagged as moving sends it to the hole's
				// start; every other reset puts it back at m_ballLastX/Y.
				if(m_OnALaser>0 && m_mBallMoving==false){
					m_ballx=(float)m_HoleStartX[m_OnHole];
					m_bally=(float)m_HoleStartY[m_OnHole];
				}else{
					if(m_OnALava==1 && m_mBallMoving==false){
						m_ballx=(float)m_HoleStartX[m_OnHole];
						m_bally=(float)m_HoleStartY[m_OnHole];
					}else{
						m_ballx=m_ballLastX;
						m_bally=m_ballLastY;
					}
				}
				// Every reset costs one stroke.
				m_ShotCount=m_ShotCount+1;
				m_mBallMoving=false;
				m_xVel=0.0f;
				m_yVel=0.0f;
			}else{
				// Slopes act only when the ball is off a mover. They are read from the final
				// sub-step's cell, top or bottom layer, or from m_frictionSet stored by a half
				// tile. m_didSetFriction is cleared on every entry, so one push lands per call:
				// xVel 2 on tile 21 becomes 2.2. Tiles 21 to 24 push 0.2 on one axis; 25 to 28
				// push 0.15 on both.
				if(m_OnAMover==0){
					// slope tiles 21..28 push the ball once while it stays on them
					if((m_HoleTop[m_OnHole][m_ballCell[0]]==25 || m_HoleBottom[m_OnHole][m_ballCell[0]]==25 || m_frictionSet==25) && m_didSetFriction==false){
						m_xFriction=0.15f;
						m_yFriction=0.15f;
						m_xVel=m_xVel+m_xFriction;
						m_yVel=m_yVel+m_yFriction;
						m_didSetFriction=true;
					}else{
						if((m_HoleTop[m_OnHole][m_ballCell[0]]==26 || m_HoleBottom[m_OnHole][m_ballCell[0]]==26 || m_frictionSet==26) && m_didSetFriction==false){
							m_xFriction=-0.15f;
							m_yFriction=0.15f;
							m_xVel=m_xVel+m_xFriction;
							m_yVel=m_yVel+m_yFriction;
							m_didSetFriction=true;
						}else{
							if((m_HoleTop[m_OnHole][m_ballCell[0]]==27 || m_HoleBottom[m_OnHole][m_ballCell[0]]==27 || m_frictionSet==27) && m_didSetFriction==false){
								m_xFriction=-0.15f;
								m_yFriction=-0.15f;
								m_xVel=m_xVel+m_xFriction;
								m_yVel=m_yVel+m_yFriction;
								m_didSetFriction=true;
							}else{
								if((m_HoleTop[m_OnHole][m_ballCell[0]]==28 || m_HoleBottom[m_OnHole][m_ballCell[0]]==28 || m_frictionSet==28) && m_didSetFriction==false){
									m_xFriction=0.15f;
									m_yFriction=-0.15f;
									m_xVel=m_xVel+m_xFriction;
									m_yVel=m_yVel+m_yFriction;
									m_didSetFriction=true;
								}else{
									if((m_HoleTop[m_OnHole][m_ballCell[0]]==21 || m_HoleBottom[m_OnHole][m_ballCell[0]]==21 || m_frictionSet==21) && m_didSetFriction==false){
										m_xFriction=0.2f;
										m_xVel=m_xVel+m_xFriction;
										m_didSetFriction=true;
									}else{
										if((m_HoleTop[m_OnHole][m_ballCell[0]]==23 || m_HoleBottom[m_OnHole][m_ballCell[0]]==23 || m_frictionSet==23) && m_didSetFriction==false){
											m_xFriction=-0.2f;
											m_xVel=m_xVel+m_xFriction;
											m_didSetFriction=true;
										}else{
											if((m_HoleTop[m_OnHole][m_ballCell[0]]==22 || m_HoleBottom[m_OnHole][m_ballCell[0]]==22 || m_frictionSet==22) && m_didSetFriction==false){
												m_yFriction=0.2f;
												m_yVel=m_yVel+m_yFriction;
												m_didSetFriction=true;
											}else{
												if((m_HoleTop[m_OnHole][m_ballCell[0]]==24 || m_HoleBottom[m_OnHole][m_ballCell[0]]==24 || m_frictionSet==24) && m_didSetFriction==false){
													m_yFriction=-0.2f;
													m_yVel=m_yVel+m_yFriction;
													m_didSetFriction=true;
												}else{
													// The stored push values are zeroed only when
													// neither layer of the final cell is a slope.
													if((m_HoleTop[m_OnHole][m_ballCell[0]]<21 || m_HoleTop[m_OnHole][m_ballCell[0]]>28) && (m_HoleBottom[m_OnHole][m_ballCell[0]]<21 || m_HoleBottom[m_OnHole][m_ballCell[0]]>28)){
														m_xFriction=0.0f;
														m_yFriction=0.0f;
														m_didSetFriction=false;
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
				// Without a break this is the position after 19 of the 20 sub-steps, so a clear
				// call moves the ball 19/20 of its velocity, e.g. 9.5 pixels for xVel 10. After a
				// break it is the last clear sub-step, a mover's push-out point or a warp exit.
				m_ballx=m_minballxGood;
				m_bally=m_minballyGood;
			}
		}
		return 0;
	}
}
