/*
 * Uploads one local image to an OSS-compatible store and delivers progress, success and failure on
 * the main thread. Each uploadFile call reads the endpoint, bucket and key pair from SPUtils,
 * builds a dated random object key and the resulting public URL, then starts an asynchronous PUT
 * through a new OSSClient. The shared instance holds only the main-thread Handler, so no state
 * carries over between calls.
 */
package com.quarator.bykSellApp.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * @类 名: ALiUploadManager
 * @功 能: 图片上传到对象存储 (阿里云 OSS SDK)
 * 地址和空间名是设置项 (SP), 默认指向本机: 上传后的图片地址为 oss_endpoint + "/" + oss_bucket + "/img/日期/随机名.扩展名".
 * 终端地址是 IP 时 SDK 不把空间名放进路径 (发出的 PUT 路径是 "//" + 对象名), 所以对象名以空间名开头.
 * 回调都回到主线程.
 */
public class ALiUploadManager {

    //设置项 (SP 键) 与默认值
    public static final String SP_ENDPOINT = "oss_endpoint";
    public static final String SP_BUCKET = "oss_bucket";
    public static final String SP_KEY_ID = "oss_key_id";
    public static final String SP_KEY_SECRET = "oss_key_secret";
    /**
     * dk1800 ends in a slash, so this default ends in one too; uploadFile removes it with
     * trimSlash.
     */
    private static final String DEFAULT_ENDPOINT = "http://127.0.0.1" + HttpUrlApi.dk1800;
    private static final String DEFAULT_BUCKET = "oss";
    //本机存储不验签, 这里只是签名用的占位
    private static final String DEFAULT_KEY = "local";

    private static ALiUploadManager instance;
    /**
     * Bound to the main looper; each SDK callback is re-posted here, so ALiCallBack methods run on
     * the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ALiUploadManager() {
    }

    public static synchronized ALiUploadManager getInstance() {
        if (instance == null) {
            instance = new ALiUploadManager();
        }
        return instance;
    }

    /**
     * 上传本地文件
     *
     * @param localPath 本地图片路径
     * @param callBack  结果回调 (主线程)
     */
    public void uploadFile(String localPath, final ALiCallBack callBack) {
        String endpoint = trimSlash(SPUtils.getString(SP_ENDPOINT, DEFAULT_ENDPOINT));
        String bucket = SPUtils.getString(SP_BUCKET, DEFAULT_BUCKET);
        // Shape: bucket/img/yyyyMMdd/name.ext, where name is a random UUID with its four dashes
        // removed (32 hex characters) and the date uses the device time zone.
        String objectKey = bucket + "/img/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                + "/" + UUID.randomUUID().toString().replace("-", "") + extension(localPath);
        // Fixed before the upload starts and not read from the server reply; since objectKey
        // begins with the bucket, it reads endpoint/bucket/img/....
        final String photoUrl = endpoint + "/" + objectKey;

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(1);
        // IP 终端时 SDK 用这个值作 Host 头
        conf.setIpWithHeader(Uri.parse(endpoint).getAuthority());
        // A new client per call, so changed SP settings apply from the next upload without a
        // restart.
        OSS oss = new OSSClient(BaseApp.getContext(), endpoint, new OSSPlainTextAKSKCredentialProvider(
                SPUtils.getString(SP_KEY_ID, DEFAULT_KEY), SPUtils.getString(SP_KEY_SECRET, DEFAULT_KEY)), conf);

        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.process(currentSize, totalSize);
                    }
                });
            }
        });
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(request, result, photoUrl);
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(request, clientException, serviceException);
                    }
                });
            }
        });
    }

    /**
     * Loops so that several trailing slashes are all removed; a string made only of slashes
     * becomes empty.
     */
    private static String trimSlash(String url) {
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    //".jpg" 等; 没有扩展名时用 ".jpg"
    private static String extension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // Falls back to ".jpg" for a null path, for no dot, for a last dot before the last slash,
        // or for a suffix longer than 6 characters including its dot: "/a/b.PNG" gives ".png",
        // "/a.d/b" gives ".jpg", and "/a/b.backup1" (8 characters) gives ".jpg".
        if (dot < 0 || dot < path.lastIndexOf('/') || path.length() - dot > 6) {
            return ".jpg";
        }
        return path.substring(dot).toLowerCase(Locale.ROOT);
    }

    /**
     * 上传结果回调
     */
    public interface ALiCallBack {
        void onSuccess(PutObjectRequest request, PutObjectResult result, String photoUrl);

        void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

        void process(long currentSize, long totalSize);
    }
}
