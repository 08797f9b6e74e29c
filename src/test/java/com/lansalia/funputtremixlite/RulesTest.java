/*
 * Unit tests that call the game's methods directly, without the host loop. blankHole builds a
 * loaded game, paints hole 0 as ground and places the ball. Each test then sets tiles, movers,
 * lasers or warps and steps p_F_UpdateBall. Cells are 30 pixels square, 24 to a row and 360 to a
 * hole, indexed row * 24 + col, and a cell's position is (col * 30, row * 30). A hazard is judged
 * by the ball returning to the shot's start with one stroke counted.
 */
package com.lansalia.funputtremixlite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The rules the jobs rest on: the ball's collisions, the course parse, the points, the saved state and the movers.
class RulesTest {
    /**
     * The bottom tile used as plain ground in every test here.
     */
    static final int GROUND = 32;
    @TempDir
    Path dir;
    c_FunPuttGame g;

    // A game past its loading step, on hole 0 made of plain ground, ball resting at cell (5, 5).
    void blankHole() {
        // Each test gets its own state file, set before p_OnCreate reads the settings.
        System.setProperty("funputt.state", dir.resolve("state.txt").toString());
        g = new c_FunPuttGame().m_new();
        g.p_OnCreate();
        // Forcing m_NeedLoad runs the loading step once now, so assets and course data exist
        // without waiting on timed frames.
        g.m_NeedLoad = true;
        g.p_GS_Loading();
        // 360 cells is 24 columns by 15 rows. Clearing every top tile removes walls and the cup.
        for (int i = 0; i < 360; i++) {
            g.m_HoleTop[0][i] = 0;
            g.m_HoleBottom[0][i] = GROUND;
        }
        g.m_OnHole = 0;
        g.m_HoleStartX[0] = 30;
        g.m_HoleStartY[0] = 30;
        // Setting the last position too makes (150, 150), cell (5, 5), the shot's start, which is
        // where hazards return the ball.
        g.m_ballx = g.m_ballLastX = 150;
        g.m_bally = g.m_ballLastY = 150;
    }

    static int cell(int col, int row) {
        return row * 24 + col;
    }

    // The hole's one horizontal mover, resting at the cell's centre.
    void moverAt(int col, int row, int isDanger) {
        // Only this cell is registered as an obstacle, so the mover at column 8 sits at x 240.
        g.m_ObstacleCount[0] = 1;
        g.m_ObstacleTiles[0][0] = cell(col, row);
        c_HoleObstacle mover = new c_HoleObstacle().m_new(1, 1, isDanger);
        mover.m_x = col * 30;
        mover.m_y = row * 30;
        g.m_HoleObstacles[0][cell(col, row)] = mover;
    }

    void shoot(float xVel, float yVel) {
        g.m_xVel = xVel;
        g.m_yVel = yVel;
        g.m_mBallMoving = true;
    }

    // Shoots the ball and updates it until the condition holds (at most 200 updates).
    void roll(float xVel, float yVel, BooleanSupplier until) {
        shoot(xVel, yVel);
        // The 200 updates bound the loop. The assert fails if the condition never held.
        for (int i = 0; i < 200 && !until.getAsBoolean(); i++) g.p_F_UpdateBall();
        assertTrue(until.getAsBoolean());
    }

    @Test
    void wallsAndBlocksTurnTheBall() {
        blankHole();
        // Tile 1 two cells to the right is a wall. At 3 per update the ball reaches it and bounces
        // back, so it never passes x 195.
        g.m_HoleTop[0][cell(7, 5)] = 1;
        roll(3, 0, () -> g.m_xVel < 0);
        assertTrue(g.m_ballx < 195);

        blankHole();
        g.m_HoleTop[0][cell(5, 7)] = 46;
        roll(0, 3, () -> g.m_yVel < 0);
        assertTrue(g.m_bally < 195);

        blankHole();
        // Tile 48 deflects a rightward ball downward and tile 47 upward, each keeping the speed.
        // Tile 51 bounces the ball straight back, as tile 1 does.
        g.m_HoleTop[0][cell(7, 5)] = 48;
        roll(3, 0, () -> g.m_yVel != 0);
        assertEquals(0, g.m_xVel, 1e-6);
        assertTrue(g.m_yVel > 2);

        blankHole();
        g.m_HoleTop[0][cell(7, 5)] = 47;
        roll(3, 0, () -> g.m_yVel != 0);
        assertTrue(g.m_yVel < -2);
        assertEquals(0, g.m_xVel, 1e-6);

        blankHole();
        g.m_HoleTop[0][cell(7, 5)] = 51;
        roll(3, 0, () -> g.m_xVel < 0);
        assertEquals(0, g.m_yVel, 1e-6);
        assertTrue(g.m_ballx < 195);
    }

