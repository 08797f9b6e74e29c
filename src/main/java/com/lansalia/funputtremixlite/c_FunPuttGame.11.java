package com.lansalia.funputtremixlite;

// Rendering side of the game: draws each game screen (menu, options, how-to, flags,
// course picking and loading) and dispatches to the right screen from p_OnRender.
// p_GS_Render_Play and p_GS_Render_LoadCourse are declared elsewhere in the class.
class c_FunPuttGame extends c_App {
    c_Image m_mainBgImage = null;
    c_Image m_logoImage = null;
    c_Image m_loadingMsgImage = null;
    boolean m_NeedLoad = false;
    boolean m_Loaded = false;
    int m_GameState = 0;
    int m_mSounds = 1;
    int m_onControls = 0;
    /**
     * Course arrays hold 19 slots and are indexed by m_OnCourse, so m_OnCourse must stay between 0
     * and 18.
     */
    int[] m_CourseScores = new int[19];
    int m_OnCourse = 0;
    /**
     * Inner rows are not allocated here and stay null until they are assigned.
     */
    int[][] m_HoleStars = new int[19][];
    int m_MY_BEST_SCORE = 0;
    String[] m_CourseNames = bb_std_lang.stringArray(19);
    int[] m_CourseOverUnder = new int[19];
    int m_mBuying = 0;
    float m_waitTime = 0.0f;
    boolean m_mShowingDialog = false;
    c_Image m_menubutton_Play = null;
    c_Image m_menubutton_HowToPlay = null;
    c_Image m_menubutton_EarnStars = null;
    c_Image m_menubutton_GameSettings = null;
    c_Image m_menubutton_Rate = null;
    c_Image m_menubutton_GoBack = null;
    c_Image m_menubutton_Sound = null;
    c_Image m_menubutton_Controls = null;
    c_Image m_menubutton_Reset = null;
    c_Image m_buyNowButton = null;
    c_Image m_howtoscreenImage = null;
    c_Image m_selectcourseImage = null;
    c_Image m_unlockImage = null;
    c_Image m_moreGamesImage = null;
    c_Image m_earnstarsscreenImage = null;
    c_Image m_dialogBox = null;
    c_Image m_starsImage = null;
    c_Image m_flagImage = null;
    c_Image m_loadingInterimImage = null;
    c_Image m_copyrightImage = null;
    c_Image m_playCourseImage1 = null;
    c_Image m_playCourseImage2 = null;

