/*
 * Boots the game through the host with the saved state pointed at a temporary file, then feeds it
 * touches and keys one host frame at a time. Tests call start or startToMenu first, because frame,
 * until, tap and sinkHole all use the game that start stores. Touches are set through
 * bb_input.g_SetTouch and are seen by the game on the next frame.
 */
package com.lansalia.funputtremixlite;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

// Starts the game as the host does and drives it through the host's frame method and the input stand-in.
class Driver {
    final Path state;
    c_FunPuttGame game;

    Driver(Path dir, String savedState) throws IOException {
        state = dir.resolve("state.txt");
        // With null no file is written, so LoadState finds no file and the game starts from its
        // defaults.
        if (savedState != null) Files.writeString(state, savedState);
    }

    // bb_.bbMain and p_OnCreate, as the host starts it.
    c_FunPuttGame start() {
        // This must be set before the host starts, because the game reads its settings while
        // loading. It is a JVM-wide property, so it also redirects any later game in the same run.
        System.setProperty("funputt.state", state.toString());
        // Starts with no touch held, so a touch left over from an earlier test cannot fire.
        bb_input.g_SetTouch(0, 0, 0);
        bb_input.g_UpdateSeen();
        bb_host.g_Start();
        game = (c_FunPuttGame) bb_host.g_App;
        return game;
    }

    c_FunPuttGame startToMenu() {
        start();
        until(() -> game.m_GameState == 3);
        return game;
    }

    void frame() {
        bb_host.g_Frame();
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) frame();
    }

    // Runs frames until the condition holds, at most 20 s of wall clock (the game's waits run on it).
    void until(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            frame();
            try {
                // The 1 ms sleep lets real time pass between frames, so the game's timed waits can
                // finish.
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean(), "condition not reached in state " + game.m_GameState);
    }

    // A press held for one frame, then released: the game acts on the release.
    void tap(float x, float y) {
        bb_input.g_SetTouch(x, y, 1);
        frame();
        bb_input.g_SetTouch(x, y, 0);
        frame();
    }

    void swipe(float x1, float y1, float x2, float y2) {
        bb_input.g_SetTouch(x1, y1, 1);
        frame();
        bb_input.g_SetTouch(x2, y2, 1);
        frame();
        bb_input.g_SetTouch(x2, y2, 0);
        frame();
    }

    void escape() {
        bb_input.g_PressKey(27);
        frame();
    }

    String saved() throws IOException {
        return Files.exists(state) ? Files.readString(state) : "";
    }

    // Menu, Play, the picker, then the full course: play on its first hole.
    void playCourse(int course) {
        // (95, 300) is Play on the menu, (630, 120) steps to the next course, and (460, 440)
        // starts the whole course.
        tap(95, 300);
        until(() -> game.m_GameState == 7);
        while (game.m_OnCourse != course) tap(630, 120);
        tap(460, 440);
        until(() -> game.m_GameState == 4);
    }

    // Shoots the ball into the cup from the plain cell beside it, then waits for the score sign.
    void sinkHole() {
        int hole = game.m_OnHole;
        // Cells are 30 pixels on a 24-column grid. A cup at (450, 210) is cell 7 * 24 + 15 = 183.
        int cup = game.m_HoleY[hole] / 30 * 24 + game.m_HoleX[hole] / 30;
        int[][] ways = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (int[] w : ways) {
            int cell = cup + w[1] * 24 + w[0];
            // A usable cell has no top tile and a bottom that is neither 0 nor 11 (hazards in
            // RulesTest) and is below 21.
            if (game.m_HoleTop[hole][cell] == 0 && game.m_HoleBottom[hole][cell] != 0
                    && game.m_HoleBottom[hole][cell] != 11 && game.m_HoleBottom[hole][cell] < 21) {
                game.m_ballx = game.m_HoleX[hole] + w[0] * 30;
                game.m_bally = game.m_HoleY[hole] + w[1] * 30;
                // The ball is placed at cup + w * 30, so it must move by -w. The 40-pixel swipe
                // also goes by -w, the way the default controls shoot.
                swipe(360, 240, 360 - w[0] * 40, 240 - w[1] * 40);
                // The tests tap the sign only after it has slid to 265 or above.
                until(() -> game.m_isHoleDone && game.m_gameOverSignY <= 265);
                return;
            }
        }
        throw new AssertionError("no plain cell beside the cup of hole " + hole);
    }
}
