/*
 * Sends JSON POST requests through OkGo and uploads files through ALiUploadManager, reporting each
 * outcome to a callback the caller passes in. Each request method first checks connectivity with
 * NetworkUtils; when the check fails it toasts, calls ErrorNoNetWork and sends nothing. The post
 * variants differ in how they treat the reply: setPost and setPostShop clean and parse it as
 * BaseBodyBean and branch on its result field, setPostSm hands the raw text on, and setPostDlowad
 * parses it directly and shows no dialog. setPostShop, setPostSm and setPostImg share the one
 * static loading dialog, while setPost keeps a dialog for each request.
 */
package com.quarator.bykSellApp.network;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.BaseBodyBean;
import com.quarator.bykSellApp.util.JsonTSUtils;
import com.quarator.bykSellApp.util.LogUtil;
import com.quarator.bykSellApp.util.NetworkUtils;
import com.quarator.bykSellApp.view.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds static request helpers plus instance callback fields with setters; the static methods take
 * their callbacks as parameters.
 */
public class RetrofitUtils {

    /**
     * Posts request as the JSON body to reqURL, tagged with context, with z choosing whether a
     * loading dialog shows while it runs. Success receives the cleaned JSON text and Error
     * receives the msg field of a non-success reply.
     */
    public static void setPost(String reqURL, String request, final Context context, final boolean z, final onSussceeOrError onSusceeport){
        // Connection and availability are checked separately, so the callback gets a different
        // message for each case; both paths return before any request is built.
        if (!NetworkUtils.isConnected(context)){
            onSusceeport.ErrorNoNetWork("网络未连接");
            BaseApp.tost("网络不可用");
            return;
        }
        if (!NetworkUtils.isAvailable(context)){
            BaseApp.tost("网络不可用");
            onSusceeport.ErrorNoNetWork("网络不可用");
            return;
        }
        // execute is asynchronous, so setPost returns before any of the callback methods below
        // run.
        OkGo.<String>post(reqURL).tag(context).upJson(request).execute(new AbsCallback<String>() {
            // This field belongs to this one request's callback, so concurrent setPost calls each
            // manage their own dialog and never touch the static dialog used by the other methods.
            private Dialog dialog;
            @Override
            public String convertResponse(Response response) throws Throwable {
                String json = null;
                // A reply that is not successful is not read here and yields null text.
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.body();
                        InputStream is = body.byteStream();
                        json = inputStream2String(is);
                        // The body and response are closed after the stream has been fully read
                        // into json; if reading fails, the catch closes the response instead.
                        body.close();
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        response.close();
                        return null;
                    }
                }
                return json;
            }
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                // A reply that fails to parse or lacks the result field is reported to the caller
                // through Error with the raw body. An exception thrown later, by the caller's own
                // Success or Error, is swallowed and not reported a second time.
                boolean parsed = false;
                try {
                Gson gson = new Gson();
                // The raw body passes through JsonTSUtils.StringDanYinToJSON before parsing, and
                // the cleaned text tso, not the raw body, is what Success receives.
                String tso= JsonTSUtils.StringDanYinToJSON(response.body());
                LogUtil.e(tso);
                BaseBodyBean baseBodyBean = gson.fromJson(tso, BaseBodyBean.class);
                // The result field is trimmed and compared with the exact literal "sucess"; any
                // other value, including a different case, is treated as failure and sends msg to
                // Error.
                boolean sucess = baseBodyBean.result.trim().equals("sucess");
                parsed = true;
                if (sucess) {
                    onSusceeport.Success(tso);
                } else {
                    onSusceeport.Error(baseBodyBean.msg);
                }
                // The dialog is closed only after the caller's callback returns; because dialog is
                // then set to null, the same check in onFinish does nothing.
                if (dialog!=null&&dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                } catch (Exception e) {
                    if (!parsed) {
                        onSusceeport.Error(response.body());
                    }
                }
            }
            @Override
            public void onFinish() {
                // onFinish closes the dialog when onSuccess threw before reaching its own dismiss,
                // for example when the caller's Success failed.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                try {
                // With z true, a dialog that exists but is hidden is shown again; otherwise,
                // whether none exists or one is already showing, LoadingDialog creates a new one
                // that replaces the reference.
                if (z) {
                        if (dialog!=null&&!dialog.isShowing()) {
                        dialog.show();
                        }else{
                            dialog=LoadingDialog.showDialogForLoading(context);
                            dialog.show();
                        }
                }
                } catch (Exception e) {
                }
            }
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                try {
                LogUtil.e(response.body());
                    // Error receives response.body() as is, so callers must handle null text here.
                    onSusceeport.Error(response.body());
                if (dialog!=null&&dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shared across every call of setPostShop, setPostSm and setPostImg. Whichever call reaches a
     * null-check first dismisses it and sets it to null, so one request can close the dialog
     * another request opened.
     */
    private static Dialog dialog;
    /**
     * Follows the same request and connectivity flow as setPost, but a non-success reply sends the
     * whole cleaned JSON to Error instead of only msg, and the loading dialog lives in the static
     * field.
     */
    public static void setPostShop(String reqURL, String request, final Context context, final boolean z, final onSussceeOrError onSusceeport){
        if (!NetworkUtils.isConnected(context)){
            onSusceeport.ErrorNoNetWork("网络未连接");
            BaseApp.tost("网络不可用");
            return;
        }
        if (!NetworkUtils.isAvailable(context)){
            BaseApp.tost("网络不可用");
            onSusceeport.ErrorNoNetWork("网络不可用");
            return;
        }
        OkGo.<String>post(reqURL).tag(context).upJson(request).execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(Response response) throws Throwable {
                String json = null;
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.body();
                        InputStream is = body.byteStream();
                        json = inputStream2String(is);
                        body.close();
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        response.close();
                        return null;
                    }
                }
                return json;
            }
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                boolean parsed = false;
                try {
                    Gson gson = new Gson();
                    String tso = JsonTSUtils.StringDanYinToJSON(response.body());
                    LogUtil.e(tso);
                    BaseBodyBean baseBodyBean = gson.fromJson(tso, BaseBodyBean.class);
                    boolean sucess = baseBodyBean.result.trim().equals("sucess");
                    parsed = true;
                    if (sucess) {
                        onSusceeport.Success(tso);
                    } else {
                        // Error gets tso, the full reply, so callers can read fields beyond msg.
                        onSusceeport.Error(tso);
                    }
                    if (dialog!=null&&dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    // A reply that fails to parse or lacks the result field gets Error with null,
                    // as onError gives: callers read the text as a SmShopBodyBean, and a body that
                    // failed to parse here would throw there.
                    if (!parsed) {
                        onSusceeport.Error(null);
                    }
                }
            }
            @Override
            public void onFinish() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                try {
                    if (z) {
                        // A hidden dialog left in the shared field is reused; otherwise any dialog
                        // still showing is dismissed before a new one replaces it, so at most one
                        // dialog from this field stays on screen.
                        if (dialog != null && !dialog.isShowing()){
                            dialog.show();
                        }else{
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            dialog = LoadingDialog.showDialogForLoading(context);
                            dialog.show();
                        }
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                try {
                LogUtil.e(response.body());
                    onSusceeport.Error(response.body());
                if (dialog!=null&&dialog.isShowing()) {
                    dialog.dismiss();
                    dialog=null;
                }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Does no parsing: the text from convertResponse goes straight to Success, so the caller
     * decides whether the reply means success, and Error is reached only through onError.
     */
    public static void setPostSm(String reqURL, String request, final Context context, final boolean z, final onSussceeOrError onSusceeport){
        if (!NetworkUtils.isConnected(context)){
            onSusceeport.ErrorNoNetWork("网络未连接");
            BaseApp.tost("网络不可用");
            return;
        }
        if (!NetworkUtils.isAvailable(context)){
            onSusceeport.ErrorNoNetWork("网络不可用");
            BaseApp.tost("网络不可用");
            return;
        }
        OkGo.<String>post(reqURL).tag(context).upJson(request).execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(Response response) throws Throwable {
                String json = null;
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.body();
                        InputStream is = body.byteStream();
                        json = inputStream2String(is);
                        body.close();
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        response.close();
                        return null;
                    }
                }
                return json;
            }
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                try {
                    LogUtil.e(response.body());
                        // An exception thrown by Success is swallowed without calling Error, and
                        // closing the dialog is then left to onFinish.
                        onSusceeport.Success(response.body());
                    if (dialog!=null&&dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                try {
                    if (z) {
                        if (dialog != null && !dialog.isShowing()){
                            dialog.show();
                        }else{
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            dialog = LoadingDialog.showDialogForLoading(context);
                            dialog.show();
                        }
                    }
                } catch (Exception e) {

                }
            }
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                try {
                    onSusceeport.Error(response.body());
                if (dialog!=null&&dialog.isShowing()) {
                    dialog.dismiss();
                    dialog=null;
                }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Reports through onSusOrError instead of onSussceeOrError and shows no loading dialog, only
     * logging when the request starts and ends. It parses the raw body without the JsonTSUtils
     * step and without a surrounding try.
     */
    public static void setPostDlowad(String reqURL, String request, final Context context, final boolean z, final onSusOrError onSussror){
        if (!NetworkUtils.isConnected(context)){
            onSussror.ErrorNoNetWork("网络未连接");
            BaseApp.tost("网络不可用");
            return;
        }
        if (!NetworkUtils.isAvailable(context)){
            onSussror.ErrorNoNetWork("网络不可用");
            BaseApp.tost("网络不可用");
            return;
        }
        OkGo.<String>post(reqURL).tag(context).upJson(request).execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(Response response) throws Throwable {
                String json = null;
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.body();
                        InputStream is = body.byteStream();
                        json = inputStream2String(is);
                        body.close();
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        response.close();
                        return null;
                    }
                }
                return json;
            }
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Gson gson = new Gson();
                LogUtil.e(response.body());
                BaseBodyBean baseBodyBean = gson.fromJson(response.body(), BaseBodyBean.class);
                // Gson yields null for a null or empty body, and that case is reported to Error
                // with the same body.
                if (baseBodyBean == null) {
                    onSussror.Error(response.body());
                    return;
                }
                // Unlike setPost, result is compared without trim, so any surrounding whitespace
                // makes it a failure. A failure also toasts msg with a prefix before Error
                // receives msg.
                if (baseBodyBean.result.equals("sucess")) {
                    onSussror.Success(response.body());
                } else {
                    BaseApp.tost("提示:" + baseBodyBean.msg);
                    onSussror.Error( baseBodyBean .msg);
                }
            }
            @Override
            public void onFinish() {
                LogUtil.e("结束请求");
            }
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogUtil.e("开始请求");
            }
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                LogUtil.e(response.body());
                onSussror.Error(response.body());
            }
        });
    }

    /**
     * Reads until read returns -1, copying up to 4096 bytes each pass into a memory buffer, then
     * decodes all the bytes at once with the platform default charset. A 10000-byte body read in
     * full chunks arrives as 4096, 4096 and 1808 bytes. An empty stream gives an empty string. The
     * stream is not closed here; the callers close the body themselves.
     */
    public static String inputStream2String(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[4096];
        for (int n; (n = inputStream.read(bytes)) != -1; ) {
            buffer.write(bytes, 0, n);
        }
        // decode once so multi-byte characters split across reads stay intact
        return new String(buffer.toByteArray());
    }

    /**
     * Uploads through ALiUploadManager using sex as passed, without any OkGo request. Success
     * receives the uploaded file's photoUrl and Error a fixed message; when z is true a titled
     * dialog tracks progress.
     */
    public static void setPostImg(String sex, final Context context, final boolean z, final onSussceeOrError onSusceeport){
        // When the network is missing, the toasts are shown and ErrorNoNetWork is called.
        if (!NetworkUtils.isConnected(context)) {
            BaseApp.tost("网络未连接");
            BaseApp.tost("网络不可用");
            onSusceeport.ErrorNoNetWork("网络未连接");
            return;
        }
        if (!NetworkUtils.isAvailable(context)) {
            BaseApp.tost("网络不可用");
            BaseApp.tost("网络不可用");
            onSusceeport.ErrorNoNetWork("网络不可用");
            return;
        }

        // The dialog is shown before the upload starts rather than from a callback, and any dialog
        // still showing in the shared field is dismissed first.
        if (z) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = LoadingDialog.showDialogForLoading(context,"正在上传图片...",false);
            dialog.show();
        }
        ALiUploadManager.getInstance().uploadFile(sex, new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, String photoUrl) {
                onSusceeport.Success(photoUrl);
                if (dialog!=null&&dialog.isShowing()) {
                    // cancel runs any cancel listener the dialog has and then dismisses it; with z
                    // false nothing was shown and the check skips this.
                    dialog.cancel();
                    dialog=null;
                }
            }
            @Override
            public void onError(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                // Neither ClientException nor ServiceException is passed on, so the caller sees
                // only the fixed message.
                onSusceeport.Error("上传图片失败");
                if (dialog!=null&&dialog.isShowing()) {
                    dialog.cancel();
                    dialog=null;
                }
            }

            @Override
            public void process(long currentSize, long totalSize) {
                if (dialog!=null&&dialog.isShowing()) {
                    // Progress is a whole percent from long division: 512 of 2048 bytes gives 25,
                    // and 1023 of 2048 gives 49 because the fraction is dropped. It is computed
                    // only while the shared dialog is showing, so with z false no title updates go
                    // to LoadingDialog.logTitle.
                    long p = currentSize * 100 / totalSize;
                    LoadingDialog.logTitle("正在上传图片" + p + "%");
                }
            }
        });
    }

    /**
     * Set through setonSuccessOrError; it is an instance field, separate from the callbacks that
     * the static methods receive as arguments.
     */
    public onSussceeOrError onSussceeOrError;
    public void setonSuccessOrError(onSussceeOrError onSusceeport) {
        this.onSussceeOrError = onSusceeport;
    }


    /**
     * Receives the outcome of a request. What Error gets depends on the method: msg in setPost,
     * the full JSON or null in setPostShop, the body from onError, or a fixed message in
     * setPostImg. Success gets cleaned JSON, raw text or an upload URL. ErrorNoNetWork fires
     * before any request is sent.
     */
    public interface onSussceeOrError{
        void Success(String json);
        void Error(String json);
        void ErrorNoNetWork(String json);
    }
    public onSusOrError onSussror;
    public void setonSurError(onSusOrError onSussror) {
        this.onSussror = onSussror;
    }
    /**
     * Has the same three callbacks as onSussceeOrError and is used by setPostDlowad, whose Error
     * receives either the raw body or the msg field.
     */
    public interface onSusOrError{
        void Success(String json);

        void Error(String json);

        void ErrorNoNetWork(String json);
    }
    public OnQx onQx;
    public void setonQx(OnQx onQx) {
        this.onQx = onQx;
    }
    public interface OnQx{
        void Success(boolean qx);
    }
}
