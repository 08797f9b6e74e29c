/*
 * End-to-end tests. Each builds a Driver on a fresh temporary state file, walks one user job by
 * tapping layout points, and then checks game fields and the saved text. Game states reached here
 * are 1 while loading, 3 for the menu, 5 and 6 from the two menu buttons at 270 and 450, 9 for
 * settings, 10 on the way to the course picker 7, 8 for course loading, and 4 for play.
 */
package com.lansalia.funputtremixlite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// One test a job, driven through the host's frame method with touches at the layout's points.
class GameJobsTest {
    @TempDir
    Path dir;

    // Links print their address: returns what the taps printed.
    static String printed(Runnable taps) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            taps.run();
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    void startLoadsAssetsAndSettingsThenShowsTheMenu() throws Exception {
        // The saved values differ from the defaults, so the asserts prove they were read: SOUNDS
        // and CONTROLS become fields, and TOTAL becomes the best score.
        Driver d = new Driver(dir, "SOUNDS=0\nCONTROLS=1\nTOTAL=1234\n");
        c_FunPuttGame g = d.start();
        assertEquals(1, g.m_GameState);
        long start = System.nanoTime();
        d.until(() -> g.m_GameState == 3);
        long millis = (System.nanoTime() - start) / 1_000_000;
        // The 90-frame wait is 1.5 s at 60 a second. The window allows timing slack from 1.3 s up
        // to 6 s.
        assertTrue(millis >= 1300 && millis < 6000, "the 90 wait at 60 a second, took " + millis);
        assertNotNull(g.m_gameAtlas);
        assertEquals(0, g.m_mSounds);
        assertEquals(1, g.m_onControls);
        assertEquals(1234, g.m_MY_BEST_SCORE);
    }

