package com.lansalia.funputtremixlite;

/**
 * Loads course text files into per-hole tile, par, warp, laser and slope arrays. Every table is
 * indexed first by hole 0..8. The inner arrays start null, so each one must be allocated before
 * p_F_LoadCourse runs.
 */
class c_FunPuttGame extends c_App{
 
	//Loop counters shared by the loaders
	int m_i = 0;
	int m_j = 0;
	//Laser info
	float m_LaserAngle[][] = new float[9][];
	int m_LaserDir[][] = new int[9][];
	/**
	 * Index this array with m_OnCourse, which must be 0..18. The chosen code plus ".txt" names the
	 * course file.
	 */
	String m_CourseCodes[] = bb_std_lang.stringArray(19);
	/**
	 * Upper bound for laser slots per hole. The blanking loop writes this many entries into every
	 * inner laser array, so each one needs at least this length.
	 */
	int m_MaxLasers = 20;
	int m_OnHole = 0;
	int m_OnCourse = 0;
	/**
	 * Holds the raw tile code (92..99) of each laser found, in grid order, one entry per laser up
	 * to m_LaserCount.
	 */
	int m_Lasers[][] = new int[9][];
	int m_LaserCount[] = new int[9];
	float m_LaserStartAngle[][] = new float[9][];
	float m_LaserX[][] = new float[9][];
	float m_LaserY[][] = new float[9][];
	float m_LaserX1[][] = new float[9][];
	float m_LaserY1[][] = new float[9][];
	float m_LaserX2[][] = new float[9][];
	float m_LaserY2[][] = new float[9][];
	float m_LaserX3[][] = new float[9][];
	float m_LaserY3[][] = new float[9][];
	/**
	 * The "o" arrays hold the unrotated beam points: 20, 30 and 40 pixels above the pivot.
	 */
	float m_LaserX1o[][] = new float[9][];
	float m_LaserY1o[][] = new float[9][];
	float m_LaserX2o[][] = new float[9][];
	float m_LaserY2o[][] = new float[9][];
	float m_LaserX3o[][] = new float[9][];
	float m_LaserY3o[][] = new float[9][];
	//Rotated laser point, scratch values
	float m_xRot1 = 0.0f;
	float m_yRot1 = 0.0f;
	//Holes [Hole #]
	int m_HoleBottom[][]=new int[9][];	
	int m_HoleTop[][]=new int[9][];	
	int m_HoleX[]=new int[9];
	int m_HoleY[]=new int[9];
	int m_HoleStartX[]=new int[9];
	int m_HoleStartY[]=new int[9];
	int m_HolePar[]=new int[9];
	int m_HoleScore[]=new int[9];
	int m_HoleScores[]=new int[9];
	//Warps [Hole #]
	int m_Warps[][]=new int[9][];	
	int m_WarpsX[][]=new int[9][];	
	int m_WarpsY[][]=new int[9][];	
	//Slopes [Hole #]
	int m_ObstacleCount[]=new int[9];
	int m_ObstacleTiles[][]=new int[9][];
	c_HoleObstacle m_HoleObstacles[][] = new c_HoleObstacle[9][];
	//Column/Row of the tile being read (24 tiles per row)
	int m_col = 0;
	int m_row = 0;


