/*
 * Robolectric tests drive the real screens through their views: they type sizes into
 * HomeActivity's four fields, click radio buttons and the calculate or clear buttons, then check
 * the intent queued to start, its extras, field errors and the latest toast. JUnit makes a new
 * instance per test method, so each test gets its own HomeActivity. ResultActivity is checked by
 * starting it with an intent captured from a calculation.
 */
package com.peltetra.brickscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Built and taken through create, start and resume as the test instance is constructed, so
     * every test begins on a newly set up screen.
     */
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Sizes go to b_length, b_height, w_length and w_height in that order; fewer than four
     * arguments throws ArrayIndexOutOfBoundsException, and extra ones are ignored.
     */
    private void fill(String... sizes) {
        int[] ids = {R.id.b_length, R.id.b_height, R.id.w_length, R.id.w_height};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) home.findViewById(ids[i])).setText(sizes[i]);
        }
    }

    /**
     * Clicks the given radio buttons in order, then calculate, and returns the queued intent, or
     * null if nothing was started; getNextStartedActivity removes what it returns, and checked
     * buttons stay checked between calls.
     */
    private Intent calculate(int... choices) {
        for (int id : choices) {
            home.findViewById(id).performClick();
        }
        home.findViewById(R.id.calculate).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherOpensHome() {
        // Resolved from the merged manifest, so this asserts MainActivity is the launcher entry
        // before clicking start.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.peltetra.brickscalculator");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.start).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calculatesEachKindAndShowsResult() {
        fill("254", "127", "10", "5");
        Intent single = calculate(R.id.r_bricks, R.id.singlebricks);
        assertEquals(ResultActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("2321 Bricks", single.getStringExtra("res"));
        // r_bricks is still checked from the previous call, so only the double choice changes
        // here.
        assertEquals("4644 Bricks", calculate(R.id.doublebricks).getStringExtra("res"));
        assertEquals("368 Blocks", calculate(R.id.r_blocks, R.id.singlebricks).getStringExtra("res"));
        assertEquals("736 Blocks", calculate(R.id.doublebricks).getStringExtra("res"));
        // Each calculate call consumed its own intent, so nothing is left queued.
        assertNull(shadowOf(home).getNextStartedActivity());

        fill("254", "127", "2.5", "2");
        Intent decimal = calculate(R.id.r_bricks, R.id.singlebricks);
        // The 2.5 by 2 wall gives area 5, shown as 5M with no decimal part, just as 10 by 5 gives
        // 50M.
        assertEquals("5M", decimal.getStringExtra("area"));
        assertEquals("232 Bricks", decimal.getStringExtra("res"));

        // single was captured first, so its extras still hold the 10 by 5 single-brick values.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, single).setup().get();
        assertEquals("Single Bricks Calculator", ((TextView) result.findViewById(R.id.result)).getText().toString());
        assertEquals("Area of wall: 50M", ((TextView) result.findViewById(R.id.area)).getText().toString());
        assertEquals("Size (mm): 254x127", ((TextView) result.findViewById(R.id.bricksblocks)).getText().toString());
        assertEquals("Wall (m): 10x5", ((TextView) result.findViewById(R.id.wall)).getText().toString());
        assertEquals("Needed: 2321 Bricks", ((TextView) result.findViewById(R.id.res)).getText().toString());
    }

    @Test
    public void emptyFieldIsRequired() {
        fill("254", "", "10", "5");
        assertNull(calculate(R.id.r_bricks, R.id.singlebricks));
        assertEquals("Required *", ((EditText) home.findViewById(R.id.b_height)).getError().toString());
        assertEquals("Invalid data or Check Radio Buttons", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bricksOrBlocksMustBeChosen() {
        fill("254", "127", "10", "5");
        assertNull(calculate(R.id.singlebricks));
        assertEquals("Invalid data or Check Radio Buttons", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearEmptiesFieldsAndChoices() {
        fill("254", "127", "10", "5");
        calculate(R.id.r_bricks, R.id.singlebricks);
        home.findViewById(R.id.clear).performClick();
        assertEquals("", ((EditText) home.findViewById(R.id.b_length)).getText().toString());
        assertEquals("", ((EditText) home.findViewById(R.id.w_height)).getText().toString());
        assertEquals(View.NO_ID, ((RadioGroup) home.findViewById(R.id.rgroup2)).getCheckedRadioButtonId());
        assertEquals(View.NO_ID, ((RadioGroup) home.findViewById(R.id.rgroup3)).getCheckedRadioButtonId());
        assertEquals("Inputs Successfully Cleared ", ShadowToast.getTextOfLatestToast());

        fill("254", "127", "10", "5");
        // Clear unchecked both groups, so refilling the fields alone is not enough to calculate.
        assertNull(calculate());
        assertEquals("Invalid data or Check Radio Buttons", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsAdThenReturnsToMain() {
        home.onBackPressed();
        // Nothing starts until the main looper runs its posted work, which is where the stub
        // InterstitialAd delivers onAdClosed after show.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Masking tests that one bit, so other flags on the intent don't affect the assertion.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
