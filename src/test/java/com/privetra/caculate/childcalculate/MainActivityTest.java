/*
 * Robolectric tests of how starting MainActivity fills the static SoundPlayUtils state: each clip
 * gets its own sound id, a repeated init reuses that state, and play sounds only the clip asked
 * for.
 */
package com.privetra.caculate.childcalculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.valbevio.childcalculate.R;
import java.util.HashSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity activity;

    /** SoundPlayUtils keeps its state in static fields: each test starts the app with none loaded. */
    @Before
    public void startApp() {
        SoundPlayUtils.soundPlayUtils = null;
        SoundPlayUtils.resMap.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startLoadsEveryClipOnce() {
        int num0 = SoundPlayUtils.findIdByRaw(R.raw.num0);
        assertNotEquals(num0, SoundPlayUtils.findIdByRaw(R.raw.shuzibai));
        // Ids are counted through a HashSet, so two clips sharing one id would drop the count
        // below 26.
        assertEquals(26, new HashSet<>(SoundPlayUtils.resMap.values()).size());

        SoundPlayUtils first = SoundPlayUtils.soundPlayUtils;
        // A second init must return the same instance, and the unchanged num0 id shows nothing was
        // reloaded.
        assertSame(first, SoundPlayUtils.init(activity));
        assertEquals(num0, SoundPlayUtils.findIdByRaw(R.raw.num0));
    }

    @Test
    public void playSoundsThatClipAndNoOther() {
        SoundPlayUtils.play(R.raw.jia);

        ShadowSoundPool pool = shadowOf(SoundPlayUtils.mSoundPlayer);
        // Every loaded resource is checked, so any extra clip being played also fails.
        for (int raw : SoundPlayUtils.resMap.keySet()) {
            assertEquals(raw == R.raw.jia, pool.wasResourcePlayed(raw));
        }
    }

    @Test(expected = NullPointerException.class)
    public void playOfAClipNotLoadedThrows() {
        // Resource 0 is not a loaded key, and play is expected to throw NullPointerException for
        // it.
        SoundPlayUtils.play(0);
    }
}
