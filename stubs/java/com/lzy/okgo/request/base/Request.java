// Stand-in for the OkGo library (com.lzy.okgo, not served by Maven Central): a request being
// built; execute() sends it through okhttp3 and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** 由子类生成 okhttp 的请求 */
    protected abstract okhttp3.Request generateRequest();

    /**
     * This stub sends each request once, straight through okhttp3, with no cache mode and no
     * retry, unlike OkGo, whose requests carry a cache mode and a retry count.
     */
    public void execute(final AbsCallback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        } catch (RuntimeException e) {
            deliverError(main, callback, e, null);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, callback, e, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliverError(main, callback, new IOException("HTTP " + code + " " + raw.message()), raw);
                    return;
                }
                final T body;
                try {
                    body = callback.convertResponse(raw);
                } catch (Throwable e) {
                    deliverError(main, callback, e, raw);
                    return;
                } finally {
                    raw.close();
                }
                final Response<T> response = Response.success(body, raw);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(Handler main, final AbsCallback<T> callback, Throwable e, okhttp3.Response raw) {
        final Response<T> response = Response.error(e, raw);
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