    @Test
    void menuReachesEveryScreenAndLinkAndQuits() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        d.tap(270, 300);
        assertEquals(5, g.m_GameState);
        // Escape from each screen returns to the menu, so the next tap lands on the menu again.
        d.escape();
        d.tap(450, 300);
        assertEquals(6, g.m_GameState);
        d.escape();
        d.tap(625, 300);
        assertEquals(9, g.m_GameState);
        d.escape();
        // Play passes through state 10 before the picker (7), and the wait covers that step.
        d.tap(95, 300);
        assertEquals(10, g.m_GameState);
        d.until(() -> g.m_GameState == 7);
        d.escape();
        assertEquals(3, g.m_GameState);
        // Four bottom-bar taps and the header link, each expected to print exactly one address.
        String links = printed(() -> {
            d.tap(390, 440);
            d.tap(540, 440);
            d.tap(620, 440);
            d.tap(685, 440);
            d.tap(660, 36);
        });
        assertEquals(5, links.lines().count(), links);
        assertTrue(links.contains("market://search") && links.contains("liteversion") && links.contains("facebook")
                && links.contains("twitter") && links.contains("fullversion"), links);
        // Escape on the menu quits: a bb_std_lang.c_Error with an empty message is expected to
        // come out of the frame.
        bb_std_lang.c_Error quit = assertThrows(bb_std_lang.c_Error.class, d::escape);
        assertEquals("", quit.getMessage());
    }

    @Test
    void howToAndEarnStarsGoBack() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        d.tap(270, 300);
        // (600, 440) is the back button on both screens, as it also is on settings.
        d.tap(600, 440);
        assertEquals(3, g.m_GameState);
        d.tap(450, 300);
        d.tap(600, 440);
        assertEquals(3, g.m_GameState);
    }

    @Test
    void settingsToggleSaveAndReset() throws Exception {
        Driver d = new Driver(dir, "CS_OLD=30\nTOTAL=500\n");
        c_FunPuttGame g = d.startToMenu();
        // Two taps at (625, 300): the first opens settings from the menu, and the second hits the
        // sound toggle there.
        d.tap(625, 300);
        d.tap(625, 300);
        assertEquals(0, g.m_mSounds);
        assertTrue(d.saved().contains("SOUNDS=0"));
        // (450, 300) on settings toggles the controls. Each toggle is saved at once.
        d.tap(450, 300);
        assertEquals(1, g.m_onControls);
        assertTrue(d.saved().contains("CONTROLS=1"));
        // (95, 300) opens the reset dialog. There, (440, 300) answers no and (280, 300) answers
        // yes.
        d.tap(95, 300);
        assertTrue(g.m_mShowingDialog);
        d.tap(440, 300);
        assertFalse(g.m_mShowingDialog);
        d.tap(95, 300);
        d.escape();
        assertFalse(g.m_mShowingDialog);
        assertEquals(9, g.m_GameState, "Escape closes the dialog, not the screen");
        assertTrue(d.saved().contains("CS_OLD=30"), "no erases nothing");
        d.tap(95, 300);
        // Yes must erase CS_OLD and zero the best score, while SOUNDS=0 stays in the state.
        d.tap(280, 300);
        assertFalse(g.m_mShowingDialog);
        assertFalse(d.saved().contains("CS_OLD"));
        assertTrue(d.saved().contains("SOUNDS=0"), "the sound setting survives a reset");
        assertEquals(0, g.m_MY_BEST_SCORE);
        d.tap(600, 440);
        assertEquals(3, g.m_GameState);
    }

    @Test
    void coursePickerBrowsesAndRefusesOneHoleWithoutAScore() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        d.tap(95, 300);
        d.until(() -> g.m_GameState == 7);
        assertEquals(0, g.m_OnCourse);
        // (80, 120) and (630, 120) step through courses 0 to 5, wrapping at both ends.
        d.tap(80, 120);
        assertEquals(5, g.m_OnCourse, "previous wraps to the last course");
        d.tap(630, 120);
        assertEquals(0, g.m_OnCourse, "next wraps to the first");
        d.tap(630, 120);
        assertEquals(1, g.m_OnCourse);
        // -1000 marks a course with no recorded score, and every course holds nine holes.
        assertEquals(-1000, g.m_CourseScores[1]);
        assertEquals(9, g.m_HoleStars[1].length);
        // (107, 230) picks a single hole. Three frames later the state is still the picker,
        // because the course has no score yet.
        d.tap(107, 230);
        d.frames(3);
        assertEquals(7, g.m_GameState, "one hole is refused while the course has no score");
        assertTrue(printed(() -> d.tap(660, 36)).contains("fullversion"));
        // (200, 440) on the picker goes back to the menu.
        d.tap(200, 440);
        assertEquals(3, g.m_GameState);
    }

    @Test
    void courseLoadsThenPlayStarts() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        d.tap(95, 300);
        d.until(() -> g.m_GameState == 7);
        d.tap(630, 120);
        d.tap(460, 440);
        // Starting a course shows state 8 first for a 30-frame wait, 0.5 s at 60 a second. The
        // check accepts anything above 0.4 s.
        assertEquals(8, g.m_GameState);
        long start = System.nanoTime();
        d.until(() -> g.m_GameState == 4);
        assertTrue(System.nanoTime() - start > 400_000_000L, "the 30 wait");
        assertEquals(1, g.m_OnCourse);
        assertEquals(0, g.m_OnHole);
        // Tile 31 marks the start cell and tile 29 the cup. Each is found from pixel position / 30
        // on the 24-column grid.
        assertEquals(31, g.m_HoleTop[0][g.m_HoleStartY[0] / 30 * 24 + g.m_HoleStartX[0] / 30]);
        assertEquals(29, g.m_HoleTop[0][g.m_HoleY[0] / 30 * 24 + g.m_HoleX[0] / 30]);
        assertEquals(g.m_HoleStartX[0], g.m_ballx, 1e-3);
        assertNotNull(g.m_holeImageMain);
        assertTrue(g.m_HolePar[8] > 0, "all nine holes read");
    }

    @Test
    void swipeShootsTheWayOfTheSwipeOrAgainstIt() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        d.playCourse(0);
        assertFalse(g.m_firstTouch, "the tutorial hand shows on the first hole of the first course");
        float x = g.m_ballx;
        d.swipe(360, 240, 364, 240);
        assertEquals(0, g.m_ShotCount, "a tap is no shot");
        assertFalse(g.m_mBallMoving);
        assertEquals(x, g.m_ballx, 1e-6);
        bb_input.g_SetTouch(360, 240, 1);
        d.frame();
        // Held 60 pixels below the press for two frames, the aim reads 36 at 180 degrees while the
        // finger is still down. The shot fires only on release.
        bb_input.g_SetTouch(360, 300, 1);
        d.frames(2);
        assertEquals(36, g.m_r_d, 1e-3);
        assertEquals(180, g.m_arrowRot, 1e-3);
        bb_input.g_SetTouch(360, 300, 0);
        d.frame();
        assertEquals(1, g.m_ShotCount);
        assertTrue(g.m_mBallMoving);
        assertTrue(g.m_yVel > 3 && Math.abs(g.m_xVel) < 1e-3, "down, the way of the swipe");
        assertTrue(g.m_firstTouch, "the hand goes after the first shot");
        d.until(() -> !g.m_mBallMoving);
        // Setting the field directly switches to reverse controls without going through settings.
        g.m_onControls = 1;
        d.swipe(360, 240, 300, 240);
        assertTrue(g.m_xVel > 3 && Math.abs(g.m_yVel) < 1e-3, "reverse: against the swipe");
    }

    @Test
    void holeDoneSavesStarsAndCourseTotal() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        d.playCourse(0);
        String code = g.m_CourseCodes[0];
        // Each hole is sunk in one shot, so it scores 1 and is saved as HS_<code>_<hole>=3.
        for (int hole = 0; hole <= 8; hole++) {
            d.sinkHole();
            assertEquals(1, g.m_HoleScores[hole]);
            assertTrue(d.saved().contains("HS_" + code + "_" + hole + "=3"));
            // (360, 310) is the sign's continue button. After the ninth hole it returns to the
            // picker with the course total 9 saved as CS_<code>.
            d.tap(360, 310);
            if (hole < 8) {
                int next = hole + 1;
                d.until(() -> g.m_OnHole == next && !g.m_isHoleDone);
                assertEquals(g.m_HoleStartX[next], g.m_ballx, 1e-3);
            }
        }
        d.until(() -> g.m_GameState == 7);
        assertEquals(9, g.m_CourseScores[0]);
        assertTrue(d.saved().contains("CS_" + code + "=9"));
    }

    @Test
    void pauseSignTogglesContinuesAndQuits() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        d.playCourse(0);
        // (705, 15) is the pause button. The sign slides in before its buttons are tapped.
        d.tap(705, 15);
        assertTrue(g.m_isPaused);
        d.until(() -> g.m_gameOverSignY <= 265);
        // (286, 240) and (424, 240) on the pause sign toggle sound and controls, and both are
        // saved as on the settings screen.
        d.tap(286, 240);
        assertEquals(0, g.m_mSounds);
        assertTrue(d.saved().contains("SOUNDS=0"));
        d.tap(424, 240);
        assertEquals(1, g.m_onControls);
        assertTrue(d.saved().contains("CONTROLS=1"));
        // (360, 310) continues play, and (190, 310) quits to the picker.
        d.tap(360, 310);
        assertFalse(g.m_isPaused);
        assertEquals(4, g.m_GameState);
        d.escape();
        assertTrue(g.m_isPaused, "the back key pauses");
        d.until(() -> g.m_gameOverSignY <= 265);
        d.tap(190, 310);
        d.until(() -> g.m_GameState == 7);
    }

    @Test
    void oneHoleGiveUpRetryAndUnderParBackToThePicker() throws Exception {
        // A saved course score is what lets single holes be picked, as the picker test shows for a
        // course without one.
        Driver d = new Driver(dir, "CS_MEADOW=40\n");
        c_FunPuttGame g = d.startToMenu();
        d.tap(95, 300);
        d.until(() -> g.m_GameState == 7);
        // (232, 230) picks the second hole: m_onlyHole is 2 while m_OnHole is index 1.
        d.tap(232, 230);
        d.until(() -> g.m_GameState == 4);
        assertEquals(2, g.m_onlyHole);
        assertEquals(1, g.m_OnHole);
        d.sinkHole();
        // After a single hole, continue goes back to the picker, not on to the next hole.
        d.tap(360, 310);
        d.until(() -> g.m_GameState == 7);
        assertTrue(d.saved().contains("HS_" + g.m_CourseCodes[0] + "_1=3"));

        d.tap(232, 230);
        d.until(() -> g.m_GameState == 4);
        // (20, 20) gives up. Continue on the sign then replays the same hole from its start with
        // no shots counted.
        d.tap(20, 20);
        assertTrue(g.m_IsGaveUp);
        d.until(() -> g.m_gameOverSignY <= 265);
        d.tap(360, 310);
        d.until(() -> !g.m_IsGaveUp);
        assertEquals(1, g.m_OnHole);
        assertEquals(0, g.m_ShotCount);
        assertEquals(g.m_HoleStartX[1], g.m_ballx, 1e-3);
        assertEquals(4, g.m_GameState);
    }

    @Test
    void progressIsThereAfterARestart() throws Exception {
        Driver d = new Driver(dir, null);
        c_FunPuttGame g = d.startToMenu();
        // Sound is turned off in settings, then (600, 440) goes back to the menu before play.
        d.tap(625, 300);
        d.tap(625, 300);
        d.tap(600, 440);
        d.playCourse(0);
        d.sinkHole();
        // (190, 310) on the score sign quits to the picker.
        d.tap(190, 310);
        d.until(() -> g.m_GameState == 7);

        // Builds a new game on the same state file, as a relaunch would.
        c_FunPuttGame again = d.startToMenu();
        assertEquals(0, again.m_mSounds);
        // One hole at 3 stars and no course score gives 2500, the three-star worth also used in
        // RulesTest.
        assertEquals(2500, again.m_MY_BEST_SCORE);
        d.tap(95, 300);
        d.until(() -> again.m_GameState == 7);
        assertEquals(3, again.m_HoleStars[0][0]);
    }
}