    // Each hazard puts the ball back where the shot started and costs a stroke.
    void assertBackWithAStroke() {
        assertFalse(g.m_mBallMoving);
        assertEquals(150, g.m_ballx, 1e-3);
        assertEquals(150, g.m_bally, 1e-3);
        assertEquals(1, g.m_ShotCount);
    }

    @Test
    void hazardsPutTheBallBackWithAStroke() {
        // Top 11 on ground, bottom 11, bottom 0 and top 15 on ground each act as hazards.
        for (int[] tile : new int[][] {{11, GROUND}, {0, 11}, {0, 0}, {15, GROUND}}) {
            blankHole();
            g.m_HoleTop[0][cell(7, 5)] = tile[0];
            g.m_HoleBottom[0][cell(7, 5)] = tile[1];
            roll(3, 0, () -> g.m_ShotCount > 0);
            assertBackWithAStroke();
        }

        blankHole();
        // One laser whose first point sits on the ball's row at x 240, in its path.
        g.m_LaserCount[0] = 1;
        g.m_LaserX1[0][0] = 240;
        g.m_LaserY1[0][0] = 150;
        roll(3, 0, () -> g.m_ShotCount > 0);
        assertBackWithAStroke();

        blankHole();
        // A mover flagged as danger is a hazard. Without the flag it bounces the ball, as in the
        // warps test.
        moverAt(8, 5, 1);
        roll(3, 0, () -> g.m_ShotCount > 0);
        assertBackWithAStroke();
    }

    @Test
    void sandSlowsAndSlopesPush() {
        blankHole();
        g.m_HoleTop[0][cell(5, 5)] = 16;
        shoot(4, 0);
        g.p_F_UpdateBall();
        // Sand (top 16) multiplies the speed by 0.76 on top of the 0.985 rolling drag, so 4
        // becomes 2.9944.
        assertEquals(4 * 0.76f * 0.985f, g.m_xVel, 1e-4);

        blankHole();
        g.m_HoleBottom[0][cell(5, 5)] = 22;
        shoot(0, 0);
        g.p_F_UpdateBall();
        // Bottom 22 adds 0.2 downward before the drag, so a ball at rest reaches 0.197.
        assertEquals(0.2f * 0.985f, g.m_yVel, 1e-4);
        assertTrue(g.m_mBallMoving, "a slope does not let the ball stop");

        blankHole();
        g.m_HoleTop[0][cell(5, 5)] = 27;
        shoot(0, 0);
        g.p_F_UpdateBall();
        // Top 27 pushes up and left by 0.15 on each axis before the drag, giving -0.14775 on both.
        assertEquals(-0.15f * 0.985f, g.m_xVel, 1e-4);
        assertEquals(-0.15f * 0.985f, g.m_yVel, 1e-4);
    }

