/*
 * Part of the stand-in for the app's shop/cloud server: one operation (one METHOD_NAME of the
 * app's HttpUrlApi), registered with StubServer.op(name, op). It answers a flat JSON object.
 */
package stubserver;

import com.google.gson.JsonObject;

public interface Op {
    JsonObject run(Req r);
}
