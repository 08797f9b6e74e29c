/*
 * Holds one obstacle cell's type, position and track. Each p_Update call moves the obstacle one
 * step along that track, and p_Reset puts it back at its origin. After m_new, the caller sets the
 * position, the track ends and the origin directly on the fields.
 */
package com.lansalia.funputtremixlite;

// One cell of a hole: plain (type 0), a horizontal (1) or vertical (2) mover, or a horizontal (3)
// or vertical (4) bridge. Movers and bridges travel between their track ends and turn round there.
class c_HoleObstacle{
	int m_type=0;
	int m_dir=1;
	int m_isDanger=0;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_startX=0.0f;
	float m_startY=0.0f;
	float m_endX=0.0f;
	float m_endY=0.0f;
	float m_origin_x=0.0f;
	float m_origin_y=0.0f;
	public c_HoleObstacle m_new(int t_type,int t_dir,int t_isDanger){
		m_type=t_type;
		m_dir=t_dir;
		m_isDanger=t_isDanger;
		return this;
	}
	// One steady step along the track in m_dir. The ball does not stop a mover or a bridge.
	public int p_Update(float t_ballx,float t_bally){
		if(m_type==1 || m_type==3){
			m_x+=m_dir;
			// Clamping to the end before turning keeps x inside [startX, endX]. For example, x
			// 299.5 heading to end 300 steps to 300.5, is set back to 300, and m_dir becomes -1.
			if(m_x>=m_endX){
				m_x=m_endX;
				m_dir=-1;
			}else{
				if(m_x<=m_startX){
					m_x=m_startX;
					m_dir=1;
				}
			}
		}else{
			if(m_type==2 || m_type==4){
				m_y+=m_dir;
				if(m_y>=m_endY){
					m_y=m_endY;
					m_dir=-1;
				}else{
					if(m_y<=m_startY){
						m_y=m_startY;
						m_dir=1;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Restores only the position: m_dir keeps its last value, so a mover that is reset while
	 * heading back keeps heading back.
	 */
	public int p_Reset(){
		m_x=m_origin_x;
		m_y=m_origin_y;
		return 0;
	}
}