    @Test
    void warpsMoversAndTheCup() {
        blankHole();
        // A pair of warp tiles (30) at cells (7, 5) and (15, 10). Entering one moves the ball to
        // the other's stored position.
        g.m_HoleTop[0][cell(7, 5)] = 30;
        g.m_HoleTop[0][cell(15, 10)] = 30;
        g.m_Warps[0][0] = cell(7, 5);
        g.m_WarpsX[0][0] = 210;
        g.m_WarpsY[0][0] = 150;
        g.m_Warps[0][1] = cell(15, 10);
        g.m_WarpsX[0][1] = 450;
        g.m_WarpsY[0][1] = 300;
        roll(3, 0, () -> g.m_ballx > 400);
        assertEquals(300, g.m_bally, 1e-3);
        assertTrue(g.m_xVel > 0, "the speed carries over");

        blankHole();
        moverAt(8, 5, 0);
        roll(3, 0, () -> g.m_xVel < 0);
        // A plain mover at x 240 turns the ball back, leaving it 18 pixels short at 222.
        assertEquals(240 - 18, g.m_ballx, 1e-3);

        blankHole();
        // Top 29 is the cup. One shot on par 2 scores 1, and the ball snaps to the cup's position
        // and stops.
        g.m_HoleTop[0][cell(8, 5)] = 29;
        g.m_HoleX[0] = 240;
        g.m_HoleY[0] = 150;
        g.m_HolePar[0] = 2;
        g.m_ShotCount = 1;
        roll(3, 0, () -> g.m_InTheCup);
        assertTrue(g.m_isHoleDone);
        assertFalse(g.m_mBallMoving);
        assertEquals(240, g.m_ballx, 1e-3);
        assertEquals(1, g.m_HoleScores[0]);
    }

    @Test
    void courseFileParse() {
        blankHole();
        g.m_OnCourse = 0;
        // testcourse is read from the test classpath. The values below are that file's first hole,
        // with cell numbers times 30.
        g.m_CourseCodes[0] = "testcourse";
        g.m_OnHole = 1;
        g.p_F_LoadCourse();
        assertEquals(3, g.m_HolePar[0]);
        assertEquals(2 * 30, g.m_HoleStartX[0]);
        assertEquals(7 * 30, g.m_HoleStartY[0]);
        assertEquals(20 * 30, g.m_HoleX[0]);
        assertEquals(7 * 30, g.m_HoleY[0]);
        assertEquals(cell(5, 3), g.m_Warps[0][0]);
        assertEquals(cell(15, 11), g.m_Warps[0][1]);
        assertEquals(15 * 30, g.m_WarpsX[0][1]);
        assertEquals(1, g.m_LaserCount[0]);
        // The laser turns by -1 from a start angle of 90 around x 300. Its first point, 20 above
        // row 2, ends at (280, 60) after the start turn.
        assertEquals(-1, g.m_LaserDir[0][0]);
        assertEquals(90, g.m_LaserAngle[0][0], 1e-6);
        assertEquals(10 * 30, g.m_LaserX[0][0], 1e-6);
        assertEquals(2 * 30 - 20, g.m_LaserY1o[0][0], 1e-6);
        assertEquals(10 * 30 - 20, g.m_LaserX1[0][0], 1e-3, "turned to its start angle in its own hole");
        assertEquals(2 * 30, g.m_LaserY1[0][0], 1e-3);

        assertEquals(2, g.m_ObstacleCount[0]);
        // The mover runs from column 8 to column 12 around its own column 10, which is its origin.
        c_HoleObstacle mover = g.m_HoleObstacles[0][cell(10, 12)];
        assertEquals(1, mover.m_type);
        assertEquals(1, mover.m_dir);
        assertEquals(8 * 30, mover.m_startX, 1e-6);
        assertEquals(12 * 30, mover.m_endX, 1e-6);
        assertEquals(10 * 30, mover.m_origin_x, 1e-6);
        assertEquals(0, g.m_HoleTop[0][cell(10, 12)], "a mover's cell is cleared for collision");
        c_HoleObstacle bridge = g.m_HoleObstacles[0][cell(18, 5)];
        assertEquals(4, bridge.m_type);
        // The bridge starts moving up (-1) over rows 3 to 8, and its cell keeps water beneath it.
        assertEquals(-1, bridge.m_dir);
        assertEquals(3 * 30, bridge.m_startY, 1e-6);
        assertEquals(8 * 30, bridge.m_endY, 1e-6);
        assertEquals(11, g.m_HoleBottom[0][cell(18, 5)], "water under a bridge");
    }

