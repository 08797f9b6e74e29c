package com.lansalia.funputtremixlite;

/**
 * Game state for one course of nine holes: each per-hole array has nine slots, indexed by m_OnHole
 * from 0 to 8.
 */
class c_FunPuttGame extends c_App {
    float m_delta = 0.0f;
    boolean m_isHoleDone = false;
    boolean m_isPaused = false;
    boolean m_IsGaveUp = false;
    boolean m_InTheCup = false;
    int[] m_LaserCount = new int[9];
    int m_OnHole = 0;
    int m_i = 0;
    float[][] m_LaserAngle = new float[9][];
    float[][] m_LaserX = new float[9][];
    float[][] m_LaserY = new float[9][];
    float m_ballx = 0.0f;
    float m_bally = 0.0f;
    c_HoleObstacle[][] m_HoleObstacles = new c_HoleObstacle[9][];
    int m_onEffectFrame = 0;
    float m_effectX = 0.0f;
    float m_effectY = 0.0f;
    int m_effectID = 0;
    boolean m_playEffect = false;
    int m_effectDelay = 0;
    int m_mSounds = 1;
    boolean m_mBallMoving = false;
    int[] m_HoleX = new int[9];
    int[] m_HoleY = new int[9];
    float m_gameOverSignY = 560.0f;
    float m_goYVel = 24.0f;
    int m_ShotCount = 0;
    int[] m_HoleScores = new int[9];
    int[] m_HolePar = new int[9];
    int m_onlyHole = 0;
    float m_loadingDelay = 0.0f;
    int m_loadingNextHole = 0;
    int m_onControls = 0;
    boolean m_firstTouch = false;
    int m_savedMyScoreState = 0;
    int m_OnCourse = 0;
    int m_mLoadingCourse = 0;
    boolean m_renderedHole = false;
    c_Image m_buyNowButton = null;
    c_Image m_playButtons = null;
    c_Image m_pauseButton = null;
    c_Image m_retryButton = null;
    c_Image m_tiles2 = null;
    c_Image m_ballImage = null;
    c_Image m_stoppedBallImage = null;
    c_Image m_flagImage = null;
    c_Image m_laserImage = null;
    c_Image m_gameOverSign = null;
    c_Image m_loadingButton = null;
    c_Image m_pauseOverButton = null;
    c_Image m_retryOverButton = null;
    c_Image m_crownImage1 = null;
    c_Image m_crownImage2 = null;
    c_Image m_InCupAnim = null;
    c_Image m_pauseMsg = null;
    c_Image m_effectSplash = null;
    c_Image m_effectSmoke = null;
    int m_xoffset = 15;
    int m_yoffset = 15;
    c_Image m_holeImageMain = null;
    int m_InCupAnimFrame = 0;
    int m_holeTotalPar = 0;

