/*
 * Preloads a fixed set of raw audio clips into one shared SoundPool and plays them by resource id.
 * init must run first: it creates the single instance, loads every clip, and records each resource
 * id against the sample id that load returns in resMap. play and findIdByRaw only read that map.
 * All state is static, so every caller shares one pool and one map.
 */
package com.privetra.caculate.childcalculate;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.valbevio.childcalculate.R;

import java.util.HashMap;
import java.util.Map;

public class SoundPlayUtils {

    /**
     * At most four clips sound at once, and they play on the music stream, so they follow the
     * media volume.
     */
    public static SoundPool mSoundPlayer = new SoundPool(4,
            AudioManager.STREAM_MUSIC, 100);
    public static SoundPlayUtils soundPlayUtils;
    static Context         mContext;
    /**
     * Keys are R.raw resource ids and values are the sample ids from SoundPool.load. Loading the
     * same resource again replaces its entry with the newer sample id.
     */
    static Map<Integer, Integer> resMap = new HashMap<Integer, Integer>();
    /**
     * Only the first call loads anything and keeps its context. Later calls return the same
     * instance and ignore their argument. SoundPool.load works in the background, so a clip may
     * not be ready to play right after this returns.
     */
    public static SoundPlayUtils init(Context context) {
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            mContext = context;
            int id = mSoundPlayer.load(mContext, R.raw.num0, 1);
            resMap.put(R.raw.num0, id);
            id = mSoundPlayer.load(mContext, R.raw.num1, 1);
            resMap.put(R.raw.num1, id);
            id = mSoundPlayer.load(mContext, R.raw.num2, 1);
            resMap.put(R.raw.num2, id);
            id = mSoundPlayer.load(mContext, R.raw.num3, 1);
            resMap.put(R.raw.num3, id);
            id = mSoundPlayer.load(mContext, R.raw.num4, 1);
            resMap.put(R.raw.num4, id);
            id = mSoundPlayer.load(mContext, R.raw.num5, 1);
            resMap.put(R.raw.num5, id);
            id = mSoundPlayer.load(mContext, R.raw.num6, 1);
            resMap.put(R.raw.num6, id);
            id = mSoundPlayer.load(mContext, R.raw.num7, 1);
            resMap.put(R.raw.num7, id);
            id = mSoundPlayer.load(mContext, R.raw.num8, 1);
            resMap.put(R.raw.num8, id);
            id = mSoundPlayer.load(mContext, R.raw.num9, 1);
            resMap.put(R.raw.num9, id);
            id = mSoundPlayer.load(mContext, R.raw.num10, 1);
            resMap.put(R.raw.num10, id);

            id = mSoundPlayer.load(mContext, R.raw.jia, 1);
            resMap.put(R.raw.jia, id);
            id = mSoundPlayer.load(mContext, R.raw.jian, 1);
            resMap.put(R.raw.jian, id);
            id = mSoundPlayer.load(mContext, R.raw.chuyi, 1);
            resMap.put(R.raw.chuyi, id);
            id = mSoundPlayer.load(mContext, R.raw.chengyi, 1);
            resMap.put(R.raw.chengyi, id);
            id = mSoundPlayer.load(mContext, R.raw.bai, 1);
            resMap.put(R.raw.bai, id);
            id = mSoundPlayer.load(mContext, R.raw.chengyi, 1);
            resMap.put(R.raw.chengyi, id);
            id = mSoundPlayer.load(mContext, R.raw.dengyu, 1);
            resMap.put(R.raw.dengyu, id);
            id = mSoundPlayer.load(mContext, R.raw.dian, 1);
            resMap.put(R.raw.dian, id);
            id = mSoundPlayer.load(mContext, R.raw.del, 1);
            resMap.put(R.raw.del, id);

            id = mSoundPlayer.load(mContext, R.raw.fenhao, 1);
            resMap.put(R.raw.fenhao, id);
            id = mSoundPlayer.load(mContext, R.raw.fu, 1);
            resMap.put(R.raw.fu, id);
            id = mSoundPlayer.load(mContext, R.raw.e, 1);
            resMap.put(R.raw.e, id);

            id = mSoundPlayer.load(mContext, R.raw.qian, 1);
            resMap.put(R.raw.qian, id);
            id = mSoundPlayer.load(mContext, R.raw.wan, 1);
            resMap.put(R.raw.wan, id);
            id = mSoundPlayer.load(mContext, R.raw.yi, 1);
            resMap.put(R.raw.yi, id);
            id = mSoundPlayer.load(mContext, R.raw.shuzibai, 1);
            resMap.put(R.raw.shuzibai, id);

            // The listener only receives load-finished callbacks; nothing else waits on them.
            mSoundPlayer
                    .setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool,
                                int sampleId, int status) {

                        }
                    });
        }

        return soundPlayUtils;

    }

    /**
     * The stored Integer is unboxed to int. Asking for a resource that init did not load, or
     * calling before init, therefore throws NullPointerException rather than returning a default.
     */
    static public int findIdByRaw(int raw) {
        return resMap.get(raw);
    }

    static public void play(int rawId) {
        // The same unboxing rule applies here: an unknown rawId, or a call before init, throws
        // NullPointerException before anything plays.
        int soundID = resMap.get(rawId);
        System.out.println("soundId:" +soundID);
        // Plays once (loop 0) at half volume on both channels, with priority 1 and normal speed
        // 1.0.
        mSoundPlayer.play(soundID, 0.5f, 0.5f, 1, 0, 1.0f);
    }
}