    @Test
    void pointsFromScoresAndStars() throws Exception {
        blankHole();
        g.p_F_LoadCourses();
        assertEquals(0, g.m_MY_BEST_SCORE);
        c_VirtualFile file = new c_VirtualFile().m_new();
        // Course 0 at par, course 1 two over, course 2 one under, one 3-star hole and one 2-star
        // hole. These are worth 500, -200, 1000, 2500 and 0, so the total is 3800, which is also
        // saved as TOTAL.
        file.p_F_SaveVFile("CS_" + g.m_CourseCodes[0], String.valueOf(g.m_CoursePars[0]));
        file.p_F_SaveVFile("CS_" + g.m_CourseCodes[1], String.valueOf(g.m_CoursePars[1] + 2));
        file.p_F_SaveVFile("CS_" + g.m_CourseCodes[2], String.valueOf(g.m_CoursePars[2] - 1));
        file.p_F_SaveVFile("HS_" + g.m_CourseCodes[0] + "_4", "3");
        file.p_F_SaveVFile("HS_" + g.m_CourseCodes[5] + "_8", "2");
        g.p_F_LoadCourses();
        assertEquals(500 - 200 + 1000 + 2500, g.m_MY_BEST_SCORE);
        assertEquals(3, g.m_HoleStars[0][4]);
        assertEquals(0, g.m_HoleStars[5][8], "fewer than three stars count as none");
        assertEquals(-1000, g.m_CourseScores[3], "no score recorded");
        assertEquals("3800", file.p_F_LoadVFile("TOTAL", "0", ""));
    }

    @Test
    void savedStateFile() throws Exception {
        System.setProperty("funputt.state", dir.resolve("state.txt").toString());
        c_VirtualFile file = new c_VirtualFile().m_new();
        assertEquals("1", file.p_F_LoadVFile("SOUNDS", "1", ""));
        file.p_F_SaveVFile("SOUNDS", "0");
        // SOUNDSX shares a prefix with SOUNDS. The resave must rewrite only the SOUNDS line and
        // keep it first.
        file.p_F_SaveVFile("SOUNDSX", "5");
        file.p_F_SaveVFile("SOUNDS", "1");
        assertEquals("SOUNDS=1\nSOUNDSX=5\n", bb_app.g_LoadState());
        assertEquals("5", file.p_F_LoadVFile("SOUNDSX", "0", ""));
        assertEquals("7", file.p_F_LoadVFile("SOUNDS", "1", "TOTAL=3\nSOUNDS=7"), "a state handed in is read, not the file");
        file.p_F_EmptyVFile();
        // Once the state is emptied, every key falls back to its default.
        assertEquals("9", file.p_F_LoadVFile("SOUNDS", "9", ""));
    }

    @Test
    void moversTravelTheirTrackAndReset() {
        c_HoleObstacle mover = new c_HoleObstacle().m_new(1, 1, 0);
        mover.m_startX = 240;
        mover.m_endX = 300;
        mover.m_x = mover.m_origin_x = 270;
        mover.m_y = mover.m_origin_y = 150;
        float max = 0;
        // Steps of 1 from 270 reach 300 after 30 updates and turn there. The next 60 updates reach
        // 240 and turn again, and y never changes.
        for (int i = 0; i < 60; i++) {
            mover.p_Update(0, 0);
            max = Math.max(max, mover.m_x);
        }
        assertEquals(300, max, 1e-3);
        assertEquals(-1, mover.m_dir);
        assertEquals(150, mover.m_y, 1e-6);
        float min = max;
        for (int i = 0; i < 60; i++) {
            mover.p_Update(0, 0);
            min = Math.min(min, mover.m_x);
        }
        assertEquals(240, min, 1e-3);
        assertEquals(1, mover.m_dir);
        mover.p_Reset();
        assertEquals(270, mover.m_x, 1e-6);

        c_HoleObstacle bridge = new c_HoleObstacle().m_new(4, -1, 0);
        bridge.m_startY = 90;
        bridge.m_endY = 240;
        bridge.m_x = 540;
        bridge.m_y = 150;
        // Moving up from 150, the bridge reaches 90 on update 60 and turns. The last 40 updates
        // leave it heading down with x untouched.
        for (int i = 0; i < 100; i++) bridge.p_Update(540, 150);
        assertEquals(1, bridge.m_dir, "turned at the top end");
        assertEquals(540, bridge.m_x, 1e-6);

        c_HoleObstacle plain = new c_HoleObstacle().m_new(0, 1, 0);
        // Type 0 never moves.
        plain.p_Update(0, 0);
        assertEquals(0, plain.m_x, 1e-6);
    }
}