    /**
     * Draws one frame of play, but also advances state each call: the score sign's slide, the
     * in-cup animation and score state, effect frames and the next-hole countdown. Calling it more
     * than once per frame speeds all of these up. It always returns 0.
     */
    public int p_GS_Render_Play() {
        // The course image is built on the first render after m_renderedHole is cleared. The
        // next-hole step below clears it so the following frame reloads.
        if (!m_renderedHole) {
            p_GS_Render_LoadCourse();
            m_renderedHole = true;
        }
        bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);
        // The hole image is drawn before the scale is pushed, so only what follows is scaled by
        // g_SCALE_RATIO_X/Y.
        bb_graphics.g_DrawImage2(m_holeImageMain, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
        m_i = 0;
        // Walks a fixed 360 obstacle slots, so each hole's obstacle array needs at least 360
        // non-null entries. Types 1 and 2 share tile 17 when dangerous. Types 3 and 4 share tile
        // 8, and any other type draws nothing.
        while (m_i <= 359) {
            if (m_HoleObstacles[m_OnHole][m_i].m_type == 1) {
                if (m_HoleObstacles[m_OnHole][m_i].m_isDanger == 1) {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 17);
                } else {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 13);
                }
            } else if (m_HoleObstacles[m_OnHole][m_i].m_type == 2) {
                if (m_HoleObstacles[m_OnHole][m_i].m_isDanger == 1) {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 17);
                } else {
                    bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 12);
                }
            } else if (m_HoleObstacles[m_OnHole][m_i].m_type == 4 || m_HoleObstacles[m_OnHole][m_i].m_type == 3) {
                bb_graphics.g_DrawImage2(m_tiles2, m_HoleObstacles[m_OnHole][m_i].m_x, m_HoleObstacles[m_OnHole][m_i].m_y, 0.0f, 1.0f, 1.0f, 8);
            }
            m_i = m_i + 1;
        }
        p_F_RenderArrow();
        // Slide the score sign up, slowing down until it rests at y = 248.
        if (m_isPaused || (m_isHoleDone && m_savedMyScoreState == 3) || m_IsGaveUp) {
            // The speed shrinks by 0.935 each frame, so the first frame moves 24 and the next
            // 22.44. The 0.2 floor keeps the sign moving until the clamp at 248 stops it, whatever
            // speed it started with.
            m_gameOverSignY -= m_goYVel;
            m_goYVel *= 0.935f;
            if (m_goYVel < 0.2f) {
                m_goYVel = 0.2f;
            }
            if (m_gameOverSignY <= 248.0f) {
                m_gameOverSignY = 248.0f;
            }
        }
        // This check runs after the sign step above, so the sign starts sliding the frame after
        // m_savedMyScoreState reaches 3.
        if (m_InTheCup) {
            bb_graphics.g_DrawImage2(m_flagImage, m_HoleX[m_OnHole] + m_xoffset + 6, m_HoleY[m_OnHole] + m_yoffset - 20, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawImage2(m_InCupAnim, m_ballx + m_xoffset, m_bally + m_yoffset, 0.0f, 1.0f, 1.0f, m_InCupAnimFrame);
            // Frames 0 and 1 show once each, then frame 2 holds. While it holds,
            // m_savedMyScoreState steps 0→1→2→3, one step per render.
            m_InCupAnimFrame++;
            if (m_InCupAnimFrame >= 2) {
                m_InCupAnimFrame = 2;
                if (m_savedMyScoreState == 0) {
                    m_savedMyScoreState = 1;
                } else if (m_savedMyScoreState == 1) {
                    m_savedMyScoreState = 2;
                } else if (m_savedMyScoreState == 2) {
                    m_savedMyScoreState = 3;
                }
            }
        } else {
            // The flag is drawn before or after the ball depending on which is nearer the bottom.
            if (m_bally >= m_HoleY[m_OnHole] - 6) {
                bb_graphics.g_DrawImage2(m_flagImage, m_HoleX[m_OnHole] + m_xoffset + 6, m_HoleY[m_OnHole] + m_yoffset - 20, 0.0f, 1.0f, 1.0f, 0);
            }
            // Before the first shot the moving-ball image is used even though the ball is still.
            if (!m_mBallMoving && m_ShotCount > 0) {
                bb_graphics.g_DrawImage2(m_stoppedBallImage, m_ballx + m_xoffset, m_bally + m_yoffset, 0.0f, 1.0f, 1.0f, 0);
            } else {
                bb_graphics.g_DrawImage2(m_ballImage, m_ballx + m_xoffset, m_bally + m_yoffset, 0.0f, 1.0f, 1.0f, 0);
            }
            if (m_bally < m_HoleY[m_OnHole] - 6) {
                bb_graphics.g_DrawImage2(m_flagImage, m_HoleX[m_OnHole] + m_xoffset + 6, m_HoleY[m_OnHole] + m_yoffset - 20, 0.0f, 1.0f, 1.0f, 0);
            }
        }
        // Lasers are drawn after the ball and flag so they appear on top. The angle, X and Y
        // arrays for the hole need at least m_LaserCount entries.
        if (m_LaserCount[m_OnHole] > 0) {
            m_i = 0;
            while (m_i <= m_LaserCount[m_OnHole] - 1) {
                bb_graphics.g_DrawImage2(m_laserImage, m_LaserX[m_OnHole][m_i] + m_xoffset, m_LaserY[m_OnHole][m_i] + m_yoffset, m_LaserAngle[m_OnHole][m_i], 1.0f, 1.0f, 0);
                m_i = m_i + 1;
            }
        }
        if (m_playEffect) {
            if (m_effectID == 0) {
                bb_graphics.g_DrawImage2(m_effectSmoke, m_effectX + m_xoffset, m_effectY + m_yoffset, 0.0f, 1.0f, 1.0f, m_onEffectFrame);
            } else if (m_effectID == 1) {
                bb_graphics.g_DrawImage2(m_effectSplash, m_effectX + m_xoffset, m_effectY + m_yoffset, 0.0f, 1.0f, 1.0f, m_onEffectFrame);
            }
            // The frame advances only on renders where m_effectDelay is 0, which is every third
            // render. The frame is drawn before it advances, so if m_effectDelay is 0 when an
            // effect starts, frame 0 shows for one render only. The effect stops when the frame
            // reaches 5, so frame 5 is never drawn.
            if (m_effectDelay == 0) {
                m_onEffectFrame++;
                if (m_onEffectFrame == 5) {
                    m_playEffect = false;
                }
            }
            m_effectDelay++;
            if (m_effectDelay == 3) {
                m_effectDelay = 0;
            }
        }
        // The sign overlay replaces the in-play HUD whenever the hole is done, the game is paused
        // or the player gave up.
        if (m_isHoleDone || m_isPaused || m_IsGaveUp) {
            bb_graphics.g_DrawImage2(m_buyNowButton, 667.0f, 30.0f, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawImage2(m_gameOverSign, bb_.g_WIDTH_HALF, m_gameOverSignY, 0.0f, 1.0f, 1.0f, 0);
            // Score columns run from x = 175 to 478, about 38 apart. When m_onlyHole is 0 every
            // column is eligible. A value of 1 to 9 shows only that hole's column, counted from 1.
            if (m_isPaused) {
                // While paused only the holes already finished are listed.
                if (!m_IsGaveUp) {
                    // Column k, counted from 0, appears only when m_OnHole > k, so the hole in
                    // progress is left out.
                    if (m_OnHole > 0) {
                        if (m_onlyHole == 0 || m_onlyHole == 1) {
                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[0]), 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 1) {
                            if (m_onlyHole == 0 || m_onlyHole == 2) {
                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[1]), 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 2) {
                                if (m_onlyHole == 0 || m_onlyHole == 3) {
                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[2]), 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 3) {
                                    if (m_onlyHole == 0 || m_onlyHole == 4) {
                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[3]), 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 4) {
                                        if (m_onlyHole == 0 || m_onlyHole == 5) {
                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[4]), 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 5) {
                                            if (m_onlyHole == 0 || m_onlyHole == 6) {
                                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[5]), 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 6) {
                                                if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[6]), 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 7) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[7]), 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                    }
                                                    if (m_OnHole > 8) {
                                                        if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[8]), 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                } else if (m_OnHole > 0) {
                    // After giving up, dashes fill the same columns in place of scores.
                    if (m_onlyHole == 0 || m_onlyHole == 1) {
                        bb_graphics.g_DrawText("-", 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                    }
                    if (m_OnHole > 1) {
                        if (m_onlyHole == 0 || m_onlyHole == 2) {
                            bb_graphics.g_DrawText("-", 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 2) {
                            if (m_onlyHole == 0 || m_onlyHole == 3) {
                                bb_graphics.g_DrawText("-", 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 3) {
                                if (m_onlyHole == 0 || m_onlyHole == 4) {
                                    bb_graphics.g_DrawText("-", 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 4) {
                                    if (m_onlyHole == 0 || m_onlyHole == 5) {
                                        bb_graphics.g_DrawText("-", 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 5) {
                                        if (m_onlyHole == 0 || m_onlyHole == 6) {
                                            bb_graphics.g_DrawText("-", 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 6) {
                                            if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                bb_graphics.g_DrawText("-", 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 7) {
                                                if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                    bb_graphics.g_DrawText("-", 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 8) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                        bb_graphics.g_DrawText("-", 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                // This total covers only finished holes, indices 0 to m_OnHole - 1, and is 0 on
                // the first hole.
                m_holeTotalPar = 0;
                m_i = 0;
                while (m_i <= m_OnHole - 1) {
                    m_holeTotalPar += m_HolePar[m_i];
                    m_i++;
                }
            } else {
                // After a hole the current hole is listed as well.
                if (!m_IsGaveUp) {
                    // Here column k appears when m_OnHole >= k, so the current hole's score is
                    // included.
                    if (m_OnHole > -1) {
                        if (m_onlyHole == 0 || m_onlyHole == 1) {
                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[0]), 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 0) {
                            if (m_onlyHole == 0 || m_onlyHole == 2) {
                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[1]), 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 1) {
                                if (m_onlyHole == 0 || m_onlyHole == 3) {
                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[2]), 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 2) {
                                    if (m_onlyHole == 0 || m_onlyHole == 4) {
                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[3]), 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 3) {
                                        if (m_onlyHole == 0 || m_onlyHole == 5) {
                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[4]), 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 4) {
                                            if (m_onlyHole == 0 || m_onlyHole == 6) {
                                                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[5]), 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 5) {
                                                if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                    bb_graphics.g_DrawText(String.valueOf(m_HoleScores[6]), 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 6) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                        bb_graphics.g_DrawText(String.valueOf(m_HoleScores[7]), 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                    }
                                                    if (m_OnHole > 7) {
                                                        if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                            bb_graphics.g_DrawText(String.valueOf(m_HoleScores[8]), 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                } else if (m_OnHole > -1) {
                    if (m_onlyHole == 0 || m_onlyHole == 1) {
                        bb_graphics.g_DrawText("-", 175.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                    }
                    if (m_OnHole > 0) {
                        if (m_onlyHole == 0 || m_onlyHole == 2) {
                            bb_graphics.g_DrawText("-", 213.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                        }
                        if (m_OnHole > 1) {
                            if (m_onlyHole == 0 || m_onlyHole == 3) {
                                bb_graphics.g_DrawText("-", 251.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                            }
                            if (m_OnHole > 2) {
                                if (m_onlyHole == 0 || m_onlyHole == 4) {
                                    bb_graphics.g_DrawText("-", 289.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                }
                                if (m_OnHole > 3) {
                                    if (m_onlyHole == 0 || m_onlyHole == 5) {
                                        bb_graphics.g_DrawText("-", 327.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                    }
                                    if (m_OnHole > 4) {
                                        if (m_onlyHole == 0 || m_onlyHole == 6) {
                                            bb_graphics.g_DrawText("-", 364.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                        }
                                        if (m_OnHole > 5) {
                                            if (m_onlyHole == 0 || m_onlyHole == 7) {
                                                bb_graphics.g_DrawText("-", 402.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                            }
                                            if (m_OnHole > 6) {
                                                if (m_onlyHole == 0 || m_onlyHole == 8) {
                                                    bb_graphics.g_DrawText("-", 440.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
                                                }
                                                if (m_OnHole > 7) {
                                                    if (m_onlyHole == 0 || m_onlyHole == 9) {
                                                        bb_graphics.g_DrawText("-", 478.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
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
                m_holeTotalPar = 0;
                m_i = 0;
                // Includes the current hole, so m_OnHole must be at most 8.
                while (m_i <= m_OnHole) {
                    m_holeTotalPar += m_HolePar[m_i];
                    m_i++;
                }
            }
            // The course total adds all nine entries whether or not those holes have been played.
            // It is shown only when m_onlyHole is 0.
            if (m_onlyHole == 0) {
                bb_graphics.g_DrawText(String.valueOf(m_HoleScores[0] + m_HoleScores[1] + m_HoleScores[2] + m_HoleScores[3] + m_HoleScores[4] + m_HoleScores[5] + m_HoleScores[6] + m_HoleScores[7] + m_HoleScores[8]), 527.0f, m_gameOverSignY - 78.0f, 0.5f, 0.5f, 5.0f);
            }
            if (m_isPaused) {
                bb_graphics.g_DrawImage2(m_pauseMsg, 360.0f, m_gameOverSignY - 5.0f, 0.0f, 1.0f, 1.0f, 0);
                // The labels are drawn in brown. The colour is reset to white below so later
                // images are not tinted.
                bb_graphics.g_SetColor(88.0f, 53.0f, 0.0f);
                if (m_mSounds == 1) {
                    bb_graphics.g_DrawText("ON", bb_.g_WIDTH_HALF - 74.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                } else {
                    bb_graphics.g_DrawText("OFF", bb_.g_WIDTH_HALF - 74.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                }
                if (m_onControls == 1) {
                    bb_graphics.g_DrawText("REVERSE", bb_.g_WIDTH_HALF + 67.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                } else {
                    bb_graphics.g_DrawText("NORMAL", bb_.g_WIDTH_HALF + 67.0f, m_gameOverSignY + 0.0f, 0.5f, 0.5f, 5.0f);
                }
                bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                // The button's y is truncated to a whole pixel.
                bb_graphics.g_DrawImage2(m_pauseOverButton, bb_.g_WIDTH_HALF, (int) (m_gameOverSignY + 62.0f), 0.0f, 1.0f, 1.0f, 0);
            } else {
                // A score under par on this hole gets the first crown. Par or worse, or giving up,
                // gets the second.
                if (m_HoleScores[m_OnHole] - m_HolePar[m_OnHole] < 0 && !m_IsGaveUp) {
                    bb_graphics.g_DrawImage2(m_crownImage1, 360.0f, m_gameOverSignY - 8.0f, 0.0f, 1.0f, 1.0f, 0);
                } else {
                    bb_graphics.g_DrawImage2(m_crownImage2, 360.0f, m_gameOverSignY - 8.0f, 0.0f, 1.0f, 1.0f, 0);
                }
                // The retry button appears only when m_onlyHole is above 0, and only if the hole
                // was not under par or was given up.
                if (m_onlyHole > 0 && (m_HoleScores[m_OnHole] - m_HolePar[m_OnHole] >= 0 || m_IsGaveUp)) {
                    bb_graphics.g_DrawImage2(m_retryOverButton, bb_.g_WIDTH_HALF, (int) (m_gameOverSignY + 62.0f), 0.0f, 1.0f, 1.0f, 0);
                }
            }
            // The loading button sits where the pause and retry buttons are drawn and is drawn
            // after them, so it covers them.
            if (m_loadingNextHole > 0) {
                bb_graphics.g_DrawImage2(m_loadingButton, bb_.g_WIDTH_HALF, (int) (m_gameOverSignY + 62.0f), 0.0f, 1.0f, 1.0f, 0);
            }
            // Let the loading button show for a while before the next hole is loaded.
            if (m_loadingNextHole == 1) {
                m_loadingNextHole = 2;
            } else if (m_loadingNextHole == 2) {
                m_loadingDelay += m_delta;
                if (m_loadingDelay > 30.0f) {
                    m_loadingDelay = 0.0f;
                    m_loadingNextHole = 3;
                }
            } else if (m_loadingNextHole == 3) {
                p_F_NextHole();
                // Clearing m_renderedHole makes the next frame rebuild the course image for the
                // new hole.
                m_mLoadingCourse = 3;
                m_renderedHole = false;
            }
        } else {
            bb_graphics.g_DrawImage2(m_playButtons, 537.0f, 398.0f, 0.0f, 1.0f, 1.0f, 0);
            // The hole number is shown counting from 1, while m_OnHole counts from 0.
            bb_graphics.g_DrawText(String.valueOf(m_OnHole + 1), 573.0f, 443.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText(String.valueOf(m_HolePar[m_OnHole]), 615.0f, 443.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText(String.valueOf(m_ShotCount), 665.0f, 443.0f, 0.5f, 0.5f, 5.0f);
            // The retry button is offered during play only when m_onlyHole is above 0.
            if (m_onlyHole > 0) {
                bb_graphics.g_DrawImage2(m_retryButton, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0);
            }
            bb_graphics.g_DrawImage2(m_pauseButton, 696.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0);
        }
        // The tutorial appears only on the first hole of the first course, before the first touch.
        // Which one appears follows the reverse or normal control setting.
        if (m_OnHole == 0 && m_OnCourse == 0 && !m_firstTouch && !m_isHoleDone) {
            if (m_onControls == 1) {
                p_F_RenderTutorial();
            } else {
                p_F_RenderTutorialNormal();
            }
        }
        return 0;
    }
}
