/*
 * Opens an asset by its path inside the app's assets, going through the application context, and
 * returns its file descriptor; an IOException from openFd reaches the caller.
 */
package com.quarator.bykSellApp.util.yybb.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class FileUtils {

    /**
     * 获取语音文件
     *
     * @param context   上下文
     * @param voiceFilePath 资源文件
     */
    public static AssetFileDescriptor getAssetFileDescription(Context context, String voiceFilePath) throws IOException {
        return context.getApplicationContext().getAssets().openFd(voiceFilePath);
    }
}
