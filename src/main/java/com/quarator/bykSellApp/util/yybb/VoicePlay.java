/*
 * Plays a spoken payment notice by queueing short audio clips from assets and playing them one
 * after another. play() turns an amount into a list of clip names through VoiceTextTemplate, then
 * posts to the main thread to append them to a shared queue. playNext() takes one name, plays it
 * with a fresh MediaPlayer, and calls itself again from the completion or error callback, or from
 * a posted task if the clip cannot be opened. The queue and the playing flag are only touched on
 * the main thread, so amounts announced close together play in order instead of overlapping.
 */
package com.quarator.bykSellApp.util.yybb;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.quarator.bykSellApp.util.LogUtil;
import com.quarator.bykSellApp.util.yybb.constant.VoiceConstants;
import com.quarator.bykSellApp.util.yybb.util.FileUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * @类 名: VoicePlay
 * @功 能: 收款语音播报: "收款成功 + 金额 + 元", 按 assets/sound/tts_*.mp3 逐个播放
 * 播放在主线程排队, 一段放完再放下一段; 某段放不了就跳过.
 */
public class VoicePlay {

    /**
     * Single shared instance, created by the first call to with().
     */
    private static VoicePlay voicePlay;

    /**
     * Application context taken from the first caller, so the singleton does not keep that
     * caller's Activity alive.
     */
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    //待播放的语音段 (VoiceConstants 里的名字或数字)
    private final LinkedList<String> mQueue = new LinkedList<>();
    /**
     * True from the moment a clip starts until playNext() finds the queue empty; play() uses it to
     * avoid starting a second chain while one is running.
     */
    private boolean mPlaying;

    private VoicePlay(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static synchronized VoicePlay with(Context context) {
        if (voicePlay == null) {
            voicePlay = new VoicePlay(context);
        }
        return voicePlay;
    }

    /**
     * 播报金额
     *
     * @param money    金额, 如 "12.50"
     * @param checkNum true 时逐位读数字
     */
    public void play(String money, boolean checkNum) {
        // The clip list is built on the caller's thread; only the queue update is posted.
        final List<String> voiceList;
        try {
            voiceList = VoiceTextTemplate.genVoiceList(
                    new VoiceBuilder(VoiceConstants.SUCCESS, money, VoiceConstants.YUAN, checkNum));
        } catch (RuntimeException e) {
            // 金额不是数字或超出范围
            LogUtil.e("语音播报金额有误:" + money);
            // A bad amount only logs; nothing is queued and any current playback continues.
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mQueue.addAll(voiceList);
                // If a chain is already running it will reach the new clips after the current
                // ones, so only an idle player needs a kick.
                if (!mPlaying) {
                    playNext();
                }
            }
        });
    }

    //主线程
    private void playNext() {
        String voice = mQueue.poll();
        // An empty queue ends the chain and clears the flag, so the next play() starts a new one.
        if (voice == null) {
            mPlaying = false;
            return;
        }
        mPlaying = true;
        MediaPlayer player = new MediaPlayer();
        try {
            // The clip name is put into the FILE_PATH format to get the asset path.
            AssetFileDescriptor fd = FileUtils.getAssetFileDescription(mContext, String.format(VoiceConstants.FILE_PATH, voice));
            try {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                // The player no longer needs the descriptor once setDataSource returns, so it is
                // closed straight away, also when setDataSource throws.
                fd.close();
            }
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    playNext();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.release();
                    playNext();
                    // Returning true marks the error as handled, so the completion listener is not
                    // called as well and playNext() runs only once for this clip.
                    return true;
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            // 文件缺失或无法解码: 跳过这一段
            LogUtil.e("语音播放失败:" + voice + " " + e);
            player.release();
            // Posting instead of calling playNext() directly keeps a run of missing clips from
            // nesting calls on the stack.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    playNext();
                }
            });
        }
    }
}