    /**
     * Draws the best score centered horizontally at y 368. It leaves the color set to white for
     * whatever is drawn next.
     */
    public int p_F_DrawPoints() {
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_DrawText(this.m_MY_BEST_SCORE + "_POINTS", bb_.g_WIDTH_HALF - 4.0f, 368.0f, 0.5f, 0.0f, 5.0f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        return 0;
    }

    public int p_GS_Render_Menu() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Play, bb_.g_WIDTH_HALF - 345.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_HowToPlay, bb_.g_WIDTH_HALF - 169.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_EarnStars, bb_.g_WIDTH_HALF + 9.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_GameSettings, bb_.g_WIDTH_HALF + 185.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_moreGamesImage, bb_.g_WIDTH_HALF - 66.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Rate, bb_.g_WIDTH_HALF + 123.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_logoImage, bb_.g_WIDTH_HALF + 30.0f, 146.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_buyNowButton, 667.0f, 30.0f, 0.0f, 1.0f, 1.0f, 0);
        p_F_DrawPoints();
        // The connecting overlay is drawn last so that it dims everything already drawn, including
        // the points text. The 720x480 rectangle is in the same coordinates as the rest of this
        // screen, and the caller scales it.
        if (this.m_mBuying >= 1) {
            bb_graphics.g_SetAlpha(0.8f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(200.0f, 200.0f, 200.0f);
            bb_graphics.g_DrawText("CONNECTING", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 15.0f, 0.5f, 0.5f, 5.0f);
            // Seconds left, computed as 15 minus the truncated waitTime/60. For example, a
            // waitTime of 125 gives 2 and shows 13. From a waitTime of 900 upward the result is 0
            // or less, and "WAIT" is shown instead of a number.
            if (15 - ((int) (this.m_waitTime / 60.0f)) > 0) {
                bb_graphics.g_DrawText(String.valueOf(15 - ((int) (this.m_waitTime / 60.0f))), bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            } else {
                bb_graphics.g_DrawText("WAIT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            }
        }
        return 0;
    }

    public int p_GS_Render_Options() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Reset, bb_.g_WIDTH_HALF - 345.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Controls, bb_.g_WIDTH_HALF + 9.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_Sound, bb_.g_WIDTH_HALF + 185.0f, 248.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_logoImage, bb_.g_WIDTH_HALF + 30.0f, 146.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        if (this.m_mSounds == 1) {
            bb_graphics.g_DrawText("ON", bb_.g_WIDTH_HALF + 262.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        } else {
            bb_graphics.g_DrawText("OFF", bb_.g_WIDTH_HALF + 262.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        }
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        if (this.m_onControls == 1) {
            bb_graphics.g_DrawText("REVERSE", bb_.g_WIDTH_HALF + 88.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        } else {
            bb_graphics.g_DrawText("NORMAL", bb_.g_WIDTH_HALF + 88.0f, 312.0f, 0.5f, 0.5f, 5.0f);
        }
        bb_graphics.g_DrawImage2(this.m_menubutton_GoBack, bb_.g_WIDTH_HALF + 156.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        // The dialog dims the options screen, and the points text is drawn after it, so the points
        // remain on top of the dimmer.
        if (this.m_mShowingDialog) {
            bb_graphics.g_SetAlpha(0.6f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_DrawImage2(this.m_dialogBox, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawText("ARE YOU SURE YOU WANT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 70.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("TO ERASE ALL OF YOUR", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 30.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("SCORES AND STARS?", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 10.0f, 0.5f, 0.5f, 5.0f);
        }
        p_F_DrawPoints();
        // While buying on the options screen, cancel instructions are shown instead of the
        // countdown.
        if (this.m_mBuying >= 1) {
            bb_graphics.g_SetAlpha(0.8f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(200.0f, 200.0f, 200.0f);
            bb_graphics.g_DrawText("CONNECTING", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 15.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("TOUCH THE LOWER RIGHT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawText("CORNER TO CANCEL", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 45.0f, 0.5f, 0.5f, 5.0f);
        }
        return 0;
    }

    public int p_GS_Render_HowTo() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_howtoscreenImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 54.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_GoBack, bb_.g_WIDTH_HALF + 156.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        p_F_DrawPoints();
        return 0;
    }

    public int p_GS_Render_Flags() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_earnstarsscreenImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 45.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_menubutton_GoBack, bb_.g_WIDTH_HALF + 156.0f, 413.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_copyrightImage, bb_.g_WIDTH_HALF - 204.0f, 442.0f, 0.0f, 1.0f, 1.0f, 0);
        p_F_DrawPoints();
        return 0;
    }

    public int p_GS_Render_Loading_PickCourse() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_loadingInterimImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 80.0f, 0.0f, 1.0f, 1.0f, 0);
        // m_NeedLoad is only raised after this screen has been drawn, so it becomes true no
        // earlier than the first frame that shows the loading image.
        if (!this.m_NeedLoad) {
            this.m_NeedLoad = true;
        }
        return 0;
    }

    public int p_GS_Render_PickCourse() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_selectcourseImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawText(this.m_CourseNames[this.m_OnCourse], bb_.g_WIDTH_HALF, 108.0f, 0.5f, 0.5f, 5.0f);
        // A stored score of -1000 means no score is recorded, so the over/under text is skipped
        // and the first play image is shown instead of the second.
        if (this.m_CourseScores[this.m_OnCourse] == -1000) {
            bb_graphics.g_DrawText("NO_SCORE_RECORDED", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            bb_graphics.g_DrawImage2(this.m_playCourseImage1, bb_.g_WIDTH_HALF, 352.0f, 0.0f, 1.0f, 1.0f, 0);
        } else {
            // Only positive values get an explicit "+". Negative values already carry their "-"
            // from int formatting. For example, 38 with +2 shows "BEST_SCORE:_38_(+2)", and 31
            // with -3 shows "BEST_SCORE:_31_(-3)".
            if (this.m_CourseOverUnder[this.m_OnCourse] == 0) {
                bb_graphics.g_DrawText("BEST_SCORE:_" + this.m_CourseScores[this.m_OnCourse] + "_(EVEN)", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            } else if (this.m_CourseOverUnder[this.m_OnCourse] > 0) {
                bb_graphics.g_DrawText("BEST_SCORE:_" + this.m_CourseScores[this.m_OnCourse] + "_(+" + this.m_CourseOverUnder[this.m_OnCourse] + ")", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            } else {
                bb_graphics.g_DrawText("BEST_SCORE:_" + this.m_CourseScores[this.m_OnCourse] + "_(" + this.m_CourseOverUnder[this.m_OnCourse] + ")", bb_.g_WIDTH_HALF - 3.0f, 147.0f, 0.5f, 0.5f, 5.0f);
            }
            bb_graphics.g_DrawImage2(this.m_playCourseImage2, bb_.g_WIDTH_HALF, 352.0f, 0.0f, 1.0f, 1.0f, 0);
        }
        // Each entry of m_HoleStars[m_OnCourse] is used as the frame index of m_starsImage, so the
        // row must hold at least 9 entries. Rows start out null, so the row for the current course
        // has to be filled before this screen is shown.
        bb_graphics.g_DrawImage2(this.m_starsImage, 124.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][0]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 251.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][1]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 375.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][2]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 501.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][3]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 627.0f, 228.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][4]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 188.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][5]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 313.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][6]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 440.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][7]);
        bb_graphics.g_DrawImage2(this.m_starsImage, 564.0f, 297.0f, 0.0f, 1.0f, 1.0f, this.m_HoleStars[this.m_OnCourse][8]);
        // Courses with an index above bb_.g_MCR are covered with the unlock image only when
        // bb_.g_ISLTE equals 1001. The dark box spans x 310 to 603 and y 414 to 468, and color and
        // alpha go back to white and opaque afterwards.
        if (this.m_OnCourse > bb_.g_MCR && bb_.g_ISLTE == 1001) {
            bb_graphics.g_DrawImage2(this.m_unlockImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 44.0f, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_SetAlpha(0.7f);
            bb_graphics.g_DrawRect(310.0f, 414.0f, 293.0f, 54.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        }
        p_F_DrawPoints();
        // The buy button is drawn after the lock box and the points, so it stays visible above
        // them.
        bb_graphics.g_DrawImage2(this.m_buyNowButton, 667.0f, 30.0f, 0.0f, 1.0f, 1.0f, 0);
        if (this.m_mBuying >= 1) {
            bb_graphics.g_SetAlpha(0.8f);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 720.0f, 480.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(200.0f, 200.0f, 200.0f);
            bb_graphics.g_DrawText("CONNECTING", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF - 15.0f, 0.5f, 0.5f, 5.0f);
            if (15 - ((int) (this.m_waitTime / 60.0f)) > 0) {
                bb_graphics.g_DrawText(String.valueOf(15 - ((int) (this.m_waitTime / 60.0f))), bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            } else {
                bb_graphics.g_DrawText("WAIT", bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 15.0f, 0.5f, 0.5f, 5.0f);
            }
        }
        return 0;
    }

    public int p_GS_Render_Loading() {
        // These two images are drawn before the background, so the background is painted over
        // them.
        if (this.m_Loaded) {
            bb_graphics.g_DrawImage2(this.m_playCourseImage1, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_DrawImage2(this.m_flagImage, 10.0f, 10.0f, 0.0f, 1.0f, 1.0f, 0);
        }
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_logoImage, bb_.g_WIDTH_HALF + 30.0f, 146.0f, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_loadingMsgImage, bb_.g_WIDTH_HALF, 310.0f, 0.0f, 1.0f, 1.0f, 0);
        // m_NeedLoad is set only after the loading screen has been drawn at least once.
        if (!this.m_NeedLoad) {
            this.m_NeedLoad = true;
        }
        return 0;
    }

    public int p_GS_Render_Loading_Level() {
        bb_graphics.g_DrawImage2(this.m_mainBgImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF, 0.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_DrawImage2(this.m_loadingInterimImage, bb_.g_WIDTH_HALF, bb_.g_HEIGHT_HALF + 80.0f, 0.0f, 1.0f, 1.0f, 0);
        // As with the other loading screens, the flag is raised only after the frame has been
        // drawn.
        if (!this.m_NeedLoad) {
            this.m_NeedLoad = true;
        }
        return 0;
    }

    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnRender() {
        // The screen is cleared to black every frame before any state is drawn, so nothing from
        // the previous frame remains.
        bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);
        // State 4 draws without the push and scale used by the other scaled screens, but it still
        // pops the matrix here.
        if (this.m_GameState == 4) {
            p_GS_Render_Play();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 3) {
            // Each scaled screen pushes before scaling and pops afterwards, so the scale does not
            // pile up from one frame to the next.
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Menu();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 9) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Options();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 5) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_HowTo();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 6) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Flags();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 10) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Loading_PickCourse();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        if (this.m_GameState == 7) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_PickCourse();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        // States 8 and 2 are drawn without the push and scale wrapper, so their coordinates are
        // not scaled here.
        if (this.m_GameState == 8) {
            p_GS_Render_LoadCourse();
            return 0;
        }
        if (this.m_GameState == 1) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X, bb_.g_SCALE_RATIO_Y);
            p_GS_Render_Loading();
            bb_graphics.g_PopMatrix();
            return 0;
        }
        // Any state not handled above, other than 2, draws nothing beyond the cleared screen.
        if (this.m_GameState != 2) {
            return 0;
        }
        p_GS_Render_Loading_Level();
        return 0;
    }

    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnSuspend() {
        return 0;
    }

    @Override // com.lansalia.funputtremixlite.c_App
    public int p_OnResume() {
        return 0;
    }
}