	/**
	 * Expects three lines per hole: "name@par", then 360 comma-separated bottom codes, then 360
	 * top codes. Stops after nine holes. With fewer lines it returns early, and the holes it did
	 * not reach keep whatever they held before.
	 */
	public int p_F_LoadCourse(){
		
		//Blank Laser Arrays
    	for (m_i=0;m_i<=8;m_i=m_i+1)
    	{
    		//These # for amount of lasers in each hole
    		for(m_j=0;m_j<=m_MaxLasers-1;m_j=m_j+1)
    		{
    			m_Lasers[m_i][m_j] = 0;
    			m_LaserCount[m_i] = 0;
    			m_LaserDir[m_i][m_j] = 0;
    			m_LaserStartAngle[m_i][m_j] = 0;
    			m_LaserAngle[m_i][m_j] = 0;
    			m_LaserX[m_i][m_j] = 0;
    			m_LaserY[m_i][m_j] = 0;
    			//Load Them Up, then rotate
    			m_LaserX1[m_i][m_j] = 0;
    			m_LaserY1[m_i][m_j] = 0;
    			m_LaserX2[m_i][m_j] = 0;
    			m_LaserY2[m_i][m_j] = 0;
    			m_LaserX3[m_i][m_j] = 0;
    			m_LaserY3[m_i][m_j] = 0;
    			//Keep Them Safe for the rotation reference
    			m_LaserX1o[m_i][m_j] = 0;
    			m_LaserY1o[m_i][m_j] = 0;
    			m_LaserX2o[m_i][m_j] = 0;
    			m_LaserY2o[m_i][m_j] = 0;
    			m_LaserX3o[m_i][m_j] = 0;
    			m_LaserY3o[m_i][m_j] = 0;
    		}
    	}
    	
    	//Loads the course file and splits it into strings
		String[] t_courseLines = bb_std_lang.split(bb_app.g_LoadString(m_CourseCodes[m_OnCourse]+".txt"), "\n");
		
		int t_h=0; //Holds info of which line of the level file we are on
		int t_hole=0; //The hole we are on, not level
	
		//Set Current Hole Scores
		for (m_i=0;m_i<=8;m_i=m_i+1)
		{
			m_HoleScores[m_i]=0;
		}
		
		//Each hole takes three lines: header, bottom tiles, top tiles
		for (m_i=0;m_i<bb_std_lang.arrayLength(t_courseLines);m_i=m_i+1)
		{
			// Counted before the checks, so the first line of each hole is 1. It goes back to 0
			// only after the top line, so the header, bottom and top lines must come in that
			// order.
			t_h=t_h+1;
			
			// Any line in this position is read as a header, including a blank one. A blank line
			// needs no '@', so indexing [1] would throw. The return after the ninth hole means
			// trailing lines after that are never read.
			if (t_h==1) //New Hole
			{
				//Format coursename@holepar
				String[] t_courseInfo = bb_std_lang.split(t_courseLines[m_i], "@");
				//Set the Hole Par
				m_HoleScore[t_hole] = 0;
				// Parsed as float, then truncated, so "3" and "3.0" both give 3, and "4.7" gives
				// 4.
				m_HolePar[t_hole] = (int)Float.parseFloat(t_courseInfo[1].trim());
			}
			else if (t_h==2) //Bottom
			{
				//CSV Text for the Bottom Tiles
				String[] t_courseInfo = bb_std_lang.split(t_courseLines[m_i], ",");
				
				// At least 360 values are needed. Extra values on the line are ignored.
				for (m_j = 0;m_j<=359;m_j++)
				{
					m_HoleBottom[t_hole][m_j] = (int)Float.parseFloat(t_courseInfo[m_j].trim());
				}
			}
			else if (t_h==3) //Top
			{
				String[] t_courseInfo = bb_std_lang.split(t_courseLines[m_i], ",");
				
				//Reset Column/Row
				m_col=0;
				m_row=0;
				
				int t_onWarp=0;
				int t_onLaser=0;
				
				//Reset Warps
				m_Warps[t_hole][0]=-1;
				m_Warps[t_hole][1]=-1;
				
				for (m_j = 0;m_j<=359;m_j++)
				{
					m_HoleTop[t_hole][m_j]=(int)Float.parseFloat(t_courseInfo[m_j].trim());
				
					//Check for Start, Warp, Lasers
					if (m_HoleTop[t_hole][m_j]==31) //Start
					{
						m_HoleStartX[t_hole] = m_col*30;
						m_HoleStartY[t_hole] = m_row*30;
					}
				
					if (m_HoleTop[t_hole][m_j]==29) //Hole
					{
						m_HoleX[t_hole] = m_col*30;
						m_HoleY[t_hole] = m_row*30;
					}
					
					if (m_HoleTop[t_hole][m_j]==30) //Warp
					{
						m_Warps[t_hole][t_onWarp] = m_j;
						m_WarpsX[t_hole][t_onWarp] = m_col*30;
						m_WarpsY[t_hole][t_onWarp] = m_row*30;
						t_onWarp = t_onWarp+1;
					}
					
					// Codes 92..95 turn with direction 1 and 96..99 with -1. Within each group the
					// start angles are 0, 180, 90, 270. t_onLaser has no bound check, so a hole
					// can hold only as many lasers as its laser arrays have slots.
					if (m_HoleTop[t_hole][m_j]==92) //Laser, direction 1, starts at 0
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 0;
						m_LaserAngle[t_hole][t_onLaser] = 0;
						//This is where it starts, then rotates
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						//Rotation Origin Reference
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						//Rotated Reference
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
					
						// x' = px + cos·dx + sin·dy and y' = py + sin·dx + cos·dy. For example, at
						// angle 0 the point stays 20 above the pivot. At 180, cos is -1 and sin
						// about 0, so the -20 offset becomes +20 and the point ends 20 below.
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==93) //Laser, direction 1, starts at 180
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 180;
						m_LaserAngle[t_hole][t_onLaser] = 180;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
					
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==94) //Laser, direction 1, starts at 90
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 90;
						m_LaserAngle[t_hole][t_onLaser] = 90;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
							
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
						
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==95) //Laser, direction 1, starts at 270
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = 1;
						m_LaserStartAngle[t_hole][t_onLaser] = 270;
						m_LaserAngle[t_hole][t_onLaser] = 270;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
					
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==96) //Laser, direction -1, starts at 0
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 0;
						m_LaserAngle[t_hole][t_onLaser] = 0;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
					
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==97) //Laser, direction -1, starts at 180
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 180;
						m_LaserAngle[t_hole][t_onLaser] = 180;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
					
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==98) //Laser, direction -1, starts at 90
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 90;
						m_LaserAngle[t_hole][t_onLaser] = 90;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
					
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}
					else if (m_HoleTop[t_hole][m_j]==99) //Laser, direction -1, starts at 270
					{
						m_Lasers[t_hole][t_onLaser] = m_HoleTop[t_hole][m_j];
						m_LaserDir[t_hole][t_onLaser] = -1;
						m_LaserStartAngle[t_hole][t_onLaser] = 270;
						m_LaserAngle[t_hole][t_onLaser] = 270;
						m_LaserX[t_hole][t_onLaser] = m_col*30;
						m_LaserY[t_hole][t_onLaser] = m_row*30;
						m_LaserX1o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY1o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-20;
						m_LaserX2o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY2o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-30;
						m_LaserX3o[t_hole][t_onLaser] = m_LaserX[t_hole][t_onLaser];
						m_LaserY3o[t_hole][t_onLaser] = m_LaserY[t_hole][t_onLaser]-40;
						m_LaserX1[m_OnHole][t_onLaser] = m_LaserX1o[m_OnHole][t_onLaser];
						m_LaserY1[m_OnHole][t_onLaser] = m_LaserY1o[m_OnHole][t_onLaser];
						m_LaserX2[m_OnHole][t_onLaser] = m_LaserX2o[m_OnHole][t_onLaser];
						m_LaserY2[m_OnHole][t_onLaser] = m_LaserY2o[m_OnHole][t_onLaser];
						m_LaserX3[m_OnHole][t_onLaser] = m_LaserX3o[m_OnHole][t_onLaser];
						m_LaserY3[m_OnHole][t_onLaser] = m_LaserY3o[m_OnHole][t_onLaser];
					
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX1[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY1[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX1[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY1[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX2[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY2[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX2[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY2[m_OnHole][t_onLaser] = m_yRot1;
						m_xRot1 = m_LaserX[m_OnHole][t_onLaser] + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_yRot1 = m_LaserY[m_OnHole][t_onLaser] + (float)Math.sin(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserX3[m_OnHole][t_onLaser] - m_LaserX[m_OnHole][t_onLaser]) + (float)Math.cos(m_LaserAngle[m_OnHole][t_onLaser] * bb_std_lang.D2R) * (m_LaserY3[m_OnHole][t_onLaser] - m_LaserY[m_OnHole][t_onLaser]);
						m_LaserX3[m_OnHole][t_onLaser] = m_xRot1;
						m_LaserY3[m_OnHole][t_onLaser] = m_yRot1;
								
						//Count the laser on
						t_onLaser = t_onLaser + 1;
					}

					// Wraps at 24 columns. Any new branch that skips this step would shift every
					// later tile's coordinates.
					m_col=m_col+1;
					if (m_col==24) //Reset Col, Do New Row
					{
						m_row=m_row+1;
						m_col=0;
					}
				}
				
				//Set the Laser Count for the Hole
				m_LaserCount[t_hole] = t_onLaser;
				
				//Reset Column/Row
				m_row=0;
				m_col=0;

				//Detect Slopes/Obstacles
				m_ObstacleCount[t_hole] = 0;
				for (m_j = 0;m_j<=359;m_j++)
				{
					m_ObstacleTiles[t_hole][m_j] = 0; //Listing the Tiles
				}
				 
				for (m_j = 0;m_j<=359;m_j++) //Tile by Tile
				{
					// Every tile's obstacle object must already exist, because this writes through
					// it even for plain tiles. Type 0 marks a plain tile, so an obstacle from an
					// earlier load does not stay active.
					m_HoleObstacles[t_hole][m_j].m_type = 0; //Slope Type
					int t_tmpBottom;
					int t_tmpcol;
					int t_k;
				
					// Codes 43, 90 and 39 give a horizontal obstacle with direction 1. The same
					// rules apply to the three other groups further down: 41/88/37, 44/91/40 and
					// 42/89/38.
					if (m_HoleTop[t_hole][m_j]==43 || m_HoleTop[t_hole][m_j]==39 || m_HoleTop[t_hole][m_j]==90) //Horizontal obstacle
					{
						//Save this obstacle #
						m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
						//Count it as processed
						m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
						
						//Set the type of obstacle and direction
						if (m_HoleTop[t_hole][m_j]==43)
						{
							// Horizontal obstacles get type 1 or 3 and vertical ones get type 2 or
							// 4. The second argument is the same ±1 for every code in a group.
							m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,1,0);
						}
						else if (m_HoleTop[t_hole][m_j]==90)
						{
							m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,1,1);
						}
						else
						{
							m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(3,1,0);
							// This has to happen before the search below reads t_tmpBottom. For
							// codes 39, 37, 40 and 38, the run then ends at the first tile that is
							// neither 11, 0, nor a code of the same group.
							m_HoleBottom[t_hole][m_j] = 11;
						}
						
						//Find the left boundary
						t_tmpBottom=m_HoleBottom[t_hole][m_j];
						t_tmpcol=m_col;
						// t_tmpcol is decremented only after a miss, so it ends on the last free
						// column. For example, with the obstacle at column 10 and a blocker at
						// column 7, startX is 8*30 = 240.
						for (t_k = m_j-1;t_k>=m_j-24;t_k--) //track to the left
						{
							if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=43
									&& m_HoleTop[t_hole][t_k]!=39 && m_HoleTop[t_hole][t_k]!=90
									&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
							{
								m_HoleObstacles[t_hole][m_j].m_startX = t_tmpcol*30;
								m_HoleObstacles[t_hole][m_j].m_startY = m_row*30;
								break;
							}
							t_tmpcol-=1;
						}
						
						//Starting Point
						m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
						m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
						m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
						m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
						
						//Find end Point
						t_tmpBottom=m_HoleBottom[t_hole][m_j];
						t_tmpcol=m_col;
						// Mirrors the left search. For example, with the obstacle at column 10 and
						// a blocker at column 13, endX is 12*30 = 360, the rightmost free column.
						for (t_k = m_j+1;t_k<=m_j+24;t_k++) //track to the right
						{
							if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=43
									&& m_HoleTop[t_hole][t_k]!=39 && m_HoleTop[t_hole][t_k]!=90
									&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
							{
								m_HoleObstacles[t_hole][m_j].m_endX = t_tmpcol*30;
								m_HoleObstacles[t_hole][m_j].m_endY = m_row*30;
								break;
							}
							t_tmpcol+=1;
						}
							
						//Clear it for collision
						m_HoleTop[t_hole][m_j] = 0;
					}
					else
					{
						int t_tmprow;
						if (m_HoleTop[t_hole][m_j]==41 || m_HoleTop[t_hole][m_j]==37 || m_HoleTop[t_hole][m_j]==88) //Vertical obstacle
						{
							//Save this obstacle #
							m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
							//Count it as processed
							m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
							
							//Set the type of obstacle and direction
							if (m_HoleTop[t_hole][m_j]==41)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,-1,0);
							}
							else if (m_HoleTop[t_hole][m_j]==88)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,-1,1);
							}
							else
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(4,-1,0);
								m_HoleBottom[t_hole][m_j] = 11;
							}
							
							//Find the top boundary
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							// Each step of 24 moves up one row in the same column. t_tmprow counts
							// rows the same way t_tmpcol counts columns, so a blocker 3 rows above
							// row 8 gives startY = 6*30 = 180.
							for (t_k = m_j-24;t_k>=0;t_k-=24) //track upwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=41
										&& m_HoleTop[t_hole][t_k]!=37 && m_HoleTop[t_hole][t_k]!=88
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_startX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_startY = t_tmprow*30;
									break;
								}
								t_tmprow-=1;
							}
							
							//Starting Point
							m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
							m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
							m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
							m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
							
							//Find end Point
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							// Moves down one row per step. endY is the lowest free row before the
							// first blocking tile.
							for (t_k = m_j+24;t_k<=360;t_k+=24) //track downwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=41
										&& m_HoleTop[t_hole][t_k]!=37 && m_HoleTop[t_hole][t_k]!=88
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_endX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_endY = t_tmprow*30;
									break;
								}
								t_tmprow+=1;
							}
								
							//Clear it for collision
							m_HoleTop[t_hole][m_j] = 0;
						}
						else if (m_HoleTop[t_hole][m_j]==44 || m_HoleTop[t_hole][m_j]==40
								|| m_HoleTop[t_hole][m_j]==91) //Horizontal obstacle, opposite direction
						{
							//Save this obstacle #
							m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
							//Count it as processed
							m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
							
							//Set the type of obstacle and direction
							if (m_HoleTop[t_hole][m_j]==44)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,-1,0);
							}
							else if (m_HoleTop[t_hole][m_j]==91)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(1,-1,1);
							}
							else
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(3,-1,0);
								m_HoleBottom[t_hole][m_j] = 11;
							}
							
							//Find the left boundary
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmpcol=m_col;
							for (t_k = m_j-1;t_k>=m_j-24;t_k--) //track to the left
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=44
										&& m_HoleTop[t_hole][t_k]!=40 && m_HoleTop[t_hole][t_k]!=91
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_startX = t_tmpcol*30;
									m_HoleObstacles[t_hole][m_j].m_startY = m_row*30;
									break;
								}
								t_tmpcol-=1;
							}
							
							//Starting Point
							m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
							m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
							m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
							m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
							
							//Find end Point
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmpcol=m_col;
							for (t_k = m_j+1;t_k<=m_j+24;t_k++) //track to the right
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=44
										&& m_HoleTop[t_hole][t_k]!=40 && m_HoleTop[t_hole][t_k]!=91
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_endX = t_tmpcol*30;
									m_HoleObstacles[t_hole][m_j].m_endY = m_row*30;
									break;
								}
								t_tmpcol+=1;
							}
								
							//Clear it for collision
							m_HoleTop[t_hole][m_j] = 0;
						}
						else if (m_HoleTop[t_hole][m_j]==42 || m_HoleTop[t_hole][m_j]==38
								|| m_HoleTop[t_hole][m_j]==89) //Vertical obstacle, opposite direction
						{
							//Save this obstacle #
							m_ObstacleTiles[t_hole][m_ObstacleCount[t_hole]] = m_j;
							//Count it as processed
							m_ObstacleCount[t_hole] = m_ObstacleCount[t_hole] + 1;
							
							//Set the type of obstacle and direction
							if (m_HoleTop[t_hole][m_j]==42)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,1,0);
							}
							else if (m_HoleTop[t_hole][m_j]==89)
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(2,1,1);
							}
							else
							{
								m_HoleObstacles[t_hole][m_j] = new c_HoleObstacle().m_new(4,1,0);
								m_HoleBottom[t_hole][m_j] = 11;
							}
							
							//Find the top boundary
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							for (t_k = m_j-24;t_k>=0;t_k-=24) //track upwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=42
										&& m_HoleTop[t_hole][t_k]!=38 && m_HoleTop[t_hole][t_k]!=89
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_startX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_startY = t_tmprow*30;
									break;
								}
								t_tmprow-=1;
							}
							
							//Starting Point
							m_HoleObstacles[t_hole][m_j].m_x = m_col*30;
							m_HoleObstacles[t_hole][m_j].m_y = m_row*30;
							m_HoleObstacles[t_hole][m_j].m_origin_x = m_HoleObstacles[t_hole][m_j].m_x;
							m_HoleObstacles[t_hole][m_j].m_origin_y = m_HoleObstacles[t_hole][m_j].m_y;
							
							//Find end Point
							t_tmpBottom=m_HoleBottom[t_hole][m_j];
							t_tmprow=m_row;
							for (t_k = m_j+24;t_k<=360;t_k+=24) //track downwards
							{
								if (m_HoleTop[t_hole][t_k]!=t_tmpBottom && m_HoleTop[t_hole][t_k]!=42
										&& m_HoleTop[t_hole][t_k]!=38 && m_HoleTop[t_hole][t_k]!=89
										&& m_HoleTop[t_hole][t_k]!=0) //Noticed a change
								{
									m_HoleObstacles[t_hole][m_j].m_endX = m_col*30;
									m_HoleObstacles[t_hole][m_j].m_endY = t_tmprow*30;
									break;
								}
								t_tmprow+=1;
							}
								
							//Clear it for collision
							m_HoleTop[t_hole][m_j] = 0;
						}
					}

					m_col=m_col+1;
					if (m_col==24) //Reset Col, Do New Row
					{
						m_row=m_row+1;
						m_col=0;
					}
				}
					
				//Move on to the next hole, stop after the ninth
				t_h=0;
				t_hole=t_hole+1;
				if (t_hole==9)
				{
					return 0;
				}
			}
		}
		// Reached when the file ends before nine holes have been fully read.
		return 0;
	}

}
