// Stand-in for the OkGo library (com.lzy.okgo, not served by Maven Central): a POST whose body
// is the JSON string given to upJson.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String json = "";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json == null ? "" : json;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder()
                .url(url)
                .tag(tag)
                .post(RequestBody.create(JSON, json))
                .build();
    }
}
